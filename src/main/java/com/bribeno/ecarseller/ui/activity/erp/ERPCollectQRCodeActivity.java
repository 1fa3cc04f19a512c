/*
 * Shows the amount to collect and the QR code for one vehicle code. A caller opens the screen
 * through startWithAmount, which packs the vehicle code, code id and amount as string extras.
 * initView reads them back and fills the two text views. It then shows a loading dialog and asks
 * ErpApi for the QR code by code id. The answer's image is put into the image view.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.erp.SelectQrcodeBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.util.Base64ImageUtils;

/**
 * 统一收银: shows the amount to collect and the vehicle code's QR code for the buyer to scan.
 */
public class ERPCollectQRCodeActivity extends BaseActivity {
    private TextView tvCode;
    private TextView tvAmount;
    private ImageView ivQrcode;

    /**
     * The extra keys set here must match the ones initView reads; an extra that is not set comes
     * back as null and is printed as the text "null".
     */
    public static void startWithAmount(Activity activity, String vehicleCode, String codeId, String amount) {
        Intent intent = new Intent(activity, ERPCollectQRCodeActivity.class);
        intent.putExtra("vehicleCode", vehicleCode);
        intent.putExtra("codeId", codeId);
        intent.putExtra("amount", amount);
        activity.startActivity(intent);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erp_collect_qrcode;
    }

    // BaseActivity runs initData before initView, so the views are looked up here.
    @Override
    public void initData() {
        tvCode = findViewById(R.id.tv_code);
        tvAmount = findViewById(R.id.tv_amount);
        ivQrcode = findViewById(R.id.iv_qrcode);
    }

    @Override
    protected void initView() {
        tvCode.setText("整车编码：" + getIntent().getStringExtra("vehicleCode"));
        tvAmount.setText("￥" + getIntent().getStringExtra("amount"));
        LoadingDialog.show(getActivity(), "查询中...");
        // Only the code id goes to the server; the vehicle code and amount are shown as passed in
        // and are not checked against the answer.
        ErpApi.selectQrcode(getIntent().getStringExtra("codeId"))
                .subscribe(new ApiCallback<SelectQrcodeBean>(getActivity()) {
                    @Override
                    protected void onSuccess(SelectQrcodeBean bean) {
                        // The QR code arrives as a base64 string inside the response data and is
                        // decoded to a bitmap before it is shown.
                        ivQrcode.setImageBitmap(Base64ImageUtils.decodeBase64Bitmap(bean.getData().getQrCode()));
                    }
                });
    }

    @Override
    public String getTitleText() {
        return "统一收银";
    }

    @Override
    public String getRightText() {
        return null;
    }
}
