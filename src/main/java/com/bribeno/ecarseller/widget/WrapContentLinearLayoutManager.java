package com.bribeno.ecarseller.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout whose RecyclerView can wrap its content, e.g. inside a scroll view (the support library measures
 * wrap_content lists itself).
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
