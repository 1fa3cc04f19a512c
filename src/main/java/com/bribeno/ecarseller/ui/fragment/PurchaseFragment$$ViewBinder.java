/*
 * Wires the purchase screen's views into a PurchaseFragment. bind looks up each required view in
 * source by id, casts it to its field's type and stores it on the target, and unbind clears the
 * same eight fields so the fragment stops holding them. Three of the views also get a click
 * listener that forwards to target.onViewClicked, so that method has to handle each of their ids.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PurchaseFragment$$ViewBinder<T extends com.bribeno.ecarseller.ui.fragment.PurchaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the same id to findRequiredView and castView; the description string only
    // names the field or method in the failure message when the view is missing.
    view = finder.findRequiredView(source, 2131296822, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131296822, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131296980, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = finder.castView(view, 2131296980, "field 'tvBrand'");
    // DebouncingOnClickListener collapses rapid repeated clicks into one before calling doClick,
    // so onViewClicked is not re-entered by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296606, "field 'ivUpArrow'");
    target.ivUpArrow = finder.castView(view, 2131296606, "field 'ivUpArrow'");
    view = finder.findRequiredView(source, 2131297062, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = finder.castView(view, 2131297062, "field 'tvHint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296925, "field 'swipeRefreshLayout' and method 'onViewClicked'");
    target.swipeRefreshLayout = finder.castView(view, 2131296925, "field 'swipeRefreshLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297210, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131297210, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131296303, "field 'banner'");
    target.banner = finder.castView(view, 2131296303, "field 'banner'");
    view = finder.findRequiredView(source, 2131296671, "field 'llMore'");
    target.llMore = finder.castView(view, 2131296671, "field 'llMore'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field mirrors bind; a field left set would keep its view reachable
    // after the view hierarchy is gone.
    target.recyclerView = null;
    target.tvBrand = null;
    target.ivUpArrow = null;
    target.tvHint = null;
    target.swipeRefreshLayout = null;
    target.tvTitle = null;
    target.banner = null;
    target.llMore = null;
  }
}
