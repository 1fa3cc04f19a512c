/*
 * Connects the views of a RegisterQueryDetailActivity to its fields and to its click handler, and
 * later clears those fields. bind looks up each view in source by integer id through the
 * ButterKnife Finder, casts it to the field's type and stores it on target. Six views (btn, the
 * four seller and buyer ID images and ivLicense) also get a click listener that forwards to
 * target.onViewClicked. unbind sets the same 28 fields back to null, so once it has run, every
 * bound field of the activity reads as null until bind runs again.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.photoview.PhotoView;

/**
 * The bound fields have no access modifier, so this binder has to sit in the same package as the
 * activity to assign them; T lets it bind the activity or any subclass of it.
 */
public class RegisterQueryDetailActivity$$ViewBinder<T extends RegisterQueryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each view that needs a listener, so the same instance is both stored in
    // the field and given the click handler.
    View view;
    // findRequiredView fails when source has no view with this id; the description string names
    // the field and method in that failure.
    view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onViewClicked'");
    target.btn = (Button) finder.castView(view, 2131296317, "field 'btn'");
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap on btn reaches
    // onViewClicked once rather than opening the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seller front and back ID images follow the same pattern as btn: their taps also go to
    // onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, 2131296597, "field 'ivSellerIDZ' and method 'onViewClicked'");
    target.ivSellerIDZ = (ImageView) finder.castView(view, 2131296597, "field 'ivSellerIDZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296596, "field 'ivSellerIDF' and method 'onViewClicked'");
    target.ivSellerIDF = (ImageView) finder.castView(view, 2131296596, "field 'ivSellerIDF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Buyer ID images, wired exactly like the seller ones above.
    view = finder.findRequiredView(source, 2131296546, "field 'ivBuyerIDZ' and method 'onViewClicked'");
    target.ivBuyerIDZ = (ImageView) finder.castView(view, 2131296546, "field 'ivBuyerIDZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296545, "field 'ivBuyerIDF' and method 'onViewClicked'");
    target.ivBuyerIDF = (ImageView) finder.castView(view, 2131296545, "field 'ivBuyerIDF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views that need no click handling are looked up and cast in a single
    // expression, without keeping them in view.
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, 2131296925, "field 'swipeRefreshLayout'"), 2131296925, "field 'swipeRefreshLayout'");
    target.scrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, 2131296879, "field 'scrollView'"), 2131296879, "field 'scrollView'");
    // ivLarge is only stored here; its click listener is set later by showZoomImage each time an
    // image is enlarged.
    target.ivLarge = (PhotoView) finder.castView((View) finder.findRequiredView(source, 2131296568, "field 'ivLarge'"), 2131296568, "field 'ivLarge'");
    target.tvSellerName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297016, "field 'tvSellerName'"), 2131297016, "field 'tvSellerName'");
    target.tvSellerAddress = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297177, "field 'tvSellerAddress'"), 2131297177, "field 'tvSellerAddress'");
    target.tvSellerPhone = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297179, "field 'tvSellerPhone'"), 2131297179, "field 'tvSellerPhone'");
    target.tvBuyerName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296988, "field 'tvBuyerName'"), 2131296988, "field 'tvBuyerName'");
    target.tvBuyerIDNumber = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296985, "field 'tvBuyerIDNumber'"), 2131296985, "field 'tvBuyerIDNumber'");
    target.tvBuyerAddress = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296986, "field 'tvBuyerAddress'"), 2131296986, "field 'tvBuyerAddress'");
    target.tvBuyerPhone = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296989, "field 'tvBuyerPhone'"), 2131296989, "field 'tvBuyerPhone'");
    target.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297119, "field 'tvNumber'"), 2131297119, "field 'tvNumber'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297204, "field 'tvTime'"), 2131297204, "field 'tvTime'");
    target.tvPayOther = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297134, "field 'tvPayOther'"), 2131297134, "field 'tvPayOther'");
    target.tvSellerIDNumber = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297176, "field 'tvSellerIDNumber'"), 2131297176, "field 'tvSellerIDNumber'");
    target.tvSellerResidence = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297180, "field 'tvSellerResidence'"), 2131297180, "field 'tvSellerResidence'");
    target.tvBuyerResidence = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296990, "field 'tvBuyerResidence'"), 2131296990, "field 'tvBuyerResidence'");
    target.tvIsCode = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297071, "field 'tvIsCode'"), 2131297071, "field 'tvIsCode'");
    // llSeller and llLicense are plain containers whose visibility the activity switches after
    // loading, depending on the seller type.
    target.llSeller = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131296693, "field 'llSeller'"), 2131296693, "field 'llSeller'");
    target.tvLinceseName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297082, "field 'tvLinceseName'"), 2131297082, "field 'tvLinceseName'");
    target.tvLicenseIDNumber = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297080, "field 'tvLicenseIDNumber'"), 2131297080, "field 'tvLicenseIDNumber'");
    // ivLicense is the sixth and last view given a click listener; it is bound after the license
    // text fields but is handled just like the ID images.
    view = finder.findRequiredView(source, 2131296570, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = (ImageView) finder.castView(view, 2131296570, "field 'ivLicense'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLicense = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131296663, "field 'llLicense'"), 2131296663, "field 'llLicense'");
    target.tvLicenseAddress = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297081, "field 'tvLicenseAddress'"), 2131297081, "field 'tvLicenseAddress'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the fields; the listeners set in bind stay on the views themselves.
    target.btn = null;
    target.ivSellerIDZ = null;
    target.ivSellerIDF = null;
    target.ivBuyerIDZ = null;
    target.ivBuyerIDF = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.ivLarge = null;
    target.tvSellerName = null;
    target.tvSellerAddress = null;
    target.tvSellerPhone = null;
    target.tvBuyerName = null;
    target.tvBuyerIDNumber = null;
    target.tvBuyerAddress = null;
    target.tvBuyerPhone = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvPayOther = null;
    target.tvSellerIDNumber = null;
    target.tvSellerResidence = null;
    target.tvBuyerResidence = null;
    target.tvIsCode = null;
    target.llSeller = null;
    target.tvLinceseName = null;
    target.tvLicenseIDNumber = null;
    target.ivLicense = null;
    target.llLicense = null;
    target.tvLicenseAddress = null;
  }
}
