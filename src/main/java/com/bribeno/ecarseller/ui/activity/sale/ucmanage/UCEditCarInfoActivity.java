/*
 * Edit screen for a vehicle that is already published. It reuses the base image slots, minus VIN
 * and motor number, plus the editable car sections; there are no owner sections. loadDetail keeps
 * the server detail in carDetail, fills the text fields, and puts URLs into the existing image
 * slots. On submit, fillParams copies the fields this page cannot edit from carDetail. It
 * therefore needs the detail loaded first. submit then sends the params under carId. On success it
 * posts an OrderStateEvent and finishes all activities.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.config.OrderPageType;
import com.bribeno.ecarseller.event.OrderStateEvent;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtSection;
import com.bribeno.ecarseller.model.sales.ucmanage.GetReleaseDetailVehicleBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgTypeEnum;
import com.bribeno.ecarseller.ui.adapter.ucfill.UCBaseFillAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UCEditCarInfoActivity extends UCBaseFillActivity {

    /**
     * Set in initView from the "id" extra. submit sends it so the server updates that vehicle.
     */
    String carId;
    /**
     * Stays null until loadDetail succeeds with data. fillParams reads it directly.
     */
    private GetReleaseDetailVehicleBean.DataBean carDetail;

    @Override
    protected void initImageList() {
        UCFillImgBean.addUCImgs(imgList, imgMap);
        // These slots are taken out of the visible list but stay in imgMap. addImage can still set
        // their URLs, even though they are never shown.
        imgList.remove(imgMap.get(UCFillImgTypeEnum.VIN));
        imgList.remove(imgMap.get(UCFillImgTypeEnum.MOTORNUM));
        super.initImageList();
    }

    @Override
    protected void initCarTextList() {
        BaseUCFillTxtSection.addCarInfoEdit(this);
        super.initCarTextList();
    }

    /**
     * Left empty so no owner sections are built. fillParams takes the owner values from carDetail
     * instead.
     */
    @Override
    protected void initOwnerTextList() {
    }

    @Override
    protected void fillParams() {
        super.fillParams();
        // Runs after the base fillParams. The nation standard, plate prefix, plate number and
        // owner fields in params therefore come from the loaded detail, not from the form.
        params.setCar_nation_standard(carDetail.getNatStandard());
        params.setCarPl(carDetail.getCarPl());
        params.setCar_plate_no(carDetail.getCarNo());

        params.setOwner_name(carDetail.getCarOwnerName());
        params.setOwner_cert_no(carDetail.getIdCard());
        params.setOwner_addr_family(carDetail.getCarOwnerAddress());
    }

    @Override
    protected void submit() {
        LoadingDialog.show(getActivity(), "修改中...");
        ApiRequests.submitUcFillWithIds(app.getToken(), carId, params)
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse result) {
                        showToast(result.getMsg());
                        // Posts an event tagged with the published-page type, then closes the
                        // activities.
                        EventBus.getDefault().post(new OrderStateEvent(OrderPageType.PAGE_PUBLISHED));
                        finishAllActivities();
                    }
                });
    }

    @Override
    protected void initView() {
        super.initView();
        carId = getIntent().getStringExtra("id");
        String shelvesStatus = getIntent().getStringExtra("shelvesStatus");
        loadDetail(app.getToken(), carId,shelvesStatus);
        loadTransferCost();
    }

    @Override
    public void initData() {
        pageName = "编辑车辆";
        // pageName is set before the base initData runs.
        super.initData();
        btn.setText("确认修改");
    }

    private void fillImages(GetReleaseDetailVehicleBean.DataBean car) {
        addImage(car.getVideoUrl(), UCFillImgTypeEnum.VIDEO);
        addImage(car.getFrontUrl(), UCFillImgTypeEnum.FRONT);
        addImage(car.getProfileUrl(), UCFillImgTypeEnum.RIGHT_REAR);
        addImage(car.getCarCodingUrl(), UCFillImgTypeEnum.VIN);
        addImage(car.getMotorCodingURL(), UCFillImgTypeEnum.MOTORNUM);
        addImage(car.getOtherUrl(),UCFillImgTypeEnum.OTHER1);
        addImage(car.getOtherBUrl(),UCFillImgTypeEnum.OTHER2);

        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Only sets the URL of a slot that already exists. Types with no entry in imgMap are ignored.
     * An empty URL leaves the slot as it was.
     */
    private void addImage(String url, UCFillImgTypeEnum typeEnum) {
        if (!StringUtils.isEmpty(url)) {
            if (imgMap.get(typeEnum) != null)
                imgMap.get(typeEnum).setImgUrl(url);
        }
    }

    @Override
    public UCBaseFillAdapter createTxtAdapter(UCBaseFillActivity activity, List<BaseUCFillTxtSection> txtList) {
        return new UCBaseFillAdapter(activity, txtList);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    public void fillCarInfo(GetReleaseDetailVehicleBean.DataBean car) {
        if (car == null)
            return;

        setTxtContent(carTxtMap, RegisterTxtType.car_brand, car.getBrand());
        setTxtContent(carTxtMap, RegisterTxtType.car_type, car.getModel());
        setTxtContent(carTxtMap, RegisterTxtType.car_color, car.getColor());
        setTxtContent(carTxtMap, RegisterTxtType.car_battery_type, car.getBattery());
        setTxtContent(carTxtMap, RegisterTxtType.car_voltage, car.getVoltage());

        etDes.setText(car.getRemark());
        // The raw price is put in the editable field, with no unit, so the user edits the number
        // directly.
        etCarPrice.setText(car.getPrice());

        carTxtAdapter.refreshData();

    }

    public void loadDetail(String token, String id,String shelvesStatus) {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getReleaseVehicleDetail(token, id,shelvesStatus)
                .subscribe(new ResultSubscriber<GetReleaseDetailVehicleBean>(getActivity()) {
                    @Override
                    protected void onSuccess(GetReleaseDetailVehicleBean result) {
                        // The result is stored even when it is null. The early return then skips
                        // filling, which leaves carDetail null for fillParams.
                        carDetail = result.getData();
                        if (carDetail == null)
                            return;
                        fillCarInfo(carDetail);
                        fillImages(carDetail);
                    }
                });
    }
}
