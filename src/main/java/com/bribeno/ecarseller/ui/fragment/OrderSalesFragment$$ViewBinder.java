/*
 * Binds OrderSalesFragment's search bar, search field, state layout and type radio group by
 * numeric view ID from the source, requiring each to exist and casting it to the field's type.
 * unbind sets all four fields back to null so no views stay referenced.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class OrderSalesFragment$$ViewBinder<T extends OrderSalesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296691, "field 'llSearch'");
    target.llSearch = finder.castView(view, 2131296691, "field 'llSearch'");
    view = finder.findRequiredView(source, 2131296467, "field 'etSearch'");
    target.etSearch = finder.castView(view, 2131296467, "field 'etSearch'");
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
    view = finder.findRequiredView(source, 2131296508, "field 'group'");
    target.group = finder.castView(view, 2131296508, "field 'group'");
  }

  @Override
  public void unbind(T target) {
    target.llSearch = null;
    target.etSearch = null;
    target.stateLayout = null;
    target.group = null;
  }
}
