/*
 * Second step of the vehicle information entry form. It collects the owner's certificate type and
 * number, name, phone and addresses, can fill three of them from an OCR scan, and then hands the
 * ParamsERPInTLBean on to ErpInImgTLActivity. initData reads the bean, picks the first certificate
 * type, builds the address picker data and builds the label-to-field map; onViewClicked then
 * drives scanning, the selectors and submit. A scan comes back through onActivityResult, which
 * sends the saved photo to ErpApi and fills fields through fillRecognizedInfo. checkAndFillForm
 * writes the typed values into the bean only once every mapped field is non-empty and the phone
 * has 11 characters.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.widget.picker.address.AddressPicker;
import cn.rallera.cplibrary.widget.picker.entity.CityEntity;
import cn.rallera.cplibrary.widget.picker.entity.ProvinceEntity;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.event.ParamsEvent;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.ocr.TempPictureFile;
import com.bribeno.ecarseller.ocr.OcrCapture;
import com.bribeno.ecarseller.model.apply.CertificateBean;
import com.bribeno.ecarseller.model.erp.BaseCityCodeBean;
import com.bribeno.ecarseller.model.erp.BaseDistrictCodeBean;
import com.bribeno.ecarseller.model.erp.BaseProvinceCodeBean;
import com.bribeno.ecarseller.model.erp.GetBusinessLicenseBean;
import com.bribeno.ecarseller.model.erp.GetIdCardDetailBean;
import com.bribeno.ecarseller.model.params.ParamsERPInTLBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ERPInManageTLStep2Activity extends BaseActivity {

    @Bind(R.id.tv_scan)
    TextView tvScan;
    @Bind(R.id.rb_all)
    LinearLayout llScan;
    @Bind(R.id.tv_title_cert_type)
    TextView tvTitleCertType;
    @Bind(R.id.etContentCertType)
    EditText etContentCertType;
    @Bind(R.id.llContentCertType)
    LinearLayout llContentCertType;
    @Bind(R.id.tv_title_cert_no)
    TextView tvTitleCertNo;
    @Bind(R.id.et_content_plate_no)
    EditText etContentCertNo;
    @Bind(R.id.tvTitleName)
    TextView tvTitleName;
    @Bind(R.id.et_seller_phone)
    EditText etContentName;
    @Bind(R.id.tvTitlePhone)
    TextView tvTitlePhone;
    @Bind(R.id.etContentPhone)
    EditText etContentPhone;
    @Bind(R.id.tvTitleAddressCert)
    TextView tvTitleAddressCert;
    @Bind(R.id.et_content_content)
    EditText etContentAddressCert;
    @Bind(R.id.tv_title_address_live)
    TextView tvTitleAddressLive;
    @Bind(R.id.etContentAddressLive)
    EditText etContentAddressLive;
    @Bind(R.id.tv_title_address_detail)
    TextView tvTitleAddressDetail;
    @Bind(R.id.et_content_email)
    EditText etContentAddressDetail;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.container)
    RelativeLayout container;

    /**
     * The selected certificate type. It is set to the first list entry in initData and replaced by
     * the selector dialog. Its id decides which scanner the scan label starts, and it is written
     * into the bean on submit.
     */
    protected CertificateBean certificate;
    /**
     * Form data carried across steps. The address picker fills part of it and checkAndFillForm
     * fills the rest before it is passed on. The whole object is replaced if a ParamsEvent
     * arrives.
     */
    private ParamsERPInTLBean bean;

    /**
     * Maps each title label to its input. checkAndFillForm reads only the values, so a field left
     * out of this map skips the emptiness check. As a HashMap it has no fixed iteration order, but
     * any empty field gives the same toast.
     */
    public Map<TextView, EditText> fieldPairs = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return 2131427399;
    }

    @Override
    public String getTitleText() {
        return "车辆信息入库";
    }

    @Override
    public String getRightText() {
        return "";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initView() {

    }

    /**
     * 字段
     */
    private void initFieldPairs() {
        // Seven pairs are added. Afterwards the certificate-type and live-address inputs are made
        // non-editable, since their text is set by the selector dialog and the address picker.
        fieldPairs.put(tvTitleCertType, etContentCertType);
        fieldPairs.put(tvTitleCertNo, etContentCertNo);
        fieldPairs.put(tvTitleName, etContentName);
        fieldPairs.put(tvTitlePhone, etContentPhone);
        fieldPairs.put(tvTitleAddressCert, etContentAddressCert);
        fieldPairs.put(tvTitleAddressLive, etContentAddressLive);
        fieldPairs.put(tvTitleAddressDetail, etContentAddressDetail);

        //不可输入
        cn.rallera.cplibrary.util.InputUtils.setEditable(false, new EditText[]{etContentCertType, etContentAddressLive});
    }

    /**
     * Created in initData before initAddressData runs; the live-address click handler calls show
     * on it without a null check.
     */
    private AddressPicker addressPicker;
    /**
     * Builds the picker's only option tree: one province holding one city with eight districts,
     * each a name plus a code. The same province object goes into provinces, which is read for
     * codes on selection, and into provinceList, which the picker shows. So an index chosen in the
     * picker points at the same element in either list.
     */
    private void initAddressData() {
        ProvinceEntity<BaseCityCodeBean> province = new BaseProvinceCodeBean("安徽省", "340000");
        List cities = new ArrayList<>();
        CityEntity<BaseDistrictCodeBean> city = new BaseCityCodeBean("铜陵市", "340700");
        List<BaseDistrictCodeBean> districts = new ArrayList<BaseDistrictCodeBean>();
        BaseDistrictCodeBean district = new BaseDistrictCodeBean("市辖区", "340701");
        BaseDistrictCodeBean district1 = new BaseDistrictCodeBean("铜官山区", "340702");
        BaseDistrictCodeBean district6 = new BaseDistrictCodeBean("狮子山区", "340706");
        BaseDistrictCodeBean district7 = new BaseDistrictCodeBean("铜官区", "340705");
        BaseDistrictCodeBean district2 = new BaseDistrictCodeBean("义安区", "340703");
        BaseDistrictCodeBean district3 = new BaseDistrictCodeBean("郊区", "340711");
        BaseDistrictCodeBean district4 = new BaseDistrictCodeBean("铜陵县", "340721");
        BaseDistrictCodeBean district5 = new BaseDistrictCodeBean("枞阳县", "340722");
        // The insertion order is the order that the picker's districtIndex refers to. For example,
        // districtIndex 2 reads the code of district6, the third one added.
        districts.add(district);
        districts.add(district1);
        districts.add(district6);
        districts.add(district7);
        districts.add(district2);
        districts.add(district3);
        districts.add(district4);
        districts.add(district5);
        city.setDistricts(districts);
        cities.add(city);
        province.setCitys(cities);
        ((List) provinces).add(province);
        provinceList.add(province);
    }
    /**
     * These field initializers run at construction, before initData calls initAddressData, so both
     * lists exist even though they are declared below the method.
     */
    private List<BaseProvinceCodeBean> provinces = new ArrayList<>();
    private List<ProvinceEntity> provinceList = new ArrayList<>();

    /**
     * Starts at 0. Both recognizers pass its current value to fillRecognizedInfo, and
     * recognizeIdCard also sends it with the request.
     */
    private int recognizedIndex = 0;
    /**
     * Two request codes are handled. 102 with a contentType extra leads to ID card recognition,
     * and 123 leads to business licence recognition. Both need RESULT_OK and read the photo from
     * TempPictureFile, and they show a retry toast when the file check reports empty. Any other
     * code, a cancelled result or a null intent does nothing beyond the superclass call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //返回识别结果
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The intent carries only which side of the card was shot. The image itself is
                    // read from TempPictureFile's photo file.
                    String contentType = data.getStringExtra("contentType");
                    File file = TempPictureFile.getTempPicFile(getApplicationContext());
                    if (StringUtils.isEmpty(file)) {
                        showToast("拍摄失败，请重试");
                    } else {
                        LogUtil.log("", "---filePath=" + file.getAbsolutePath());
                        // A missing or unknown contentType is ignored without a message; the front
                        // and back images go through the same recognizeIdCard call.
                        if (!TextUtils.isEmpty(contentType)) {
                            if ("IDCardFront".equals(contentType)) {
                                //识别身份证正面照片：
                                recognizeIdCard(file);
                            }
                            else if ("IDCardBack".equals(contentType)) {
                                //识别身份证反面照片
                                recognizeIdCard(file);
                            }
                        }

                    }
                }
            }
        }
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                File file = TempPictureFile.getTempPicFile(getApplicationContext());
                if (StringUtils.isEmpty(file)) {
                    showToast("拍摄失败，请重试");
                } else {
                    LogUtil.log("", "---filePath=" + file.getAbsolutePath());
                    //识别营业执照
                    recognizeBusinessLicense(file);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared static PhotoUtil.enabled flag to true as this page is destroyed.
        PhotoUtil.enabled = true;
    }

    /**
     * One handler for every bound click, dispatched on the view id.
     */
    @OnClick({R.id.tv_scan, R.id.btn_ok, R.id.llContentCertType, R.id.ll_uc_manage_num_6, R.id.etContentAddressLive, R.id.etContentCertType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scan:
                // Certificate id "A" starts the ID card front capture, and ids accepted by
                // isCmpCertificate start general OCR. Any other type only shows a toast saying
                // scanning is unsupported. The null checks cover clicks before initData has set
                // certificate.
                if (certificate != null && "A".equals(certificate.getId())) {
                    //扫描身份证
                    OcrCapture.startIdCardFront(getActivity());
                }
                else if (certificate != null && CertificateBean.isCmpCertificate(certificate.getId())) {
                    //扫描营业执照
                    OcrCapture.startGeneralOcr(getActivity());
                }
                else {
                    showToast("扫描不支持该证件类型");
                }

                break;
            case R.id.btn_ok:
                // Validation also fills the bean, so the next page starts only with a bean whose
                // owner fields have been set.
                if (checkAndFillForm()) {
                    ErpInImgTLActivity.start(getActivity(), bean);
                }
                break;
            case R.id.etContentCertType:
            case R.id.llContentCertType:
                // The callback replaces certificate and shows its name. Fields already filled from
                // an earlier scan are not cleared when the type changes.
                DialogHelper.showCertificateSelector(getActivity(), (DialogHelper.CertificateSelectCallback) selected -> {
                        certificate = selected;
                        etContentCertType.setText(certificate.getName());
                });
                break;

            case R.id.etContentAddressLive:
            case R.id.ll_uc_manage_num_6:

                // The picker shows provinceList. onSelected writes names and codes into bean right
                // away, not at submit. The codes are looked up in provinces with the same three
                // indexes; for example, province 0, city 0 and district 0 give the codes of the
                // first entries built in initAddressData.
                addressPicker.show(provinceList, new AddressPicker.OnAddressSelectListener() {
                    @Override
                    public void onSelected(String province, String city, String district, int provinceIndex, int cityIndex, int districtIndex) {
                        bean.setProvince(province);
                        bean.setCity(city);
                        bean.setDistrict(district);
                        bean.setProvinceCode(provinces.get(provinceIndex).getCode());
                        bean.setCityCode(provinces.get(provinceIndex).getCitys().get(cityIndex).getCode());
                        bean.setDistrictCode(provinces.get(provinceIndex).getCitys().get(cityIndex).getDistricts().get(districtIndex).getCode());

                        // The live address is the three names joined with no separator. It is both
                        // stored in the bean and shown in the field.
                        bean.setAddress_live(province+city+district);
                        etContentAddressLive.setText(province+city+district);
                    }

                    // Cancelling leaves the bean and the field unchanged.
                    @Override
                    public void cancel() {

                    }
                });

                break;
                default:
                    break;
        }
    }

    @Override
    public void initData() {

        // The address picker and checkAndFillForm call setters on this bean without a null check,
        // so the intent needs to carry it.
        bean = (ParamsERPInTLBean)getIntent().getSerializableExtra("bean");

        // Defaults to the first entry of CertificateBean.getList(), so the scan label works before
        // any selection; that list must not be empty.
        certificate = CertificateBean.getList().get(0);
        etContentCertType.setText(certificate.getName());

        // initFieldPairs reads the bound views, so initData must run after ButterKnife binding.
        addressPicker = new AddressPicker(getActivity());
        initAddressData();

        OcrCapture.initOcr(getActivity());
        initFieldPairs();
    }


    /**
     * Replaces bean on the main thread with the one carried by a ParamsEvent, as posted by start.
     * A plain EventBus post reaches this method only if the activity is registered at the moment
     * of posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ParamsEvent event) {
        bean = event.getBean();
    }

    /**
     * Returns false with a toast on the first empty mapped field, or when the trimmed phone is not
     * exactly 11 characters; for example "138 0000 0000" trims to 13 characters and is rejected.
     * Only on success are the certificate id, number, name, phone and both address texts copied
     * into bean. The live address and its codes were already set by the picker.
     */
    protected boolean checkAndFillForm() {

        for (Map.Entry<TextView, EditText> entry : fieldPairs.entrySet()) {
            if (StringUtils.isEmpty(getTextValue(entry.getValue()))) {
                showToast("请完善入库信息");
                return false;
            }
        }
        if (getTextValue(etContentPhone).length() != 11) {
            showToast("请输入完整手机号码");
            return false;
        }

        bean.setCert_type(certificate.getId());
        bean.setCert_no(getTextValue(etContentCertNo));
        bean.setOwner_name(getTextValue(etContentName));
        bean.setOwner_phone(getTextValue(etContentPhone));
        bean.setAddress_cert(getTextValue(etContentAddressCert));
        bean.setAddress_detail(getTextValue(etContentAddressDetail));

        return true;
    }

    /**
     * Null-safe and trimmed, so a field holding only spaces counts as empty in checkAndFillForm.
     */
    public String getTextValue(TextView tv) {
        if (tv == null) {
            return "";
        }
        return tv.getText().toString().trim();
    }

    /**
     * Shows a loading dialog and uploads the photo. On success it maps the result's three values,
     * in order, to the name, certificate number and certificate address inputs. Failures are
     * handled by ApiCallback.
     */
    public void recognizeBusinessLicense(File file) {
        LoadingDialog.show(getActivity(), "识别中...");
        ErpApi.recognizeBusinessLicense(file).subscribe(new ApiCallback<GetBusinessLicenseBean>(getActivity()) {
            @Override
            protected void onSuccess(GetBusinessLicenseBean bean) {
                GetBusinessLicenseBean.DataBean data = bean.getData();
                // (the other build previewed the photo here; this layout has no preview view)

                fillRecognizedInfo(recognizedIndex, data.getDwmc(), data.getShxydm(), data.getDz());
            }
        });
    }



    /**
     * Sends the bean two ways: as a ParamsEvent posted before the new page exists, and as the
     * "bean" extra that initData reads. Unlike ERPPaySuccessActivity.start, this does not finish
     * the caller.
     */
    public static void start(BaseActivity page, ParamsERPInTLBean bean) {
        EventBus.getDefault().post(new ParamsEvent(bean));
        Intent intent = new Intent();
        intent.putExtra("bean",bean);
        page.startActivity2(intent, ERPInManageTLStep2Activity.class);
    }


    /************************************************** 识别接口 ********************************************************************************/
    public void recognizeIdCard(File file) {
        // Same flow as recognizeBusinessLicense, except that recognizedIndex is also sent with the
        // request; the name, ID number and ID address fill the three inputs.
        LoadingDialog.show(getActivity(), "识别中...");
        ErpApi.recognizeIdCard(recognizedIndex, file).subscribe(new ApiCallback<GetIdCardDetailBean>(getActivity()) {
            @Override
            protected void onSuccess(GetIdCardDetailBean bean) {
                GetIdCardDetailBean.DataBean data = bean.getData();
                // (the other build previewed the photo here; this layout has no preview view)
                fillRecognizedInfo(recognizedIndex, data.getName(), data.getIdCard(), data.getIdAddress());
            }
        });
    }

    /**
     *  通过程序拾取识别到的信息并返回到填充控件
     */
    private void fillRecognizedInfo(int index, String name, String no, String address) {
        LogUtil.log("", index + "识别成功\u55bd：name = " + name + ",no=" + no + ",address=" + address);
        // Only these three inputs are overwritten, and type, phone and live address keep their
        // values. A null value shows as empty text, which checkAndFillForm then rejects.
        etContentCertNo.setText(no);
        etContentName.setText(name);
        etContentAddressCert.setText(address);
    }
}
