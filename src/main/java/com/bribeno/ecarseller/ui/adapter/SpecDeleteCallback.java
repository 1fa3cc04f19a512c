/*
 * Dialog callback for deleting a spec. Confirming calls the listener's adapter.deleteSpec with the
 * section's product params id, and cancelling does nothing.
 */
package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.util.DialogHelper;

class SpecDeleteCallback implements DialogHelper.ActionCallback {
    final SpecDeleteClickListener listener;

    SpecDeleteCallback(SpecDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        listener.adapter.deleteSpec(listener.section.getXhbProductParamsId());
    }

    @Override
    public void cancel() {

    }
}
