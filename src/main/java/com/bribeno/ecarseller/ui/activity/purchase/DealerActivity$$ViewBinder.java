/*
 * Binds DealerActivity's views for ButterKnife. bind looks up each required view in source by its
 * numeric id and casts it into the matching field on target. For the clickable views it also
 * installs a DebouncingOnClickListener that forwards to target.onViewClicked. unbind nulls the
 * same twelve fields so the activity drops its references to the views; the click listeners stay
 * attached to the views themselves.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DealerActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.purchase.DealerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. This is harmless because each listener captures
    // target, not view.
    View view;
    // findRequiredView fails with the quoted description when the id is not found in source. Every
    // view looked up here must therefore exist in the inflated layout, or binding stops at the
    // first one missing.
    view = finder.findRequiredView(source, 2131296867, "field 'rvTitle'");
    target.rvTitle = finder.castView(view, 2131296867, "field 'rvTitle'");
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
    view = finder.findRequiredView(source, 2131297171, "field 'tvSalesVolume' and method 'onViewClicked'");
    target.tvSalesVolume = finder.castView(view, 2131297171, "field 'tvSalesVolume'");
    // The debouncing listener ignores clicks that arrive before its previously posted re-enable
    // has run. A quick double tap therefore reaches onViewClicked once instead of reloading twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296600, "field 'ivShopCar' and method 'onViewClicked'");
    target.ivShopCar = finder.castView(view, 2131296600, "field 'ivShopCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297174, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = finder.castView(view, 2131297174, "field 'tvSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296692, "field 'llSelect'");
    target.llSelect = finder.castView(view, 2131296692, "field 'llSelect'");
    // The three sort buttons, the sales label, the cart icon, the select label and the last view
    // below all share one handler. onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, 2131296813, "field 'rbSalesVolume' and method 'onViewClicked'");
    target.rbSalesVolume = finder.castView(view, 2131296813, "field 'rbSalesVolume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296804, "field 'rbInventory' and method 'onViewClicked'");
    target.rbInventory = finder.castView(view, 2131296804, "field 'rbInventory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296809, "field 'rbPrice' and method 'onViewClicked'");
    target.rbPrice = finder.castView(view, 2131296809, "field 'rbPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio group itself gets no listener; clicks are handled on its buttons individually.
    view = finder.findRequiredView(source, 2131296827, "field 'rg'");
    target.rg = finder.castView(view, 2131296827, "field 'rg'");
    view = finder.findRequiredView(source, 2131296304, "field 'bannerEmpty'");
    target.bannerEmpty = finder.castView(view, 2131296304, "field 'bannerEmpty'");
    view = finder.findRequiredView(source, 2131296653, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, 2131296653, "field 'llEmpty'");
    // This view only gets a click listener, so no field keeps it and unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, 2131296604, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the twelve fields assigned in bind. A field added to bind needs a matching
    // line here.
    target.rvTitle = null;
    target.stateLayout = null;
    target.tvSalesVolume = null;
    target.ivShopCar = null;
    target.tvSelect = null;
    target.llSelect = null;
    target.rbSalesVolume = null;
    target.rbInventory = null;
    target.rbPrice = null;
    target.rg = null;
    target.bannerEmpty = null;
    target.llEmpty = null;
  }
}
