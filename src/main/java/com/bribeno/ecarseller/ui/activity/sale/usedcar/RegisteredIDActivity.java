/*
 * Collects the identity documents for a used-car sale: the seller's ID card or business license,
 * and the buyer's ID card front and back. Tapping an image records in currentImageType which
 * document is wanted and starts a capture through OcrCapture. The capture result comes back in
 * onActivityResult, goes through OCR to check and extract text fields, and is then uploaded. When
 * the upload succeeds, the photo is shown and the returned server path is stored in usedCarInfo.
 * The OCR and upload callbacks read currentImageType when they run, not when the capture started.
 * The submit button checks the stored paths required by licenceType before passing usedCarInfo on
 * to InfoConfrimActivity.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.PickerDialog;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.BaseDialogBean;
import cn.rallera.cplibrary.util.dialog.PickerViewHolder;
import cn.rallera.cplibrary.util.dialog.picker.PickerDialogs;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.CertType;
import com.bribeno.ecarseller.model.BusinessLicenseResultBean;
import com.bribeno.ecarseller.model.UploadImgBean;
import com.bribeno.ecarseller.model.UsedCarInfoBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.ocr.BusinessLicenseOcr;
import com.bribeno.ecarseller.ocr.OcrCapture;
import com.bribeno.ecarseller.ocr.TempPictureFile;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 身份登记
 */
public class RegisteredIDActivity extends SwipeBackActivity {
    @Bind(R.id.iv_seller_z)
    ImageView ivSellerZ;

