/*
 * Binds the seven views of IDRecognizeActivity and sends clicks on the submit button and both
 * ID-card photo views to one onViewClicked(View) handler, which tells them apart by view id. The
 * two icon views, the scroll view and the flexbox are bound without listeners. unbind nulls every
 * field that bind set.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class IDRecognizeActivity$$ViewBinder<T extends IDRecognizeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // Each listener passes the clicked view on, so the activity can switch on p0.getId(); the
    // debouncing drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_seller_z, "field 'ivSellerZ' and method 'onViewClicked'");
    target.ivSellerZ = finder.castView(view, R.id.iv_seller_z, "field 'ivSellerZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon overlays get no listener; they are bound so the activity can hide them once a photo
    // is accepted.
    view = finder.findRequiredView(source, R.id.iv_seller_z_icon, "field 'ivSellerZIcon'");
    target.ivSellerZIcon = finder.castView(view, R.id.iv_seller_z_icon, "field 'ivSellerZIcon'");
    view = finder.findRequiredView(source, R.id.iv_seller_f, "field 'ivSellerF' and method 'onViewClicked'");
    target.ivSellerF = finder.castView(view, R.id.iv_seller_f, "field 'ivSellerF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_seller_f_icon, "field 'ivSellerFIcon'");
    target.ivSellerFIcon = finder.castView(view, R.id.iv_seller_f_icon, "field 'ivSellerFIcon'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // castView casts to the field's declared type, so a layout element of another type fails at
    // bind time rather than later.
    view = finder.findRequiredView(source, R.id.fbl, "field 'fbl'");
    target.fbl = finder.castView(view, R.id.fbl, "field 'fbl'");
  }

  /**
   * This must mirror bind: a field added there needs clearing here so the views are not held after
   * teardown.
   */
  @Override public void unbind(T target) {
    target.btn = null;
    target.ivSellerZ = null;
    target.ivSellerZIcon = null;
    target.ivSellerF = null;
    target.ivSellerFIcon = null;
    target.scrollView = null;
    target.fbl = null;
  }
}
