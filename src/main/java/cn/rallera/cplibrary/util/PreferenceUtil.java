/*
 * Reads and writes single values in SharedPreferences: text goes in the fixed default file,
 * booleans in a file named by the caller. Every access opens its file in private mode through
 * prefs().
 */
package cn.rallera.cplibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences access. The two-key forms use the app's default file; the others name the
 * file.
 */
public class PreferenceUtil {

    private static final String DEFAULT_FILE = "cplibrary_prefs";

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** The stored text, or "" when there is none. */
    public static String getString(Context context, String key) {
        return prefs(context, DEFAULT_FILE).getString(key, "");
    }

    public static void put(Context context, String key, String value) {
        // apply() updates memory at once, so a following getString sees the value; the disk write
        // happens later and reports no failure.
        prefs(context, DEFAULT_FILE).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context, DEFAULT_FILE).edit().remove(key).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return prefs(context, file).getBoolean(key, defValue);
    }

    public static void put(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).apply();
    }
}
