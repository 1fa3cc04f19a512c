/*
 * Collects the rest of a new seller account's details: contact name, shop name, brand, an address
 * from a location fix or from the base address picker, a business licence photo, a shop front
 * photo, a handwritten signature and protocol consent. The parameter bean passed in by the
 * previous screen is filled in here; each upload stores its returned image id in the bean, and the
 * final step forwards the bean to the account-opening screen. The submit button is enabled or
 * greyed by updateSubmitButton, which runs again after every text edit, checkbox change and
 * successful upload. The signature comes back from SignActivity as an ImagePathEvent and is
 * uploaded like the other photos.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.PhotoUtil;

import com.amap.api.location.AMapLocation;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseWebviewActivity;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.event.ImagePathEvent;
import com.bribeno.ecarseller.event.LoginEvent;
import com.bribeno.ecarseller.model.RegisterParameterBean;
import com.bribeno.ecarseller.model.UploadImgBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.location.LocationHelper;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description : 账号注册
 */
public class ShopRegisterActivity extends BaseAlterShopInfoActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.et_content_name)
    EditText etContentName;
    @Bind(R.id.tv_loc)
    TextView tvLoc;
    @Bind(R.id.tv_title_address_detail)
    TextView tvTitleAddressDetail;
    @Bind(R.id.et_content_address_detail)
    EditText etContentAddressDetail;
    @Bind(R.id.tv_licence_sample)
    TextView tvLicenceSample;
    @Bind(R.id.iv_licence)
    ImageView ivLicence;
    @Bind(R.id.cb_protocol)
    CheckBox cbProtocol;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.iv_sign)
    ImageView ivSign;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    /**
     * Obtained as a shared instance in initData, used by startLocation and by the permission
     * callback, and released in onDestroy.
     */
    LocationHelper locationHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_register1;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "完善信息";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    private void setupListeners() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the text has changed, so the button check reads the new value.
                updateSubmitButton();
            }
        };
        // All five editable fields share this one watcher instance.
        etContentName.addTextChangedListener(textWatcher);
        etContentShopName.addTextChangedListener(textWatcher);
        etContentBrand.addTextChangedListener(textWatcher);
        etContentAddress.addTextChangedListener(textWatcher);
        etContentAddressDetail.addTextChangedListener(textWatcher);

        cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSubmitButton();
            }
        });
    }

    @Override
    @OnClick({R.id.tv_menu,R.id.tv_loc, R.id.tv_licence_sample, R.id.iv_licence, R.id.tv_protocol,
            R.id.ll_sign})
    public void onViewClicked(View view) {
        // The base class reacts first to the ids it owns; the switch handles only the six ids
        // bound on this screen.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_menu:
                if (validateInputs()) {
                    collectAndGoNext();
                    // Logged after the next screen has been started, so it shows the bean as it
                    // was sent.
                    LogUtil.info("","parameterDataBean1="+registerParams);
                }
                break;
            case R.id.tv_loc:
                startLocation();
                break;
            case R.id.tv_licence_sample:
                DialogHelper.showPhotoTipDialog(getActivity(),0);
                break;
            case R.id.iv_licence:
                // Picker type 0 tells onImageChosen that the next uploaded image is the business
                // licence.
                pickerType = 0;
                PhotoUtil.showPicker(getActivity(), null);
                break;
            case R.id.tv_protocol:
                Intent intent = new Intent();
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", AppConfig.BASE_URL_AGREEMENT);
                startActivity2(intent, BaseWebviewActivity.class);
                break;
            case R.id.ll_sign:
                Intent intent2 = new Intent();
                // Passes on the bean this screen was started with, read again from the intent, not
                // registerParams with the edits made here.
                intent2.putExtra("bean",getIntent().getSerializableExtra("bean"));
                startActivity2(intent2, SignActivity.class);
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first problem: shared required fields, licence id,
     * logo id, protocol consent, then signature id. Each failure shows its own toast, so the user
     * learns of one missing item at a time.
     */
    private boolean validateInputs() {
        if (!checkFieldsFilled()) {
            return false;
        }
        if (StringUtils.isEmpty(registerParams.getBusinessLicense())) {
            showToast("请上传营业执照");
            return false;
        }
        if (StringUtils.isEmpty(registerParams.getStoreLogo())) {
            showToast("请上门头照片");
            return false;
        }
        if (!cbProtocol.isChecked()) {
            showToast("请阅读并同意《用户服务协议》");
            return false;
        }
        if (StringUtils.isEmpty(registerParams.getAutograph())) {
            showToast("请用户签字");
            return false;
        }
        return true;
    }

    private void goToOpenAccount(){
        Intent intent = new Intent();
        // The bean is serialised into the intent, so the next screen receives a copy holding
        // everything gathered here.
        intent.putExtra("bean", registerParams);
        startActivity2(intent, OpenAccountFromRegisterActivity.class);
    }

    private void collectAndGoNext() {
        registerParams.setContactPeople(getTrimmedText(etContentName));
        registerParams.setStoreName(getTrimmedText(etContentShopName));
        registerParams.setSalesBrand(getTrimmedText(etContentBrand));
        // The detail line becomes the store address; the region text in etContentAddress is not
        // copied here.
        registerParams.setStoreAddress(getTrimmedText(etContentAddressDetail));
        goToOpenAccount();
    }

    @Override
    protected void initView() {
        // The launching screen must put a RegisterParameterBean under "bean", because
        // updateSubmitButton reads it straight away.
        registerParams = (RegisterParameterBean) getIntent().getSerializableExtra("bean");
        // Runs once before any input so the button starts greyed while the form is incomplete.
        updateSubmitButton();
    }

    @Override
    public void initData() {
        super.initData();
        requiredFields.put(tvTitleName, etContentName);
        requiredFields.put(tvTitleAddressDetail, etContentAddressDetail);
        // Kept in a field so that onDestroy can stop and release the same shared instance.
        locationHelper = LocationHelper.getInstance(getActivity(), app);
        // The protocol label is a string resource rendered as HTML.
        tvProtocol.setText(Html.fromHtml(String.format(getResources().getString(R.string.login_protocol_for_shop))));
        setupListeners();
    }

    private void startLocation(){
        LocationHelper locationHelper = this.locationHelper;
        locationHelper.startLocation(getActivity(),true);
        // The callback is set right after location starts. Either outcome dismisses the loading
        // dialog, and a successful fix goes to saveAddress with its longitude and latitude turned
        // into strings.
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationFailed() {
                LoadingDialog.dismiss();
                LogUtil.info("","----onLocationFail");
                showToast("定位失败，请重试！");
            }

            @Override
            public void onLocationChanged(AMapLocation location) {
                LoadingDialog.dismiss();
                LogUtil.info("","----onLocationChanged,location.getProvince()"+location.getProvince()+ ",location.getCity()="+location.getCity() +",location.getDistrict()="+location.getDistrict()+",location.getAddress()="+location.getAddress()+",location.getLongitude()="+location.getLongitude()+",location.getLatitude()="+location.getLatitude());
                saveAddress(location.getProvince(),location.getCity(),location.getDistrict(),
                        location.getAddress(),String.valueOf(location.getLongitude()),String.valueOf(location.getLatitude()),
                        location.getCityCode(),location.getAdCode());
            }
        });
    }

    public void updateSubmitButton() {
        // Example: with every text and image filled but the protocol unchecked, hasEmpty returns
        // false, yet the checkbox test makes canSubmit false, so the button stays grey and
        // disabled.
        boolean canSubmit = true;
        if (StringUtils.hasEmpty(new String[]{etContentName.getText().toString().trim(), etContentShopName.getText().toString().trim(),
                etContentAddress.getText().toString().trim(), etContentAddressDetail.getText().toString().trim(),
                registerParams.getBusinessLicense(), registerParams.getStoreLogo(),registerParams.getAutograph()}) || !cbProtocol.isChecked()) {
            canSubmit = false;
        }

        if (canSubmit) {
            // Background and enabled state change together, so a grey button is never clickable.
            btn.setBackground(getResources().getDrawable(R.drawable.login_btn_bg));
            btn.setEnabled(true);
        } else {
            btn.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_grey));
            btn.setEnabled(false);
        }
    }

    @Override
    protected void onAddressChosen(String province, String city, String area, String addressDetail) {
        // The region parts are joined with spaces into the address line, and the detail goes into
        // its own field. Both writes fire the text watcher, which refreshes the button.
        etContentAddress.setText(province+" "+city+" "+area);
        etContentAddressDetail.setText(addressDetail);
        InputUtils.moveCursorToEnd(etContentAddressDetail);
    }

    @Override
    protected void onImageChosen(final File file) {
        // A null file is reported as a failed upload without contacting the server.
        if (file == null) {
            showToast("上传失败");
            return;
        }
        LoadingDialog.show(getActivity(), "上传中...");
        ApiRequests.uploadImage(file).subscribe(new ResultSubscriber<UploadImgBean>(this) {
            @Override
            protected void onSuccess(UploadImgBean t) {
                // 0: business licence, 1: shop front photo, 2: signature
                switch (pickerType) {
                    case 0:
                        ImageLoader.loadFile(getActivity(), file, ivLicence);
                        registerParams.setBusinessLicense(t.getImg_file_id());
                        break;
                    case 1:
                        ImageLoader.loadFile(getActivity(), file, ivShop);
                        registerParams.setStoreLogo(t.getImg_file_id());
                        break;
                    case 2:
                        ImageLoader.loadFile(getActivity(), file, ivSign);
                        registerParams.setAutograph(t.getImg_file_id());
                        ivSign.setVisibility(View.VISIBLE);
                        tvSign.setVisibility(View.GONE);
                        break;
                }
                // Runs again after every successful upload, because the licence, logo and
                // signature ids all count toward enabling the button.
                updateSubmitButton();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(LoginEvent event) {
        // A login event, delivered on the main thread, finishes all activities through the base
        // helper.
        finishAllActivities();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(ImagePathEvent event) {
        // The signature image arrives from SignActivity. Setting picker type 2 before uploading
        // makes onImageChosen store it as the autograph and show the image in place of the
        // placeholder text.
        pickerType = 2;
        onImageChosen(new File(event.getPath()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped and destroyed before the shared instance is released, in that order.
        if (locationHelper != null) {
            locationHelper.stopLocation();
            locationHelper.destroyLocation();
            LocationHelper.releaseInstance();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded to the location helper before the superclass, so the helper sees a location
        // permission result first.
        locationHelper.onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
