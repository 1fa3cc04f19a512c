/*
 * Binds OFGQRCodeActivity's image view and refresh image into its fields and sends debounced
 * clicks on a third view to onViewClicked. Every lookup is required, so a missing id makes bind
 * fail. unbind clears the two image fields.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OFGQRCodeActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.OFGQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296534, "field 'iv'");
    target.iv = finder.castView(view, 2131296534, "field 'iv'");
    view = finder.findRequiredView(source, 2131296588, "field 'ivRefresh'");
    target.ivRefresh = finder.castView(view, 2131296588, "field 'ivRefresh'");
    view = finder.findRequiredView(source, 2131296624, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.ivRefresh = null;
  }
}
