/*
 * Stock-in screen for one vehicle. Certificate details (VIN, motor, model, maker, factory, color)
 * are filled from a scanned code or a VIN query through queryCertificate, checked by
 * validateInput, and sent with ErpApi.inStorage once the user confirms a dialog. When the server's
 * battery check reveals the battery section, a battery photo must be uploaded first.
 * submitBatteryInfo records it after stock-in succeeds, and onInboundSuccess then clears the form
 * and opens the out-order list. Scan panel visibility and input editability follow the hasEasy
 * extra and the server's queryIsQuick answer. fieldPairs and batteryImage are the state these
 * steps share and reset.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.util.photo.PhotoUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.event.RefreshEvent;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.http.listener.BatteryCheckCallback;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.ScanLauncher;
import com.bribeno.ecarseller.model.UploadDCImageBean;
import com.bribeno.ecarseller.model.erp.ErpGetHgzInfoYeBean;
import com.bribeno.ecarseller.model.erp.QueryIsQuickBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ERPInManageOldActivity extends BaseActivity {


    /**
     * Maps each title label to its input. validateInput, the RefreshEvent handler and
     * onInboundSuccess all iterate its values, so a pair added here becomes required and is
     * cleared with the rest. HashMap order is unspecified, so fields are not checked in screen
     * order.
     */
    public Map<TextView, TextView> fieldPairs = new HashMap<>();//入库时，要提交的字段,用于批量设定是否可编辑
    /**
     * Read from the hasEasy extra in initView. When true, the scan panel starts hidden, the right
     * title text shows, and queryIsQuick decides whether scanning appears.
     */
    private boolean easyMode;//true:快捷模式，false:普通模式

    @Bind(R.id.et_scan)
    EditText etScan;
    @Bind(R.id.tv_scan)
    TextView tvScan;
    @Bind(R.id.ll_scan)
    View llScan;

    @Bind(R.id.tv_title_vin)
    TextView tvTitleVin;
    @Bind(R.id.et_content_vin)
    EditText etContentVin;
    @Bind(R.id.btn_query_vin)
    ImageView btnQueryVin;
    @Bind(R.id.ll_content_vin)
    LinearLayout llContentVin;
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
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.ll_battery)
    LinearLayout llBattery;
    @Bind(R.id.tv_battery_name)
    TextView tvBatteryName;
    @Bind(R.id.iv_battery)
    ImageView ivBattery;
    @Bind(R.id.tv_right)
    TextView tvRight;

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.erp_in_manage_activity;
    }

    @Override
    public void initData() {
    }

    /**
     * Runs at the end of initView, after easyMode and fieldPairs are set. The battery section is
     * hidden first, so it only appears when checkBatteryInfo succeeds with the message it is
     * compared against; failure or error leaves it hidden.
     */
    protected void initListeners() {

        if (easyMode) {
            refreshScanVisibility(true);
        }
        llBattery.setVisibility(View.GONE);
        checkBatteryInfo(new BatteryCheckCallback() {
            @Override
            public void onSuccess(String data) {
                if ("".equals(data)) {

                    llBattery.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });

    }

    @Override
    public void initView() {
        // A missing extra falls back to normal mode, which shows the scan panel straight away.
        easyMode = this.getIntent().getBooleanExtra("hasEasy", false);
        InputUtils.setEditable(false, new EditText[]{etScan});
        if (easyMode) {
            llScan.setVisibility(View.GONE);
        } else {
            llScan.setVisibility(View.VISIBLE);
        }
        // The VIN query button starts hidden in both modes.
        btnQueryVin.setVisibility(View.GONE);

        initFieldPairs();
        initListeners();
    }

    private void initFieldPairs() {
        fieldPairs.put(tvTitleVin, etContentVin);
        fieldPairs.put(tvTitleMotor, etContentMotor);
        fieldPairs.put(tvTitleModel, etContentModel);
        fieldPairs.put(tvTitleCompany, etContentCompany);
        fieldPairs.put(tvTitleFactory, etContentFactory);
        fieldPairs.put(tvTitleColor, etContentColor);
        // Inputs start editable. In easy mode, the later queryIsQuick reply may lock them again
        // while the scan panel is shown.
        setInputsEnabled(true);

    }

    /**
     * Uses its own array of the six inputs rather than fieldPairs, so both lists must be changed
     * together when a field is added.
     */
    private void setInputsEnabled(boolean canInput) {
        InputUtils.setEditable(canInput, new EditText[]{etContentVin,
                etContentMotor,
                etContentModel,
                etContentCompany,
                etContentFactory,
                etContentColor});
    }

    /**
     * Fails on the first input whose trimmed text is empty. When the battery section is visible,
     * it also fails if no upload result or upload data exists. Only a true result lets the btn_ok
     * path open the confirmation dialog.
     */
    private boolean validateInput() {
        for (Map.Entry<TextView, TextView> entry : fieldPairs.entrySet()) {
            String content = readText(entry.getValue());
            if (StringUtils.isEmpty(content)) {
                this.showToast("");
                return false;
            }
        }
        if(llBattery.getVisibility() == View.VISIBLE) {
            if (null == batteryImage || null == batteryImage.getData()) {
                this.showToast("请上传电池照片");

                return false;
            }
        }
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(RefreshEvent refreshEvent) {
        for (Map.Entry<TextView, TextView> entry : fieldPairs.entrySet()) {

            entry.getValue().setText("");
        }
        refreshScanVisibility(false);
    }


    /**
     * 通过证书查询相关信息,并填充
     *
     * @param content 证书信息
     */
    public void queryCertificate(String content) {
        LoadingDialog.show(getActivity(), "");
        // content is either the scanned text from onActivityResult or the VIN typed in the query
        // path.
        ErpApi.getHgzInfo(UserSession.getToken(), content).subscribe(new ApiCallback<ErpGetHgzInfoYeBean>(getActivity()) {

            @Override
            protected void onSuccess(ErpGetHgzInfoYeBean bean) {

                ErpGetHgzInfoYeBean.DataBean dataBean = bean.getData();

                if (!StringUtils.isEmpty(dataBean)) {
                    etContentVin.setText(dataBean.getVin());
                    etContentMotor.setText(dataBean.getDjbm());
                    etContentModel.setText(dataBean.getCpxh());
                    etContentCompany.setText(dataBean.getClzzs());
                    etContentFactory.setText(dataBean.getClzwsb());
                    etContentColor.setText(dataBean.getCsys());
                    // Kept in a field so submitBatteryInfo can send it with the battery photo data
                    // after stock-in.
                    batteryName = dataBean.getXlx();
                    tvBatteryName.setText("" + batteryName + ")");

                }
            }
        });
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Depends on easyMode having been read from the intent, since the right text shows only in
        // easy mode.
        tvRight.setVisibility(easyMode ? View.VISIBLE : View.GONE);
        tvRight.setTextColor(getResources().getColor(R.color.master_color));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results come back under request code 111. Codes 200 and 201 are passed to
        // PhotoUtil.handleResult as photo results.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            if (data != null) {
                // A null data intent is ignored. An empty scan only toasts, and anything else goes
                // straight to queryCertificate.
                String content = data.getStringExtra("codedContent");
                LogUtil.log("", this, "扫描结果为：" + content);
                if (StringUtils.isEmpty(content)) {
                    this.showToast("");
                } else {
                    queryCertificate(content);

                }
            }
        } else if((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
            // A returned file starts the battery upload. batteryImage is set only if that upload
            // succeeds.
            File resultFile =  PhotoUtil.handleResult(this, requestCode, resultCode, data, PhotoUtil.newFileName(""));
            if(!StringUtils.isEmpty(resultFile)) {
                uploadBatteryImage(resultFile);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoUtil.init(this, savedInstanceState);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    @OnClick({R.id.tv_scan, R.id.btnQueryVin, R.id.btn_ok, 2131296811, R.id.iv_ScanInput, R.id.iv_battery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scan://点击扫描
                // 3 * 37 is 111, the request code that onActivityResult treats as a scan result.
                ScanLauncher.startScan(getActivity(), 3 * 37);
                break;
            case R.id.btnQueryVin://查询vin
                String vin = readText(etContentVin);
                if (StringUtils.isEmpty(vin)) {
                    // With an empty VIN, the input's hint is shown as the message instead of
                    // sending a query.
                    this.showToast(etContentVin.getHint().toString());
                } else {
                    queryCertificate(vin);

                }
                break;
            case R.id.btn_ok://入库
                if (validateInput()) {
                    // needBattery picks the dialog wording: the battery-inclusive statement when
                    // the section is visible, otherwise the note about the out-order list and
                    // brand archive. Only onConfirm submits; cancel does nothing.
                    boolean needBattery = llBattery.getVisibility() == View.VISIBLE;
                    DialogHelper.showDialogWithActions(getActivity(), needBattery?"":"",
                            needBattery?"车辆来历证明、产品合格证所载信息与车辆一致（包含电池）,不得私自改装":"入库完成后，可在出账订单中查看车辆信息并进行上牌操作，且自动建立品牌档案，方便进行查看管理",
                            "", "", new DialogHelper.ActionCallback() {
                                @Override
                                public void onConfirm() {
                                    submitInbound();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                }
                break;
            case 2131296811:
            case R.id.iv_ScanInput://切换输入模式
                // Both the literal id and iv_ScanInput open ERPSwitchActivity, passing whether the
                // scan panel is currently visible.
                ERPSwitchActivity.start(getActivity(), llScan.getVisibility() == View.VISIBLE);
                break;

            case R.id.iv_battery:
                // Once an upload has succeeded, further taps only toast. onInboundSuccess clears
                // batteryImage so the next vehicle can take a new photo.
                if(null != batteryImage) {
                    this.showToast("电池照片已上传");
                } else {
                    PhotoUtil.showPicker(getActivity(), null);
                }
                break;
        }
    }


    /**
     * 提交入库
     */
    public void submitInbound() {
        // Values are read and trimmed at submit time. The motor input is sent as demoName.
        String vin = readText(etContentVin);
        String color = readText(etContentColor);
        String model = readText(etContentModel);
        String companyName = readText(etContentCompany);
        String factoryName = readText(etContentFactory);
        String demoName = readText(etContentMotor);
        // PhotoUtil.enabled stays false while the request runs and is set back to true in
        // onFinish.
        PhotoUtil.enabled = false;
        LoadingDialog.show(getActivity(), "");
        ErpApi.inStorage(vin, color, model, companyName, factoryName, demoName).subscribe(new ApiCallback<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse bean) {

                // The battery record is sent only after stock-in succeeds. submitBatteryInfo calls
                // onSuccess when no battery data is needed and also after its own server failure
                // or error, so onInboundSuccess runs in each of those cases.
                submitBatteryInfo(new BatteryCheckCallback() {
                    @Override
                    public void onSuccess(String data) {
                        onInboundSuccess(bean);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });

            }

            @Override
            public void onFinish() {
                super.onFinish();
                PhotoUtil.enabled = true;
            }
        });

    }

    /**
     * @param editText
     * @return 读取指定TextView输入框文本
     */
    public String readText(TextView editText) {
        // A null view reads as an empty string, so callers treat it like a blank input.
        if (null == editText) return "";
        return editText.getText().toString().trim();
    }

    /**
     * 入库成功,清空输入口
     *
     * @param bean
     */
    private void onInboundSuccess(BaseResponse bean) {
        // Shows the server's message, clears the paired inputs, and opens the out-order list. It
        // then resets the battery upload, the preview image and the name label so the next vehicle
        // starts from an empty form.
        showToast(bean.getMsg());
        for (Map.Entry<TextView, TextView> entry : fieldPairs.entrySet()) {

            entry.getValue().setText("");
        }
        this.startActivity3(ErpOutOrderListActivity.class);

        batteryImage = null;
        ivBattery.setImageResource(R.drawable.upload_battery);
        tvBatteryName.setText("");

    }

    /**
     * 刷新扫描模块是否显示
     *
     * @param hasLoading
     */
    public void refreshScanVisibility(final boolean hasLoading) {
        // hasLoading only controls the loading dialog: the startup call passes true and the
        // RefreshEvent path passes false.
        if (hasLoading) {
            LoadingDialog.show(getActivity(), "");
        }
        ErpApi.queryIsQuick().subscribe(new ApiCallback<QueryIsQuickBean>(getActivity()) {
            @Override
            protected void onSuccess(QueryIsQuickBean bean) {
                // The scan panel shows only when bean.getData() equals the literal it is compared
                // with. Inputs are editable exactly when the panel is hidden, so while scanning is
                // offered the values come from the scan lookup.
                llScan.setVisibility("".equals(bean.getData()) ? View.VISIBLE : View.GONE);
                setInputsEnabled(llScan.getVisibility() != View.VISIBLE);
            }

        });
    }


    /**
     * On success, the reply is kept as batteryImage, whose data later supplies the code and image
     * URL, and the local file becomes the preview. On failure, batteryImage is left as it was.
     */
    private void uploadBatteryImage(final File file)     {
        LoadingDialog.show(getActivity(), "");
        ErpApi.uploadBatteryImage(file).subscribe(new ApiCallback<UploadDCImageBean>(getActivity()) {
            @Override
            protected void onSuccess(UploadDCImageBean bean) {
                batteryImage = bean;
                ImageLoader.load(getActivity(), file, ivBattery);
            }

            @Override
            public void onFailure(UploadDCImageBean bean) {
                super.onFailure(bean);

            }
        });
    }


    //检测是否需要电池信息
    protected void checkBatteryInfo(final BatteryCheckCallback callback) {
        // On failure, it dismisses the loading dialog and toasts the server message before telling
        // the callback. On error, the throwable's message goes to onFailure. On success, the
        // response message goes to onSuccess, where initListeners compares it to decide battery
        // visibility.
        LoadingDialog.show(getActivity(), "");
        ErpApi.checkBattery(getActivity()).subscribe(new ApiCallback<BaseResponse>(getActivity()) {
            @Override
            public void onFailure(BaseResponse response) {
                LoadingDialog.dismiss();
                ToastUtil.show(getActivity(), response.getMsg());
                if (callback != null) {
                    callback.onFailure(response.getMsg());
                }
            }

            @Override
            protected void onSuccess(BaseResponse bean) {
                if (callback != null) {
                    callback.onSuccess(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }


    /**
     * Set by a successful upload; read by validateInput, the iv_battery click and
     * submitBatteryInfo; cleared in onInboundSuccess.
     */
    UploadDCImageBean batteryImage;

    /**
     * Battery model name from the certificate lookup, sent by submitBatteryInfo.
     */
    String batteryName;

    private void submitBatteryInfo(final BatteryCheckCallback callback) {

        // With the battery section hidden, no battery request is made and the caller continues at
        // once.
        if (llBattery.getVisibility() != View.VISIBLE) {
            if (null != callback) {
                callback.onSuccess("");
            }
            return;
        }
        // With no uploaded photo data, the request is also skipped and reported as success.
        if (null == batteryImage || null == batteryImage.getData()) {
            if (null != callback) {
                callback.onSuccess("");
            }
            return;
        }
        String batteryName = this.batteryName;
        String factoryName = readText(etContentFactory);
        String code = batteryImage.getData().getCodeX();
        String imgUrl = batteryImage.getData().getImgUrl();
        String vin = readText(etContentVin);
        LoadingDialog.show(getActivity(), "");
        // Sends the name, factory, photo code, image URL and VIN. Success, server failure and
        // error all call callback.onSuccess with a message, so the stock-in flow continues after
        // every outcome.
        ErpApi.addBatteryInfo(getActivity(), batteryName, factoryName, code, imgUrl, vin).subscribe(new ApiCallback<BaseResponse>(getActivity()) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (null != callback) {
                    callback.onSuccess(throwable.getMessage());
                }

            }

            @Override
            protected void onSuccess(BaseResponse bean) {
                if (null != callback) {
                    callback.onSuccess(bean.getMsg());
                }
            }

            @Override
            public void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                if (null != callback) {
                    callback.onSuccess(bean.getMsg());
                }
            }
        });
    }


}
