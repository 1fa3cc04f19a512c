/*
 * A plate registration form built on ApplyBaseActivity. initView reads the plate record and the
 * order item from the intent. initTxtList lays out the car, owner and operator sections and fills
 * them from the plate record. initRecordList creates the image slots and fills their URLs from the
 * same record. When onLshReady fires, the order item's data is layered on top and the list is
 * redrawn, and ID card OCR results overwrite the owner fields. A successful submit posts
 * AddressEvent and closes the activities.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import cn.rallera.cplibrary.util.StringUtils;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.event.AddressEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.model.apply.ApplyImgBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtSection;
import com.bribeno.ecarseller.model.apply.CertificateBean;
import com.bribeno.ecarseller.model.apply.GetRegisterPlateList;
import com.bribeno.ecarseller.model.apply.PropertyBean;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.apply.UsingBean;
import com.bribeno.ecarseller.model.forguest.XiaohuoOrderDetailBean;
import com.bribeno.ecarseller.ocr.OcrCapture;
import com.bribeno.ecarseller.ui.adapter.apply.RegisterTxtAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyRegisterActivity extends ApplyBaseActivity {

    /**
     * Plate record from the "ApplyCheckResultBean" extra. When it is null, fillPlateData and
     * addImages do nothing.
     */
    private GetRegisterPlateList.DataBean plateData;
    /**
     * Order item from the intent, applied in onLshReady; fillOrderData ignores it when it is null.
     */
    private XiaohuoOrderDetailBean.DataBean.OrderItemListBean orderItem;

    @Override
    public void initData() {
        // OCR is initialised before the parent's initData runs.
        OcrCapture.initOcr(getActivity());
        super.initData();
    }

    @Override
    protected void initView() {
        // Both extras are read before super.initView, so the fields are set for the rest of the
        // setup.
        plateData = (GetRegisterPlateList.DataBean) getIntent().getSerializableExtra("ApplyCheckResultBean");
        orderItem = (XiaohuoOrderDetailBean.DataBean.OrderItemListBean) getIntent().getSerializableExtra("OrderItemListBean");

        AppConfig.FromPage pageFlag = (AppConfig.FromPage) getIntent().getSerializableExtra("pageFlag");

        super.initView();
    }

    @Override
    protected void initTxtList() {
        // Sections must exist before fillPlateData, which looks up txtContentMap entries by
        // RegisterTxtType and expects them to be present.
        BaseRegisterTxtSection.addCarInfo(this);
        BaseRegisterTxtSection.addOwnerInfo(this, "");
        BaseRegisterTxtSection.addOperatorInfo(this);
        fillPlateData(plateData);
        super.initTxtList();
    }

    @Override
    protected void fillRegisterParams() {
        // The title selects the flag: 重新提交 gives "2", while 上牌登记 and any other title give "0". The
        // flag is set before the parent fills the remaining params.
        String registerFlag;
        if (AppConfig.ApplyState.上牌登记.name().equals(title)) {
            registerFlag = "0";
        } else if (AppConfig.ApplyState.重新提交.name().equals(title)) {
            registerFlag = "2";
        } else {
            registerFlag = "0";
        }
        registerParams.setRegisterFlag(registerFlag);
        super.fillRegisterParams();
    }

    @Override
    protected void submitRegister() {
        // On success, posts AddressEvent, which ApplyOriginalActivity answers by finishing. It
        // then calls finishAllActivities and finishes this screen.
        ApiRequests.submitRegister(getActivity(), registerParams).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse result) {
                EventBus.getDefault().post(new AddressEvent());
                finishAllActivities();
                finish();
            }
        });
    }

    @Override
    public RegisterTxtAdapter createTxtAdapter(ApplyBaseActivity activity, List<BaseRegisterTxtSection> txtSections) {
        return new RegisterTxtAdapter(activity, txtSections);
    }

    /**
     * Copies the plate record into the form. It picks the certificate whose id equals certType,
     * and with no break the last match wins. It fills the owner and car rows, then maps the use
     * and usability codes through the UsingBean and PropertyBean maps. An unknown code falls back
     * to the first list entry; for example, an EbikeUse value missing from UsingBean.getMap()
     * leaves usingType as UsingBean.getList().get(0).
     */
    public void fillPlateData(GetRegisterPlateList.DataBean plateData) {
        if (plateData == null) return;
        List<CertificateBean> certificateList = CertificateBean.getList();
        for (int i = 0; i < certificateList.size(); i++) {
            CertificateBean certificateBean = certificateList.get(i);
            if (certificateBean.getId().equals(plateData.getCertType()))
                certificate = certificateBean;
        }
        txtContentMap.get(RegisterTxtType.owner_name).setContent(plateData.getBrandReceiver());
        txtContentMap.get(RegisterTxtType.owner_cert_no).setContent(plateData.getCertNo());
        txtContentMap.get(RegisterTxtType.owner_cert_type).setContent(certificate.getName());
        // The cert-type row shows the certificate name and keeps its id as the flag.
        txtContentMap.get(RegisterTxtType.owner_cert_type).setFlag(certificate.getId());
        txtContentMap.get(RegisterTxtType.owner_phone).setContent(plateData.getMobile());
        txtContentMap.get(RegisterTxtType.owner_addr_family).setContent(plateData.getCertAddress());
        txtContentMap.get(RegisterTxtType.owner_addr_live).setContent(plateData.getLiveAddress());
        txtContentMap.get(RegisterTxtType.car_type).setContent(plateData.getEbikeModel());
        txtContentMap.get(RegisterTxtType.car_manufacturer).setContent(plateData.getEbikeManufacturer());
        txtContentMap.get(RegisterTxtType.car_brand).setContent(plateData.getEbikeBrand());
        txtContentMap.get(RegisterTxtType.car_color).setContent(plateData.getEbikeColor());
        txtContentMap.get(RegisterTxtType.car_vin).setContent(plateData.getEbikeVehicleCoding());
        txtContentMap.get(RegisterTxtType.car_motor_no).setContent(plateData.getEbikeMotorNo());
        usingType = (UsingBean) UsingBean.getMap().get(plateData.getEbikeUse());
        if (usingType == null) {
            usingType = (UsingBean) UsingBean.getList().get(0);
        }
        property = (PropertyBean) PropertyBean.getMap().get(plateData.getEbikeUsability());
        if (property == null) {
            property = (PropertyBean) PropertyBean.getList().get(0);
        }
        txtContentMap.get(RegisterTxtType.car_property).setContent(property.getName());
        txtContentMap.get(RegisterTxtType.car_using).setContent(usingType.getName());

        // When an order item is present, fillOrderData overwrites this order item id later, in
        // onLshReady.
        registerParams.setOrderItemId(plateData.getOrderItemId());
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void onLshReady() {
        // The parent's handling runs first. Order data then overwrites any plate values in the
        // rows both sources share, and the adapter redraws.
        super.onLshReady();
        fillOrderData(orderItem);
        txtAdapter.notifyDataSetChanged();
    }

    /**
     * 身份证识别回调
     *
     * @param result      原始识别结果
     * @param idcardNo    身份证号
     * @param name        姓名
     * @param fullAddress 地址
     */
    @Override
    protected void onIdCardRecognized(IDCardResult result, String idcardNo, String name, String fullAddress) {
        // The recognised number, name and address overwrite the owner rows, and the same address
        // fills both the household and current address rows.
        setTxtContent(RegisterTxtType.owner_cert_no, idcardNo);
        setTxtContent(RegisterTxtType.owner_name, name);
        setTxtContent(RegisterTxtType.owner_addr_family, fullAddress);// 家庭住址
        setTxtContent(RegisterTxtType.owner_addr_live, fullAddress);// 现住址
        txtAdapter.refresh();
    }

    /**
     * Fills image slots from the plate record's image list. Entries of type 90 are skipped, as are
     * types that have no slot in imageMap. A matched slot gets the URL and the name, and its
     * filePath is passed as an empty string.
     */
    public void addImages(GetRegisterPlateList.DataBean plateData) {
        if (plateData == null) return;
        List<GetRegisterPlateList.DataBean.ImgObjBean> imgObj = plateData.getImgObj();
        if (imgObj == null || imgObj.size() <= 0) return;
        for (int i = 0; i < imgObj.size(); i++) {
            GetRegisterPlateList.DataBean.ImgObjBean imgObjBean = imgObj.get(i);
            if (imgObjBean.getType() == 90) continue;
            ApplyImgBean image = imageMap.get(imgObjBean.getType());
            if (StringUtils.isEmpty(image)) continue;
            updateImageFields(image, "", imgObjBean.getUrl());// 传plateData时，filePath传空
            image.setName(imgObjBean.getName());
        }
    }

    public void fillOrderData(XiaohuoOrderDetailBean.DataBean.OrderItemListBean orderItem) {
        if (orderItem == null) return;
        // Order data always uses the first certificate type, writing its name to the form and its
        // id to registerParams as identification_type.
        certificate = (CertificateBean) CertificateBean.getList().get(0);// 证件类型
        txtContentMap.get(RegisterTxtType.owner_name).setContent(orderItem.getUserName());
        txtContentMap.get(RegisterTxtType.owner_cert_no).setContent(orderItem.getUserIdcard());
        txtContentMap.get(RegisterTxtType.owner_cert_type).setContent(certificate.getName());
        txtContentMap.get(RegisterTxtType.owner_phone).setContent(orderItem.getUserPhone());
        registerParams.setIdentification_type(certificate.getId());

        txtContentMap.get(RegisterTxtType.car_vin).setContent(orderItem.getVehicleCode());
        txtContentMap.get(RegisterTxtType.car_motor_no).setContent(orderItem.getMotorCode());
        // queryCarInfo is given the order's vehicle URL.
        queryCarInfo(orderItem.getVehicleUrl());

        registerParams.setOrderItemId(orderItem.getOrderItemId());
    }

    public void onOrderSelected(XiaohuoOrderDetailBean.DataBean.OrderItemListBean orderItem) {
    }

    @Override
    protected void initRecordList() {
        // Slots must exist in imageList and imageMap before addImages looks them up by type, and
        // all of this comes before super.initRecordList.
        ApplyImgBean.addApplyRegisterImgs(imageList, imageMap);
        addImages(plateData);
        onOrderSelected(orderItem);
        super.initRecordList();
    }
}
