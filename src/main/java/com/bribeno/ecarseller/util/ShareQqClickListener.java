/*
 * Click handler for the QQ row of ShareCallback's share sheet: with a share listener available it
 * passes the share data to ShareHelper.shareToQQ, otherwise it shows a toast that QQ sharing is
 * not supported, and either way it then dismisses the sheet.
 */
package com.bribeno.ecarseller.util;

import android.app.Dialog;
import android.view.View;

import cn.rallera.cplibrary.util.ToastUtil;

import com.bribeno.ecarseller.wxapi.ShareHelper;

class ShareQqClickListener implements View.OnClickListener {
    final ShareCallback outer;
    final String url;
    final String title;
    final String text;
    final String imageUrl;
    final Dialog dialog;

    ShareQqClickListener(ShareCallback callback, String url, String title, String text, String imageUrl, Dialog dialog) {
        this.outer = callback;
        this.url = url;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // outer.listener is the activity's loadingDialog handed over by shareFromServer, so
        // whether it is null decides the branch.
        if (outer.listener != null) {
            ShareHelper.shareToQQ(outer.activity, url, title, text, imageUrl, outer.listener);
        } else {
            ToastUtil.show(outer.activity, "QQ分享暂不支持");
        }
        DialogHelper.dismissDialog(dialog, outer.activity);
    }
}
