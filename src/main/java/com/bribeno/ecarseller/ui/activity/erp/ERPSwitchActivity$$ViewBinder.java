/*
 * Binds ERPSwitchActivity's iv image button and makes each click on it call onViewClicked, which
 * toggles the quick stock-in setting; ButterKnife's DebouncingOnClickListener drops clicks that
 * arrive before the previous one has been handled.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ERPSwitchActivity$$ViewBinder<T extends ERPSwitchActivity>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.iv = null;
  }
}
