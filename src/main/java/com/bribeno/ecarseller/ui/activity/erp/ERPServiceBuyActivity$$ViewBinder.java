/*
 * Connects an ERPServiceBuyActivity to its package list container, total label and pay button.
 * Taps on tv_pay go through a debouncing listener to onViewClicked, and unbind clears the three
 * fields.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ERPServiceBuyActivity$$ViewBinder<T extends ERPServiceBuyActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_choice, "field 'llChoice'");
    target.llChoice = finder.castView(view, R.id.ll_choice, "field 'llChoice'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    // Repeated rapid taps on the pay button are collapsed before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind the fields are null, so a list callback that arrives late and touches llChoice
    // or tvAllMoney would find no views.
    target.llChoice = null;
    target.tvAllMoney = null;
    target.tvPay = null;
  }
}
