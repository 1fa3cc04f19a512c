/*
 * Binds the activity's view fields to views that are looked up by integer id in a source, and
 * releases them again. bind fetches each required view through the ButterKnife Finder, casts it to
 * the field's type, and attaches a debouncing click listener to the button that calls
 * onViewClicked. unbind nulls every field that bind set.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets one binder serve UCBaseFillActivity and any subclass, because all fields
 * and onViewClicked are reached through T.
 */
public class UCBaseFillActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCBaseFillActivity > implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error that ButterKnife raises when no view
    // with this id exists, so a missing view fails at bind time rather than as a later null.
    view = finder.findRequiredView(source, 2131296879, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131296879, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131296868, "field 'rvTxtCar'");
    target.rvTxtCar = finder.castView(view, 2131296868, "field 'rvTxtCar'");
    view = finder.findRequiredView(source, 2131296869, "field 'rvTxtOwner'");
    target.rvTxtOwner = finder.castView(view, 2131296869, "field 'rvTxtOwner'");
    view = finder.findRequiredView(source, 2131296862, "field 'rvImg'");
    target.rvImg = finder.castView(view, 2131296862, "field 'rvImg'");
    view = finder.findRequiredView(source, 2131296456, "field 'etDes'");
    target.etDes = finder.castView(view, 2131296456, "field 'etDes'");
    view = finder.findRequiredView(source, 2131297038, "field 'tvDes'");
    target.tvDes = finder.castView(view, 2131297038, "field 'tvDes'");
    view = finder.findRequiredView(source, 2131296420, "field 'etCarPrice'");
    target.etCarPrice = finder.castView(view, 2131296420, "field 'etCarPrice'");
    view = finder.findRequiredView(source, 2131296997, "field 'tvCarPriceUnit'");
    target.tvCarPriceUnit = finder.castView(view, 2131296997, "field 'tvCarPriceUnit'");
    view = finder.findRequiredView(source, 2131297152, "field 'tvPriceDes'");
    target.tvPriceDes = finder.castView(view, 2131297152, "field 'tvPriceDes'");
    view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296317, "field 'btn'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked, and through it validation and the submit dialog, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296706, "field 'llTop'");
    target.llTop = finder.castView(view, 2131296706, "field 'llTop'");
    view = finder.findRequiredView(source, 2131296621, "field 'linePrice'");
    // No castView call here because the field is declared as a plain View. The same applies to
    // container below.
    target.linePrice = view;
    view = finder.findRequiredView(source, 2131296650, "field 'llDes'");
    target.llDes = finder.castView(view, 2131296650, "field 'llDes'");
    view = finder.findRequiredView(source, 2131296568, "field 'ivLarge'");
    target.ivLarge = finder.castView(view, 2131296568, "field 'ivLarge'");
    view = finder.findRequiredView(source, 2131296374, "field 'container'");
    target.container = view;
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the fields that bind set. After it runs, any code that touches these
    // fields gets null.
    target.scrollView = null;
    target.rvTxtCar = null;
    target.rvTxtOwner = null;
    target.rvImg = null;
    target.etDes = null;
    target.tvDes = null;
    target.etCarPrice = null;
    target.tvCarPriceUnit = null;
    target.tvPriceDes = null;
    target.btn = null;
    target.llTop = null;
    target.linePrice = null;
    target.llDes = null;
    target.ivLarge = null;
    target.container = null;
  }
}
