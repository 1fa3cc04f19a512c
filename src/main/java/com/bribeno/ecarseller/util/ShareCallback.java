/*
 * Handles the server's reply to the share request made in DialogHelper.shareFromServer. On success
 * it reads url, title, text and image from the reply and builds a bottom sheet whose rows share to
 * WX with either of two scene constants, hand QQ sharing to ShareQqClickListener, copy the url, or
 * cancel, each row closing the sheet. On failure it only shows a toast.
 */
package com.bribeno.ecarseller.util;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.ShareBean;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.wxapi.EmptyShareListener;
import com.bribeno.ecarseller.wxapi.ShareHelper;

/**
 * activity and listener are package-visible so ShareQqClickListener can read them through its
 * outer reference.
 */
final class ShareCallback extends ResultSubscriber<ShareBean> {
    final BaseActivity activity;
    final EmptyShareListener listener;

    ShareCallback(BaseActivity requestActivity, BaseActivity activity, EmptyShareListener listener) {
        // requestActivity goes to ResultSubscriber, while activity is used to inflate the sheet;
        // shareFromServer passes the same activity for both.
        super(requestActivity);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onSuccess(ShareBean returnData) {
        ShareBean.DataBean shareBeanData = returnData.getData();
        final String url = shareBeanData.getUrl();
        final String title = shareBeanData.getTitle();
        final String text = shareBeanData.getText();
        final String imageUrl = shareBeanData.getImg();
        // 分享
        View view = LayoutInflater.from(activity).inflate(R.layout.share_auth_layout1, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, true, view);

        view.findViewById(R.id.ll_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareHelper.shareWebpageToWX(activity, url, title, text, imageUrl, ShareHelper.webScene);
                DialogHelper.dismissDialog(dialog, activity);
            }
        });

        view.findViewById(R.id.ll_fcircle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same call as the friends row, differing only in the scene constant
                // ShareHelper.loginType.
                ShareHelper.shareWebpageToWX(activity, url, title, text, imageUrl, ShareHelper.loginType);
                DialogHelper.dismissDialog(dialog, activity);
            }
        });

        view.findViewById(R.id.ll_qq).setOnClickListener(new ShareQqClickListener(this, url, title, text, imageUrl, dialog));

        view.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextFormatUtil.copyText(activity, url);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onFailure(ShareBean returnData) {
        ToastUtil.show(activity, "获取分享信息失败");
    }
}
