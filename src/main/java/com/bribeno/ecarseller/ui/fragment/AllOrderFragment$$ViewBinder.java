/*
 * Connects the views of an AllOrderFragment layout to that fragment's fields and clears them
 * again. bind looks up each required view by id in source and casts it to the field's type. unbind
 * sets the same six fields back to null.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;

import com.bribeno.ecarseller.R;

import butterknife.ButterKnife;

public class AllOrderFragment$$ViewBinder<T extends com.bribeno.ecarseller.ui.fragment.AllOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so a layout missing any of these six ids cannot be bound.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.rb_purchase, "field 'rbPurchase'");
    target.rbPurchase = finder.castView(view, R.id.rb_purchase, "field 'rbPurchase'");
    view = finder.findRequiredView(source, R.id.rb_sales, "field 'rbSales'");
    target.rbSales = finder.castView(view, R.id.rb_sales, "field 'rbSales'");
    view = finder.findRequiredView(source, R.id.rb_rescue, "field 'rbRescue'");
    target.rbRescue = finder.castView(view, R.id.rb_rescue, "field 'rbRescue'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.fragmentContainer, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragmentContainer, "field 'fragmentContainer'");
  }

  @Override public void unbind(T target) {
    // Dropping these references lets the views be released while the fragment object itself stays
    // alive.
    target.root = null;
    target.rbPurchase = null;
    target.rbSales = null;
    target.rbRescue = null;
    target.rg = null;
    target.fragmentContainer = null;
  }
}
