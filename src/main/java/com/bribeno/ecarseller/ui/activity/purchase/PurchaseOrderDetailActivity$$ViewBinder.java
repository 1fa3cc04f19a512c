/*
 * Binds the order detail activity's views: bind looks up each layout view in the given source by
 * id, casts it to the target field's type and stores it on the activity, and unbind clears the
 * same fields again. Four of the views (iv, tvService, btnLeft and btnRight) also get a click
 * listener that forwards to the activity's single onViewClicked handler, which then branches on
 * the clicked view's id. The field set and the ids here must stay in step with the @Bind and
 * @OnClick annotations on the activity, because this binder is what fills them.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

/**
 * Generic over T so the same binder also serves subclasses of the activity, since those inherit
 * the bound fields.
 */
public class PurchaseOrderDetailActivity$$ViewBinder<T extends PurchaseOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind and fills 29 fields in a fixed order, four of them with click wiring; any
   * required view absent from the layout makes findRequiredView throw, and the description string
   * becomes part of that error message.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused scratch variable that keeps the found view so it can be both assigned to the field
    // and given a listener.
    View view;
    // The description names both the field and the method because this view serves both; a missing
    // view is reported as breaking both.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    // castView converts the plain View to the field's declared type and reports a type mismatch
    // with the id and description rather than failing later.
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    // The debouncing listener suppresses a rapid second click, so taps on this view reach
    // onViewClicked at most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Display-only views like this one are bound without a listener, so clicks on them never reach
    // onViewClicked.
    target.tvTitleStatus = finder.castView(finder.findRequiredView(source, R.id.tv_title_status, "field 'tvTitleStatus'"), R.id.tv_title_status, "field 'tvTitleStatus'");

    target.tvHint = finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");

    target.tvConsignee = finder.castView(finder.findRequiredView(source, R.id.tv_consignee, "field 'tvConsignee'"), R.id.tv_consignee, "field 'tvConsignee'");

    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");

    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");

    target.tvShopName = finder.castView(finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");

    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");

    // The service text view is clickable as well as bound; it goes through the same debounced path
    // as the other three clickable views.
    view = finder.findRequiredView(source, R.id.tvService, "field 'tvService' and method 'onViewClicked'");
    target.tvService = finder.castView(view, R.id.tvService, "field 'tvService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");

    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");

    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");

    target.tvOrderNo = finder.castView(finder.findRequiredView(source, R.id.tv_OrderNo, "field 'tvOrderNo'"), R.id.tv_OrderNo, "field 'tvOrderNo'");

    target.llOrderNo = finder.castView(finder.findRequiredView(source, R.id.ll_orderNo, "field 'llOrderNo'"), R.id.ll_orderNo, "field 'llOrderNo'");

    target.tvBuyTime = finder.castView(finder.findRequiredView(source, R.id.tv_buy_time, "field 'tvBuyTime'"), R.id.tv_buy_time, "field 'tvBuyTime'");

    target.llBuyTime = finder.castView(finder.findRequiredView(source, R.id.ll_buy_time, "field 'llBuyTime'"), R.id.ll_buy_time, "field 'llBuyTime'");

    target.tvPayType = finder.castView(finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'"), R.id.tv_pay_type, "field 'tvPayType'");

    target.llPayType = finder.castView(finder.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType'"), R.id.ll_pay_type, "field 'llPayType'");

    target.tvPayTime = finder.castView(finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'"), R.id.tv_pay_time, "field 'tvPayTime'");

    target.llPayTime = finder.castView(finder.findRequiredView(source, R.id.ll_pay_time, "field 'llPayTime'"), R.id.ll_pay_time, "field 'llPayTime'");

    target.tvDeliveryTime = finder.castView(finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'"), R.id.tv_delivery_time, "field 'tvDeliveryTime'");

    target.llDeliveryTime = finder.castView(finder.findRequiredView(source, R.id.ll_delivery_time, "field 'llDeliveryTime'"), R.id.ll_delivery_time, "field 'llDeliveryTime'");

    // The left button's click is routed to onViewClicked, which decides what to do from the
    // button's current text, not from this binding.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The right button follows the same pattern as the left one, with its action also chosen from
    // its text at click time.
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The refresh layout and scroll view bound next are used together by the activity to drive
    // pull-to-refresh.
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");

    target.tvWaitMoney = finder.castView(finder.findRequiredView(source, R.id.tv_wait_money, "field 'tvWaitMoney'"), R.id.tv_wait_money, "field 'tvWaitMoney'");

    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");

    target.tvMsg = finder.castView(finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'"), R.id.tv_msg, "field 'tvMsg'");

    target.llMsg = finder.castView(finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg'"), R.id.ll_msg, "field 'llMsg'");
  }

  /**
   * Nulls every field bound above so the activity no longer holds the views; the click listeners
   * are left on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // The order of these assignments matches bind, which makes it easy to check that no field is
    // left behind when one is added.
    target.iv = null;
    target.tvTitleStatus = null;
    target.tvHint = null;
    target.tvConsignee = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvShopName = null;
    target.tvStatus = null;
    target.tvService = null;
    target.recyclerView = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvOrderNo = null;
    target.llOrderNo = null;
    target.tvBuyTime = null;
    target.llBuyTime = null;
    target.tvPayType = null;
    target.llPayType = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvDeliveryTime = null;
    target.llDeliveryTime = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.swipeRefreshLayout = null;
    target.tvWaitMoney = null;
    target.scrollView = null;
    target.tvMsg = null;
    target.llMsg = null;
  }
}
