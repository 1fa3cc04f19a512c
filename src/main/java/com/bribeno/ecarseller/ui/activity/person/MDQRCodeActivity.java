/*
 * Shows a QR code fetched from the server for the current session and lets the user retry the
 * fetch or open the bill list. loadQrCode shows a loading dialog, requests the code with the
 * session token and decodes the Base64 reply into a bitmap for iv. The error callback, the failure
 * callback and a decode exception all lead to one failed state, which hides the image, shows the
 * refresh icon and a toast. Tapping the refresh area simply reruns the same request.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.Base64ImageUtils;
import com.bribeno.ecarseller.model.GetQRcodeBean;
import com.bribeno.ecarseller.base.UserSession;

public class MDQRCodeActivity extends SwipeBackActivity {
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.iv_refresh)
    ImageView ivRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_d_qrcode;
    }

    @Override
    protected void initView() {
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initData() {
        loadQrCode();
        StatusBarUtil.setColor(getActivity(), R.color.colorPrimary);
    }

    /**
     * Shared by all three failure paths. It closes the loading dialog and swaps the image for the
     * refresh icon so the user has something to retry with.
     */
    private void showLoadFailed() {
        LoadingDialog.dismiss();
        iv.setVisibility(View.GONE);
        ivRefresh.setVisibility(View.VISIBLE);
        showToast("获取失败，请点击刷新");
    }

    private void loadQrCode() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getQrCode(UserSession.getToken())
                .subscribe(new ResultSubscriber<GetQRcodeBean>(getActivity()) {
                    @Override
                    protected void onSuccess(GetQRcodeBean getQRcodeBean) {
                        // Decoding is inside the try, so a missing data object or a malformed
                        // Base64 string falls back to the failed state instead of propagating.
                        try {
                            Bitmap mBitmap = Base64ImageUtils.decodeBase64Bitmap(getQRcodeBean.getData().getQrCode());
                            iv.setImageBitmap(mBitmap);
                            iv.setVisibility(View.VISIBLE);
                            ivRefresh.setVisibility(View.GONE);
                        } catch (Exception e) {
                            showLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadFailed();
                    }

                    @Override
                    public void onFailure(GetQRcodeBean getQRcodeBean) {
                        showLoadFailed();
                    }
                });
    }

    @OnClick({R.id.tv_record, R.id.ll_qr_refresh})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_record) {
            startActivity3(BillListActivity.class);
        } else if (id == R.id.ll_qr_refresh) {
            loadQrCode();
        }
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
