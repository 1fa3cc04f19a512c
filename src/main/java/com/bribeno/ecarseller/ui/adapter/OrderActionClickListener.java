/*
 * Handles taps on a row's rightmost order button and picks the action from the label that
 * OrderListAdapter.convert wrote for the order status. Price edits, refunds and deletes each open
 * a dialog. Each dialog's callback class reaches back into the adapter through this listener's
 * adapter and bean fields. Contacting the buyer calls the adapter directly. The money check shows
 * one of two messages depending on the withdrawal flag.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.bribeno.ecarseller.model.UcOrderListBean;
import com.bribeno.ecarseller.util.DialogHelper;

class OrderActionClickListener implements View.OnClickListener {

    final OrderListAdapter adapter;
    final TextView textView;
    final UcOrderListBean.DataBean bean;
    final UcOrderListBean.DataBean.UserInfo userInfo;
    /**
     * Taken from the order at bind time. Only "1" selects the withdraw dialog; any other value,
     * including null, shows the frozen-funds notice.
     */
    final String withdrawalStatus;

    OrderActionClickListener(OrderListAdapter adapter, TextView tv_delete, UcOrderListBean.DataBean item, UcOrderListBean.DataBean.UserInfo userInfo, String ifWithdrawal) {
        this.adapter = adapter;
        this.textView = tv_delete;
        this.bean = item;
        this.userInfo = userInfo;
        this.withdrawalStatus = ifWithdrawal;
    }

    @Override
    public void onClick(View clicked) {
        String str = this.textView.getText().toString().trim();
        // Any label not matched below falls to the empty default and does nothing.
        switch (str) {
            case "修改价格":
                DialogHelper.showEditPriceDialog(this.adapter.activity, new PriceInputListener(this));
                return;
            case "联系买家":
                this.adapter.callBuyer(this.userInfo);
                return;
            case "查看钱款":
                if ("1".equals(this.withdrawalStatus)) {
                    DialogHelper.showDialogWithCallback(this.adapter.activity, "钱款去处", "金额已存储到您的账户余额中，可在账户中进行提现", "关闭", "我要提现", new WalletWithdrawListener(this));
                    return;
                } else {
                    DialogHelper.showSimpleDialog(this.adapter.activity, "钱款去处", "资金已冻结在您账户中，如买家7日内未发起退款申请，7日后即可提现", "确认",new DialogHelper.ConfirmCallback() {
            @Override
            public void onConfirm() {
            }
        });
                    return;
                }
            case "同意退款":
                DialogHelper.showDialogWithCallback(this.adapter.activity, "退款", "是否同意退款", "取消", "确定", new AgreeRefundListener(this));
                return;
            case "删除订单":
                DialogHelper.showDialogWithCallback(this.adapter.activity, "删除", "删除后将无法查看到该订单，是否删除？", "取消", "确定", new DeleteOrderListener(this));
                return;
            default:
        }

    }
}
