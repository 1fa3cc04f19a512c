/*
 * Confirming the delete dialog sends code "3" (delete order) for the row's order through the
 * adapter, with no price. Cancelling does nothing.
 */
package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.util.DialogHelper;

class DeleteOrderListener implements DialogHelper.ActionCallback {
    final OrderActionClickListener parent;

    DeleteOrderListener(OrderActionClickListener orderActionClickListener) {
        this.parent = orderActionClickListener;
    }

    @Override
    public void onConfirm() {
        parent.adapter.updateOrderStatus(this.parent.bean.getId(), "3", null);
    }

    @Override
    public void cancel() {
    }
}
