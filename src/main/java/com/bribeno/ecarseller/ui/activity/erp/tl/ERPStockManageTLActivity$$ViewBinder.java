/*
 * Builds on the parent binder: bind first lets the parent bind its own views, then wires btn_in,
 * btn_out and btn_file_manage to the target's onViewClicked through debouncing listeners.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.ui.activity.erp.ERPStockManageActivity$$ViewBinder;

public class ERPStockManageTLActivity$$ViewBinder<T extends ERPStockManageTLActivity> extends ERPStockManageActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btn_in, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the three ids gets its own listener, but all route to the same method, which tells
    // the buttons apart by view id.
    view = finder.findRequiredView(source, R.id.btn_out, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_file_manage, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the parent's fields need clearing; the click listeners set here stay on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
