/*
 * Binds the stateLayout view of a GBOrderListFragment to its field, failing if that id is missing,
 * and clears the field again on unbind.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;

import com.bribeno.ecarseller.R;

import butterknife.ButterKnife;

public class GBOrderListFragment$$ViewBinder<T extends com.bribeno.ecarseller.ui.fragment.GBOrderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
  }

  @Override public void unbind(T target) {
    target.stateLayout = null;
  }
}
