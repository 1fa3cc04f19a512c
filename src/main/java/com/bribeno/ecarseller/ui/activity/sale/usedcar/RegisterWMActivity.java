/*
 * Collects used-car and owner details into the inherited carInfo, sends it as JSON with the
 * session token, and opens UsedCarPayActivity when the server returns trade data. initData sets
 * the default vehicle property, the purpose entry "3" and trade type "2". fillCarInfo copies the
 * form into carInfo and picks the personal or business fields from typeLicence. The only control
 * that changes state here is the property selector, whose choice is written to carInfo on the next
 * fillCarInfo.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.model.UserCarCommitBean;
import com.bribeno.ecarseller.model.apply.PropertyBean;
import com.bribeno.ecarseller.model.apply.UsingBean;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.base.UserSession;
import com.google.gson.Gson;

public class RegisterWMActivity extends BaseCommitForQRActivity {

    @Bind(R.id.tv_title_car_property)
    TextView tvTitleCarProperty;
    @Bind(R.id.et_content_car_property)
    TextView etContentCarProperty;
    @Bind(R.id.ll_car_property)
    LinearLayout llCarProperty;

    /**
     * The vehicle property currently shown in etContentCarProperty. Its id becomes waiNature in
     * fillCarInfo.
     */
    private PropertyBean selectedProperty;
    /**
     * Set once in initData. Nothing in this class changes it afterwards.
     */
    private UsingBean selectedUsing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_wm;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        // The default is the first list entry, so the list must not be empty.
        selectedProperty = PropertyBean.getList().get(0);
        selectedUsing = UsingBean.getMap().get("3");
        etContentCarProperty.setText(selectedProperty.getName());
        // Set only here. fillCarInfo does not overwrite the trade type.
        carInfo.setTradeType("2");
    }

    @Override
    protected void initViews() {
        // The pair is added before super.initViews() so that it is already in titleEditPairs when
        // the base initialization runs.
        titleEditPairs.put(tvTitleCarProperty, etContentCarProperty);
        super.initViews();
    }

    /**
     * 执行提交
     */
    @Override
    protected void submit() {
        LoadingDialog.show(getActivity(), "提交中");
        // carInfo is serialized at call time, so any values written by fillCarInfo must already be
        // in it.
        ApiRequests.getUserCarCommit(UserSession.getToken(), new Gson().toJson(carInfo))
                .subscribe(new ResultSubscriber<UserCarCommitBean>(getActivity()) {

                    @Override
                    protected void onSuccess(UserCarCommitBean baseResultBean) {
                        UserCarCommitBean.DataBean dataBean = baseResultBean.getData();
                        // A response with null data shows no error and does not navigate.
                        if (dataBean != null) {
                            Intent intent = new Intent();
                            intent.putExtra("tradeNum", dataBean.getTradeNum());
                            // The cost is read from the outer result bean, while the trade number
                            // comes from its data part.
                            intent.putExtra("cost", baseResultBean.getCost());
                            intent.putExtra("pageType", "2");
                            startActivity2(intent, UsedCarPayActivity.class);
                        }
                    }
                });
    }

    /**
     * 设置 carInfo 属性 (注意区分个人与企业)
     */
    @Override
    protected void fillCarInfo() {
        carInfo.setWaiBrand(getTrimmedText(etContentBrandNew));
        carInfo.setWaiColor(getTrimmedText(etContentColorNew));
        carInfo.setWaiModel(getTrimmedText(etContentModelNew));
        carInfo.setWaiVcode(getTrimmedText(etContentVinNew));
        carInfo.setWaiMcode(getTrimmedText(etContentMotorNoNew));
        carInfo.setWaiContractor(getTrimmedText(etContentCompanyNew));//承办机构名称

        // 车辆情况
        carInfo.setWaiNature(selectedProperty.getId());//车辆性质
        carInfo.setWaiPurpose(selectedUsing.getId());
        // "0".equals also works when typeLicence is null. Null and every value other than "0" take
        // the business branch.
        if ("0".equals(carInfo.getTypeLicence())) {//个人
            carInfo.setWaiName(getTrimmedText(etContentName));
            carInfo.setWaiIdcardNum(getTrimmedText(etContentNo));
            carInfo.setWaiPhone(getTrimmedText(etContentPhone));
            carInfo.setWaiRegisteredResidence(getTrimmedText(etContentAddressCert));
            //企业信息
            carInfo.setBusinessName("");
            carInfo.setBusinessNum("");
            carInfo.setBusinessPhone("");
            carInfo.setBusinessAddress("");
        } else {//企业
            //个人信息
            carInfo.setWaiName("");
            carInfo.setWaiIdcardNum("");
            carInfo.setWaiPhone("");
            carInfo.setWaiRegisteredResidence("");
            //企业信息
            carInfo.setBusinessName(getTrimmedText(etContentName));
            carInfo.setBusinessNum(getTrimmedText(etContentNo));
            carInfo.setBusinessPhone(getTrimmedText(etContentPhone));
            carInfo.setBusinessAddress(getTrimmedText(etContentAddressCert));
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.et_content_car_property})
    @Override
    public void onViewClicked(View view) {
        // The base class handles clicks on its shared views first. The switch below handles only
        // this screen's property field.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.et_content_car_property://车辆性质
                DialogHelper.showPropertySelector(getActivity(), new DialogHelper.PropertySelectCallback() {
                    @Override
                    public void onPropertySelected(PropertyBean propertyBean) {
                        // A new choice updates the displayed name at once, but carInfo gets the
                        // property id only when fillCarInfo runs again.
                        selectedProperty = propertyBean;
                        etContentCarProperty.setText(selectedProperty.getName());
                    }
                });
                break;
        }
    }
}
