/*
 * Callback for the delete prompt: confirming asks the adapter to set the item's status to "2",
 * passing the adapter's page type at that moment, while cancelling does nothing.
 */
package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.util.DialogHelper;

class DeleteCallback implements DialogHelper.ActionCallback {

    private final OffShelfDeleteListener listener;

    DeleteCallback(OffShelfDeleteListener l) {

        listener = l;
    }

    @Override
    public void onConfirm() {
        listener.adapter.changeGoodsStatus(listener.bean.getId(), "2", listener.adapter.status);
    }

    @Override
    public void cancel() {
    }
}
