package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.util.DialogHelper;

/**
 * Callback for the republish prompt: confirming asks the adapter to set the item's status to "1",
 * passing the adapter's page type at that moment, while cancelling does nothing.
 */
class RepublishCallback implements DialogHelper.ActionCallback {

    private final ReeditOrRepublishListener listener;

    RepublishCallback(ReeditOrRepublishListener l) {

        listener = l;
    }

    @Override
    public void onConfirm() {
        listener.adapter.changeGoodsStatus(listener.bean.getId(), "1", listener.adapter.status);
    }

    @Override
    public void cancel() {
    }
}
