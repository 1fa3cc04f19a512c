/*
 * Binds the detail activity's view fields and click handlers to the views of its inflated layout.
 * bind looks up each required view by its id on the source through the Finder, casts it to the
 * field's declared type and stores it on the target. Five of the lookups also attach a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind clears the fields bind
 * assigned, so bind must run before the fields are read and unbind after they are no longer
 * needed.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class IsellDetailActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.ucmanage.IsellDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures target rather than view, so
    // reassigning view later does not change which method a click reaches.
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent from the source, so every listed view must exist in the layout.
    view = finder.findRequiredView(source, 2131297198, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, 2131297198, "field 'tvStatus'");
    view = finder.findRequiredView(source, 2131296534, "field 'iv'");
    target.iv = finder.castView(view, 2131296534, "field 'iv'");
    view = finder.findRequiredView(source, 2131297112, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297112, "field 'tvName'");
    view = finder.findRequiredView(source, 2131297103, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131297103, "field 'tvMoney'");
    // The description names both the field and the method because this view is stored on the
    // target and also gets a click listener.
    view = finder.findRequiredView(source, 2131296836, "field 'rlCarInfo' and method 'onViewClicked'");
    target.rlCarInfo = finder.castView(view, 2131296836, "field 'rlCarInfo'");
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once instead of starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source forwards the clicked view, and onViewClicked picks the action by that
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297073, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = finder.castView(view, 2131297073, "field 'tvKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297114, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, 2131297114, "field 'tvNickName'");
    view = finder.findRequiredView(source, 2131296677, "field 'llNickName'");
    target.llNickName = finder.castView(view, 2131296677, "field 'llNickName'");
    view = finder.findRequiredView(source, 2131297127, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, 2131297127, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, 2131296680, "field 'llOrderNo'");
    target.llOrderNo = finder.castView(view, 2131296680, "field 'llOrderNo'");
    view = finder.findRequiredView(source, 2131297028, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, 2131297028, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, 2131296648, "field 'llCreateTime'");
    target.llCreateTime = finder.castView(view, 2131296648, "field 'llCreateTime'");
    view = finder.findRequiredView(source, 2131297135, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, 2131297135, "field 'tvPayTime'");
    view = finder.findRequiredView(source, 2131296682, "field 'llPayTime'");
    target.llPayTime = finder.castView(view, 2131296682, "field 'llPayTime'");
    view = finder.findRequiredView(source, 2131296994, "field 'tvCancleTime'");
    target.tvCancleTime = finder.castView(view, 2131296994, "field 'tvCancleTime'");
    view = finder.findRequiredView(source, 2131296639, "field 'llCancleTime'");
    target.llCancleTime = finder.castView(view, 2131296639, "field 'llCancleTime'");
    view = finder.findRequiredView(source, 2131296969, "field 'tvApplyRefund'");
    target.tvApplyRefund = finder.castView(view, 2131296969, "field 'tvApplyRefund'");
    view = finder.findRequiredView(source, 2131296626, "field 'llApplyRefund'");
    target.llApplyRefund = finder.castView(view, 2131296626, "field 'llApplyRefund'");
    // Both bottom buttons share the same handler; the activity tells them apart by id and, for the
    // right one, by its current label.
    view = finder.findRequiredView(source, 2131296327, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, 2131296327, "field 'btnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296336, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, 2131296336, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296925, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, 2131296925, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131296879, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131296879, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131296630, "field 'llBottom'");
    target.llBottom = finder.castView(view, 2131296630, "field 'llBottom'");
    view = finder.findRequiredView(source, 2131297164, "field 'tvRefundSuccessTime'");
    target.tvRefundSuccessTime = finder.castView(view, 2131297164, "field 'tvRefundSuccessTime'");
    view = finder.findRequiredView(source, 2131296687, "field 'llRefundSuccessTime'");
    target.llRefundSuccessTime = finder.castView(view, 2131296687, "field 'llRefundSuccessTime'");
    // This view has a method binding only: it is never stored on the target, which is why unbind
    // has no field to clear for it.
    view = finder.findRequiredView(source, 2131296550, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field assigned in bind so the activity keeps no references to its views; the click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvStatus = null;
    target.iv = null;
    target.tvName = null;
    target.tvMoney = null;
    target.rlCarInfo = null;
    target.tvKefu = null;
    target.tvNickName = null;
    target.llNickName = null;
    target.tvOrderNo = null;
    target.llOrderNo = null;
    target.tvCreateTime = null;
    target.llCreateTime = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvCancleTime = null;
    target.llCancleTime = null;
    target.tvApplyRefund = null;
    target.llApplyRefund = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.llBottom = null;
    target.tvRefundSuccessTime = null;
    target.llRefundSuccessTime = null;
  }
}
