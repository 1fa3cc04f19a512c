/*
 * Binds the layout's stateLayout view into ERPSkuVinActivity's field, where that screen shows its
 * loading, empty and retry states, and sets the field back to null on unbind.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.ecarseller.R;

public class ERPSkuVinActivity$$ViewBinder<T extends ERPSkuVinActivity>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
  }

  @Override public void unbind(T target) {
    target.stateLayout = null;
  }
}