    @Bind(R.id.iv_seller_f)
    ImageView ivSellerF;
    @Bind(R.id.iv_buyer_z)
    ImageView ivBuyerZ;
    @Bind(R.id.iv_buyer_f)
    ImageView ivBuyerF;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.iv_seller_z_icon)
    ImageView ivSellerZIcon;
    @Bind(R.id.iv_seller_f_icon)
    ImageView ivSellerFIcon;
    @Bind(R.id.iv_buyer_z_icon)
    ImageView ivBuyerZIcon;
    @Bind(R.id.iv_buyer_f_icon)
    ImageView ivBuyerFIcon;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.tv_seller_type)
    TextView tvSellerType;
    @Bind(R.id.iv_license)
    ImageView ivLicense;
    @Bind(R.id.iv_license_icon)
    ImageView ivLicenseIcon;
    @Bind(R.id.ll_license)
    LinearLayout llLicense;
    @Bind(R.id.ll_seller_back)
    LinearLayout llSellerBack;
    @Bind(R.id.ll_seller_font)
    LinearLayout llSellerFont;

    /**
     * Created in initData. It collects the OCR text fields and uploaded image paths, and is sent
     * whole as a Serializable extra on submit.
     */
    private UsedCarInfoBean usedCarInfo;
    /**
     * Set by each image tap before the capture starts. The OCR switch and the upload switch both
     * read it to decide which slot a result fills, so a later tap retargets any result that has
     * not yet arrived.
     */
    private CertType currentImageType = CertType.SELLER_IDFRONT;//当前正在拍照的图片类型

    /**
     * Filled in initData in a fixed order, so picker position 0 is "公牌" and position 1 is "个人".
     */
    private List<BaseDialogBean> licenceOptions = new ArrayList<>();//卖家证件类型选项
    // 卖家证件类型：0身份证，1营业执照
    private String licenceType = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered_id;
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleText() {
        return "身份登记";
    }

    @Override
    public String getRightText() {
        return null;
    }

    /**
     * Gives the dialogs, the OCR client and the upload subscriber this activity as their context.
     */
    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * 弹出卖家身份信息类型 Dialog
     */
    private void showSellerTypePicker() {
        // The picker rows come from licenceOptions, and the selected position indexes back into
        // the same list.
        PickerDialog.Builder picker = PickerDialogs.Factory.create(getActivity(), licenceOptions);
        picker.setItemHeight(54);
        picker.setTextSize(16);
        picker.setTextColor(Color.parseColor("#333333"));
        picker.setShowCancel(true);
        // 17 is the value of Android's Gravity.CENTER.
        picker.setGravity(17);
        picker.setCancelTextColor(Color.parseColor("#ff949494"));
        // The dialog can only be closed by choosing an option or pressing its cancel button.
        picker.setCanceledOnTouchOutside(false);
        picker.build().show(new PickerDialog.OnOptionSelectListener() {

            @Override
            public void onOptionSelected(PickerViewHolder holder, View view, int position) {

                // The option's display name decides the mode, so these literals must match the
                // names added in initData.
                String type = licenceOptions.get(position).getName();

                if (type.equals("公牌")) {
                    licenceType = "1";

                    tvSellerType.setText("上传营业执照");
                    // The front panel is GONE but the back panel only INVISIBLE: the back panel
                    // keeps its space in the row while neither is shown.
                    llSellerFont.setVisibility(View.GONE);
                    llSellerBack.setVisibility(View.INVISIBLE);
                    llLicense.setVisibility(View.VISIBLE);
                } else if (type.equals("个人")) {
                    // Switching back to "个人" restores both seller panels, but any license fields
                    // and path already stored in usedCarInfo remain.
                    licenceType = "0";
                    tvSellerType.setText("卖家身份证照片");
                    llLicense.setVisibility(View.GONE);
                    llSellerFont.setVisibility(View.VISIBLE);
                    llSellerBack.setVisibility(View.VISIBLE);
                }
                // Copied into the bean on every selection, so the confirmation screen receives the
                // mode that the submit check used.
                usedCarInfo.setTypeLicence(licenceType);

                tvSelect.setText(type);
            }

            @Override
            public void cancel() {
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 is handled as an ID-card capture whose Intent says which side was shot.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // The image is read from the shared temp picture file, not from the Intent; the
                // Intent only supplies contentType.
                File file = TempPictureFile.getTempPicFile(getApplicationContext());
                if (!StringUtils.isEmpty(file)) {
                    String filePath = file.getAbsolutePath();
                    LogUtil.print("", "---filePath=" + filePath);
                    if (!TextUtils.isEmpty(contentType)) {
                        // Only "IDCardFront" and "IDCardBack" lead to recognition; an empty or
                        // other contentType does nothing and shows no message.
                        if ("IDCardFront".equals(contentType)) {
                            // 正面拍照成功回调
                            recognizeIdCard("front", filePath);
                        } else if ("IDCardBack".equals(contentType)) {
                            // 反面拍照拍照成功回调
                            recognizeIdCard("back", filePath);
                        }
                    }
                } else {
                    showToast("识别失败,请对准身份证");
                }
            }
        } else if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            File file = TempPictureFile.getTempPicFile(getApplicationContext());
            String filePath = file.getAbsolutePath();

            // The license OCR returns its result as a JSON string to onResult2.
            BusinessLicenseOcr.recognizeBusinessLicense(this, filePath, new BusinessLicenseOcr.OcrCallback() {
                @Override
                public void onResult2(String result) {
                    try {
                        LogUtil.info("", "", "result=" + result);
                        if (StringUtils.isEmpty(result)) {
                            showToast("识别失败");
                        } else {
                            // Gson maps the JSON into BusinessLicenseResultBean; a null result or
                            // a missing words_result ends in the failure toast below.
                            BusinessLicenseResultBean businessLicenseResultBean = new Gson().fromJson(result, BusinessLicenseResultBean.class);

                            if (businessLicenseResultBean != null && businessLicenseResultBean.getWords_result() != null) {
                                // If any of the three nested entries is missing, getWords throws,
                                // and the catch below turns that into the failure toast.
                                String code = businessLicenseResultBean.getWords_result().get社会信用代码().getWords();
                                // 公司名称：
                                String name = businessLicenseResultBean.getWords_result().get单位名称().getWords();
                                // 住所地址
                                String address = businessLicenseResultBean.getWords_result().get地址().getWords();

                                // All three values must be non-empty before anything is stored, so
                                // a partial read leaves the bean unchanged.
                                if (StringUtils.hasEmpty(new String[]{code, name, address})) {
                                    showToast("识别失败");
                                } else {

                                    usedCarInfo.setBusinessName(name);
                                    usedCarInfo.setBusinessNum(code);
                                    usedCarInfo.setBusinessAddress(address);

                                    // The upload fills the LICENSE slot only if currentImageType
                                    // is still LICENSE, as set by the iv_license tap.
                                    uploadImage(file);
                                }
                            } else {
                                showToast("识别失败");

                            }
                        }
                    } catch (Exception e) {
                        LogUtil.error("", "", "识别失败" + e.getMessage());
                        showToast("识别失败");
                    }
                }
            });
        }
    }

    /**
     * 识别身份证
     *
     * @param idCardSide 身份证正反面类型
     * @param filePath   图片路径
     */
    protected void recognizeIdCard(final String idCardSide, String filePath) {
        // 身份证识别参数的获取和设置;
        IDCardParams param = new IDCardParams();
        // The file is rebuilt from its path; the same path is used again later for the upload.
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // Recognition is asynchronous; the result arrives in onResult or onError.
        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult idCardResult) {
                LogUtil.info("", "", "idCardResult.getIdNumber()=" + idCardResult);
                LogUtil.info("", "", "idCardResult.getIdNumber()=" + idCardResult.getIdNumber());

                if (idCardResult == null) {
                    showToast("识别失败,请对准身份证");
                } else {
                    try {
                        // The front side must yield name, ID number and address; any other side is
                        // accepted once the issuing authority is present.
                        if (idCardSide == "front") {
                            // This first checks that the three result objects exist; the text
                            // inside them is checked separately below.
                            if (StringUtils.isEmpty(idCardResult.getName(), idCardResult.getIdNumber(), idCardResult.getAddress())) {
                                showToast("识别失败,请对准身份证");
                            } else {
                                // 姓名
                                String name = idCardResult.getName().getWords();
                                // 身份证号
                                String idCardNum = idCardResult.getIdNumber().getWords();
                                // 住址
                                String address = idCardResult.getAddress().getWords();

                                // Returning here skips both the bean update and the upload, so a
                                // failed read leaves the slot empty.
                                if (StringUtils.hasEmpty(new String[]{name, idCardNum, address})) {
                                    showToast("识别失败,请对准身份证");
                                    return;
                                }

                                // The captured front is stored as seller or buyer according to
                                // currentImageType; for any other type no text is stored, but the
                                // image still uploads.
                                switch (currentImageType) {
                                    case SELLER_IDFRONT://卖家身份证正面
                                        usedCarInfo.setSellerName(name);
                                        usedCarInfo.setSellerIdcardNum(idCardNum);
                                        usedCarInfo.setSellerAddress(address);
                                        break;
                                    case BUYER_IDFRONT://买家正面
                                        usedCarInfo.setBuyerName(name);
                                        usedCarInfo.setBuyerIdcardNum(idCardNum);
                                        usedCarInfo.setBuyerAddress(address);
                                        break;
                                }

                                File file = new File(filePath);
                                uploadImage(file);
                            }

                        } else {
                            // 签发机关
                            if (StringUtils.isEmpty(new Object[]{idCardResult.getIssueAuthority()})) {
                                showToast("识别失败,请对准身份证");
                            } else {
                                File file = new File(filePath);
                                uploadImage(file);
                            }
                        }

                    } catch (NullPointerException e) {
                        LogUtil.error("", "", "识别失败" + e.getMessage());
                        showToast("识别失败,请对准身份证");
                    }
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                // The SDK error message is shown to the user as it is.
                showToast("recognizeIDCard,error" + ocrError.getMessage());
            }
        });
    }


    /**
     * Shows a loading dialog, uploads the file, and on success puts it in the slot chosen by
     * currentImageType when the response arrives.
     */
    public void uploadImage(final File file) {
        LoadingDialog.show(getActivity(), "上传中...");
        ApiRequests.uploadImage(file).subscribe(new ResultSubscriber<UploadImgBean>(getActivity()) {
            @Override
            protected void onSuccess(UploadImgBean response) {
                // Each case shows the local file in its preview, stores the server path returned
                // in the response, and hides the placeholder icon. For example, after a tap on
                // iv_buyer_f, the photo appears in ivBuyerF and its path goes to
                // setBuyerIdcardBack.
                switch (currentImageType) {
                    case SELLER_IDFRONT://卖家身份证正面
                        ImageLoader.loadFile(getActivity(), file, ivSellerZ);
                        usedCarInfo.setSellerIdcardFront(response.getFilePath());
                        ivSellerZIcon.setVisibility(View.GONE);
                        break;
                    case BUYER_IDFRONT://买家身份证正面
                        ImageLoader.loadFile(getActivity(), file, ivBuyerZ);
                        usedCarInfo.setBuyerIdcardFront(response.getFilePath());
                        ivBuyerZIcon.setVisibility(View.GONE);
                        break;
                    case LICENSE://营业执照
                        ImageLoader.loadFile(getActivity(), file, ivLicense);
                        usedCarInfo.setBusinessLicense(response.getFilePath());
                        ivLicenseIcon.setVisibility(View.GONE);
                        break;
                    case SELLER_IDBACK://卖家身份证反面
                        ImageLoader.loadFile(getActivity(), file, ivSellerF);
                        usedCarInfo.setSellerIdcardBack(response.getFilePath());
                        ivSellerFIcon.setVisibility(View.GONE);
                        break;
                    case BUYER_IDBACK:
                        ImageLoader.loadFile(getActivity(), file, ivBuyerF);
                        usedCarInfo.setBuyerIdcardBack(response.getFilePath());
                        ivBuyerFIcon.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // A new bean on each call, so any data from an earlier pass is dropped.
        usedCarInfo = new UsedCarInfoBean();

        // 证件类型
        licenceOptions.add(new BaseDialogBean("公牌"));
        licenceOptions.add(new BaseDialogBean("个人"));
        // Stores the default "0" so that the bean has a seller type even if the picker is never
        // used.
        usedCarInfo.setTypeLicence(licenceType);


        // OCR is initialised here so that it is ready before the first capture tap.
        OcrCapture.initOcr((Context) getActivity());
    }

    @OnClick({R.id.tv_select, R.id.iv_license, R.id.iv_seller_z, R.id.iv_seller_f, R.id.iv_buyer_z, R.id.iv_buyer_f, R.id.btn})
    public void onViewClicked(View view) {

        // Handles every view listed in @OnClick. Each capture case first checks
        // DialogHelper.canClick(), then sets currentImageType, then starts the capture, so the
        // callbacks see the new type.
        switch (view.getId()) {
            case R.id.tv_select:
                showSellerTypePicker();
                break;
            case R.id.iv_license:
                // Returns without doing anything when DialogHelper.canClick() is false; the type
                // picker is not subject to this check.
                if (!DialogHelper.canClick()) return;

                currentImageType = CertType.LICENSE;//营业执照
                // The license is captured with the general OCR camera; its text is read later by
                // BusinessLicenseOcr.
                OcrCapture.startGeneralOcr(getActivity());
                break;
            case R.id.iv_seller_z://卖家身份证正面
                if (!DialogHelper.canClick()) return;

                currentImageType = CertType.SELLER_IDFRONT;//卖家身份证正面
                OcrCapture.startIdCardFront(getActivity());
                break;
            case R.id.iv_seller_f:
                if (!DialogHelper.canClick()) return;

                currentImageType = CertType.SELLER_IDBACK;//卖家身份证反面
                OcrCapture.startIdCardBack(getActivity());
                break;
            case R.id.iv_buyer_z:
                if (!DialogHelper.canClick()) return;

                currentImageType = CertType.BUYER_IDFRONT;//买家身份证正面
                OcrCapture.startIdCardFront(getActivity());
                break;
            case R.id.iv_buyer_f:
                if (!DialogHelper.canClick()) return;

                currentImageType = CertType.BUYER_IDBACK;//买家身份证反面
                OcrCapture.startIdCardBack(getActivity());
                break;
            case R.id.btn:
                if (!DialogHelper.canClick()) return;

                // 卖家证件类型：0身份证，1营业执照

                if ("0".equals(licenceType)) {
                    if (StringUtils.hasEmpty(new String[]{usedCarInfo.getSellerIdcardFront(), usedCarInfo.getSellerIdcardBack(), usedCarInfo.getBuyerIdcardFront(), usedCarInfo.getBuyerIdcardBack()})) {
                        showToast("请先上传身份证照片");
                    } else {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The whole bean travels as a Serializable extra under the key
                        // "UsedCarInfoBean".
                        bundle.putSerializable("UsedCarInfoBean", usedCarInfo);
                        intent.putExtras(bundle);
                        startActivity2(intent, InfoConfrimActivity.class);
                    }
                } else {
                    // In company mode, the license and both buyer sides are required; the seller
                    // ID-card paths are not checked.
                    if (StringUtils.hasEmpty(new String[]{usedCarInfo.getBusinessLicense(), usedCarInfo.getBuyerIdcardFront(), usedCarInfo.getBuyerIdcardBack()})) {
                        showToast("请先上传照片");
                    } else {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("UsedCarInfoBean", usedCarInfo);
                        intent.putExtras(bundle);
                        startActivity2(intent, InfoConfrimActivity.class);
                    }
                }

                break;
        }
    }
}
