/*
 * Confirming "我要提现" in the money dialog opens MyWalletActivity through the adapter's activity. The
 * close button does nothing.
 */
package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.ui.activity.person.MyWalletActivity;
import com.bribeno.ecarseller.util.DialogHelper;

class WalletWithdrawListener implements DialogHelper.ActionCallback {
    final OrderActionClickListener parent;

    WalletWithdrawListener(OrderActionClickListener orderActionClickListener) {
        this.parent = orderActionClickListener;
    }

    @Override
    public void onConfirm() {
        this.parent.adapter.activity.startActivity3(MyWalletActivity.class);
    }

    @Override
    public void cancel() {
    }
}
