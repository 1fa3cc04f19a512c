/*
 * Base screen for entering a shop's name, brands, address and photo, leaving subclasses to decide
 * what happens once an image or an address is chosen. A click on the brand field opens a
 * BrandPicker whose selection is written back into that field, and a BrandListEvent delivered on
 * the main thread does the same with comma-joined names. A click on the address field starts
 * ModifyStoreAddressActivity with request code 1; its result is copied into registerParams by
 * saveAddress and then passed to onAddressChosen. Any other request code is treated as a PhotoUtil
 * photo result and handed to onImageChosen. initData has to run before clicks or validation,
 * because it fills requiredFields and creates the picker.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.date.DateUtils;
import cn.rallera.cplibrary.util.photo.PhotoUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.event.BrandListEvent;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.brand.picker.BrandPicker;
import com.bribeno.ecarseller.model.PoiAddressBean;
import com.bribeno.ecarseller.model.RegisterParameterBean;
import com.bribeno.ecarseller.ui.activity.person.ModifyStoreAddressActivity;
import com.bribeno.ecarseller.util.brand.model.BrandBean;
import com.bribeno.ecarseller.util.brand.model.BrandWithPinYinBean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAlterShopInfoActivity extends SwipeBackActivity {
    @Bind(R.id.tv_title_shop_name)
    TextView tvTitleShopName;
    @Bind(R.id.et_content_shop_name)
    EditText etContentShopName;
    @Bind(R.id.tv_title_brand)
    TextView tvTitleBrand;
    @Bind(R.id.et_content_brand)
    EditText etContentBrand;
    @Bind(R.id.tv_title_address)
    TextView tvTitleAddress;
    @Bind(R.id.et_content_address)
    EditText etContentAddress;
    @Bind(R.id.tv_shop_sample)
    TextView tvShopSample;
    @Bind(R.id.iv_shop)
    ImageView ivShop;
    @Bind(R.id.btn)
    Button btn;
    /**
     * Receives the chosen address in saveAddress and is logged by checkFieldsFilled; nothing in
     * this class assigns it, so it must be non-null before an address result arrives.
     */
    protected RegisterParameterBean registerParams;

    /**
     * 1：门店图片
     */
    protected int pickerType = 0;

    /**
     * 选中的地址
     */
    protected PoiAddressBean selectedPoi;
    /**
     * Maps each label to the input it names, kept in insertion order; checkFieldsFilled reads only
     * the inputs, and initData registers shop name and address but not brand, so an empty brand
     * does not fail the check.
     */
    protected Map<TextView, TextView> requiredFields = new LinkedHashMap<>();

    /**
     * 验证字段是否填写完整
     */
    protected boolean checkFieldsFilled() {
        // Every entry is scanned and one empty input is enough to fail, e.g. a shop name with an
        // empty address gives isOK false, one toast and a false result.
        LogUtil.log("", "parameterDataBean=" + registerParams);
        boolean isOK = true;
        for (Map.Entry<TextView, TextView> entry : requiredFields.entrySet()) {
            if (StringUtils.isEmpty(entry.getValue().getText().toString())) {
                isOK = false;
            }
        }
        if (!isOK) {
            showToast("请完善文字信息");
            return false;
        }
        return true;
    }

    /**
     * Created in initData, so searchBrand must not run before it.
     */
    private BrandPicker brandRepository;

    /**
     * Runs on the main thread because it writes to etContentBrand. Each brand is cast to
     * BrandBean.DataBean, so the event must carry that type; a comma follows every name but the
     * last, e.g. brands A and B give "A,B", and an empty list sets the field to "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BrandListEvent event) {
        String s = "";
        for (int i = 0; i < event.getBrands().size(); i++) {
            if (i == event.getBrands().size() - 1) {
                s += ((BrandBean.DataBean) event.getBrands().get(i)).getBrandName();
            } else {
                s += ((BrandBean.DataBean) event.getBrands().get(i)).getBrandName() + ",";
            }
        }
        etContentBrand.setText(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 为选择地址，其余为图片选择结果
        if (requestCode != 1) {
            // The photo helper gets resultCode and data unchecked and builds a file named after
            // the current time to the millisecond; when it reports nothing the method returns at
            // once.
            File imgFile = PhotoUtil.getResultFile(this, requestCode, resultCode, data, DateUtils.formatNow("yyyyMMddHHmmssSSS"));
            if (StringUtils.isEmpty(imgFile)) return;

            onImageChosen(imgFile);
        }

        // An address only counts when the picker returned RESULT_OK and an Intent; the
        // PoiAddressBean extra must then be present, since its getters are called directly, and
        // longitude is passed before latitude to match saveAddress's parameter order.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            selectedPoi = (PoiAddressBean) data.getSerializableExtra("PoiAddressBean");
            saveAddress(selectedPoi.getProvince(),
                    selectedPoi.getCity(),
                    selectedPoi.getDistrict(),
                    selectedPoi.getPoiAdddress(),
                    String.valueOf(selectedPoi.getLongitude()),
                    String.valueOf(selectedPoi.getLatitude()),
                    selectedPoi.getCityCode(),
                    selectedPoi.getAdCode());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PhotoUtil gets this activity and the saved state here, before onViewClicked can open its
        // picker.
        PhotoUtil.init(this, savedInstanceState);
        PhotoUtil.enabled = true;
    }

    /**
     * One handler serves the four clickable views and dispatches on id.
     */
    @OnClick({R.id.et_content_address, R.id.et_content_brand, R.id.tv_shop_sample, R.id.iv_shop})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.et_content_brand:
                searchBrand();

                break;
            case R.id.et_content_address:
                // Request code 1 must match the address branch in onActivityResult; any other code
                // would be routed to the photo branch.
                startActivityForResult(new Intent(getActivity(), ModifyStoreAddressActivity.class), 1);

                break;
            case R.id.tv_shop_sample://门店案例
                DialogHelper.showPhotoTipDialog(getActivity(), 1);

                break;
            case R.id.iv_shop:// 点击上传门店图片
                // Set before the picker opens; this class never reads it back, but it is protected
                // so subclasses can.
                pickerType = 1;
                PhotoUtil.showPicker(getActivity(), null);

                break;
        }
    }

    /**
     * Receives the file from a photo result that PhotoUtil did not report as empty.
     */
    protected abstract void onImageChosen(File imgFile);

    /**
     * Called after registerParams already holds the new address.
     */
    protected abstract void onAddressChosen(String province, String city, String district, String poiAdddress);

    @Override
    public void initData() {
        // The brand and address inputs are made non-editable, so their text comes from the picker,
        // the brand event and the address result instead of typing; they stay clickable.
        InputUtils.setEditable(false, new EditText[]{etContentBrand, etContentAddress});

        requiredFields.put(tvTitleShopName, etContentShopName);
        requiredFields.put(tvTitleAddress, etContentAddress);

        brandRepository = new BrandPicker();
    }

    /**
     * Holds the trimmed field text while the picker opens, then the joined names once brands are
     * picked.
     */
    String brandText;
    public void searchBrand() {
        brandText = etContentBrand.getText().toString().trim();

        // The current text goes to the picker together with a listener; on selection the picker's
        // joinNames result replaces both brandText and the field's text.
        brandRepository.showBrandNames(getActivity(), brandText, new BrandPicker.OnBrandsSelectedListener() {
            @Override
            public void onBrandsSelected(List<BrandWithPinYinBean> brands) {
                brandText = brandRepository.joinNames(brands);
                etContentBrand.setText(brandText);
            }
        });
    }

    protected String getTrimmedText(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * Copies the address into registerParams, with district stored as area and poiAdddress as the
     * store address, and then notifies the subclass.
     */
    protected void saveAddress(String province,
                               String city,
                               String district,
                               String poiAdddress,
                               String longitude,
                               String latitude,
                               String cityCode,
                               String adCode) {
        registerParams.setProvince(province);
        registerParams.setCity(city);
        registerParams.setArea(district);
        registerParams.setStoreAddress(poiAdddress);
        registerParams.setStoreLat(latitude);
        registerParams.setStoreLon(longitude);
        registerParams.setCityCode(cityCode);
        registerParams.setAdCode(adCode);

        onAddressChosen(province, city, district, poiAdddress);
    }
}
