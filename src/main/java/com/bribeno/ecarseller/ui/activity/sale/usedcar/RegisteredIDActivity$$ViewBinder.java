/*
 * Binds the views of RegisteredIDActivity's layout to its fields and routes their clicks to one
 * handler. bind looks up each id through the finder and casts the view into the matching activity
 * field. Seven of those views (the four ID-card images, the license image, the type selector and
 * the submit button) also get a debouncing listener that passes the clicked view to onViewClicked,
 * which then switches on the view id. unbind sets all sixteen fields back to null, so bind must
 * run before the activity reads any of them.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

/**
 * Generic in T so that the same binder also serves subclasses of the activity; it assigns the
 * activity's fields directly, so those fields must stay non-private and in this package.
 */
public class RegisteredIDActivity$$ViewBinder<T extends RegisteredIDActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step fetches a view from source and then casts it to the field's declared type; with
   * ButterKnife, either step fails with an exception carrying the given description if the id is
   * missing or the type does not match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only long enough to assign
    // it and attach a listener.
    View view;
    // The description names both the field and the click handler, so an error for a missing view
    // shows what depends on it.
    view = finder.findRequiredView(source, R.id.iv_seller_z, "field 'ivSellerZ' and method 'onViewClicked'");
    target.ivSellerZ = finder.castView(view, R.id.iv_seller_z, "field 'ivSellerZ'");
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onViewClicked,
    // so one tap does not start two captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_seller_f, "field 'ivSellerF' and method 'onViewClicked'");
    target.ivSellerF = finder.castView(view, R.id.iv_seller_f, "field 'ivSellerF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_buyer_z, "field 'ivBuyerZ' and method 'onViewClicked'");
    target.ivBuyerZ = finder.castView(view, R.id.iv_buyer_z, "field 'ivBuyerZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_buyer_f, "field 'ivBuyerF' and method 'onViewClicked'");
    target.ivBuyerF = finder.castView(view, R.id.iv_buyer_f, "field 'ivBuyerF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four icon views get no listener; the activity only hides them once the matching upload
    // succeeds.
    view = finder.findRequiredView(source, R.id.iv_seller_z_icon, "field 'ivSellerZIcon'");
    target.ivSellerZIcon = finder.castView(view, R.id.iv_seller_z_icon, "field 'ivSellerZIcon'");
    view = finder.findRequiredView(source, R.id.iv_seller_f_icon, "field 'ivSellerFIcon'");
    target.ivSellerFIcon = finder.castView(view, R.id.iv_seller_f_icon, "field 'ivSellerFIcon'");
    view = finder.findRequiredView(source, R.id.iv_buyer_z_icon, "field 'ivBuyerZIcon'");
    target.ivBuyerZIcon = finder.castView(view, R.id.iv_buyer_z_icon, "field 'ivBuyerZIcon'");
    view = finder.findRequiredView(source, R.id.iv_buyer_f_icon, "field 'ivBuyerFIcon'");
    target.ivBuyerFIcon = finder.castView(view, R.id.iv_buyer_f_icon, "field 'ivBuyerFIcon'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSellerType is bound without a listener because the seller-type picker only rewrites its
    // text.
    view = finder.findRequiredView(source, R.id.tv_seller_type, "field 'tvSellerType'");
    target.tvSellerType = finder.castView(view, R.id.tv_seller_type, "field 'tvSellerType'");
    view = finder.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = finder.castView(view, R.id.iv_license, "field 'ivLicense'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_license_icon, "field 'ivLicenseIcon'");
    target.ivLicenseIcon = finder.castView(view, R.id.iv_license_icon, "field 'ivLicenseIcon'");
    // The three containers are bound so the seller-type picker can switch between the license
    // panel and the seller ID-card panels.
    view = finder.findRequiredView(source, R.id.ll_license, "field 'llLicense'");
    target.llLicense = finder.castView(view, R.id.ll_license, "field 'llLicense'");
    view = finder.findRequiredView(source, R.id.ll_seller_back, "field 'llSellerBack'");
    target.llSellerBack = finder.castView(view, R.id.ll_seller_back, "field 'llSellerBack'");
    view = finder.findRequiredView(source, R.id.ll_seller_font, "field 'llSellerFont'");
    target.llSellerFont = finder.castView(view, R.id.ll_seller_font, "field 'llSellerFont'");
  }

  /**
   * Clears every field that bind assigned, so the activity no longer holds its views; any use of
   * them after this call hits null.
   */
  @Override public void unbind(T target) {
    target.ivSellerZ = null;
    target.ivSellerF = null;
    target.ivBuyerZ = null;
    target.ivBuyerF = null;
    target.btn = null;
    target.ivSellerZIcon = null;
    target.ivSellerFIcon = null;
    target.ivBuyerZIcon = null;
    target.ivBuyerFIcon = null;
    target.tvSelect = null;
    target.tvSellerType = null;
    target.ivLicense = null;
    target.ivLicenseIcon = null;
    target.llLicense = null;
    target.llSellerBack = null;
    target.llSellerFont = null;
  }
}
