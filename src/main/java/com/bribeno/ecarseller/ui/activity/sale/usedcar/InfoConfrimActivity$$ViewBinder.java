/*
 * Wires the confirmation screen's views into an InfoConfrimActivity. bind looks up each view by
 * resource id in source, casts it to the field's type and stores it on the target. It also gives
 * the two residence labels and the submit button debounced click listeners that all call
 * target.onViewClicked(v). unbind clears every field bind set, so it belongs after bind, and
 * afterwards the target no longer holds the view references.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class InfoConfrimActivity$$ViewBinder<T extends InfoConfrimActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it matters only for the three views that get a
    // listener, which is attached to the view just found.
    View view;
    // findRequiredView fails for a missing id instead of returning null, and the quoted
    // description names the field in that error; castView takes the same id and description for
    // the case where the view is not of the field's type.
    view = finder.findRequiredView(source, 2131296470, "field 'etSellerName'");
    target.etSellerName = finder.castView(view, 2131296470, "field 'etSellerName'");
    view = finder.findRequiredView(source, 2131296468, "field 'etSellerId'");
    target.etSellerId = finder.castView(view, 2131296468, "field 'etSellerId'");
    view = finder.findRequiredView(source, 2131296418, "field 'etBuyerName'");
    target.etBuyerName = finder.castView(view, 2131296418, "field 'etBuyerName'");
    view = finder.findRequiredView(source, 2131296416, "field 'etBuyerId'");
    target.etBuyerId = finder.castView(view, 2131296416, "field 'etBuyerId'");
    view = finder.findRequiredView(source, 2131296417, "field 'etBuyerAddress'");
    target.etBuyerAddress = finder.castView(view, 2131296417, "field 'etBuyerAddress'");
    view = finder.findRequiredView(source, 2131296987, "field 'tvBuyerHuji' and method 'onViewClicked'");
    target.tvBuyerHuji = finder.castView(view, 2131296987, "field 'tvBuyerHuji'");
    // The listener passes the clicked view on, so onViewClicked tells the three clickable views
    // apart by id; DebouncingOnClickListener swallows repeat clicks fired in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296419, "field 'etBuyerPhone'");
    target.etBuyerPhone = finder.castView(view, 2131296419, "field 'etBuyerPhone'");
    view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296317, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296469, "field 'etSellerAddress'");
    target.etSellerAddress = finder.castView(view, 2131296469, "field 'etSellerAddress'");
    view = finder.findRequiredView(source, 2131297178, "field 'tvSellerHuji' and method 'onViewClicked'");
    target.tvSellerHuji = finder.castView(view, 2131297178, "field 'tvSellerHuji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296471, "field 'etSellerPhone'");
    target.etSellerPhone = finder.castView(view, 2131296471, "field 'etSellerPhone'");
    // The containers llSeller and llLicense are bound only so the activity can show one section
    // and hide the other.
    view = finder.findRequiredView(source, 2131296693, "field 'llSeller'");
    target.llSeller = finder.castView(view, 2131296693, "field 'llSeller'");
    view = finder.findRequiredView(source, 2131296460, "field 'etLicenseName'");
    target.etLicenseName = finder.castView(view, 2131296460, "field 'etLicenseName'");
    view = finder.findRequiredView(source, 2131296459, "field 'etLicenseId'");
    target.etLicenseId = finder.castView(view, 2131296459, "field 'etLicenseId'");
    view = finder.findRequiredView(source, 2131296663, "field 'llLicense'");
    target.llLicense = finder.castView(view, 2131296663, "field 'llLicense'");
    view = finder.findRequiredView(source, 2131296458, "field 'etLicenseAddress'");
    target.etLicenseAddress = finder.castView(view, 2131296458, "field 'etLicenseAddress'");
  }

  /**
   * Nulls exactly the sixteen fields bound above; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.etSellerName = null;
    target.etSellerId = null;
    target.etBuyerName = null;
    target.etBuyerId = null;
    target.etBuyerAddress = null;
    target.tvBuyerHuji = null;
    target.etBuyerPhone = null;
    target.btn = null;
    target.etSellerAddress = null;
    target.tvSellerHuji = null;
    target.etSellerPhone = null;
    target.llSeller = null;
    target.etLicenseName = null;
    target.etLicenseId = null;
    target.llLicense = null;
    target.etLicenseAddress = null;
  }
}
