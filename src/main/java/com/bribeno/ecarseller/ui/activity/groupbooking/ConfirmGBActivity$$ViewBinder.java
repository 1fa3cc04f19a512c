/*
 * Binds the views of the group-booking order confirmation screen to the matching fields of a
 * ConfirmGBActivity and routes its clickable views to that activity's single click handler. bind
 * looks up every view by resource id in the given source, casts it to the field's declared type
 * and stores it on the target. It also attaches a debouncing click listener to seven of those
 * views. unbind only clears the stored field references, so calls are expected in the order bind,
 * then unbind, on the same target.
 */
package com.bribeno.ecarseller.ui.activity.groupbooking;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.ecarseller.R;

/**
 * The type parameter lets the same binder serve ConfirmGBActivity or any subclass of it, because
 * every assignment goes through the package-visible fields the activity declares.
 */
public class ConfirmGBActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.groupbooking.ConfirmGBActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView, which fails with the quoted description if the id is
   * absent from source, with castView, which converts the found View to the field's type. The
   * local view variable is reused for every step, so a listener attached in a step always refers
   * to the view found in that same step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout that lacks any of these ids makes bind fail at that lookup, so fields after it stay
    // unset; every id listed here must exist in the screen's layout.
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // The description names both the field and the method because this view is stored on the
    // target and also wired to onViewClicked; it only appears in the failure message.
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once; the handler then tells the views apart by their id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_title_product, "field 'tvTitleProduct'");
    target.tvTitleProduct = finder.castView(view, R.id.tv_title_product, "field 'tvTitleProduct'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_price_all, "field 'tvPriceAll'");
    target.tvPriceAll = finder.castView(view, R.id.tv_price_all, "field 'tvPriceAll'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_specification, "field 'tvSpecification'");
    target.tvSpecification = finder.castView(view, R.id.tv_specification, "field 'tvSpecification'");
    view = finder.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit'");
    target.tvDeposit = finder.castView(view, R.id.tv_deposit, "field 'tvDeposit'");
    view = finder.findRequiredView(source, R.id.tv_money_remain, "field 'tvMoneyRemain'");
    target.tvMoneyRemain = finder.castView(view, R.id.tv_money_remain, "field 'tvMoneyRemain'");
    view = finder.findRequiredView(source, R.id.tv_pay_wx, "field 'tvPayWx' and method 'onViewClicked'");
    target.tvPayWx = finder.castView(view, R.id.tv_pay_wx, "field 'tvPayWx'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pay_ali, "field 'tvPayAli' and method 'onViewClicked'");
    target.tvPayAli = finder.castView(view, R.id.tv_pay_ali, "field 'tvPayAli'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_g_money, "field 'ivGMoney'");
    target.ivGMoney = finder.castView(view, R.id.iv_g_money, "field 'ivGMoney'");
    view = finder.findRequiredView(source, R.id.tv_yuezhifu, "field 'tvYuezhifu'");
    target.tvYuezhifu = finder.castView(view, R.id.tv_yuezhifu, "field 'tvYuezhifu'");
    view = finder.findRequiredView(source, R.id.tv_yuezhifu1, "field 'tvYuezhifu1'");
    target.tvYuezhifu1 = finder.castView(view, R.id.tv_yuezhifu1, "field 'tvYuezhifu1'");
    view = finder.findRequiredView(source, R.id.rl_pay_yue, "field 'rlPayYue' and method 'onViewClicked'");
    target.rlPayYue = finder.castView(view, R.id.rl_pay_yue, "field 'rlPayYue'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_pay_yue_select, "field 'ivPayYueSelect'");
    target.ivPayYueSelect = finder.castView(view, R.id.iv_pay_yue_select, "field 'ivPayYueSelect'");
    view = finder.findRequiredView(source, R.id.ll_yuezhifu1, "field 'llYuezhifu1' and method 'onViewClicked'");
    target.llYuezhifu1 = finder.castView(view, R.id.ll_yuezhifu1, "field 'llYuezhifu1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_num_buy, "field 'tvNumBuy'");
    target.tvNumBuy = finder.castView(view, R.id.tv_num_buy, "field 'tvNumBuy'");
    view = finder.findRequiredView(source, R.id.tv_money_count, "field 'tvMoneyCount'");
    target.tvMoneyCount = finder.castView(view, R.id.tv_money_count, "field 'tvMoneyCount'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.iv_pay_wx_select, "field 'ivPayWxSelect'");
    target.ivPayWxSelect = finder.castView(view, R.id.iv_pay_wx_select, "field 'ivPayWxSelect'");
    view = finder.findRequiredView(source, R.id.iv_pay_ali_select, "field 'ivPayAliSelect'");
    target.ivPayAliSelect = finder.castView(view, R.id.iv_pay_ali_select, "field 'ivPayAliSelect'");
    // The agreement view has no field on the target; it is looked up only to attach the click
    // forwarding, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the 28 field references set in bind so the target no longer holds its views; the click
   * listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.stateLayout = null;
    target.llAddress = null;
    target.tvAddAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.iv = null;
    target.tvTitleProduct = null;
    target.tvDetail = null;
    target.tvPriceAll = null;
    target.tvNum = null;
    target.tvSpecification = null;
    target.tvDeposit = null;
    target.tvMoneyRemain = null;
    target.tvPayWx = null;
    target.tvPayAli = null;
    target.ivGMoney = null;
    target.tvYuezhifu = null;
    target.tvYuezhifu1 = null;
    target.rlPayYue = null;
    target.ivPayYueSelect = null;
    target.llYuezhifu1 = null;
    target.tvNumBuy = null;
    target.tvMoneyCount = null;
    target.tvSubmit = null;
    target.llBottom = null;
    target.ivPayWxSelect = null;
    target.ivPayAliSelect = null;
  }
}
