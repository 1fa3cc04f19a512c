/*
 * Binds the title text view and the state layout of the plate view screen into their fields, and
 * nulls both on unbind.
 */
package com.bribeno.ecarseller.ui.activity.erp.jx;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.ecarseller.R;

public class ScanPlateNoActivity$$ViewBinder<T extends ScanPlateNoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // state_layout must exist in this layout as well, or findRequiredView stops binding with the
    // quoted field text.
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.stateLayout = null;
  }
}
