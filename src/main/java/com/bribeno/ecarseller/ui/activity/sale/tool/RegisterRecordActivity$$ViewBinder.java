/*
 * Fills RegisterRecordActivity's search field, search bar, list and pull-to-refresh layout from
 * source through the ButterKnife finder, casting each view to its field's type. unbind clears
 * those four fields to null.
 */
package com.bribeno.ecarseller.ui.activity.sale.tool;

import android.view.View;

import com.bribeno.ecarseller.R;

public class RegisterRecordActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.tool.RegisterRecordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the finder raise an error whose text names the field being bound.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");

    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");

    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");

    view = finder.findRequiredView(source, R.id.swipe_refresh_l, "field 'swipeRefreshL'");
    target.swipeRefreshL = finder.castView(view, R.id.swipe_refresh_l, "field 'swipeRefreshL'");
  }

  @Override public void unbind(T target) {
    target.etSearch = null;

    target.llSearch = null;

    target.recyclerView = null;

    target.swipeRefreshL = null;
  }
}
