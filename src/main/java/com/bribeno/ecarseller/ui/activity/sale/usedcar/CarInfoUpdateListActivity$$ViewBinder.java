/*
 * Connects the views of a CarInfoUpdateListActivity layout to its five bound fields and clears
 * them again. bind looks up each required view by id in source and casts it to the field's
 * declared type, so a missing id fails while binding rather than later as a null field. unbind
 * sets the same five fields to null so the activity stops holding those views.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.ecarseller.R;

public class CarInfoUpdateListActivity$$ViewBinder<T extends CarInfoUpdateListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.rb_done, "field 'rbDone'");
    target.rbDone = finder.castView(view, R.id.rb_done, "field 'rbDone'");
    view = finder.findRequiredView(source, R.id.rb_no, "");
    target.rbNo = finder.castView(view, R.id.rb_no, "");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
  }

  @Override
  public void unbind(T target) {
    target.stateLayout = null;
    target.etSearch = null;
    target.rbDone = null;
    target.rbNo = null;
    target.rg = null;
  }
}
