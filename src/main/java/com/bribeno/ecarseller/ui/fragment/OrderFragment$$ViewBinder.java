/*
 * Wires OrderFragment's title views. Each field is looked up by numeric ID in the source, required
 * to exist and cast to its type, and unbind sets all five fields back to null.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296830, "field 'rgTitle'");
    target.rgTitle = finder.castView(view, 2131296830, "field 'rgTitle'");
    // This one lookup serves both the ivHistory field and the click listener attached below.
    view = finder.findRequiredView(source, 2131296560, "field 'ivHistory' and method 'onClick'");
    target.ivHistory = finder.castView(view, 2131296560, "field 'ivHistory'");
    // Clicks on the history icon reach target.onClick through a DebouncingOnClickListener, so taps
    // that come very close together count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, 2131296808, "field 'rbOldForNew'");
    target.rbOldForNew = finder.castView(view, 2131296808, "field 'rbOldForNew'");
    view = finder.findRequiredView(source, 2131296811, "field 'rbRescue'");
    target.rbRescue = finder.castView(view, 2131296811, "field 'rbRescue'");
    view = finder.findRequiredView(source, 2131296847, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, 2131296847, "field 'rlTitle'");
  }

  @Override
  public void unbind(T target) {
    target.rgTitle = null;
    target.ivHistory = null;
    target.rbOldForNew = null;
    target.rbRescue = null;
    target.rlTitle = null;
  }
}
