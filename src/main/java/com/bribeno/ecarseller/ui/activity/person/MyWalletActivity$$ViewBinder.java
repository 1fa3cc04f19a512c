/*
 * Looks up MyWalletActivity's views by id, stores ten of them in its fields, and routes taps on
 * seven views to the activity's single onClick, which tells them apart by view id. bind looks
 * views up in source, so it has to run once the wallet layout is in place and before the activity
 * reads any of these fields; unbind then clears the same ten fields.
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

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup uses findRequiredView, so a layout
    // missing any of these ids makes binding fail instead of leaving a field null.
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_l, "field 'swipeRefreshL'");
    // castView turns the found View into the field's declared type; the quoted description only
    // serves to name the field if that lookup or cast fails.
    target.swipeRefreshL = finder.castView(view, R.id.swipe_refresh_l, "field 'swipeRefreshL'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_wx_money, "field 'tvWxMoney'");
    target.tvWxMoney = finder.castView(view, R.id.tv_wx_money, "field 'tvWxMoney'");
    view = finder.findRequiredView(source, R.id.tv_ali_money, "field 'tvAliMoney'");
    target.tvAliMoney = finder.castView(view, R.id.tv_ali_money, "field 'tvAliMoney'");
    view = finder.findRequiredView(source, R.id.tv_wx_bind, "field 'tvWxBind'");
    target.tvWxBind = finder.castView(view, R.id.tv_wx_bind, "field 'tvWxBind'");
    view = finder.findRequiredView(source, R.id.tv_ali_bind, "field 'tvAliBind'");
    target.tvAliBind = finder.castView(view, R.id.tv_ali_bind, "field 'tvAliBind'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // The WeChat row is both a stored field and a click source, so the one lookup is cast into
    // llMyWX and then given a listener; the Alipay row below repeats this.
    view = finder.findRequiredView(source, R.id.ll_my_wx, "field 'llMyWX' and method 'onClick'");
    target.llMyWX = finder.castView(view, R.id.ll_my_wx, "field 'llMyWX'");
    // DebouncingOnClickListener drops taps that follow each other too quickly, so a double tap on
    // this row does not start two bind or unbind flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_ali, "field 'llMyAli' and method 'onClick'");
    target.llMyAli = finder.castView(view, R.id.ll_my_ali, "field 'llMyAli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view and the three after it only get click handlers; no field keeps them, which is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.txt_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_payPwd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the ten fields that bind assigned, so the activity no longer holds the views;
    // the click listeners set in bind are not removed here.
    target.swipeRefreshL = null;
    target.llTop = null;
    target.tvBalance = null;
    target.tvWxMoney = null;
    target.tvAliMoney = null;
    target.tvWxBind = null;
    target.tvAliBind = null;
    target.scrollView = null;
    target.llMyWX = null;
    target.llMyAli = null;
  }
}
