/*
 * Prefills and submits a cancellation registration from a transfer record passed in the launching
 * intent. initView stores the intent's "bean" extra in transferBean, and initData stores "is_lp"
 * and the register flag, each before calling the base class. The image and text list hooks read
 * the shared imageList, imageMap, txtSections and txtContentMap, filling them from transferBean;
 * both dereference it, so it must be set before they run. fillRegisterParams stamps is_lp and flag
 * "1" onto registerParams. submitRegister posts registerParams and, on success, broadcasts an
 * AddressEvent, opens the result page with the plate number and closes the activity stack.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.content.Intent;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.event.AddressEvent;
import com.bribeno.ecarseller.model.apply.AppGetTransferData;
import com.bribeno.ecarseller.model.apply.ApplyImgBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtSection;
import com.bribeno.ecarseller.model.apply.CertificateBean;
import com.bribeno.ecarseller.model.apply.PropertyBean;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.apply.UsingBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.activity.splash.AllResultActivity;
import com.bribeno.ecarseller.ui.adapter.apply.CarRegisterTxtAdapter;
import com.bribeno.ecarseller.ui.adapter.apply.RegisterTxtAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请注销登记
 */

public class ApplyCancelActivity extends ApplyBaseActivity {
    /**
     * Raw "is_lp" intent extra. It is written into registerParams and also given to
     * CarRegisterTxtAdapter, so both the request and the row layout depend on the same value.
     */
    private String isLp;
    /**
     * Transfer record from the "bean" intent extra. It is the single source for the prefilled
     * images, the text rows and the plate number shown on the result page.
     */
    public AppGetTransferData.ListBean transferBean;

    @Override
    protected void initRecordList() {
        // The cancel image slots must be registered in imageMap first, because addImages only
        // fills photos whose type already has a slot there.
        ApplyImgBean.addCancelImg(imageList, imageMap);
        addImages(transferBean);
        super.initRecordList();
    }

    @Override
    protected void initTxtList() {
        // The sections are appended in order: car, then owner (with an empty second argument),
        // then operator. The loop then adds a full-width colon to every non-header row, so a title
        // "X" becomes "X：". Running this method twice would append the colon twice.
        BaseRegisterTxtSection.addCancelCarInfo(this);
        BaseRegisterTxtSection.addOwnerInfo(this,"");
        BaseRegisterTxtSection.addOperatorInfo(this);
        for (int i = 0; i < txtSections.size(); i++) {
            BaseRegisterTxtSection item = txtSections.get(i);
            if (!item.isHeader) {
                BaseRegisterTxtBean txtBean = (BaseRegisterTxtBean) item.t;
                txtBean.setTitle(txtBean.getTitle()+"：");
            }
        }
        // Filling happens after the sections exist, because fillCancelData looks rows up in
        // txtContentMap by type, and an absent key would throw.
        fillCancelData(transferBean);
        super.initTxtList();
    }


    @Override
    protected void fillRegisterParams() {
        // Both values are set before the base method runs, so whatever the base adds is layered on
        // top of them.
        registerParams.setIs_lp(isLp);
        registerParams.setRegisterFlag("1");
        super.fillRegisterParams();
    }

