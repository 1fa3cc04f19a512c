/*
 * Captures a handwritten signature, saves it as an image in the cache directory, and uploads it.
 * On upload success it submits the vehicle release with the two ID image paths from the intent,
 * the uploaded signature path and the app's stored fill parameters. When the release returns data,
 * it clears the stored parameters, opens the success result screen and finishes the earlier steps
 * of the flow. initView resizes signContainer, which initData looks up, so initData must run
 * first.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.content.Intent;
import android.view.View;

import cn.rallera.cplibrary.cache.CacheFileManager;
import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.sign.view.HandWriteView;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.CheckPermissionsActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.model.ReleaseVehicleBean;
import com.bribeno.ecarseller.model.UploadImgBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillParamsBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillSubmitParamsBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.activity.splash.AllResultActivity;
import com.bribeno.ecarseller.util.DialogHelper;

import java.io.File;
import java.io.IOException;

import static com.bribeno.ecarseller.config.PageEvent.PAGE_UC_RELEASE_SUCCESS;

/**
 * 签名
 */

public class UcSignActivity extends CheckPermissionsActivity {
    private View signContainer;
    private HandWriteView signView;
    private String backPath;
    private String fontPath;
    /**
     * Cache directory path joined with fileName; the same path is written by save and then read
     * back for the upload.
     */
    private String savePath;
    private String fileName;

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uc_sign;
    }

    private void saveSignature() {
        // With nothing drawn, only a toast is shown and no file is written or uploaded.
        if (signView.hasSignature()) {
            try {//保存签名
                // If save throws IOException, the error is logged and the upload is not started,
                // so the user can try again.
                signView.save(savePath, true, 10, false);
                uploadSignature(new File(savePath));//上传图片
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.error("", e.getMessage());
            }
        } else {
            showToast("");
        }
    }

    @Override
    protected void initView() {
        // signContainer comes from initData; it is null here unless initData already ran.
        DensityUtil.resizeView(UcSignActivity.this, signContainer, 90.0F);
        fileName = "";
        savePath = new CacheFileManager(UcSignActivity.this).getDirPath() + fileName;

        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the canvas makes hasSignature false again, so the next tap on tv_next
                // only shows the toast.
                signView.clear();
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DialogHelper.canClick()) {//防重复点击
                    return;
                }
                saveSignature();
            }
        });
    }

    @Override
    public void initData() {
        signContainer = findViewById(R.id.sign_container);
        signView = (HandWriteView) findViewById(R.id.sign_view_write_name);
        fontPath = getIntent().getStringExtra("fontPath");
        backPath = getIntent().getStringExtra("backPath");
        LogUtil.info("", "--UcSignActivity,fontPath=" + fontPath + ",backPath=" + backPath);
    }

    /**
     * 上传图片
     *
     * @param file 上传的文件
     */

    public void uploadSignature(File file) {
        // The loading dialog is shown before the upload request starts.
        LoadingDialog.show(getActivity(), "");
        ApiRequests.uploadImage(file)
                .subscribe(new ResultSubscriber<UploadImgBean>(getActivity()) {
                    @Override
                    protected void onSuccess(final UploadImgBean bean) {
                        //提交信息
                        UCFillSubmitParamsBean p = new UCFillSubmitParamsBean();
                        // ID image paths come straight from the intent; the signature path is the
                        // one the upload returned, so this submit can only happen after a
                        // successful upload.
                        p.setIdCardFront(fontPath);
                        p.setIdCardBehind(backPath);
                        p.setSign(bean.getFilePath());
                        LoadingDialog.show(getActivity(), "");
                        // Chained inside the upload's success callback so the release uses the
                        // uploaded signature path together with the app's stored fill parameters.
                        ApiRequests.releaseVehicle(app.getToken(), p, app.getFillParams())
                                .subscribe(new ResultSubscriber<ReleaseVehicleBean>(getActivity()) {
                                    @Override
                                    protected void onSuccess(ReleaseVehicleBean bean) {
                                        ReleaseVehicleBean.DataBean data = bean.getData();
                                        // A response without data leaves the stored parameters and
                                        // the screen as they are.
                                        if (data != null) {
                                            // Cleared only after a successful release, so a failed
                                            // submit keeps the entered car details for another
                                            // attempt.
                                            app.setFillParams((UCFillParamsBean) null);//清空旧数据
                                            // The result screen receives the success page type and
                                            // the new release id, which travels under an
                                            // empty-string key.
                                            startActivity2(new Intent().putExtra("pageType", PAGE_UC_RELEASE_SUCCESS).putExtra("", data.getId()), AllResultActivity.class);//发布成功
                                            // The car info, ID recognition and protocol screens
                                            // are finished by class through ActivityStack, so back
                                            // navigation doesn't return into the completed flow.
                                            ActivityStack.getInstance().finishActivity(UCFillCarInfoActivity.class);//销毁UCFillCarInfoActivity
                                            ActivityStack.getInstance().finishActivity(IDRecognizeActivity.class);//销毁IDRecognizeActivity
                                            ActivityStack.getInstance().finishActivity(UcProtocolActivity.class);//销毁UcProtocolActivity
                                            finishAllActivities();
                                        }
                                    }
                                });
                    }
                });
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

}
