/*
 * Read-only detail screen for a listed used vehicle, built on the shared fill form. initView reads
 * the "id" and "shelvesStatus" extras and calls loadDetail. When the request succeeds, loadDetail
 * fills the car and owner text sections and then the media grid. initData hides the submit button
 * and the price hints, and locks the remark and price fields. The grid keeps its own list of the
 * URLs that came back. Tapping a video opens UCVideoPlayerActivity. Tapping a photo zooms it into
 * ivLarge.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtSection;
import com.bribeno.ecarseller.model.sales.ucmanage.GetReleaseDetailVehicleBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgTypeEnum;
import com.bribeno.ecarseller.ui.adapter.ucfill.UCBaseFillAdapter;
import com.bribeno.ecarseller.ui.adapter.ucfill.UCBaseFillSimpleAdapter;
import com.bribeno.ecarseller.util.AppHelper;
import com.bribeno.ecarseller.util.GridSpacingItemDecoration;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.ViewHelper;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.video.VideoThumbUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆详情
 */
public class UCCarDetailActivity extends UCBaseFillActivity {
    /**
     * The grid adapter and its backing list. Only addImage appends to the list, and the click
     * listener indexes the same list, so adapter positions and list indices always match.
     */
    private UCFillImgAdapter imgAdapter2;
    private List<UCFillImgBean> imgList2 = new ArrayList<>();

