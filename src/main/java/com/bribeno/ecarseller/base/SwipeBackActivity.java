/*
 * Adds edge-swipe-to-close to every subclass activity. It creates a swipe-back helper in onCreate,
 * forwards onPostCreate to it, and lets view lookups fall back to the helper's layout. The helper
 * exists only after onCreate, so getSwipeBackLayout throws a NullPointerException if called
 * earlier.
 */
package com.bribeno.ecarseller.base;

import android.os.Bundle;
import android.view.View;

import cn.rallera.cplibrary.widget.swipeback.SwipeBackActivityBase;
import cn.rallera.cplibrary.widget.swipeback.SwipeBackActivityHelper;
import cn.rallera.cplibrary.widget.swipeback.SwipeBackLayout;

public abstract class SwipeBackActivity extends BaseActivity implements SwipeBackActivityBase {

    public SwipeBackLayout swipeBackLayout;
    private SwipeBackActivityHelper swipeBackHelper;

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Before onCreate has built the helper, a missing view just returns null instead of
        // reaching into the helper.
        if (v == null && swipeBackHelper != null)
            return swipeBackHelper.findViewById(id);
        return v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeSize(50);
        swipeBackLayout.setEdgeTrackingEnabled(1);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

}
