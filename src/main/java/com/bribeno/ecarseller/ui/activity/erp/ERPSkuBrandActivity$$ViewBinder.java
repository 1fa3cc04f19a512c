/*
 * Connects an ERPSkuBrandActivity to its required stateLayout view on bind and clears that field
 * on unbind.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bribeno.ecarseller.R;

public class ERPSkuBrandActivity$$ViewBinder<T extends ERPSkuBrandActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.stateLayout = null;
  }
}
