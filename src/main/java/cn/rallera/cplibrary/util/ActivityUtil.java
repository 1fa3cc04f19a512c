package cn.rallera.cplibrary.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the app's home screen.
 */
public class ActivityUtil {

    private static WeakReference<Activity> home = new WeakReference<>(null);

    /** Called by the home screen when it starts. */
    public static void init(Activity activity) {
        home = new WeakReference<>(activity);
    }
}
