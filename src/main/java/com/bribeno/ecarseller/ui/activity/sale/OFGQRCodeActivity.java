/*
 * Shows an image decoded from a Base64 string passed in the "data" extra, and shows a refresh
 * control instead when decoding throws. start puts the string into the intent, and initData reads
 * it and calls showQrCode. A click on the refresh target decodes the same stored string again. A
 * NameEvent opens the result page, with the event's name passed as the price.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.event.NameEvent;
import com.bribeno.ecarseller.ui.activity.splash.AllResultActivity;
import com.bribeno.ecarseller.util.Base64ImageUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OFGQRCodeActivity extends SwipeBackActivity {


    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.iv_refresh)
    ImageView ivRefresh;
    private String data;

    /**
     * Launching through this keeps the extra key the same as the one initData reads.
     */
    public static void start(BaseActivity baseActivity, String data) {
        Intent intent = new Intent();
        intent.putExtra("data", data);
        baseActivity.startActivity2(intent, OFGQRCodeActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return 2131427403;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        StatusBarUtil.setColor(getActivity(), 2131099776);
        data = getIntent().getStringExtra("data");
        showQrCode(data);
    }

    private void showQrCode(String data) {
        LogUtil.debug("", "data=" + data);
        // Any exception from decoding or setting the bitmap, such as malformed Base64, switches
        // the screen to the failed state.
        try {
            Bitmap bitmap = Base64ImageUtils.decodeBase64Bitmap(data);
            iv.setImageBitmap(bitmap);

            // On success the image shows and the refresh control hides; showLoadFailed does the
            // reverse.
            iv.setVisibility(View.VISIBLE);
            ivRefresh.setVisibility(View.GONE);
        } catch (Exception e) {
            showLoadFailed();
        }
    }


    private void showLoadFailed() {
        LoadingDialog.dismiss();

        iv.setVisibility(View.GONE);
        ivRefresh.setVisibility(View.VISIBLE);

        showToast("获取失败，请点击刷新");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(NameEvent baseEvent) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing AllResultActivity in
        // the task instead of stacking a new copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(getActivity(), AllResultActivity.class);
        intent.putExtra("pageType", PageEvent.PAGE_OFG_PROCEEDS_SUCCESS);
        intent.putExtra("price", baseEvent.getName());
        startActivity(intent);
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }


    @OnClick(2131296624)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296624:
                // Refreshing only decodes the stored string again and fetches nothing new, so the
                // same input gives the same result.
                showQrCode(data);
                break;
        }
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

}
