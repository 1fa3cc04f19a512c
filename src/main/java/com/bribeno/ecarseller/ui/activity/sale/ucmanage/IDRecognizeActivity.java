/*
 * Lets the seller photograph both sides of an ID card, sends each photo to a recognition request,
 * and on submit opens the transfer-agreement page. A tap on either photo view starts an
 * OcrCapture; onActivityResult reads the temp picture and calls uploadIdImage with "0" for the
 * front or "1" for the back. The success callback fills idName, idNumber and fontPath (front, only
 * when they match the owner in app.getFillParams()) or backPath. The submit button needs all four
 * values before submitProtocolInfo puts the serialized fill params into the agreement URL and
 * starts UcProtocolActivity with both paths.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.video.VideoHelper;
import cn.rallera.cplibrary.widget.flexbox.CLFlexboxLayout;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.config.CertType;
import com.bribeno.ecarseller.model.IDRecognizeBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillParamsBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillSubmitParamsBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.ocr.OcrCapture;
import com.bribeno.ecarseller.ocr.TempPictureFile;
import com.google.gson.Gson;

import java.io.File;

public class IDRecognizeActivity extends SwipeBackActivity {

    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.iv_seller_z)
    ImageView ivSellerZ;
    @Bind(R.id.iv_seller_z_icon)
    ImageView ivSellerZIcon;
    @Bind(R.id.iv_seller_f)
    ImageView ivSellerF;
    @Bind(R.id.iv_seller_f_icon)
    ImageView ivSellerFIcon;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.fbl)
    CLFlexboxLayout fbl;
    /**
     * fontPath and backPath hold the path from the recognition response, not the local file;
     * submit checks all four for emptiness.
     */
    private String idName, idNumber,fontPath,backPath;
    VideoHelper videoHelper;

    public IDRecognizeActivity() {
        CertType certType = CertType.SELLER_IDFRONT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_recognize;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleText() {
        return "上传身份证";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void initData() {
        OcrCapture.initOcr(getActivity());

        videoHelper = new VideoHelper(getActivity());
        videoHelper.setMaxDuration(15 * 1000);
        videoHelper.setMode(1);
    }

    @OnClick({R.id.btn, R.id.iv_seller_z, R.id.iv_seller_f})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // The checks run in order, so a missing front is reported before a missing back;
                // e.g. front done and backPath null shows the second toast and nothing is
                // submitted.
                if (StringUtils.isAnyEmpty(new String[]{idName, idNumber, fontPath})) {
                    showToast("请上传身份证正面照");
                    return;
                }
                if (StringUtils.isAnyEmpty(new String[]{backPath})) {
                    showToast("请上传身份证反面照");
                    return;
                }
                submitProtocolInfo();
                break;
            case R.id.iv_seller_z: {
                if (!DialogHelper.canClick())
                    return;
                CertType certType = CertType.SELLER_IDFRONT;
                // The result comes back in onActivityResult, where the side is read from the
                // contentType extra, not from any state kept here.
                OcrCapture.startIdCardFront(getActivity());

                break;
            }
            case R.id.iv_seller_f: {
                if (!DialogHelper.canClick())
                    return;
                CertType certType = CertType.SELLER_IDBACK;
                OcrCapture.startIdCardBack(getActivity());

                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 102 with RESULT_OK is handled; a cancelled capture or any other
        // request falls through without a message.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");

                // The image comes from the temporary picture file, not the Intent; that same File
                // is uploaded and later shown in the image view.
                File filePath = TempPictureFile.getTempPicFile(getApplicationContext());
                if (!StringUtils.isFileEmpty(filePath)) {
                    LogUtil.log("", "---filePath=" + filePath.getAbsolutePath());
                    // An empty or unrecognized contentType leaves the photo unused without a
                    // message, whereas an empty file shows the retry toast.
                    if (!TextUtils.isEmpty(contentType)) {
                        if ("IDCardFront".equals(contentType)) {
                            uploadIdImage("0", filePath);

                        }
                        else if ("IDCardBack".equals(contentType)) {
                            uploadIdImage("1", filePath);
                        }

                    }
                } else {
                    showToast("拍摄失败，请重试");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PhotoUtil.onCreate(this, bundle);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void submitProtocolInfo() {
        UCFillSubmitParamsBean p = new UCFillSubmitParamsBean();
        // Read from the shared application object; without it nothing is submitted.
        UCFillParamsBean bean = app.getFillParams();
        if (bean == null) {
            LogUtil.log("", "---bean is null");
            showToast("编辑用户信息，数据保存失败");
            return;
        }

        ApiRequests.copyParamsToSubmit(bean, p);
        ApiRequests.copyOwnerToSubmit(p, bean);


        p.setRemark("");

        String json = new Gson().toJson(p);
        if (StringUtils.isEmpty(json)) {
            LogUtil.log("", "---json is null");
            showToast("数据解析失败，json=" + json);
            return;
        }
        // Gson writes an object as braces around its fields and omits null fields by default, so a
        // length above 2 means at least one field was written. The substring drops the outer
        // braces, e.g. {"a":1} becomes "a":1, before URL-encoding it into goodJson.
        if (json.length() > 2) {
            Intent intent = new Intent();
            intent.putExtra("title", "转让协议");
            intent.putExtra("url", AppConfig.TRANSFER_AGREEMENT_URL + "?goodJson=" + Uri.encode(json.substring(1, json.length() - 1)));
            LogUtil.log("", "-----url=" + AppConfig.TRANSFER_AGREEMENT_URL + "?goodJson=" + json.substring(1, json.length() - 1));

            // Both server paths travel with the intent, so the agreement screen receives the
            // uploaded images.
            intent.putExtra("fontPath", fontPath);
            intent.putExtra("backPath", backPath);
            startActivity2(intent, UcProtocolActivity.class);


        } else {
            showToast("数据错误，json=" + json);
        }

    }

    public void uploadIdImage(final String t, final File f) {

        LoadingDialog.show(getActivity(), "上传中");

        // t is both the type sent to recognizeId and the switch for which side the response fills;
        // f is reused to show the local photo once the response is accepted.
        ApiRequests.recognizeId(t, f).subscribe(new ResultSubscriber<IDRecognizeBean>(getActivity()) {
            @Override
            protected void onSuccess(IDRecognizeBean d) {
                IDRecognizeBean.DataBean bean = d.getData();
                UCFillParamsBean params = app.getFillParams();
                // A response without data is ignored without a message, leaving earlier values as
                // they were.
                if (bean == null) {
                    return;
                }

                // The front is accepted only if the recognized name and number equal the saved
                // owner name and cert number; e.g. a matching name with a different number shows
                // the mismatch toast and fontPath is not updated.
                if ("0".equals(t)) {
                    idName = bean.getName();
                    idNumber = bean.getIdCard();
                    if (StringUtils.isAnyEmpty(new String[]{idName, idNumber})) {
                        showToast("身份证信息获取失败");
                        return;
                    }
                    if (params == null) {
                        showToast("获取之前车主信息失败");
                        return;
                    }
                    String owner_name = params.getOwner_name();
                    String owner_cert_no = params.getOwner_cert_no();
                    if (!idName.equals(owner_name) || !idNumber.equals(owner_cert_no)) {
                        showToast("身份证信息和之前车主信息不匹配，请重试");
                        return;
                    }
                    // Only after both checks pass is the photo shown and the placeholder icon
                    // hidden.
                    fontPath = bean.getPath();
                    ImageLoader.loadFile(getActivity(), f, ivSellerZ);
                    ivSellerZIcon.setVisibility(View.GONE);


                }

                else if ("1".equals(t)) {
                    // The back side has no content check; any response with data is accepted.
                    backPath = bean.getPath();
                    ImageLoader.loadFile(getActivity(), f, ivSellerF);
                    ivSellerFIcon.setVisibility(View.GONE);

                }

            }
        });


    }

}
