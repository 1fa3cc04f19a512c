/*
 * Gives each item in a grid RecyclerView left and right insets, derived from its column, so that
 * every column keeps the same width and each gap between columns equals spacing. With includeEdge
 * it also adds spacing at the outer edges, above the first row and below every row; without it,
 * only rows after the first get a top gap. The column is taken as adapter position modulo
 * spanCount, so each item is assumed to fill one span in order.
 */
package com.bribeno.ecarseller.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing,
                                     boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: left/right are 30/10, 20/20 and 10/30 for
            // columns 0 to 2. Each inner gap is 10+20 = 30, matching the outer edges.
            outRect.left = spacing - column * spacing / spanCount;

            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Same example without edges: left/right are 0/20, 10/10 and 20/0. Inner gaps stay at
            // 30, and the outer edges get nothing.
            outRect.left = column * spacing / spanCount;

            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
