/*
 * Wraps an activity's content so that it can be dragged sideways from a tracked screen edge and
 * dismissed. attachToActivity() must run first: it moves the decor view's first child into this
 * layout and records it as content, and until then no view can be captured. A touch-down inside
 * the edge band sets edgeTouched, which routes the rest of that gesture to the ViewDragHelper. Its
 * DragCallback keeps the content's offset and drag fraction, which onLayout and drawChild use. On
 * release the content settles either back to 0 or fully off screen, where the activity is
 * finished.
 */
package cn.rallera.cplibrary.widget.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds an activity's content. Dragging it from a tracked screen edge moves it aside; let go
 * past a third of the width (or flung) it slides out and the activity finishes, otherwise it
 * slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int EDGE_RIGHT = ViewDragHelper.EDGE_RIGHT;

    private static final float FINISH_FRACTION = 0.3f;
    private static final int SCRIM_ALPHA = 0x99;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View content;
    private int edgeSize;
    private int edgeFlags = EDGE_LEFT;
    private boolean edgeTouched;
    private int contentLeft;
    private float fraction;

    public SwipeBackLayout(Context context) {
        super(context);
        // Default band of 20dp in pixels, rounded to the nearest pixel: at density 3 this is 20 *
        // 3 + 0.5 = 60.5, truncated to 60.
        edgeSize = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    /**
     * Width in pixels of the edge band where a drag may start.
     */
    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    /**
     * Edges a drag may start from: EDGE_LEFT, EDGE_RIGHT or both.
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    /**
     * Moves the activity's content into this layout; the content takes the window background so
     * that it slides as one panel.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // Resolves the theme's windowBackground resource id. getResourceId returns 0 when the
        // theme sets none, and the white fallback below covers that case.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (background != 0) {
            decorChild.setBackgroundResource(background);
        } else {
            decorChild.setBackgroundColor(Color.WHITE);
        }
        // The child is removed from the decor before being added here, because a view with a
        // parent cannot be added to another ViewGroup.
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float x = ev.getX();
            // Decided only on ACTION_DOWN and kept for the rest of the gesture. With width 1080
            // and edgeSize 60, a left-edge down needs x <= 60 and a right-edge down needs x >=
            // 1020.
            edgeTouched = ((edgeFlags & EDGE_LEFT) != 0 && x <= edgeSize)
                    || ((edgeFlags & EDGE_RIGHT) != 0 && x >= getWidth() - edgeSize);
        }
        if (!edgeTouched) {
            return false;
        }
        // The helper returns true once it sees a drag, and from then on the gesture goes to
        // onTouchEvent.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!edgeTouched) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the following events of this gesture coming here.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout pass puts the content back at its laid-out position, so the offset of an
        // unfinished drag is applied again by the difference from its current left.
        if (content != null && contentLeft != 0) {
            content.offsetLeftAndRight(contentLeft - content.getLeft());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // The scrim alpha falls as the content leaves: at fraction 0.5 it is (int) (0x99 * 0.5) =
        // 76.
        if (child == content && fraction > 0) {
            // Dims the uncovered part.
            int alpha = (int) (SCRIM_ALPHA * (1 - fraction));
            canvas.save();
            // A positive left means the content moved right and the uncovered strip is to its
            // left; otherwise the strip lies to the right of the content.
            if (child.getLeft() > 0) {
                canvas.clipRect(0, 0, child.getLeft(), getHeight());
            } else {
                canvas.clipRect(child.getRight(), 0, getWidth(), getHeight());
            }
            // Shifting the alpha into the top byte gives black at that opacity.
            canvas.drawColor(alpha << 24);
            canvas.restore();
        }
        return result;
    }

    @Override
    public void computeScroll() {
        // Advances the settle animation started in onViewReleased and keeps redrawing while it
        // still moves.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the content can be captured, and only in a gesture that began in the edge band.
            return edgeTouched && child == content;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range is what lets the helper treat the drag as horizontal.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The edge flags give the allowed range: left only gives [0, width], right only gives
            // [-width, 0], and both give [-width, width].
            int min = (edgeFlags & EDGE_RIGHT) != 0 ? -getWidth() : 0;
            int max = (edgeFlags & EDGE_LEFT) != 0 ? getWidth() : 0;
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            // Share of the width the content has moved, in [0, 1]: 540 pixels on a 1080-wide
            // layout gives 0.5.
            fraction = Math.abs(left) / (float) getWidth();
            invalidate();
            // The isFinishing() check keeps later position calls at fraction 1 from finishing the
            // activity again, and the zero transition skips the exit animation.
            if (fraction >= 1f && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int left = releasedChild.getLeft();
            int target = 0;
            // On a 1080-wide layout, a release at left 400 (fraction 0.37 > 0.3) slides out to
            // 1080. A release at left 200 with no rightward speed slides back to 0.
            if (left > 0 && (xvel > 0 || fraction > FINISH_FRACTION)) {
                target = getWidth();
            } else if (left < 0 && (xvel < 0 || fraction > FINISH_FRACTION)) {
                target = -getWidth();
            }
            // Starts the settle animation, and invalidate() makes computeScroll drive it.
            dragHelper.settleCapturedViewAt(target, 0);
            invalidate();
        }
    }
}
