/*
 * Binds the register and query buttons into the target's fields and sends clicks on either to the
 * same onViewClicked(View), which tells them apart by the view passed in. Unbind clears both
 * fields.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UsedCarTradeActivity$$ViewBinder<T extends UsedCarTradeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296335, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, 2131296335, "field 'btnRegister'");
    // The clicked view p0 is passed on so the shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296334, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = finder.castView(view, 2131296334, "field 'btnQuery'");
    // The query button gets its own listener instance but calls the same target method as the
    // register button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnRegister = null;
    target.btnQuery = null;
  }
}
