/*
 * A FrameLayout that holds a ViewPager filling the frame plus an optional hint TextView, and turns
 * pages by itself through a main-looper Handler that reposts rollTask every ROLL_DELAY ms. Both
 * the hint text and the rolling depend on realCount, which asks a LoopPagerAdapter for its real
 * page count and otherwise uses the plain adapter count. setAdapter and onDataSetChanged move to
 * the first real page and restart rolling. A touch down pauses rolling and up or cancel restarts
 * it, while attach and detach gate it through the attached flag.
 */
package cn.rallera.cplibrary.widget.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.rallera.cplibrary.widget.rollviewpager.adapter.LoopPagerAdapter;

/**
 * Picture pager that turns to the next page by itself every few seconds (not while touched).
 * A hint text view in the bottom right corner shows "page/count".
 */
public class RollPagerView extends FrameLayout {

    /**
     * Milliseconds between automatic turns, and also the wait before the first turn after a touch
     * ends, the data changes or the view attaches.
     */
    private static final long ROLL_DELAY = 4000;

    private final ViewPager viewPager;
    private TextView hintView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Rolling is only scheduled while this is true, so setting an adapter before the view is
     * attached posts nothing.
     */
    private boolean attached;
    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself after each turn, forming a loop that ends as soon as there
            // are fewer than two real pages; position + 1 on the huge looping count goes round
            // through the modulo in the adapter and hint.
            if (realCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, ROLL_DELAY);
            }
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateHint(position);
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // onDataSetChanged picks the start position, refreshes the hint and restarts rolling for
        // the new adapter.
        onDataSetChanged();
    }

    /**
     * The text view that shows the page number, e.g. "2/5".
     */
    public void setHintView(TextView hintView) {
        if (this.hintView != null) {
            removeView(this.hintView);
        }
        this.hintView = hintView;
        // 10dp in pixels, rounded; at density 3 this gives 30px.
        int margin = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        lp.setMargins(margin, margin, margin, margin);
        addView(hintView, lp);
        updateHint(viewPager.getCurrentItem());
    }

    /**
     * Called by LoopPagerAdapter after its data changed: starts again at the first page.
     */
    public void onDataSetChanged() {
        int count = realCount();
        if (count > 1) {
            // Start in the middle so the pages can go round both ways.
            int middle = Integer.MAX_VALUE / 2;
            // Rounds the middle down to a multiple of count so position % count is 0, the first
            // real page. With count 5: 1073741823 % 5 = 3, giving item 1073741820 and hint "1/5".
            viewPager.setCurrentItem(middle - middle % count, false);
        } else {
            // With zero or one page there is no looping count, so the real position 0 is used.
            viewPager.setCurrentItem(0, false);
        }
        updateHint(viewPager.getCurrentItem());
        restartRolling();
    }

    private int realCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) adapter).getRealCount();
        }
        // Other adapters count as-is; no adapter counts as 0, which hides the hint and stops
        // rolling.
        return adapter == null ? 0 : adapter.getCount();
    }

    private void updateHint(int position) {
        if (hintView == null) {
            return;
        }
        int count = realCount();
        if (count == 0) {
            hintView.setVisibility(GONE);
        } else {
            hintView.setVisibility(VISIBLE);
            // The looped position is reduced to a real page, 1-based; position 1073741821 with
            // count 5 shows "2/5".
            hintView.setText((position % count + 1) + "/" + count);
        }
    }

    private void restartRolling() {
        // Removing first keeps at most one pending task, so repeated restarts never speed up the
        // rolling.
        handler.removeCallbacks(rollTask);
        if (attached && realCount() > 1) {
            handler.postDelayed(rollTask, ROLL_DELAY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Handled before super so that touches consumed by the pager or other children still
            // pause rolling; up or cancel posts a fresh full delay.
            handler.removeCallbacks(rollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartRolling();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restartRolling();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        // Dropping the pending task on detach stops the main-looper handler from turning pages of
        // a view that is off screen.
        handler.removeCallbacks(rollTask);
        super.onDetachedFromWindow();
    }
}
