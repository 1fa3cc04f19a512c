/*
 * Sends messages to logcat at info, debug or error level, all gated by one static debug flag. The
 * flag starts true, and setDebug changes it for the whole process. log, print and info all end in
 * the same info-level call, and the forms taking a who argument put the prefix from from() in
 * front of the message.
 */
package cn.rallera.cplibrary.util;

import android.util.Log;

/**
 * Logcat output that can be switched off. The three-argument forms put the caller's class name
 * (or the given text) in front of the message.
 */
public class LogUtil {

    private static boolean debug = true;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void log(String tag, String msg) {
        if (debug) {
            // String.valueOf makes a null message print as the text "null".
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, Object who, String msg) {
        log(tag, from(who) + msg);
    }

    public static void print(String tag, String msg) {
        log(tag, msg);
    }

    public static void print(String tag, Object who, String msg) {
        log(tag, who, msg);
    }

    public static void info(String tag, String msg) {
        log(tag, msg);
    }

    public static void info(String tag, Object who, String msg) {
        log(tag, who, msg);
    }

    public static void debug(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (debug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, Object who, String msg) {
        error(tag, from(who) + msg);
    }

    private static String from(Object who) {
        if (who == null) {
            return "";
        }
        if (who instanceof CharSequence) {
            return who + " ";
        }
        // A text who gives "Pay " from "Pay"; a Class or an instance both give its simple name, as
        // in "LoginActivity: "; null gives "".
        Class<?> c = who instanceof Class ? (Class<?>) who : who.getClass();
        return c.getSimpleName() + ": ";
    }
}
