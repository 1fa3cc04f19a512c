/*
 * Lets an existing seller edit the store's details. On start it fetches the store record with the
 * app token, fills the form and keeps the current logo id in registerParams. Opening and closing
 * times are chosen with a wheel time picker that writes straight into the two time fields. The
 * menu button checks the required fields and the logo, copies name, brand and times into
 * registerParams and sends an update; on success it caches the returned store data and finishes
 * all activities. A newly uploaded front photo replaces the logo id only when the base picker type
 * is 1.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.datetime.DateTimePicker;
import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.RegisterParameterBean;
import com.bribeno.ecarseller.model.StoreDetailBean;
import com.bribeno.ecarseller.model.UpdateStoreBean;
import com.bribeno.ecarseller.model.UploadImgBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.ImageLoader;

import java.io.File;

/**
 * description : 店铺信息
 */
public class ShopInfoActivity extends BaseAlterShopInfoActivity {
    @Bind(R.id.et_content_start_time)
    TextView etContentStartTime;
    @Bind(R.id.et_content_end_time)
    TextView etContentEndTime;

    @Bind(R.id.tv_title_start_time)
    TextView tvTitleStartTime;
    @Bind(R.id.tv_title_end_time)
    TextView tvTitleEndTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "修改商铺信息";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    @OnClick({R.id.tv_menu, R.id.et_content_start_time, R.id.et_content_end_time})
    public void onViewClicked(View view) {
        // The base class handles its own click ids first; the switch below reacts only to the
        // three ids bound on this screen.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.et_content_start_time:
                // The start time opens preset at 00:00 and the end time at 23:59, so confirming
                // both untouched pickers gives a full-day range.
                pickTime(etContentStartTime, 0, 0);
                break;
            case R.id.et_content_end_time:
                pickTime(etContentEndTime, 23, 59);
                break;
            case R.id.tv_menu:
                if (checkInput()) {
                    collectAndSubmit();
                }
                break;
        }
    }

    /**
     * Returns false at the first failure, and each failure is reported by a toast. For an
     * unchanged store the logo check passes, because fillShopInfo already copied the existing logo
     * id.
     */
    private boolean checkInput() {
        if (!checkFieldsFilled()){
            return false;
        }
        if (StringUtils.isEmpty(registerParams.getStoreLogo())) {
            showToast("请上门头照片");
            return false;
        }
        return true;
    }

    private void submitShopInfo() {
        LoadingDialog.show(getActivity(), "店铺信息修改中");
        ApiRequests.updateStore(app.getToken(), registerParams).subscribe(new ResultSubscriber<UpdateStoreBean>(this) {
            @Override
            protected void onSuccess(UpdateStoreBean t) {
                showToast(t.getMsg());
                UpdateStoreBean.DataBean data = t.getData();
                // The returned store data is cached on the application object before every
                // activity is finished.
                app.saveStoreUpdate(data);
                finishAllActivities();
            }
        });
    }


    @Override
    protected void initView() {
        // A fresh parameter bean is created here and filled later from the fetched store and from
        // the form, so it must exist before loadShopInfo's response arrives.
        registerParams = new RegisterParameterBean();
        loadShopInfo();
    }

    @Override
    public void initData() {
        super.initData();
        // Adds the two time rows, each title label paired with its value view, to the ones the
        // base class has already put in requiredFields.
        requiredFields.put(tvTitleStartTime, etContentStartTime);
        requiredFields.put(tvTitleEndTime, etContentEndTime);
    }

    private void loadShopInfo() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getStoreDetail(app.getToken()).subscribe(new ResultSubscriber<StoreDetailBean>(this) {
            @Override
            protected void onSuccess(StoreDetailBean t) {
                StoreDetailBean.DataBean data = t.getData();
                fillShopInfo(data);
            }
        });
    }

    private void fillShopInfo(StoreDetailBean.DataBean data) {
        // A response without data leaves the form empty and registerParams without a logo, so
        // checkInput will then ask for a photo.
        if (data == null) {
            return;
        }
        // The store's saved location is combined with the city code and ad code held by the
        // application, not with codes from the store record.
        saveAddress(data.getProvince(),data.getCity(),data.getArea(),  data.getStoreAddress() , data.getStoreLon(), data.getStoreLat(),
                app.getCityCode(), app.getAdCode());
        etContentShopName.setText(data.getStoreName());
        etContentBrand.setText(data.getSalesBrand());
        etContentStartTime.setText(data.getOpenTime());
        etContentEndTime.setText(data.getCloseTime());
        ImageLoader.loadUrlWithPlaceholder(getActivity(), data.getStoreLogo(), ivShop, R.mipmap.store_head_fallback);
        // The cursor moves to the end of each prefilled field so that typing continues after the
        // loaded text.
        InputUtils.moveCursorToEnd(etContentShopName);
        InputUtils.moveCursorToEnd(etContentBrand);
        InputUtils.moveCursorToEnd(etContentAddress);
        // Keeping the existing logo id lets an update go through without uploading the front photo
        // again.
        registerParams.setStoreLogo(data.getStoreLogo());
    }

    private void collectAndSubmit() {
        registerParams.setStoreName(getTrimmedText(etContentShopName));
        registerParams.setSalesBrand(getTrimmedText(etContentBrand));
        // Times are sent as the text the picker wrote, which DateTimePicker.formatTime produced.
        registerParams.setOpenTime(getTrimmedText(etContentStartTime));
        registerParams.setCloseTime(getTrimmedText(etContentEndTime));
        submitShopInfo();
    }

    private void pickTime(final TextView textView, int hour, int minute) {
        DateTimePicker.Builder builder = DateTimePicker.Builder.from(getActivity());
        // Non-cyclic wheels stop at their ends instead of wrapping from 23 back to 0.
        builder.setCyclic(false);
        builder.setHour(hour);
        builder.setMinute(minute);
        builder.setTitle("请选择营业时间");
        builder.setVisibleItems(5);
        DateTimePicker datePicker = builder.build();
        datePicker.showTimePicker(new DateTimePicker.TimeListener() {
            @Override
            public void onConfirm(int h,int m) {
                textView.setText(DateTimePicker.formatTime(h,m));
            }
            // Cancelling leaves the field's previous text unchanged.
            @Override
            public void cancel() {
            }
        });
    }

    @Override
    protected void onAddressChosen(String province, String city, String area, String addressDetail) {
        // Only the detail line is shown; province, city and area are not written into any field
        // here.
        etContentAddress.setText(addressDetail);
    }

    @Override
    protected void onImageChosen(final File file) {
        LoadingDialog.show(getActivity(), "上传中...");
        ApiRequests.uploadImage(file).subscribe(new ResultSubscriber<UploadImgBean>(this) {
            @Override
            protected void onSuccess(UploadImgBean t) {
                // The upload runs for any picker type, but the preview and the returned id are
                // applied only for type 1; any other type leaves ivShop and the logo id as they
                // were.
                if (pickerType == 1) {
                    ImageLoader.loadFile(getActivity(), file, ivShop);
                    registerParams.setStoreLogo(t.getImg_file_id());
                }
            }
        });
    }


}
