// Service stand-in for the JPush Android SDK: cn.jpush.android.api.JPushInterface.
// A plain stand-in: there is no push service, so the app never gets a registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    /** Nothing to connect to. */
    public static void init(Context context) {
    }

    /** No registration id: always "". */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
