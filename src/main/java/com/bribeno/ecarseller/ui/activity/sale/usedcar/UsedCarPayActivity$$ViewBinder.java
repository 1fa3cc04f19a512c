/*
 * Looks up each view the pay screen needs from the source, casts it and stores it in the matching
 * field of the target. It also wires the confirm button's clicks to the target's no-argument
 * handler, and unbind later clears the same fields.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UsedCarPayActivity$$ViewBinder<T extends UsedCarPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The view variable is reused for every lookup, and each description string names the field
    // that ButterKnife reports if a required view is absent.
    View view;
    view = finder.findRequiredView(source, 2131297103, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131297103, "field 'tvMoney'");
    view = finder.findRequiredView(source, 2131296821, "field 'rbWx'");
    target.rbWx = finder.castView(view, 2131296821, "field 'rbWx'");
    view = finder.findRequiredView(source, 2131296794, "field 'rbAlipay'");
    target.rbAlipay = finder.castView(view, 2131296794, "field 'rbAlipay'");
    view = finder.findRequiredView(source, 2131296791, "field 'rbSNPay'");
    target.rbSNPay = finder.castView(view, 2131296791, "field 'rbSNPay'");
    view = finder.findRequiredView(source, 2131296827, "field 'rg'");
    target.rg = finder.castView(view, 2131296827, "field 'rg'");
    view = finder.findRequiredView(source, 2131297203, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, 2131297203, "field 'tvSure'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // which the activity gates again with its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, 2131297183, "field 'tvService'");
    target.tvService = finder.castView(view, 2131297183, "field 'tvService'");
    view = finder.findRequiredView(source, 2131297062, "field 'tvHint'");
    target.tvHint = finder.castView(view, 2131297062, "field 'tvHint'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bind set, so the target no longer holds these view references after
    // unbinding.
    target.tvMoney = null;
    target.rbWx = null;
    target.rbAlipay = null;
    target.rbSNPay = null;
    target.rg = null;
    target.tvSure = null;
    target.tvService = null;
    target.tvHint = null;
  }
}
