/*
 * ScrollView that forwards every scroll change to one listener. The listener receives the view
 * together with the new and old offsets. A screen can use these to show or hide a header once a
 * given offset is passed.
 */
package com.bribeno.ecarseller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position, so a screen can show or hide a floating header.
 */
public class SuspendScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(SuspendScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Only one listener is held; a new call replaces it and null stops the reports.
     */
    private OnScrollChangedListener scrollViewListener;

    public SuspendScrollView(Context context) {
        super(context);
    }

    public SuspendScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuspendScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(OnScrollChangedListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base class runs first, so the listener sees the position after the scroll.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // x and y are the new scroll offsets in pixels, and oldx and oldy are the previous
            // ones.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
