/*
 * Binds the one required StateLayout view into InvoiceRecordActivity.stateLayout. bind fails if
 * the layout lacks that id, and unbind clears the field again.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.view.View;

import butterknife.ButterKnife;

public class InvoiceRecordActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.InvoiceRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.stateLayout = null;
  }
}
