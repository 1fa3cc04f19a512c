/*
 * Finished strokes are kept in an offscreen bitmap sized to the view, while the stroke in progress
 * lives in path and is drawn over that bitmap. On up or cancel the path is stamped into the bitmap
 * and reset. Every touch point widens inkBounds, which save uses to crop. clear erases the bitmap,
 * the bounds and the signed flag. save draws the bitmap onto a new one, with a white or
 * transparent background, optionally crops it, and writes a PNG.
 */
package cn.rallera.cplibrary.widget.sign.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: records finger strokes and saves them as a PNG.
 */
public class HandWriteView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private float lastX;
    private float lastY;
    /**
     * Set only when a stroke ends, unlike hasInk, which is set as soon as a stroke begins.
     */
    private boolean signed;
    // Bounds of everything drawn, for cropping.
    private final RectF inkBounds = new RectF();
    /**
     * False until the first point, telling addInk to start inkBounds at that point instead of
     * widening the old bounds.
     */
    private boolean hasInk;

    public HandWriteView(Context context) {
        this(context, null);
    }

    public HandWriteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandWriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // About 3dp, so the line looks equally thick on any screen density.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size keeps the old bitmap; until there is a positive size bitmapCanvas stays null
        // and finished strokes are not stamped.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = bitmap;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        if (old != null) {
            // Old ink is copied at the top-left; a smaller view clips it and a larger one leaves
            // the new area transparent.
            bitmapCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        // The stroke still being drawn is painted on top of the finished ink.
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the gesture while the user writes.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                addInk(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses the previous point as control and the midpoint as end to smooth the line;
                // from (10,10) to (20,30) the curve ends at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                addInk(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Closes the gap from the last midpoint to the actual lift-off point.
                path.lineTo(x, y);
                addInk(x, y);
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }
                path.reset();
                signed = true;
                break;
        }
        // Redraws on every event so the live path follows the finger.
        invalidate();
        return true;
    }

    private void addInk(float x, float y) {
        if (!hasInk) {
            inkBounds.set(x, y, x, y);
            hasInk = true;
        } else {
            inkBounds.union(x, y);
        }
    }

    public void clear() {
        path.reset();
        if (bitmap != null) {
            // The bitmap keeps its size and is only made transparent, so later strokes still have
            // a canvas.
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        hasInk = false;
        signed = false;
        invalidate();
    }

    public boolean hasSignature() {
        return signed;
    }

    /**
     * Writes the signature to path as a PNG.
     *
     * @param clearBlank  crop to the strokes, keeping blank pixels of margin around them
     * @param transparent keep a transparent background instead of white
     */
    public void save(String path, boolean clearBlank, int blank, boolean transparent) throws IOException {
        if (bitmap == null) {
            // Thrown when the view never had a positive size.
            throw new IOException("nothing drawn");
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (!transparent) {
            canvas.drawColor(Color.WHITE);
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (clearBlank && hasInk) {
            float stroke = paint.getStrokeWidth();
            // The stroke width is added on top of blank because the bounds track stroke centres;
            // left 100, stroke 9 and blank 10 give 81, clamped at 0.
            int left = Math.max(0, (int) (inkBounds.left - stroke - blank));
            int top = Math.max(0, (int) (inkBounds.top - stroke - blank));
            int right = Math.min(out.getWidth(), (int) Math.ceil(inkBounds.right + stroke + blank));
            int bottom = Math.min(out.getHeight(), (int) Math.ceil(inkBounds.bottom + stroke + blank));
            // Crops only when the clamped area is non-empty.
            if (right > left && bottom > top) {
                out = Bitmap.createBitmap(out, left, top, right - left, bottom - top);
            }
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            out.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } finally {
            // Closed in finally so the file handle is released even when writing throws.
            fos.close();
        }
    }
}
