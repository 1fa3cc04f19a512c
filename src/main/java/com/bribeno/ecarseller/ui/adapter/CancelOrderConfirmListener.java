/*
 * Confirming the cancel-order dialog sends code "1" (cancel order) for the row's order through the
 * adapter. The order and adapter come from the parent click listener. Cancelling does nothing.
 */
package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.util.DialogHelper;

class CancelOrderConfirmListener implements DialogHelper.ActionCallback {
    final CancelContactClickListener parent;

    CancelOrderConfirmListener(CancelContactClickListener cancelContactClickListener) {
        this.parent = cancelContactClickListener;
    }

    @Override
    public void onConfirm() {
        parent.adapter.updateOrderStatus(parent.bean.getId(), "1", null);
    }

    @Override
    public void cancel() {
    }
}
