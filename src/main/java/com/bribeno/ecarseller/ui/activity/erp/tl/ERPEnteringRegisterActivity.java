/*
 * Shows a vehicle registration form whose content comes from a scanned code. The scan text
 * returned to onActivityResult goes to ErpApi.getQrCodeInfo, and the reply fills the vehicle and
 * owner fields, the image grid and yeCode. The user then picks a usage property and a vehicle use
 * from dialogs, which store property and using. Submitting checks the form, asks for WeChat or
 * Alipay, posts the order with those ids and yeCode, and starts the chosen payment. The Alipay
 * success callback and testEventBus both open ERPPaySuccessActivity with the current yeCode.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.event.RefreshEvent2;
import com.bribeno.ecarseller.model.apply.CertificateBean;
import com.bribeno.ecarseller.model.apply.PropertyBean;
import com.bribeno.ecarseller.model.apply.UsingBean;
import com.bribeno.ecarseller.model.erp.GetQrCodeInfoBean;
import com.bribeno.ecarseller.model.erp.SubmitPayOrderBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.ScanLauncher;
import com.bribeno.ecarseller.alipay.AlipayPayer;
import com.bribeno.ecarseller.alipay.config.WxPayHelper;
import com.bribeno.ecarseller.widget.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ERPEnteringRegisterActivity extends BaseActivity {

    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_title_vin)
    TextView tvTitleVin;
    @Bind(R.id.et_content_vin)
    EditText etContentVin;
    @Bind(R.id.tv_title_motor)
    TextView tvTitleMotor;
    @Bind(R.id.et_content_motor)
    EditText etContentMotor;
    @Bind(R.id.tv_title_model)
    TextView tvTitleModel;
    @Bind(R.id.et_content_model)
    EditText etContentModel;
    @Bind(R.id.tv_title_company)
    TextView tvTitleCompany;
    @Bind(R.id.et_content_company)
    EditText etContentCompany;
    @Bind(R.id.tv_title_factory)
    TextView tvTitleFactory;
    @Bind(R.id.et_content_factory)
    EditText etContentFactory;
    @Bind(R.id.tv_title_color)
    TextView tvTitleColor;
    @Bind(R.id.et_content_color)
    EditText etContentColor;
    @Bind(R.id.tv_title_function)
    TextView tvTitleFunction;
    @Bind(R.id.tv_content_function)
    EditText tvContentFunction;
    @Bind(R.id.tv_title_car_use)
    TextView tvTitleCarUse;
    @Bind(R.id.tv_content_car_use)
    EditText tvContentCarUse;
    @Bind(R.id.tv_title_cert_type)
    TextView tvTitleCertType;
    @Bind(R.id.etContentCertType)
    EditText etContentCertType;
    @Bind(R.id.tv_title_cert_no)
    TextView tvTitleCertNo;
    @Bind(R.id.et_content_plate_no)
    EditText etContentCertNo;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.et_content_name)
    EditText etContentName;
    @Bind(R.id.tv_title_phone)
    TextView tvTitlePhone;
    @Bind(R.id.et_content_phone)
    EditText etContentPhone;
    @Bind(R.id.tv_title_address_cert)
    TextView tvTitleAddressCert;
    @Bind(R.id.et_content_address_cert)
    EditText etContentAddressCert;
    @Bind(R.id.tv_title_address_live)
    TextView tvTitleAddressLive;
    @Bind(R.id.etContentAddressLive)
    EditText etContentAddressLive;
    @Bind(R.id.ll_uc_manage_num_6)
    LinearLayout llAddressLive;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.ll_uc_manage_num_5)
    LinearLayout llAddressDetail;
    @Bind(R.id.et_content_address_detail)
    EditText etContentAddressDetail;
    @Bind(R.id.iv_arrowR_cert_type)
    ImageView ivArrowRCertType;
    @Bind(R.id.iv_arrowR_live)
    ImageView ivArrowRLive;
    @Bind(R.id.tv_title_address_detail)
    TextView tvTitleAddressDetail;
    // 图片适配器
    protected ImageAdapter imageAdapter;
    // 图片数据源
    protected List<GetQrCodeInfoBean.DataBean.ImagesBean> images = new ArrayList<>();
    // Title 和 Field 对应集合
    public Map<TextView, EditText> fieldMap = new HashMap<>();
    // 扫码查询返回的 yeCodeId
    public String yeCode;
    /**
     * using and property stay null until the matching dialog in onViewClicked returns a choice.
     * submitPayOrder reads both ids, and checkInput lets it run only when both display fields hold
     * text.
     */
    protected UsingBean using;
    protected PropertyBean property;

    public static void launch(BaseActivity context) {
        context.startActivity2(new Intent(), ERPEnteringRegisterActivity.class);
    }


    /**************************************************
     * Override Methods
     **************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoUtil.init(this, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erp_register_entering;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "注册登记";
    }

    @Override
    public String getRightText() {
        return "记录";
    }

    @Override
    public void initData() {
    }

    /**
     * Hides the detailed-address row and both arrow icons, builds the image grid, then registers
     * and locks the inputs. It reads bound views, so it depends on binding having happened first.
     */
    @Override
    public void initView() {
        llAddressDetail.setVisibility(View.GONE); // 隐藏详细地址
        setupRecyclerView();
        ViewUtil.setVisible(false, ivArrowRCertType, ivArrowRLive);

        initFieldMap();
    }

    /**
     * Pairs each of the fifteen title labels with its input. Within this class the map is read
     * only by setFieldsEditable, which uses just the values.
     */
    private void initFieldMap() {
        fieldMap.put(tvTitleVin, etContentVin);
        fieldMap.put(tvTitleMotor, etContentMotor);
        fieldMap.put(tvTitleModel, etContentModel);
        fieldMap.put(tvTitleCompany, etContentCompany);
        fieldMap.put(tvTitleFactory, etContentFactory);
        fieldMap.put(tvTitleColor, etContentColor);
        fieldMap.put(tvTitleFunction, tvContentFunction);
        fieldMap.put(tvTitleCarUse, tvContentCarUse);
        fieldMap.put(tvTitleCertType, etContentCertType);
        fieldMap.put(tvTitleCertNo, etContentCertNo);
        fieldMap.put(tvTitleName, etContentName);
        fieldMap.put(tvTitlePhone, etContentPhone);
        fieldMap.put(tvTitleAddressCert, etContentAddressCert);
        fieldMap.put(tvTitleAddressLive, etContentAddressLive);
        fieldMap.put(tvTitleAddressDetail, etContentAddressDetail);

        // Passes false for every input to InputUtils.setEditable. After that, the form's content
        // is set by loadQrCodeInfo and the two selector dialogs.
        setFieldsEditable(false);
    }

    // 收到事件后，跳到缴费成功Activity
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(RefreshEvent2 event) {
        // yeCode is whatever the last successful lookup stored, and it is still null if no lookup
        // filled it.
        ERPPaySuccessActivity.start(getActivity(), yeCode);    // 调到提交成功界面
    }




    /**************************************************
     * Public Methods
     **************************************************/

    @OnClick({R.id.iv_ScanInput, R.id.tv_content_function, R.id.tv_content_car_use, R.id.btn_ok, R.id.tv_scan})
    public void onViewClicked(View view) {
        // A single handler serves all five clickable ids, and the view id decides the action.
        switch (view.getId()) {
            case R.id.iv_ScanInput: // 扫描录入信息
                // Request code 111 has to match the check in onActivityResult, which is where the
                // scanned text arrives.
                ScanLauncher.startScan(getActivity(), 111);
                break;

            case R.id.tv_content_function: // 使用性质
                // The lambda stores the chosen bean and shows its name. checkInput later tests
                // this displayed text, not the bean.
                DialogHelper.showPropertySelector(getActivity(), property -> {
                    ERPEnteringRegisterActivity.this.property = property;
                    tvContentFunction.setText(property.getName());
                });
                break;

            case R.id.tv_content_car_use: // 车辆用途
                DialogHelper.showUsageSelector(getActivity(), using -> {
                    ERPEnteringRegisterActivity.this.using = using;
                    tvContentCarUse.setText(using.getName());
                });
                break;

            case R.id.btn_ok: // 提交
                // A payment method is offered only when checkInput passes. Otherwise checkInput
                // has already shown a toast.
                if (checkInput()) {
                    choosePayType();
                }
                break;

            case R.id.tv_scan: // 右上角
                startActivity3(ERPRegistrationRecordActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. A different request code, a cancelled scan or a null
        // Intent are ignored silently.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            String codeStr = data.getStringExtra("codedContent");
            LogUtil.log("", this, "扫描结果为：" + codeStr);
            // An empty result produces a toast and no server lookup.
            if (StringUtils.isEmpty(codeStr)) {
                showToast("扫描失败，请重新扫描");
                return;
            }
            loadQrCodeInfo(codeStr);
        }
    }

    /**
     * Maps the dialog's choice to the code sent to the server: WEIXIN_PAY sends "0" and ALI_PAY
     * sends "1". Any other choice does nothing.
     */
    public void choosePayType() {
        DialogHelper.showPayMethodDialog(getActivity(), payType -> {
            switch (payType) {
                case WEIXIN_PAY: // 微信支付
                    submitPayOrder("0");
                    break;
                case ALI_PAY: // 支付宝支付
                    submitPayOrder("1");
                    break;
            }
        });
    }

    public void submitPayOrder(String payType) {
        // Reads ids from the dialog selections, so it relies on checkInput having passed. yeCode
        // is sent as loadQrCodeInfo last set it.
        String usingCode = using.getId();
        String propertyCode = property.getId();
        LoadingDialog.show(getActivity(), "提交中...");
        ErpApi.submitPayOrder(usingCode, propertyCode, yeCode, payType)
                .subscribe(new ApiCallback<SubmitPayOrderBean>(getActivity()) {
                    @Override
                    protected void onSuccess(SubmitPayOrderBean response) {
                        SubmitPayOrderBean.DataBean data = response.getData();
                        // The reply is handled by the same code that was sent. The WeChat branch
                        // needs mch_id, prepay_id, nonce, timestamp and signature, while the
                        // Alipay branch needs only the order string.
                        switch (payType) {
                            case "0": // 微信支付
                                if (WxPayHelper.isWxInstalled(getActivity())) {
                                    app.setState(5);
                                    WxPayHelper.pay(getActivity(), data.getMch_id(), data.getPrepay_id(),
                                            data.getNonce_str(), data.getTimestamp(), data.getSignAgainTwo());
                                } else {
                                    showToast("请安装微信");
                                }
                                break;
                            case "1": // 支付宝支付
                                // Alipay reports its result through this callback, so success
                                // navigates from here. The WeChat branch does no navigation in
                                // this method, and testEventBus is the other path to the success
                                // screen.
                                AlipayPayer.pay(getActivity(), data.getOrderStr(), new AlipayPayer.PayCallback() {
                                    @Override
                                    public void onFailure() { // 失败
                                        showToast("支付失败");
                                    }

                                    @Override
                                    public void onSuccess() { // 成功
                                        showToast("支付成功");
                                        // 调到提交注册登记成功界面
                                        ERPPaySuccessActivity.start(getActivity(), yeCode);
                                    }
                                });
                                break;
                        }
                    }
                });
    }


    /**************************************************
     * Helper Methods
     **************************************************/

    public void loadQrCodeInfo(String codeStr) {
        LoadingDialog.show(getActivity(), "查询中...");
        ErpApi.getQrCodeInfo(codeStr)
                .subscribe(new ApiCallback<GetQrCodeInfoBean>(getActivity()) {
                    @Override
                    protected void onSuccess(GetQrCodeInfoBean response) {
                        GetQrCodeInfoBean.DataBean data = response.getData();

                        // When data is empty nothing is changed, so earlier field values and
                        // yeCode stay as they were.
                        if(!StringUtils.isEmpty(data)){
                            etContentVin.setText(data.getVin());
                            etContentMotor.setText(data.getDjbm());
                            etContentModel.setText(data.getCpxh());
                            etContentCompany.setText(data.getScqymc());
                            etContentFactory.setText(data.getClzwsb());
                            etContentColor.setText(data.getCsys());

                            etContentCertNo.setText(data.getIdentityNo());
                            etContentName.setText(data.getName());
                            etContentPhone.setText(data.getMobile());
                            etContentAddressCert.setText(data.getAddress());
                            etContentAddressLive.setText(data.getNativeAddress());
                            // The reply's identity-type code is looked up in CertificateBean's
                            // map, and the matching bean's name is shown.
                            etContentCertType.setText(((CertificateBean) CertificateBean.getMap()
                                    .get(data.getIdentityType())).getName());

                            // Passing true clears the previous images before adding the new ones,
                            // so a second scan replaces the grid rather than appending to it.
                            imageAdapter.updateData(data.getImages(), true);
                            imageAdapter.notifyDataSetChanged();
                            // yeCode is stored last. submitPayOrder and both routes to the success
                            // screen use it.
                            yeCode = data.getYeCodeId();
                        }
                    }
                });
    }

    /**
     * Tests the property, then the vehicle use, then the VIN, and shows one toast for the first
     * empty one. For example, with a property chosen but no use picked, the vehicle-use toast
     * appears and false is returned. The VIN text stands for a completed scan, hence the scan
     * prompt.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty(getInputText(tvContentFunction))) {
            showToast("请选择使用性质");
            return false;
        }
        if (StringUtils.isEmpty(getInputText(tvContentCarUse))) {
            showToast("请选择车辆用途");
            return false;
        }
        if (StringUtils.isEmpty(getInputText(etContentVin))) {
            showToast("请选择扫码录入信息");
            return false;
        }
        return true;
    }

    /**
     * Trimming makes text that is only whitespace count as empty in checkInput.
     */
    private String getInputText(TextView view) {
        return view.getText().toString().trim();
    }

    protected void setupRecyclerView() {
        // Two columns per row. The decoration gets 19 dp, converted to pixels, as the third of its
        // four spacing values and zero for the others.
        GridLayoutManager gridLayoutManger = new GridLayoutManager(getActivity(), 2);
        rv.setLayoutManager(gridLayoutManger);
        rv.addItemDecoration(new SpaceItemDecoration2(
                0,
                0,
                DensityUtil.dp2px(getActivity(), 19.0F),
                0
        ));

        // The adapter wraps the images list, and updateData edits that same list through
        // getData().
        imageAdapter = new ImageAdapter(getActivity(), images);
        rv.setAdapter(imageAdapter);

        // 关闭嵌套滚动
        rv.setNestedScrollingEnabled(false);
        // 触摸时不获取焦点
        rv.setFocusableInTouchMode(false);
    }

    /**
     * Applies the same editable flag to every input value in fieldMap, one call per field.
     */
    protected void setFieldsEditable(boolean isEditable) {
        for (Map.Entry<TextView, EditText> entry : fieldMap.entrySet()) {
            InputUtils.setEditable(isEditable, new EditText[]{entry.getValue()});
        }
    }


    /**************************************************
     * Private & Protected Classes
     **************************************************/

    private class ImageAdapter extends BaseQuickAdapter<GetQrCodeInfoBean.DataBean.ImagesBean, BaseViewHolder> {

        /**
         * mContext is set here because convert passes it to ImageLoader.
         */
        public ImageAdapter(Context context, List<GetQrCodeInfoBean.DataBean.ImagesBean> data) {
            super(R.layout.item_erp_register_image, data);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, GetQrCodeInfoBean.DataBean.ImagesBean item) {
            // Each cell shows the image's name as its label and loads the picture from its path.
            helper.setText(R.id.tv_label, item.getName());
            ImageView iv = helper.getView(R.id.iv);
            ImageLoader.load(mContext, item.getPath(), iv);
        }

        /**
         * With isRefresh false the new images are appended. A null or empty list adds nothing but
         * still redraws. For example, with 3 shown, a refresh with 2 leaves 2, and a refresh with
         * null leaves 0.
         */
        public void updateData(List<GetQrCodeInfoBean.DataBean.ImagesBean> bean, boolean isRefresh) {
            if (isRefresh) {
                getData().clear();
            }
            if (bean != null && bean.size() > 0) {
                getData().addAll(bean);
            }
            notifyDataSetChanged();
        }
    }
}
