/*
 * Wires click handling for ApplyOriginalActivity on top of ApplyBaseActivity's binder. bind runs
 * the parent binding first, then looks up two required views by resource id and sends each
 * debounced click to target.onViewClicked. unbind only defers to the parent, because this binder
 * sets no fields of its own.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ApplyOriginalActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.apply.ApplyOriginalActivity> extends com.bribeno.ecarseller.ui.activity.sale.apply.ApplyBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails binding if this id is absent from the layout, so both ids must exist
    // in it.
    view = finder.findRequiredView(source, 2131296317, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296845, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
