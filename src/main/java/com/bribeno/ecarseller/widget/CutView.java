package com.bribeno.ecarseller.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Overlay for cropping a picture: a square clip box in the middle of the area below the top bar,
 * with the outside dimmed. The screen moves the picture under it and cuts out the box.
 */
public class CutView extends View {

    public interface Callback {
        /**
         * Called once the view has its size, so the clip box can be measured.
         */
        void onReady();
    }

    /**
     * Gap between the clip box and the left and right edges, as a part of the width.
     */
    private static final float SIDE_GAP = 0.1f;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Callback callback;
    private boolean ready;
    private int customTopBarHeight;
    private int clipLeftMargin;
    private int clipTopMargin;
    private int clipWidth;
    private int clipHeight;

    public CutView(Context context) {
        super(context);
        dimPaint.setColor(Color.BLACK);
        dimPaint.setAlpha(0);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Height of the bar above the cropping area, in pixels.
     */
    public void setCustomTopBarHeight(int customTopBarHeight) {
        this.customTopBarHeight = customTopBarHeight;
    }

    public int getCustomTopBarHeight() {
        return customTopBarHeight;
    }

    /**
     * Alpha (0-255) of the shade drawn outside the clip box.
     */
    public void setClipAlpha(int alpha) {
        dimPaint.setAlpha(alpha);
        invalidate();
    }

    /**
     * Works out the clip box from the current size.
     */
    public void measureClip() {
        int width = getWidth();
        int areaHeight = getHeight() - customTopBarHeight;
        clipLeftMargin = (int) (width * SIDE_GAP);
        clipWidth = width - 2 * clipLeftMargin;
        clipHeight = Math.min(clipWidth, areaHeight);
        clipTopMargin = customTopBarHeight + (areaHeight - clipHeight) / 2;
    }

    public int getClipLeftMargin() {
        return clipLeftMargin;
    }

    public int getClipTopMargin() {
        return clipTopMargin;
    }

    public int getClipWidth() {
        return clipWidth;
    }

    public int getClipHeight() {
        return clipHeight;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        measureClip();
        if (!ready && getWidth() > 0 && callback != null) {
            ready = true;
            callback.onReady();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF box = new RectF(clipLeftMargin, clipTopMargin, clipLeftMargin + clipWidth, clipTopMargin + clipHeight);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(box, Path.Direction.CW);
        canvas.drawPath(shade, dimPaint);
        canvas.drawRect(box, borderPaint);
    }
}
