package com.bribeno.ecarseller.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout whose RecyclerView can wrap its content, e.g. inside a scroll view (the support library measures
 * wrap_content lists itself).
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
