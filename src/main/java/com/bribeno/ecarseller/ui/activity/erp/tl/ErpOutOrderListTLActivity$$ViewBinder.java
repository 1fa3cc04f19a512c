/*
 * Binds stateLayout, etSearch and llOpenService into ErpOutOrderListTLActivity and wires tv_search
 * to its onViewClicked through a debouncing listener; every view is required, so the bind fails if
 * the layout lacks any of these ids.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ErpOutOrderListTLActivity$$ViewBinder<T extends ErpOutOrderListTLActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ll_open_service, "field 'llOpenService'");
    target.llOpenService = finder.castView(view, R.id.ll_open_service, "field 'llOpenService'");
    // tv_search gets no field; it is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the three fields; the tv_search listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.stateLayout = null;
    target.etSearch = null;
    target.llOpenService = null;
  }
}
