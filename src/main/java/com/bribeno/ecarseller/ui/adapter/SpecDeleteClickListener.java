/*
 * Click handler for a spec section header that asks for confirmation before deleting. It opens a
 * dialog on the adapter's activity and passes itself to SpecDeleteCallback, which reads this
 * listener's adapter and section fields to delete that section's spec.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.view.View;

import com.bribeno.ecarseller.model.sales.PManageEditSection;
import com.bribeno.ecarseller.util.DialogHelper;

class SpecDeleteClickListener implements View.OnClickListener {
    final PManageEditAdapter adapter;
    final PManageEditSection section;

    SpecDeleteClickListener(PManageEditAdapter adapter, PManageEditSection section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.showDialogWithActions(adapter.activity, "提示", "您是否刪除该规格？", "取消", "确认", new SpecDeleteCallback(this));
    }
}
