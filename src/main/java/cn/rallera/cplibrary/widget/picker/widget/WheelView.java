/*
 * Shows the adapter's texts as a vertical wheel whose state is the current item plus an offset in
 * pixels. Drags and flings feed doScroll, which turns each whole row of offset into a change of
 * the current item and reports it through moveCurrent. Releasing the finger either starts a
 * Scroller fling, replayed in computeScroll, or a justify, which only glides the offset back to
 * zero. An animated setCurrentItem changes the item first and then justifies from an offset of
 * several rows.
 */
package cn.rallera.cplibrary.widget.picker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. Drag or fling to turn it; the middle row is the current item.
 * Every change of the current item is reported to the changing listeners.
 */
public class WheelView extends View {

    /**
     * The items a wheel shows.
     */
    public interface WheelAdapter {
        /**
         * May return 0; the wheel then draws only its two lines and leaves touches to the base
         * View.
         */
        int getItemsCount();

        /**
         * Called with indexes from 0 to count - 1, for every item in onMeasure and for each
         * visible row in onDraw.
         */
        String getItemText(int index);
    }

    private static final int COLOR_ITEM = Color.parseColor("#999999");
    private static final int COLOR_CURRENT = Color.parseColor("#333333");
    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");
    private static final int JUSTIFY_DURATION = 200;

    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final int itemHeight;
    // Pixels the items are moved down from their resting place.
    private int offset;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    // True while the scroller only brings the offset back to zero.
    private boolean justifying;
    /**
     * Previous Scroller y; reset to 0 before each startScroll or fling, since both start at y 0,
     * so computeScroll passes on only the change.
     */
    private int lastScrollY;
    /**
     * Advanced only by the whole pixels already scrolled, so fractions of a pixel carry over to
     * the next move.
     */
    private float lastTouchY;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(COLOR_LINE);
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        // Row height follows the text size, e.g. 32 px text gives (int) 76.8 = 76 px rows.
        itemHeight = (int) (textSize * 2.4f);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * Clamps the current item into the new range, notifying if it moves (an empty adapter gives
     * 0), and stops any fling or justify.
     */
    public void setViewAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = itemsCount();
        if (currentItem >= count) {
            moveCurrent(Math.max(0, count - 1));
        }
        scroller.forceFinished(true);
        justifying = false;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * The current item changes at once; animated only lets the wheel glide there.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // Cyclic indexes wrap, e.g. -1 of 10 becomes 9 and 12 becomes 2; otherwise they are
        // clamped to 0..count - 1.
        index = cyclic ? wrap(index, count) : Math.max(0, Math.min(count - 1, index));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        if (animated) {
            int rows = index - old;
            // Takes the shorter way round, e.g. count 10 from 9 to 1: rows -8 becomes 2, gliding
            // forward through 0.
            if (cyclic && Math.abs(rows) > count / 2) {
                rows -= rows > 0 ? count : -count;
            }
            // The old item stays in the middle at first, then the wheel glides to the new one.
            offset += rows * itemHeight;
            // With offset rows * itemHeight, onDraw's shift equals rows, so the middle still shows
            // the old item until the justify brings offset to zero; listeners hear of the change
            // before the glide.
            currentItem = index;
            notifyChanged(old, index);
            startJustify();
        } else {
            // Stops a running fling, which would otherwise move the current item on after it is
            // set.
            scroller.forceFinished(true);
            justifying = false;
            offset = 0;
            currentItem = index;
            notifyChanged(old, index);
            invalidate();
        }
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Java's % keeps the dividend's sign, so -3 % 10 is -3; adding count gives 7. Callers ensure
     * count > 0.
     */
    private static int wrap(int index, int count) {
        return ((index % count) + count) % count;
    }

    private void notifyChanged(int oldValue, int newValue) {
        // Iterates a copy so a listener may add listeners while being notified; those added now
        // are first called on the next change.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private void moveCurrent(int index) {
        int old = currentItem;
        currentItem = index;
        if (old != index) {
            notifyChanged(old, index);
        }
    }

