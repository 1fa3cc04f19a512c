package com.bribeno.ecarseller.ocr;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.bribeno.ecarseller.standin.QrPicture;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Reads the fields of a business licence photo and hands back the OCR service's JSON answer.
 * Stand-in: the OCR service in this build offers no business-licence recognition, so the photo is
 * recognised from the QR code it carries (stubs' QrPicture: lines 单位名称=, 社会信用代码=, 地址=), each
 * line answered as {"words_result": {key: {"words": value}}}. A photo without one gets an empty
 * answer (on the main thread); callers then report a failed recognition.
 */
public class BusinessLicenseOcr {

    public interface OcrCallback {
        /**
         * @param result the JSON answer, or "" when nothing was recognised
         */
        void onResult2(String result);
    }

    public static void recognizeBusinessLicense(Activity activity, final String filePath, final OcrCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> fields = QrPicture.fields(QrPicture.text(BitmapFactory.decodeFile(filePath)));
                if (fields == null) {
                    callback.onResult2("");
                    return;
                }
                JsonObject words = new JsonObject();
                for (Map.Entry<String, String> field : fields.entrySet()) {
                    JsonObject word = new JsonObject();
                    word.addProperty("words", field.getValue());
                    words.add(field.getKey(), word);
                }
                JsonObject answer = new JsonObject();
                answer.add("words_result", words);
                callback.onResult2(answer.toString());
            }
        });
    }
}
