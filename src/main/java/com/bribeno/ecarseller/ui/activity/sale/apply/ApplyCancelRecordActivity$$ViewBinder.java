/*
 * Binds the required state layout view into target.stateLayout when the activity is bound and sets
 * it back to null on unbind.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.view.View;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

public class ApplyCancelRecordActivity$$ViewBinder<T extends ApplyCancelRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the view is absent, and castView fails if it is not a
        // StateLayout.
        target.stateLayout = (StateLayout) finder.castView((View) finder.findRequiredView(source, 2131296917,
                "field 'stateLayout'"), 2131296917, "field 'stateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.stateLayout = null;
    }
}
