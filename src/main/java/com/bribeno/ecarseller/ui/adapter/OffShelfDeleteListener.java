/*
 * Handles clicks on an item's second button by reading the button's current label, which the
 * adapter sets for each page type. It then opens a confirm dialog whose callback changes the
 * item's status.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.bribeno.ecarseller.model.UcManageListBean;
import com.bribeno.ecarseller.util.DialogHelper;

class OffShelfDeleteListener implements View.OnClickListener {
    final UcManageAdapter adapter;
    final TextView button;
    /**
     * The item whose id the dialog callbacks send when the user confirms.
     */
    final UcManageListBean.DataBean bean;

    OffShelfDeleteListener(UcManageAdapter adapter, TextView r, UcManageListBean.DataBean item) {
        this.adapter = adapter;
        button = r;
        bean = item;
    }

    @Override
    public void onClick(View v) {
        String string = button.getText().toString().trim();
        // Any label other than the take-off-shelf or delete text, including one the adapter never
        // set, falls to default and does nothing.
        switch (string) {
            case "下架商品":
                DialogHelper.showDialogWithCallback(adapter.activity, "下架商品", "商品下架后，用户将无法看到您的发布，是否确认下架？"
                        , "取消", "确定", new OffShelfCallback(this));
                break;
            case "删除商品":
                DialogHelper.showDialogWithCallback(adapter.activity, "删除", "删除后将无法查看到该商品，是否删除？"
                        , "取消", "确定", new DeleteCallback(this));
                break;
            default:
                break;
        }
    }
}
