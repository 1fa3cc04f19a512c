/*
 * Handles taps on a row's middle order button by reading the label that OrderListAdapter.convert
 * set from the order status. "取消订单" opens a confirm dialog, and its confirm step goes through
 * CancelOrderConfirmListener. "联系买家" goes straight to the adapter's phone dialog. Any other label
 * is ignored.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.bribeno.ecarseller.model.UcOrderListBean;
import com.bribeno.ecarseller.util.DialogHelper;

class CancelContactClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final TextView textView;
    final UcOrderListBean.DataBean bean;
    final UcOrderListBean.DataBean.UserInfo userInfo;

    CancelContactClickListener(OrderListAdapter adapter, TextView textView, UcOrderListBean.DataBean bean, UcOrderListBean.DataBean.UserInfo userInfo) {
        this.adapter = adapter;
        this.textView = textView;
        this.bean = bean;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View view) {
        String str = this.textView.getText().toString().trim();
        // The switch keys on visible text, so renaming a label in convert without matching it here
        // silently disables the button.
        switch (str) {
            case "取消订单":
                DialogHelper.showDialogWithCallback(this.adapter.activity, "取消订单", "取消订单后买家将无法进行支付，是否确认取消？", "取消", "确定", new CancelOrderConfirmListener(this));
                return;
            case "联系买家":
                this.adapter.callBuyer(this.userInfo);
                return;
            default:
                return;
        }
    }

}
