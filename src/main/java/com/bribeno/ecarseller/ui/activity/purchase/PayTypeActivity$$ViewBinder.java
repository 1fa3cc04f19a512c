/*
 * Binds the eight views that PayTypeActivity needs from the source into its fields. The confirm
 * button, the service phone label and the title back icon also get a click listener that forwards
 * to the activity's single onViewClicked, which branches on the view id. unbind sets every bound
 * field back to null.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PayTypeActivity$$ViewBinder<T extends PayTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297103, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131297103, "field 'tvMoney'");
    view = finder.findRequiredView(source, 2131296821, "field 'rbWx'");
    target.rbWx = finder.castView(view, 2131296821, "field 'rbWx'");
    view = finder.findRequiredView(source, 2131296794, "field 'rbAlipay'");
    target.rbAlipay = finder.castView(view, 2131296794, "field 'rbAlipay'");
    view = finder.findRequiredView(source, 2131296827, "field 'rg'");
    target.rg = finder.castView(view, 2131296827, "field 'rg'");
    // The description names both the field and the method because this view serves as both; a
    // missing view makes findRequiredView throw.
    view = finder.findRequiredView(source, 2131297203, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, 2131297203, "field 'tvSure'");
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap
    // on confirm does not start a second payment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297183, "field 'tvService' and method 'onViewClicked'");
    target.tvService = finder.castView(view, 2131297183, "field 'tvService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title back icon goes through the same handler, where jumpFrom decides whether the whole
    // pay flow is exited.
    view = finder.findRequiredView(source, 2131296604, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = finder.castView(view, 2131296604, "field 'ivTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296791, "field 'rbSNPay'");
    target.rbSNPay = finder.castView(view, 2131296791, "field 'rbSNPay'");
  }

  @Override
  public void unbind(T target) {
    target.tvMoney = null;
    target.rbWx = null;
    target.rbAlipay = null;
    target.rg = null;
    target.tvSure = null;
    target.tvService = null;
    target.ivTitleLeft = null;
    target.rbSNPay = null;
  }
}
