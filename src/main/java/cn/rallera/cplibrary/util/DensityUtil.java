package cn.rallera.cplibrary.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * dp to pixel conversion and sizes that follow the screen.
 */
public class DensityUtil {

    /** Width in dp that text sizes are designed for. */
    private static final float DESIGN_WIDTH_DP = 360f;

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * A text size in sp scaled to the screen width: the same on a 360dp wide screen, larger on a
     * wider one.
     */
    public static float scaleTextSize(Context context, float size) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return size * (dm.widthPixels / dm.density) / DESIGN_WIDTH_DP;
    }

    /**
     * Gives the view the full screen width and the screen height less {@code reservedDp}.
     */
    public static void resizeView(Activity activity, View view, float reservedDp) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(0, 0);
        }
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels - dp2px(activity, reservedDp);
        view.setLayoutParams(lp);
    }
}
