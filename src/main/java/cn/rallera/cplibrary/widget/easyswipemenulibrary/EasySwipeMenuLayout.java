/*
 * Lays out the content at the left and the menu just past the right edge, then reveals the menu by
 * scrolling the layout sideways between 0 and the menu width. A touch goes first through
 * onInterceptTouchEvent, which takes a mainly horizontal drag away from the children. It then goes
 * through onTouchEvent, which follows the finger and, on release, snaps the row open or shut with
 * the Scroller that computeScroll drives. Both touch methods share the down point, the last x and
 * the dragging flag.
 */
package cn.rallera.cplibrary.widget.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Row with a menu behind it: the first child is the content, the second the menu at its right
 * end. Swiping the row left reveals the menu; swiping back or resetStatus() hides it.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    /**
     * Length in milliseconds of each snap animation.
     */
    private static final int DURATION = 200;

    private boolean canLeftSwipe = true;
    private final Scroller scroller;
    /**
     * How far a finger must move before the move counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Set once a gesture counts as a horizontal drag; cleared on each new down in the intercept
     * and on release.
     */
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe) {
            resetStatus();
        }
    }

    /**
     * Hides the menu at once.
     */
    public void resetStatus() {
        // Stops a running snap so that computeScroll does not move the row again after this jump
        // to closed.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        // A menu that is missing or gone has width 0, which turns swiping off through canSwipe.
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        View menu = menu();
        if (menu != null) {
            // The menu is stretched to the row's inner height; its width is exact when the layout
            // params give a fixed size, and otherwise it takes the width it asks for.
            int menuHeight = height - getPaddingTop() - getPaddingBottom();
            LayoutParams lp = menu.getLayoutParams();
            int menuWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(menuHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        View menu = menu();
        if (menu != null) {
            // The menu starts outside the visible area; a scrollX equal to the menu width slides
            // it fully into view.
            int menuLeft = getWidth() - getPaddingRight();
            menu.layout(menuLeft, top, menuLeft + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a move wider than the slop and more horizontal than vertical is taken over,
                // so a mainly vertical move stays with the children and the parent.
                if (canSwipe() && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    if (getParent() != null) {
                        // Keeps the parent from taking the gesture back while the row is being
                        // dragged.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content while the menu is open only closes the menu.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
        }
        return false;
    }

    private boolean canSwipe() {
        // A closed row needs left swiping turned on, while an open row can always be swiped shut;
        // in both cases there must be a menu with width.
        return (canLeftSwipe || getScrollX() > 0) && menuWidth() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                return canSwipe();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canSwipe() && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // The finger's step since the last event moves the scroll the opposite way:
                    // from scrollX 190, a finger 30 px further left gives 220, which is clamped to
                    // a 200 px menu.
                    int target = (int) (getScrollX() + lastX - event.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // The row snaps open past half the menu: with a 200 px menu, a scrollX of 101
                    // opens it and 100 closes it.
                    smoothScrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void smoothScrollTo(int x) {
        // Animates from the current scroll to x; invalidate leads to computeScroll on the next
        // draw.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Asks for another frame until the Scroller reports that the animation is done.
            postInvalidateOnAnimation();
        }
    }
}