    @Override
    protected void submitRegister() {
        // Only the success path is handled here; failures are left to ResultSubscriber.
        ApiRequests.submitRegister(getActivity(), registerParams).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {

                //刷新列表
                EventBus.getDefault().post(new AddressEvent());
                //跳转结果页
                Intent intent = new Intent();
                intent.putExtra("pageType", PageEvent.PAGE_APPLY_CANCEL_RESULT);
                intent.putExtra("plate_no", transferBean.getPlate_no());
                startActivity2(intent, AllResultActivity.class);
                // finishAllActivities closes the earlier screens of the flow, and finish closes
                // this one, so pressing back from the result page does not return into the form.
                finishAllActivities();
                finish();
            }

        });
    }

    @Override
    public RegisterTxtAdapter createTxtAdapter(ApplyBaseActivity activity, List<BaseRegisterTxtSection> txtList) {
        return new CarRegisterTxtAdapter(activity, txtList, isLp);
    }

    @Override
    protected boolean checkTextComplete() {
        // Returns true unconditionally, so any text-completeness check the base class runs always
        // passes for cancellation.
        return true;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * Copies customer fields into the owner rows and 3C fields into the car rows, each only when
     * that sub-object is present. Colour, VIN and engine number are always written, even when
     * null. It also sets certificate, usingType and property for the base form.
     */
    public void fillCancelData(AppGetTransferData.ListBean bean) {
        if (bean.getCustomer() != null) {
            AppGetTransferData.ListBean.CustomerBean customer = bean.getCustomer();
            txtContentMap.get(RegisterTxtType.owner_name).setContent(customer.getOwner_name());
            txtContentMap.get(RegisterTxtType.owner_cert_no).setContent(customer.getIdentification_no());
            txtContentMap.get(RegisterTxtType.owner_cert_type).setContent(customer.getIdentification_type_code());
            txtContentMap.get(RegisterTxtType.owner_phone).setContent(customer.getTel());
            txtContentMap.get(RegisterTxtType.owner_addr_family).setContent(customer.getAddress());
            txtContentMap.get(RegisterTxtType.owner_addr_live).setContent(customer.getResidential_address());

            registerParams.setIdentification_type(customer.getIdentification_type());
            registerParams.setSource(customer.getSource());
        }
        if (bean.getElectro_3c() != null) {
            AppGetTransferData.ListBean.Electro3cBean electro3c = bean.getElectro_3c();
            txtContentMap.get(RegisterTxtType.car_type).setContent(electro3c.getModel());//车型
            txtContentMap.get(RegisterTxtType.car_manufacturer).setContent(electro3c.getCompany());//生产企业名称
            txtContentMap.get(RegisterTxtType.car_brand).setContent(electro3c.getFactory_card());
        }
        txtContentMap.get(RegisterTxtType.car_color).setContent(bean.getColor());//颜色

        txtContentMap.get(RegisterTxtType.car_vin).setContent(bean.getVin());
        txtContentMap.get(RegisterTxtType.car_motor_no).setContent(bean.getEngine_no());


        //车主证件类型
        if (bean.getCustomer() != null) {

            // Scans the whole certificate list, and the last entry whose id equals the customer's
            // identification type wins. If none match, certificate keeps its previous value.
            for (int i = 0; i < CertificateBean.getList().size(); i++) {
                CertificateBean item = CertificateBean.getList().get(i);
                if (item.getId().equals(bean.getCustomer().getIdentification_type())) {
                    certificate = item;
                }
            }
        }

        //车辆使用性质
        usingType = UsingBean.getMap().get(bean.getEbike_using());
        // An ebike_using code that is missing from the map, including null, falls back to the
        // first entry of UsingBean's list.
        if (usingType == null)
            usingType = UsingBean.getList().get(0);
        //所有权性质
        property = PropertyBean.getMap().get(bean.getUsing_nature());
        // The same fallback applies to ownership: an unknown using_nature code selects
        // PropertyBean's first entry.
        if (property == null)
            property = PropertyBean.getList().get(0);
    }

    @Override
    public String getTitleText() {
        // The title is the enum constant's own name, so renaming the constant changes the visible
        // title.
        return AppConfig.ApplyState.注销登记.name();
    }

    @Override
    protected void initView() {
        // Read before super.initView so that transferBean is available to any list setup the base
        // class performs.
        transferBean = (AppGetTransferData.ListBean) getIntent().getSerializableExtra("bean");
        super.initView();
    }

    @Override
    public void initData() {
        isLp = getIntent().getStringExtra("is_lp");
        registerFlag = "ApplyCancel";
        super.initData();
    }

    /**
     * For each photo in the transfer record, finds its slot in imageMap by type and, if a slot
     * exists, sets the URL through updateImageFields with an empty first argument, then copies the
     * name. A null or empty photo list leaves every slot untouched.
     */
    public void addImages(AppGetTransferData.ListBean bean) {
        List<AppGetTransferData.ListBean.PhotoBean> list = bean.getPhoto();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                AppGetTransferData.ListBean.PhotoBean photoBean = list.get(i);
                // type 90 has no image slot here
                if (photoBean.getType() == 90) {
                    continue;
                }
                ApplyImgBean item = imageMap.get(photoBean.getType());
                if (!StringUtils.isEmpty(item)) {
                    updateImageFields(item, "", photoBean.getUrl());
                    item.setName(photoBean.getName());
                }
            }
        }
    }
}
