/*
 * Handles clicks on an item's first button by its current label. Re-edit opens the car-info editor
 * for the item, while republish asks for confirmation before the adapter changes the item's
 * status.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bribeno.ecarseller.model.UcManageListBean;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCEditCarInfoActivity;
import com.bribeno.ecarseller.util.DialogHelper;

class ReeditOrRepublishListener implements View.OnClickListener {

    final UcManageAdapter adapter;
    final TextView button;
    final UcManageListBean.DataBean bean;

    ReeditOrRepublishListener(UcManageAdapter adapter, TextView r, UcManageListBean.DataBean item) {
        this.adapter = adapter;
        button = r;
        bean = item;
    }

    @Override
    public void onClick(View v) {
        String string = button.getText().toString().trim();
        switch (string) {
            case "重新编辑":
                Intent intent = new Intent();
                // The editor gets the item under the "id" extra; this path shows no dialog and
                // changes no status.
                intent.putExtra("id", bean.getId());
                adapter.activity.startActivity2(intent, UCEditCarInfoActivity.class);
                break;
            case "重新发布":
                DialogHelper.showDialogWithCallback(adapter.activity, "重新发布", "重新发布之后可在发布列表重新编辑，是否重新发布？"
                        , "取消", "确定", new RepublishCallback(this));
                break;
            // Any other label does nothing.
            default:
                break;
        }
    }
}