    /**
     * Replaces the base image setup without calling super. It shows a three-column grid of only
     * those media that have a URL.
     */
    @Override
    protected void initImageList() {
        rvImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        disableNestedScroll(rvImg);
        rvImg.addItemDecoration(new GridSpacingItemDecoration(3, 16, false));

        imgAdapter2 = new UCFillImgAdapter(getActivity(), imgList2);
        rvImg.setAdapter(imgAdapter2);
        imgAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position from the adapter is a valid index here because the adapter was built
                // on imgList2 itself.
                UCFillImgBean img = imgList2.get(position);
                if (img.getTypeEnum() == UCFillImgTypeEnum.VIDEO) {
                    Intent intent = new Intent(getActivity(), UCVideoPlayerActivity.class);
                    intent.putExtra("url", img.getImgUrl());
                    startActivity(intent);
                } else {
                    // Animates from the tapped thumbnail into ivLarge, then loads the full image
                    // URL into ivLarge.
                    ViewHelper.setupZoomImage(container, view.findViewById(R.id.iv_img), -1, null, ivLarge);
                    ImageLoader.loadUrl(imgList2.get(position).getImgUrl(), ivLarge);
                }
            }
        });
    }


    @Override
    protected void initCarTextList() {
        // Adds the car sections to this activity before the base setup runs.
        BaseUCFillTxtSection.addCarInfo(this);
        super.initCarTextList();
    }

    @Override
    protected void initOwnerTextList() {
        BaseUCFillTxtSection.addOwnerInfo(this);
        super.initOwnerTextList();
    }

    @Override
    protected void initView() {
        super.initView();
        // Both extras are passed to the request unchanged. An extra that is absent arrives as
        // null.
        String carId = getIntent().getStringExtra("id");
        String shelvesStatus = getIntent().getStringExtra("shelvesStatus");
        loadDetail(app.getToken(), carId,shelvesStatus);
    }

    @Override
    public void initData() {
        // This page only displays data. Edit controls and the price hint are hidden, and the
        // fields are locked.
        pageName = "车辆信息";

        btn.setVisibility(View.GONE);
        tvPriceDes.setVisibility(View.GONE);

        AppHelper.setEditTextsEditable(false, new EditText[]{etDes, etCarPrice});
        // Wrap-content width lets the locked price field shrink to its text, for example "3000 元".
        etCarPrice.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvDes.setVisibility(View.GONE);
        llDes.setBackground(null);
        tvCarPriceUnit.setVisibility(View.GONE);

        ivLarge.enable();
    }


    /**
     * Left empty because the page never submits, and its button is hidden in initData.
     */
    @Override
    protected void submit() {

    }


    /**
     * The simple adapter shows the text sections for display, not as editable rows.
     */
    @Override
    public UCBaseFillAdapter createTxtAdapter(UCBaseFillActivity activity, List<BaseUCFillTxtSection> txtList) {
        return new UCBaseFillSimpleAdapter(this, txtList);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * Opens a loading dialog and requests the published vehicle's detail. If the response has no
     * data, nothing is filled in.
     */
    public void loadDetail(String token, String id,String shelvesStatus) {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getReleaseVehicleDetail(token, id,shelvesStatus)
                .subscribe(new ResultSubscriber<GetReleaseDetailVehicleBean>(getActivity()) {
                    @Override
                    protected void onSuccess(GetReleaseDetailVehicleBean result) {
                        GetReleaseDetailVehicleBean.DataBean car = result.getData();
                        if (car == null)
                            return;
                        fillCarInfo(car);
                        fillImages(car);
                    }
                });
    }

    /**
     * Writes each server value into the matching entry of carTxtMap or ownerTxtMap, then refreshes
     * both adapters so the rows redraw. The plate prefix is stored as the plate row's flag only
     * when it is non-empty. Otherwise the row keeps its current flag, and the plate number still
     * goes into the content.
     */
    public void fillCarInfo(GetReleaseDetailVehicleBean.DataBean car) {
        if (car == null)
            return;

        setTxtContent(carTxtMap, RegisterTxtType.car_nation_standard, car.getNatStandardName());
        if (!StringUtils.isEmpty(car.getCarPl())) {
            carTxtMap.get(RegisterTxtType.car_plate_no).setFlag(car.getCarPl());
        }
        setTxtContent(carTxtMap, RegisterTxtType.car_plate_no, car.getCarNo());
        setTxtContent(carTxtMap, RegisterTxtType.car_brand, car.getBrand());
        setTxtContent(carTxtMap, RegisterTxtType.car_type, car.getModel());
        setTxtContent(carTxtMap, RegisterTxtType.car_color, car.getColor());
        setTxtContent(carTxtMap, RegisterTxtType.car_battery_type, car.getBattery());
        setTxtContent(carTxtMap, RegisterTxtType.car_voltage, car.getVoltage());

        setTxtContent(ownerTxtMap, RegisterTxtType.owner_name, car.getCarOwnerName());
        setTxtContent(ownerTxtMap, RegisterTxtType.owner_cert_no, car.getIdCard());
        setTxtContent(ownerTxtMap, RegisterTxtType.owner_addr_family, car.getCarOwnerAddress());

        etDes.setText(car.getRemark());
        etCarPrice.setText(car.getPrice() + " 元");

        carTxtAdapter.refreshData();
        ownerTxtAdapter.refreshData();
    }

    /**
     * The call order sets the grid order: video, front, right-rear, VIN, motor number, other 1,
     * other 2. BACK is never requested here. A missing URL adds no cell, so later items move up;
     * with no video, for example, the front photo sits at position 0.
     */
    private void fillImages(GetReleaseDetailVehicleBean.DataBean car) {
        addImage(car.getVideoUrl(), UCFillImgTypeEnum.VIDEO);
        addImage(car.getFrontUrl(), UCFillImgTypeEnum.FRONT);
        addImage(car.getProfileUrl(), UCFillImgTypeEnum.RIGHT_REAR);
        addImage(car.getCarCodingUrl(), UCFillImgTypeEnum.VIN);
        addImage(car.getMotorCodingURL(), UCFillImgTypeEnum.MOTORNUM);
        addImage(car.getOtherUrl(), UCFillImgTypeEnum.OTHER1);
        addImage(car.getOtherBUrl(), UCFillImgTypeEnum.OTHER2);
        imgAdapter2.notifyDataSetChanged();
    }

    /**
     * Picks a label for the type, then appends an item only if the URL is non-empty. The list is
     * never cleared, so each call adds another item.
     */
    private void addImage(String url, UCFillImgTypeEnum typeEnum) {
        String name = "";
        switch (typeEnum) {
            case VIDEO:
                name = "车辆视频";
                break;
            case FRONT:
                name = "正面照";
                break;
            case RIGHT_REAR:
                name = "右后方45°照";
                break;
            case BACK:
                name = "后面照";
                break;
            case VIN:
                name = "整车编码";
                break;
            case MOTORNUM:
                name = "电机编照照";
                break;
            case OTHER1:
                name = "其他外观照1";
                break;
            case OTHER2:
                name = "其他外观照2";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            UCFillImgBean img = new UCFillImgBean(typeEnum, name);
            img.setImgUrl(url);
            imgList2.add(img);
        }
    }

    /**
     * Binds one grid cell. Video items show the play overlay, with a thumbnail built from the URL
     * during binding. Photos hide the overlay and load through ImageLoader with its defaults.
     */
    private class UCFillImgAdapter extends BaseQuickAdapter<UCFillImgBean, BaseViewHolder> {
        public UCFillImgAdapter(Context context, List<UCFillImgBean> datas) {
            super(R.layout.item_uc_fill_img, datas);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, UCFillImgBean item) {
            ImageView imgView = holder.getView(R.id.iv_img);
            ImageView iv_video = holder.getView(R.id.iv_video);
            if (item.getTypeEnum() == UCFillImgTypeEnum.VIDEO) {
                iv_video.setVisibility(View.VISIBLE);
                imgView.setImageBitmap(VideoThumbUtils.getVideoThumbnail(item.getImgUrl()));
            } else {
                // INVISIBLE rather than GONE, so the overlay still takes up its space in the cell
                // layout.
                iv_video.setVisibility(View.INVISIBLE);
                ImageLoader.loadUrlWithDefaults(mContext, item.getImgUrl(), imgView);
            }
            holder.setText(R.id.tv_name, item.getName());
        }
    }
}
