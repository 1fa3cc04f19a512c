/*
 * TextView that styles itself in code as a small white label on a half-transparent, rounded dark
 * background.
 */
package com.bribeno.ecarseller.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Page number hint of a carousel, e.g. "2/5": white text on a dark rounded tag.
 */
public class TextHintView extends TextView {

    public TextHintView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setGravity(Gravity.CENTER);
        // Sizes are in dp times density; at density 3 the padding is 24 px horizontally and 6 px
        // vertically.
        int h = Math.round(8 * density);
        int v = Math.round(2 * density);
        setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        // Alpha 128 of 255 makes the black background about half transparent.
        background.setColor(Color.argb(128, 0, 0, 0));
        background.setCornerRadius(10 * density);
        setBackground(background);
    }
}
