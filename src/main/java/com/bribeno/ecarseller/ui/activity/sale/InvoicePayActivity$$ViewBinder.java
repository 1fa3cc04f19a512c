package com.bribeno.ecarseller.ui.activity.sale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds InvoicePayActivity's radio views and the next-button click.
 */
public class InvoicePayActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.InvoicePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout.
    view = finder.findRequiredView(source, 2131296821, "field 'rbWx'");
    target.rbWx = finder.castView(view, 2131296821, "field 'rbWx'");
    view = finder.findRequiredView(source, 2131296794, "field 'rbAlipay'");
    target.rbAlipay = finder.castView(view, 2131296794, "field 'rbAlipay'");
    view = finder.findRequiredView(source, 2131296827, "field 'rg'");
    target.rg = finder.castView(view, 2131296827, "field 'rg'");
    view = finder.findRequiredView(source, 2131296317, "method 'onViewClicked'");
    // Debounced, so a rapid second tap does not start a second order request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rbWx = null;
    target.rbAlipay = null;
    target.rg = null;
  }
}
