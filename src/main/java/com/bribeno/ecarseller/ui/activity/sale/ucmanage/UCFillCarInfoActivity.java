/*
 * Form for entering a new used vehicle. initView starts loadNationStandards, which fills
 * nationList and picks the first standard. It writes that standard's name, dict value and remark
 * into the nation-standard row, then calls loadPlateNumbers with the standard's name. That request
 * caches the plate styles for the name, selects the first one, and puts its name in the plate
 * row's flag. On submit, code "300" goes to CarInfoVerifyActivity. Success stores params on the
 * app and goes to IDRecognizeActivity.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtSection;
import com.bribeno.ecarseller.model.sales.ucmanage.CarNationStandardTypeBean;
import com.bribeno.ecarseller.model.sales.ucmanage.GetPlateNewOrOldBean;
import com.bribeno.ecarseller.model.sales.ucmanage.NationStandardDialogBean;
import com.bribeno.ecarseller.model.sales.ucmanage.PlateNoSignDialogBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgBean;
import com.bribeno.ecarseller.ui.adapter.ucfill.UCBaseFillAdapter;
import com.bribeno.ecarseller.ui.adapter.ucfill.UCFillCarInfoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆信息维护
 */
public class UCFillCarInfoActivity extends UCBaseFillActivity {

    /**
     * Public selection state, nation list and plate cache. Each successful nation load replaces
     * nationList with a fresh copy and resets selectedNation to its first entry.
     */
    public NationStandardDialogBean selectedNation;//车辆国标类
    public PlateNoSignDialogBean selectedPlate;//车辆牌照样式
    public List<NationStandardDialogBean> nationList = new ArrayList<>();//车辆国标类
    /**
     * Plate styles keyed by the nation standard name passed to loadPlateNumbers. This class only
     * writes the map, and a new fetch for the same name replaces the earlier list.
     */
    public Map<String, List<PlateNoSignDialogBean>> plateCache = new HashMap<>();

    @Override
    protected void initImageList() {
        UCFillImgBean.addUCImgs(imgList, imgMap);
        super.initImageList();
    }


    @Override
    protected void initCarTextList() {
        BaseUCFillTxtSection.addCarInfo(this);
        super.initCarTextList();
    }

    @Override
    protected void initOwnerTextList() {
        BaseUCFillTxtSection.addOwnerInfo(this);
        super.initOwnerTextList();
    }

    @Override
    protected void submit() {
        LoadingDialog.show(getActivity(), "提交中...");
        ApiRequests.submitUcFill(app.getToken(), params)
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void onFailure(BaseResponse result) {
                        // The constant is placed first so a null code falls through to the base
                        // handling. The dialog is closed by hand on this path because
                        // super.onFailure is skipped.
                        if ("300".equals(result.getCode())) {
                            LoadingDialog.dismiss();
                            startActivity3(CarInfoVerifyActivity.class);
                        } else {
                            super.onFailure(result);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseResponse result) {
                        // Saves the submitted params on the app so the next step can read them.
                        app.setFillParams(params);
                        startActivity3(IDRecognizeActivity.class);
                    }
                });
    }

    private void loadNationStandards() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getCarNationStandardType()
                .subscribe(new ResultSubscriber<CarNationStandardTypeBean>(getActivity()) {
                    @Override
                    protected void onSuccess(CarNationStandardTypeBean result) {
                        List<CarNationStandardTypeBean.DataBean> list = result.getData();
                        // A null or empty list shows a toast and leaves the current selection and
                        // rows unchanged.
                        if (list != null && list.size() > 0) {
                            nationList.clear();
                            for (int i = 0; i < list.size(); i++) {
                                nationList.add(new NationStandardDialogBean(list.get(i).getDictLabel(), list.get(i).getDictValue(), list.get(i).getRemark()));
                            }
                            // The first standard is the default. The row shows its name, keeps its
                            // dict value as the flag, and shows its remark as the tip.
                            selectedNation = nationList.get(0);

                            carTxtMap.get(RegisterTxtType.car_nation_standard).setContent(selectedNation.getName());
                            carTxtMap.get(RegisterTxtType.car_nation_standard).setFlag(selectedNation.getDictValue());
                            carTxtMap.get(RegisterTxtType.car_nation_standard).setTip(selectedNation.getRemark());

                            // Fetches the plate styles for the default standard by name, with the
                            // loading dialog shown.
                            loadPlateNumbers(selectedNation.getName(), true);
                            carTxtAdapter.notifyDataSetChanged();
                        } else {
                            showToast("获取国标类型失败");
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        super.initView();
        loadNationStandards();
        loadTransferCost();
    }

    @Override
    public void initData() {
        pageName = "填写车辆信息";
        super.initData();
    }

    /**
     * show decides whether a loading dialog opens for this request. The result always resets
     * selectedPlate to the first style returned.
     */
    public void loadPlateNumbers(String nationStandard, boolean show) {
        if (show) {
            LoadingDialog.show(getActivity(), "");
        }

        ApiRequests.getPlateNewOrOld(nationStandard)
                .subscribe(new ResultSubscriber<GetPlateNewOrOldBean>(getActivity()) {
                    @Override
                    protected void onSuccess(GetPlateNewOrOldBean result) {
                        List<GetPlateNewOrOldBean.DataBean> list = result.getData();
                        if (list != null && list.size() > 0) {
                            List<PlateNoSignDialogBean> cache = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                cache.add(new PlateNoSignDialogBean(list.get(i).getDictLabel(), list.get(i).getDictCode()));
                            }
                            plateCache.put(nationStandard, cache);

                            // Defaults to the first plate style and stores its name, not its code,
                            // as the plate row's flag.
                            selectedPlate = cache.get(0);

                            carTxtMap.get(RegisterTxtType.car_plate_no).setFlag(selectedPlate.getName());
                            carTxtAdapter.notifyDataSetChanged();
                        } else {
                            showToast("获取车牌号码标识失败");
                        }
                    }
                });
    }

    @Override
    public UCBaseFillAdapter createTxtAdapter(UCBaseFillActivity activity, List<BaseUCFillTxtSection> txtList) {
        return new UCFillCarInfoAdapter(this, txtList);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

}
