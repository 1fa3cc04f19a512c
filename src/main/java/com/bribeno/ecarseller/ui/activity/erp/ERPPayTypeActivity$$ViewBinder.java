/*
 * Connects an ERPPayTypeActivity to its layout views and disconnects them again. bind looks up
 * five required views by id and casts each into the matching field. It routes taps on the tv_sure
 * confirm button to the activity's onViewClicked through a debouncing listener. unbind clears the
 * same five fields.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ERPPayTypeActivity$$ViewBinder<T extends ERPPayTypeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that names the field when the layout has no view
    // with this id, so a renamed id surfaces at bind time rather than later.
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
    target.llMoney = finder.castView(view, R.id.ll_money, "field 'llMoney'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // The debouncing listener collapses rapid repeated taps before they reach onViewClicked, which
    // applies its own canClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_money_flag, "field 'tvMoneyFlag'");
    target.tvMoneyFlag = finder.castView(view, R.id.tv_money_flag, "field 'tvMoneyFlag'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views after teardown; any later
    // access to them sees null.
    target.llMoney = null;
    target.tvSure = null;
    target.tvMoney = null;
    target.tvMoneyFlag = null;
    target.rg = null;
  }
}
