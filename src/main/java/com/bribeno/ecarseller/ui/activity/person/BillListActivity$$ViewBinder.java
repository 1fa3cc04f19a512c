/*
 * Connects BillListActivity's views for ButterKnife. bind finds each required view in source,
 * casts it into the matching target field, and sends clicks on tvType and tvDate to onViewClicked
 * through a debouncing listener. unbind sets the same four fields back to null, so the activity
 * holds no view references after release.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class BillListActivity$$ViewBinder<T extends BillListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is absent, so the layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBill, "field 'tvBill'");
    target.tvBill = finder.castView(view, R.id.tvBill, "field 'tvBill'");
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvType = null;
    target.tvDate = null;
    target.tvBill = null;
    target.stateLayout = null;
  }
}
