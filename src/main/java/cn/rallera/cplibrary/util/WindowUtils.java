package cn.rallera.cplibrary.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window setup for full screen players.
 */
public class WindowUtils {

    /** Keeps the screen on and hides the status bar. */
    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
