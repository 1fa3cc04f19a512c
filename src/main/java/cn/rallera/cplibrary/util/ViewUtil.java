package cn.rallera.cplibrary.util;

import android.view.View;

/**
 * Visibility, clickability and enabled state for several views at once.
 */
public class ViewUtil {

    /** VISIBLE when visible is true, otherwise GONE. */
    public static void setVisible(boolean visible, View... views) {
        for (View v : views) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void changeVisibility(boolean visible, View... views) {
        setVisible(visible, views);
    }

    public static void setClickable(boolean clickable, View... views) {
        for (View v : views) {
            v.setClickable(clickable);
        }
    }

    /** Enables the view, or disables it and shows it half transparent. */
    public static void setEnabledAlpha(boolean enabled, View view) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }
}
