/*
 * Binds the views of MyBankActivity's layout to its fields and routes five of them to its single
 * click handler. Each field is looked up by resource id with findRequiredView, which fails with
 * the quoted description if the view is absent. It is then cast to the field's type with castView.
 * The same local `view` is reused, so each listener goes on the view found just before it. unbind
 * clears every field that bind set, so views are not referenced after the screen is torn down.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class MyBankActivity$$ViewBinder<T extends MyBankActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind, before the activity uses any bound field. `source` is the object the
   * Finder searches, normally the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard'");
    target.tvBankCard = finder.castView(view, R.id.tv_bank_card, "field 'tvBankCard'");
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
    // DebouncingOnClickListener drops rapid repeat clicks; every clickable view forwards to the
    // same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain' and method 'onViewClicked'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onViewClicked'");
    target.llRecharge = finder.castView(view, R.id.ll_recharge, "field 'llRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw' and method 'onViewClicked'");
    target.llWithdraw = finder.castView(view, R.id.ll_withdraw, "field 'llWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_capital, "field 'llCapital' and method 'onViewClicked'");
    target.llCapital = finder.castView(view, R.id.ll_capital, "field 'llCapital'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The refresh layout and scroll view are bound without listeners; the activity attaches its
    // own refresh listener in initData.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Nulls exactly the nine fields assigned in bind; listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvBankCard = null;
    target.tvCopy = null;
    target.tvExplain = null;
    target.tvBalance = null;
    target.llRecharge = null;
    target.llWithdraw = null;
    target.llCapital = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
  }
}
