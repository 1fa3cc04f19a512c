/*
 * Shows a read-only summary of an existing transfer record, which arrives in the intent under
 * "bean", on top of ApplyBaseActivity. initView reads the record first. initTxtList then appends
 * the vehicle rows and the owner rows to the inherited txtSections before the parent call.
 * initRecordList adds the record's photos to imageList before its parent call. The submit path
 * forwards the same record and extraValue to ApplyCancelActivity, and an AddressEvent received on
 * the main thread closes this screen.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.event.AddressEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.apply.AppGetTransferData;
import com.bribeno.ecarseller.model.apply.ApplyImgBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtSection;
import com.bribeno.ecarseller.ui.adapter.apply.RegisterTxtAdapter;
import com.bribeno.ecarseller.ui.adapter.apply.SummaryRegisterTxtAdapter;
import com.bribeno.ecarseller.base.UserSession;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyOriginalActivity extends ApplyBaseActivity {
    /**
     * Set in initView and read by the section builders, the photo loader and the submit click; it
     * is null when the intent carries no "bean" extra.
     */
    public AppGetTransferData.ListBean transferBean;
    /**
     * Read from the intent in initData, handed to the summary adapter, and forwarded unchanged to
     * the next screen.
     */
    private String extraValue;

    @Override
    public void initData() {
        registerFlag = "ApplyOriginal";
        extraValue = getIntent().getStringExtra("");

        tvTopTip.setText("请您认真填写信息，提交前仔细核对所填信息是否有误。");
        btnSubmit.setText("");
        llProtocol.setVisibility(View.GONE);
        rlSign.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        // Must be assigned before initTxtList and initRecordList run below, because both read
        // transferBean.
        transferBean = (AppGetTransferData.ListBean) getIntent().getSerializableExtra("bean");
        initTxtList();
        initRecordList();
        // 布局完成后再滚动到记录区域
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, findViewById(R.id.record_etc).getTop());
            }
        });
    }

    /**
     * Appends a header section followed by six owner rows in a fixed order, and adds nothing at
     * all when the record has no customer.
     */
    public void addCustomerSections() {
        if (transferBean.getCustomer() == null) {
            return;
        }
        AppGetTransferData.ListBean.CustomerBean customer = transferBean.getCustomer();
        // 车主信息
        BaseRegisterTxtSection section_customer = new BaseRegisterTxtSection(true, "");
        txtSections.add(section_customer);

        // 证件类别代码
        BaseRegisterTxtBean identification_type_code = new BaseRegisterTxtBean("", customer.getIdentification_type_code());

        // 证号
        BaseRegisterTxtBean identification_no = new BaseRegisterTxtBean("", customer.getIdentification_no());

        // 车主姓名
        BaseRegisterTxtBean owner_name = new BaseRegisterTxtBean("", customer.getOwner_name());

        // 联系电话
        BaseRegisterTxtBean tel = new BaseRegisterTxtBean("", customer.getTel());

        // 户籍地址
        BaseRegisterTxtBean address = new BaseRegisterTxtBean("", customer.getAddress());

        // 居住地址
        BaseRegisterTxtBean residential_address = new BaseRegisterTxtBean("", customer.getResidential_address());

        txtSections.add(new BaseRegisterTxtSection(identification_type_code));
        txtSections.add(new BaseRegisterTxtSection(identification_no));
        txtSections.add(new BaseRegisterTxtSection(owner_name));
        txtSections.add(new BaseRegisterTxtSection(tel));
        txtSections.add(new BaseRegisterTxtSection(address));
        txtSections.add(new BaseRegisterTxtSection(residential_address));
    }

    /**
     * Appends a vehicle header and six rows. The model, company and certificate rows start with
     * placeholder content and are overwritten only when the record has electro_3c data, so they
     * are still added when it does not.
     */
    public void requestLsh() {
        // Without a record, no vehicle rows are added.
        if (transferBean == null) return;

        // 车辆信息
        BaseRegisterTxtSection section_car = new BaseRegisterTxtSection(true, "");
        txtSections.add(section_car);

        AppGetTransferData.ListBean.Electro3cBean electro3c = transferBean.getElectro_3c();

        // 车型
        BaseRegisterTxtBean model = new BaseRegisterTxtBean("", "");

        // 企业
        BaseRegisterTxtBean company = new BaseRegisterTxtBean("", "");

        // 颜色
        BaseRegisterTxtBean color = new BaseRegisterTxtBean("", transferBean.getColor());

        // VIN
        BaseRegisterTxtBean vin = new BaseRegisterTxtBean("", transferBean.getVin());

        // 电机号
        BaseRegisterTxtBean engine_no = new BaseRegisterTxtBean("", transferBean.getEngine_no());

        // 合格证号
        BaseRegisterTxtBean factory_card = new BaseRegisterTxtBean("", "");

        if (electro3c != null) {
            model.setContent(electro3c.getModel());
            company.setContent(electro3c.getCompany());
            factory_card.setContent(electro3c.getFactory_card());
        }

        txtSections.add(new BaseRegisterTxtSection(model));
        txtSections.add(new BaseRegisterTxtSection(company));
        txtSections.add(new BaseRegisterTxtSection(color));
        txtSections.add(new BaseRegisterTxtSection(vin));
        txtSections.add(new BaseRegisterTxtSection(engine_no));
        txtSections.add(new BaseRegisterTxtSection(factory_card));
    }

    @Override
    protected void initTxtList() {
        // Order matters here: vehicle rows come before owner rows, and both must already be in
        // txtSections before super.initTxtList runs.
        requestLsh();
        addCustomerSections();
        super.initTxtList();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public RegisterTxtAdapter createTxtAdapter(ApplyBaseActivity activity, List<BaseRegisterTxtSection> txtSections) {
        // Uses the summary adapter and passes it extraValue, whereas ApplyRegisterActivity uses
        // the plain RegisterTxtAdapter.
        return new SummaryRegisterTxtAdapter(activity, txtSections, extraValue);
    }

    @Override
    protected void submitRegister() {
    }

    @Override
    @OnClick({R.id.btn_submit, R.id.tv_right})
    public void onViewClicked(View view) {
        // btn and btn_submit both open ApplyCancelActivity with the record and extraValue; any
        // other id falls through with no action.
        switch (view.getId()) {
            case R.id.btn:
            case R.id.btn_submit:
                Intent intent = new Intent();
                intent.putExtra("bean", transferBean);
                intent.putExtra("", extraValue);
                startActivity2(intent, ApplyCancelActivity.class);
                break;
        }
    }

    @Override
    public String getTitleText() {
        return AppConfig.ApplyState.信息核实.name();
    }

    /**
     * Finishes this screen when an AddressEvent is posted, such as the one ApplyRegisterActivity
     * posts after a successful submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(AddressEvent event) {
        finish();
    }

    @Override
    protected void applyLsh(String lsh) {
        // Stores the lsh value and the session city on the inherited signImage.
        signImage.setLsh(lsh);
        signImage.setCity(UserSession.getCity());
    }

    @Override
    public void updateImageFields(ApplyImgBean image, String filePath, String imgUrl) {
        image.setFilePath(filePath);
        image.setImgUrl(imgUrl);
    }

    /**
     * Appends one image bean per photo in server order; a null or empty photo list adds nothing.
     * The parameter shadows the field of the same name.
     */
    public void addPhotos(AppGetTransferData.ListBean transferBean) {
        List<AppGetTransferData.ListBean.PhotoBean> photoEntityList = transferBean.getPhoto();
        if (photoEntityList == null || photoEntityList.size() <= 0) return;
        for (int i = 0; i < photoEntityList.size(); i++) {
            AppGetTransferData.ListBean.PhotoBean photoEntity = photoEntityList.get(i);
            ApplyImgBean image = new ApplyImgBean(photoEntity.getName(), photoEntity.getUrl());
            imageList.add(image);
        }
    }

    @Override
    protected void initRecordList() {
        // Photos must be in imageList before the parent builds the record list. Clearing the item
        // listener afterwards removes any click handler the parent set, so tapping a photo does
        // nothing.
        addPhotos(transferBean);
        super.initRecordList();
        recordAdapter.setOnItemClickListener(null);
    }

}
