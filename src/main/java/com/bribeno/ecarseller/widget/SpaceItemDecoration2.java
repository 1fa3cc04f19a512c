package com.bribeno.ecarseller.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts fixed space around every item of a RecyclerView.
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private int left;
    private int top;
    private int right;
    private int bottom;

    public SpaceItemDecoration2(Context context) {
    }

    /**
     * Fixed offsets in pixels on each side of every item.
     */
    public SpaceItemDecoration2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Sets the gap between neighbouring items, in pixels: half of it goes on each side.
     */
    public void setSpace(int horizontal, int vertical) {
        left = horizontal / 2;
        right = horizontal - left;
        top = vertical / 2;
        bottom = vertical - top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
