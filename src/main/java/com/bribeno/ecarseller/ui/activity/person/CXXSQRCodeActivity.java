/*
 * Shows a code image fetched from the server as Base64 and offers a refresh. initData resets the
 * name and hides the record, then requests the image. On success the decoded bitmap is shown and
 * ivRefresh is hidden. A request error, a failed response and a decoding exception all end in
 * showRefreshState, which swaps the two images and shows a toast. A tap on the view with raw id
 * 2131296624 requests the image again.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.Base64ImageUtils;
import com.bribeno.ecarseller.model.GetQRcodeBean;
import com.bribeno.ecarseller.base.UserSession;

public class CXXSQRCodeActivity extends SwipeBackActivity {
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.ivRefresh)
    ImageView ivRefresh;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvRecord)
    TextView tvRecord;

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_cxxs_qr;
    }

    @Override
    protected void initView() {

    }


    @OnClick({2131296624})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296624:
                loadQrCode();
                break;
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    public void initData() {
        tvName.setText("");
        tvRecord.setVisibility(View.GONE);
        loadQrCode();

        // Colours the status bar with a raw resource id.
        StatusBarUtil.setColor(getActivity(), 2131099776);
    }

    /**
     * 加载二维码
     */
    private void loadQrCode() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getQrCode(UserSession.getToken())
                .subscribe(new ResultSubscriber<GetQRcodeBean>(getActivity()) {
                    @Override
                    protected void onSuccess(GetQRcodeBean bean) {
                        // Decoding is inside the try so a bad payload lands in the same refresh
                        // state as a failed request.
                        try {
                            Bitmap logo = Base64ImageUtils.decodeBase64Bitmap(bean.getData().getQrCode());
                            iv.setImageBitmap(logo);
                            iv.setVisibility(View.VISIBLE);
                            ivRefresh.setVisibility(View.GONE);
                        } catch (Exception e) {
                            showRefreshState();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRefreshState();
                    }

                    @Override
                    public void onFailure(GetQRcodeBean bean) {
                        showRefreshState();
                    }
                });
    }

    /**
     * Shared by every failure path. It dismisses the loading dialog itself and hides iv, so a
     * stale image is never shown next to the refresh icon.
     */
    private void showRefreshState() {
        LoadingDialog.dismiss();
        iv.setVisibility(View.GONE);
        ivRefresh.setVisibility(View.VISIBLE);
        showToast("");
    }

}
