/*
 * Binds ErpOutOrderListActivity's views by resource id. Four of them are cast into the
 * stateLayout, etSearch, llSearch and llOpenService fields. Two more get debounced click listeners
 * that forward to onViewClicked, and unbind clears only the four fields.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

@SuppressWarnings("unchecked")
public class ErpOutOrderListActivity$$ViewBinder<T extends ErpOutOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297047, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131297047, "field 'stateLayout'");
    view = finder.findRequiredView(source, 2131296504, "field 'etSearch'");
    target.etSearch = finder.castView(view, 2131296504, "field 'etSearch'");
    view = finder.findRequiredView(source, 2131296796, "field 'llSearch'");
    target.llSearch = finder.castView(view, 2131296796, "field 'llSearch'");
    view = finder.findRequiredView(source, 2131296780, "field 'llOpenService'");
    target.llOpenService = finder.castView(view, 2131296780, "field 'llOpenService'");
    // These two views are looked up only to attach their click listeners, and no field holds them,
    // so unbind has nothing to clear for them. If either view is missing, binding fails with the
    // given description.
    view = finder.findRequiredView(source, 2131297138, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297153, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.stateLayout = null;
    target.etSearch = null;
    target.llSearch = null;
    target.llOpenService = null;
  }
}