    // Moves the items by delta pixels, passing the current item on as rows cross the middle.
    private void doScroll(int delta) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        offset += delta;
        // Division truncates toward zero, e.g. with 76 px rows an offset of 160 gives 2 steps back
        // and 8 px left, and -100 gives 1 step forward and -24 px left.
        int steps = offset / itemHeight;
        int pos = currentItem - steps;
        if (cyclic) {
            pos = wrap(pos, count);
        } else if (pos < 0) {
            // Limits the steps to reach the first item exactly, e.g. current 1 and 3 steps becomes
            // 1 step to item 0.
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        offset -= steps * itemHeight;
        // Drops offset that would pull the first or last item away from the middle, so a
        // non-cyclic wheel cannot be dragged past its ends.
        if (!cyclic && ((pos == 0 && offset > 0) || (pos == count - 1 && offset < 0))) {
            offset = 0;
        }
        moveCurrent(pos);
        invalidate();
    }

    // Snaps to the row nearest the middle.
    private void startJustify() {
        int count = itemsCount();
        // Only a sub-row offset can pick a nearer row; the several-row offset of an animated
        // setCurrentItem is glided whole.
        if (count > 0 && Math.abs(offset) < itemHeight) {
            // Past half a row the neighbour is nearer, so the item changes now and the offset
            // flips, e.g. 50 px of 76 becomes -26 px.
            if (offset > itemHeight / 2 && (cyclic || currentItem > 0)) {
                offset -= itemHeight;
                moveCurrent(cyclic ? wrap(currentItem - 1, count) : currentItem - 1);
            } else if (offset < -itemHeight / 2 && (cyclic || currentItem < count - 1)) {
                offset += itemHeight;
                moveCurrent(cyclic ? wrap(currentItem + 1, count) : currentItem + 1);
            }
        }
        if (offset == 0) {
            justifying = false;
            invalidate();
            return;
        }
        justifying = true;
        lastScrollY = 0;
        // Runs the scroller from 0 to -offset; computeScroll adds each step to offset so it ends
        // at zero.
        scroller.startScroll(0, 0, 0, -offset, JUSTIFY_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        int y = scroller.getCurrY();
        int delta = y - lastScrollY;
        lastScrollY = y;
        // Justifying moves only the offset and sets it exactly to zero at the end, clearing any
        // rounding.
        if (justifying) {
            offset += delta;
            if (scroller.isFinished()) {
                offset = 0;
                justifying = false;
            }
        } else {
            int count = itemsCount();
            doScroll(delta);
            // A non-cyclic fling that reaches an end stops there at once and snaps, instead of
            // running on against the edge.
            boolean atEnd = !cyclic && ((currentItem == 0 && delta > 0)
                    || (currentItem == count - 1 && delta < 0));
            if (scroller.isFinished() || atEnd) {
                scroller.forceFinished(true);
                startJustify();
            }
        }
        // Keeps frames coming while the scroller runs; the early return above ends the loop.
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                justifying = false;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Keeps scrolling parents from taking over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (event.getY() - lastTouchY);
                if (dy != 0) {
                    doScroll(dy);
                    lastTouchY += dy;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, the unit of the scaled minimum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    justifying = false;
                    lastScrollY = 0;
                    // The bounds are wide enough never to stop the fling; the ends of a non-cyclic
                    // wheel are handled in computeScroll.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    invalidate();
                } else {
                    startJustify();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        int count = itemsCount();
        for (int i = 0; i < count; i++) {
            maxText = Math.max(maxText, textPaint.measureText(adapter.getItemText(i)));
        }
        // Widest text plus one row height of margin; resolveSize keeps it within the parent's
        // limit.
        int width = (int) maxText + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // Whole rows of offset shift the indexes, the rest moves the rows, e.g. offset 100 with 76
        // px rows draws index current + row - 1 at row * 76 + 24.
        int shift = offset / itemHeight;
        int rest = offset - shift * itemHeight;
        // One extra row each side so rows entering the edges while scrolling are drawn; 5 visible
        // items draw rows -3 to 3.
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int row = -half; row <= half; row++) {
            int index = currentItem + row - shift;
            if (cyclic) {
                index = wrap(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + row * itemHeight + rest;
            // Coloured by position, not index, so the highlight passes as a row crosses the
            // middle.
            textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? COLOR_CURRENT : COLOR_ITEM);
            // Ascent is negative, so subtracting half of ascent plus descent centres the text on
            // y.
            canvas.drawText(adapter.getItemText(index), centerX, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
