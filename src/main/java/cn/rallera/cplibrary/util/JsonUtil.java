package cn.rallera.cplibrary.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one field of a JSON object text.
 */
public class JsonUtil {

    /** The field's value as text; "" when the field is missing or the text is not a JSON object. */
    public static String getValue(String key, String json) {
        if (json == null) {
            return "";
        }
        try {
            return new JSONObject(json).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }
}
