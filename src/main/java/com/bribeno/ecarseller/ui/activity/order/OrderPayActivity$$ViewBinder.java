/*
 * Binds the amount field and two text views. Both text views get a debouncing click listener that
 * forwards to target.onClick, so rapid repeat taps count as one click.
 */
package com.bribeno.ecarseller.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OrderPayActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.order.OrderPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296412, "field 'et'");
    target.et = (EditText) finder.castView(view, 2131296412, "field 'et'");
    view = finder.findRequiredView(source, 2131296959, "field 'tvAliCode' and method 'onClick'");
    target.tvAliCode = (TextView) finder.castView(view, 2131296959, "field 'tvAliCode'");
    // Both views share the one onClick method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296961, "field 'tvWxCode' and method 'onClick'");
    target.tvWxCode = (TextView) finder.castView(view, 2131296961, "field 'tvWxCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et = null;
    target.tvAliCode = null;
    target.tvWxCode = null;
  }
}
