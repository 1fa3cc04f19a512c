/*
 * Passes the text entered in the edit-price dialog to the adapter as the new price, with code "0"
 * (modify price), for the tapped row's order.
 */
package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.util.DialogHelper;

class PriceInputListener implements DialogHelper.InputCallback {
    final OrderActionClickListener parent;

    PriceInputListener(OrderActionClickListener orderActionClickListener) {
        this.parent = orderActionClickListener;
    }

    @Override
    public void onInputConfirmed(String str) {
        parent.adapter.updateOrderStatus(this.parent.bean.getId(), "0", str);
    }
}
