/*
 * Callback for the take-off-shelf prompt: confirming asks the adapter to set the item's status to
 * "0", passing the adapter's page type at that moment, while cancelling does nothing.
 */
package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.util.DialogHelper;

class OffShelfCallback implements DialogHelper.ActionCallback {

    private final OffShelfDeleteListener listener;

    OffShelfCallback(OffShelfDeleteListener l) {

        listener = l;
    }

    @Override
    public void onConfirm() {
        listener.adapter.changeGoodsStatus(listener.bean.getId(), "0", listener.adapter.status);
    }

    @Override
    public void cancel() {
    }
}
