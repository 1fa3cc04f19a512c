package cn.rallera.cplibrary.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * Compound drawables on text views, and plain backgrounds.
 */
public class DrawableUtil {

    /**
     * Puts the drawable to the right of the text, {@code paddingDp} away from it. A null drawable
     * removes it.
     */
    public static void setDrawable(Context context, Drawable drawable, TextView view, int paddingDp) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        view.setCompoundDrawablePadding(DensityUtil.dp2px(context, paddingDp));
    }

    public static void setDrawable(Context context, int drawableRes, TextView view, int paddingDp) {
        setDrawable(context, context.getResources().getDrawable(drawableRes), view, paddingDp);
    }

    /** Puts the drawable to the left of the text, {@code paddingDp} away from it. */
    public static void setDrawableLeft(Context context, Drawable drawable, TextView view, int paddingDp) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        view.setCompoundDrawablePadding(DensityUtil.dp2px(context, paddingDp));
    }

    /** A plain rectangle of the colour. */
    public static Drawable createBackground(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        return d;
    }
}
