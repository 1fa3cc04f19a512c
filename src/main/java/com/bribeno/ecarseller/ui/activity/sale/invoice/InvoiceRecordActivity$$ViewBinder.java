/*
 * Binds the StateLayout with id stateLayout into InvoiceRecordActivity's stateLayout field,
 * throwing if the layout lacks it, and sets the field back to null on unbind.
 */
package com.bribeno.ecarseller.ui.activity.sale.invoice;

import android.view.View;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;

public class InvoiceRecordActivity$$ViewBinder<T extends InvoiceRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.stateLayout = null;
  }
}
