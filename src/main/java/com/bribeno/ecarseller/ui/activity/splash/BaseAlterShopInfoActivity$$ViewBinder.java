/*
 * Fills the view fields of a BaseAlterShopInfoActivity, or a subclass of it, from its layout and
 * clears them again. bind looks each view up by resource id through the Finder, casts it to the
 * field's type and stores it on the target. The brand input, the address input, the sample link
 * and the shop image also get a click listener that forwards to target.onViewClicked. unbind sets
 * the same nine fields back to null, so the fields are only usable between a bind and the next
 * unbind.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class BaseAlterShopInfoActivity$$ViewBinder<T extends BaseAlterShopInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not found in source, and
    // castView fails the same way when the view does not have the field's type, so a layout
    // mismatch shows up at bind time and not later as a null field.
    view = finder.findRequiredView(source, R.id.tv_title_shop_name, "field 'tvTitleShopName'");
    target.tvTitleShopName = finder.castView(view, R.id.tv_title_shop_name, "field 'tvTitleShopName'");
    view = finder.findRequiredView(source, R.id.et_content_shop_name, "field 'etContentShopName'");
    target.etContentShopName = finder.castView(view, R.id.et_content_shop_name, "field 'etContentShopName'");
    view = finder.findRequiredView(source, R.id.tv_title_brand, "field 'tvTitleBrand'");
    target.tvTitleBrand = finder.castView(view, R.id.tv_title_brand, "field 'tvTitleBrand'");
    // The description names both the field and the method because this view is also given a click
    // listener below.
    view = finder.findRequiredView(source, R.id.et_content_brand, "field 'etContentBrand' and method 'onViewClicked'");
    target.etContentBrand = finder.castView(view, R.id.et_content_brand, "field 'etContentBrand'");
    // Every listener calls the same onViewClicked, which tells the views apart by id; the
    // debouncing wrapper suppresses rapid repeat clicks.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_title_address, "field 'tvTitleAddress'");
    target.tvTitleAddress = finder.castView(view, R.id.tv_title_address, "field 'tvTitleAddress'");
    view = finder.findRequiredView(source, R.id.et_content_address, "field 'etContentAddress' and method 'onViewClicked'");
    target.etContentAddress = finder.castView(view, R.id.et_content_address, "field 'etContentAddress'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_shop_sample, "field 'tvShopSample' and method 'onViewClicked'");
    target.tvShopSample = finder.castView(view, R.id.tv_shop_sample, "field 'tvShopSample'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'onViewClicked'");
    target.ivShop = finder.castView(view, R.id.iv_shop, "field 'ivShop'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // btn is bound without a listener here, so this binder attaches no click handling to it.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
  }

  @Override
  public void unbind(final T target) {
    target.tvTitleShopName = null;
    target.etContentShopName = null;
    target.tvTitleBrand = null;
    target.etContentBrand = null;
    target.tvTitleAddress = null;
    target.etContentAddress = null;
    target.tvShopSample = null;
    target.ivShop = null;
    target.btn = null;
  }
}
