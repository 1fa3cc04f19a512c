/*
 * Confirming the refund dialog asks the adapter to update the tapped row's order with code "2"
 * (agree to refund) and no price. Cancelling does nothing.
 */
package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.util.DialogHelper;

class AgreeRefundListener implements DialogHelper.ActionCallback {
    final OrderActionClickListener parent;

    AgreeRefundListener(OrderActionClickListener orderActionClickListener) {
        this.parent = orderActionClickListener;
    }

    @Override
    public void onConfirm() {
        parent.adapter.updateOrderStatus(this.parent.bean.getId(), "2", null);
    }

    @Override
    public void cancel() {
    }
}
