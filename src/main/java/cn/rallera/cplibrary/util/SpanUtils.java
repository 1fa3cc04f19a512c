package cn.rallera.cplibrary.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: append a piece, then set its size and colour.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanUtils(Context context) {
    }

    /** Starts a new piece; the setters below apply to it. */
    public void append(String text) {
        start = builder.length();
        builder.append(text == null ? "" : text);
    }

    /** Text size of the last piece, in dp when {@code dip} is true, otherwise in pixels. */
    public void setFontSize(int size, boolean dip) {
        builder.setSpan(new AbsoluteSizeSpan(size, dip), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setForegroundColor(int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
