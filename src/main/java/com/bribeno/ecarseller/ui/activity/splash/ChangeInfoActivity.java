/*
 * Lets the user edit a store's name and logo image. initData creates an empty storeInfo and
 * fetches the current store detail, which fills the name field and the image and seeds the logo. A
 * photo picked through PhotoUtil comes back in onActivityResult, where the file is uploaded and
 * its returned id replaces the logo in storeInfo. Saving checks the name and logo, copies the
 * trimmed name into storeInfo and submits it with the user's token, then closes the activity on
 * success.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.model.RegisterParameterBean;
import com.bribeno.ecarseller.model.StoreDetailBean;
import com.bribeno.ecarseller.model.UpdateStoreBean;
import com.bribeno.ecarseller.model.UploadImgBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.net.callback.ApiCallback;

import java.io.File;

public class ChangeInfoActivity extends SwipeBackActivity {
    @Bind(R.id.et_content_shop_name)
    ClearEditText etContentShopName;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.iv_shop)
    ImageView ivShop;

    /**
     * Holds the values sent in the store update and is created in initData, so validateInput and
     * the callbacks rely on initData having run. Its logo comes from the loaded detail or from an
     * upload result.
     */
    protected RegisterParameterBean storeInfo;

    @Override
    public String getTitleText() {
        return "编辑资料";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_info;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.btn, R.id.iv_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok: {
                if (validateInput()) {
                    saveChanges();
                }
            }

            break;
            case R.id.iv_shop:
                PhotoUtil.showPicker(getActivity(), null);
                break;
        }
    }


    private boolean validateInput() {
        String shopName = etContentShopName.getText().toString().trim();

        // An empty trimmed name fails silently, with no toast, before the length rule runs.
        if(StringUtils.isEmpty(etContentShopName.getText().toString().trim())){
            return false;
        }

        // The trimmed name must have 4 to 20 characters inclusive: "abc" (3) is rejected, while a
        // 20-character name passes.
        if (shopName.length() < 4 || shopName.length() > 20) {
            showToast("店铺名称不符合规则");
            return false;
        }

        // If no logo came from the store detail or a finished upload, saving stops here.
        if(StringUtils.isEmpty(storeInfo.getStoreLogo())){
            showToast("请上门头照片");
            return false;
        }

        return true;
    }

    private void saveChanges() {
        storeInfo.setStoreName(getTrimmedText(etContentShopName));
        submitStoreUpdate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PhotoUtil.init(ChangeInfoActivity.this, savedInstanceState);
        PhotoUtil.enabled = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 / 201: image picked from gallery or camera
        if (requestCode == 200 || requestCode == 201) {
            if (resultCode == RESULT_OK) {
                // The result file is named from the current time down to milliseconds, so separate
                // picks get different names.
                File file = PhotoUtil.getResultFile(ChangeInfoActivity.this, requestCode, resultCode, data, cn.rallera.cplibrary.util.date.DateUtils.formatNow("yyyyMMddHHmmssSSS"));
                if (StringUtils.isEmpty(file)) {
                    return;
                }
                uploadLogo(file);
            }
        }
    }

    @Override
    public void initData() {
        this.storeInfo = new RegisterParameterBean();
        loadStoreDetail();
    }

    private void loadStoreDetail() {
        LoadingDialog.show(getActivity(), "");
        // Only success is handled here: the returned data fills the form, and a null data object
        // leaves the form untouched.
        ApiRequests.getStoreDetail(app.getToken()).subscribe(new ApiCallback<StoreDetailBean>(getActivity()) {
            @Override
            protected void onSuccess(StoreDetailBean bean) {

                StoreDetailBean.DataBean data = bean.getData();
                fillStoreDetail(data);
            }

        });
    }


    protected String getTrimmedText(TextView view) {
        return view.getText().toString().trim();
    }

    private void fillStoreDetail(StoreDetailBean.DataBean data) {
        if (data == null) {
            return;
        }
        etContentShopName.setText(data.getStoreName());

        ImageLoader.load(getActivity(), data.getStoreLogo(), ivShop, R.mipmap.ic_launcher);

        // Moves the cursor to the end of the loaded name so that editing continues from its last
        // character.
        InputUtils.moveCursorToEnd(etContentShopName);
        // Seeding storeLogo with the current logo lets a save pass validation without a new
        // upload.
        storeInfo.setStoreLogo(data.getStoreLogo());
    }

    protected void uploadLogo(File file) {
        LoadingDialog.show(getActivity(), "上传中...");
        ApiRequests.uploadImage(file)
                .subscribe(new ApiCallback<UploadImgBean>(getActivity()) {
                    @Override
                    protected void onSuccess(UploadImgBean newsBean) {
                        // The image view shows the local file, while storeInfo keeps the image id
                        // returned by the upload, which is what the update sends.
                        ImageLoader.load(ChangeInfoActivity.this.getActivity(), file, ivShop);
                        storeInfo.setStoreLogo(newsBean.getImg_file_id());
                    }
                });

    }


    private void submitStoreUpdate() {
        LoadingDialog.show(getActivity(), "店铺信息修改中");
        // On success the server message is shown, the returned store data is saved through app and
        // the screen closes.
        ApiRequests.updateStore(app.getToken(), storeInfo).subscribe(new ApiCallback<UpdateStoreBean>(getActivity()) {
            @Override
            protected void onSuccess(UpdateStoreBean bean) {
                showToast(bean.getMsg());
                UpdateStoreBean.DataBean data = bean.getData();
                app.saveStoreUpdate(data);
                finishCurrentActivity();
            }
        });
    }
}
