/*
 * Binds the state_layout view into the activity's stateLayout field and nulls that field on
 * unbind.
 */
package com.bribeno.ecarseller.ui.activity.erp.jx;

import android.view.View;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;

public class ApplyPlateNoRecordActivity$$ViewBinder<T extends ApplyPlateNoRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field text if state_layout is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.stateLayout = null;
  }
}
