/*
 * Binds OrderQRCodeActivity's image, download label, refresh layout, scroll view and tip label to
 * its fields by resource id. Download clicks go through a debounced listener to the no-argument
 * onViewClicked, and unbind clears the same five fields.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OrderQRCodeActivity$$ViewBinder<T extends OrderQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296534, "field 'iv'");
    target.iv = finder.castView(view, 2131296534, "field 'iv'");
    // This is the only view that gets a listener; the clicked view is not passed on, because the
    // target method takes no argument.
    view = finder.findRequiredView(source, 2131297045, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = finder.castView(view, 2131297045, "field 'tvDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, 2131296925, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, 2131296925, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131296879, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131296879, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131297207, "field 'tvTip'");
    target.tvTip = finder.castView(view, 2131297207, "field 'tvTip'");
  }

  /**
   * The listener stays on tvDownload after unbind; only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.iv = null;
    target.tvDownload = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.tvTip = null;
  }
}
