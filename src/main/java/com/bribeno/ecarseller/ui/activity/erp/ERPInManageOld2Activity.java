/*
 * Screen for putting a vehicle into stock. The VIN is typed or scanned, the certificate data from
 * ErpApi.getHgzInfo fills six vehicle fields, and a battery type, battery code and one or four
 * battery photos are collected. Server state shapes the layout: refreshQuickState shows or hides
 * the scan block llScan, and checkBatteryStatus sets three flags that isScanOpen, isUpdateOpen and
 * isCheckScanEnabled combine with the hasEasy intent extra. Confirming btn_ok runs validateInput,
 * then a dialog, then submitInbound, which stores the vehicle, saves the battery data through
 * saveRecord and finishes. imageUrls, imageCodes, imageIndex and currentBatteryImg carry state
 * between the photo picker, onActivityResult and the upload callback.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.PickerDialog;
import cn.rallera.cplibrary.util.dialog.BaseDialogBean;
import cn.rallera.cplibrary.util.dialog.PickerViewHolder;
import cn.rallera.cplibrary.util.dialog.picker.PickerDialogs;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;
import cn.rallera.cplibrary.widget.imageview.photoview.PhotoView;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.app.AppUtils;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.event.RefreshEvent;
import com.bribeno.ecarseller.model.UploadDCImageBean;
import com.bribeno.ecarseller.model.erp.ErpGetHgzInfoYeBean;
import com.bribeno.ecarseller.model.erp.QueryIsQuickBean;
import com.bribeno.ecarseller.model.sales.CheckBatteryBean;
import com.bribeno.ecarseller.model.sales.SaveCodeBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.http.listener.BatteryCheckCallback;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.ImageZoomAnimator;
import com.bribeno.ecarseller.util.ScanLauncher;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ERPInManageOld2Activity extends BaseActivity {
    /**
     * 扫码
     */
    @Bind(R.id.fragment_container)
    EditText etScan;
    /**
     * Tapping it starts the VIN scanner with request code 111. The result arrives in
     * onActivityResult and is looked up through queryVinInfo.
     */
    @Bind(R.id.tv_scan)
    TextView tvScan;
    /**
     * 车辆VIN
     */
    @Bind(R.id.tv_title_vin)
    TextView tvTitleVin;
    @Bind(R.id.fbl_5)
    EditText etContentVin;
    /**
     * Hidden in initView; nothing in this class shows it again, so its click case only runs if the
     * layout makes it visible.
     */
    @Bind(R.id.btnQueryVin)
    ImageView btnQueryVin;
    @Bind(R.id.ll_content_vin)
    LinearLayout llContentVin;
    /**
     * 电机编号
     */
    @Bind(R.id.tv_title_motor)
    TextView tvTitleMotor;
    @Bind(R.id.et_seller_id)
    EditText etContentMotor;
    /**
     * 型号
     */
    @Bind(R.id.tv_title_model)
    TextView tvTitleModel;
    @Bind(R.id.et_phone)
    EditText etContentModel;
    /**
     * 制造商
     */
    @Bind(R.id.tv_title_company)
    TextView tvTitleCompany;
    @Bind(R.id.et_content_vin_new)
    EditText etContentCompany;
    /**
     * 工厂识别码
     */
    @Bind(R.id.tv_title_factory)
    TextView tvTitleFactory;
    @Bind(R.id.et_pass)
    EditText etContentFactory;
    /**
     * 车身颜色
     */
    @Bind(R.id.tv_title_color)
    TextView tvTitleColor;
    @Bind(R.id.et_content_color)
    EditText etContentColor;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.btn_ok)
    Button btn;
    /**
     * Its visibility is the mode switch the class reads through isScanLayoutVisible. initView sets
     * it first from hasEasy, and each successful refreshQuickState then sets it from the server.
     */
    @Bind(R.id.rb_all)
    View llScan;
    /**
     * 扫描 / 设置
     */
    @Bind(R.id.iv_ScanInput)
    TextView tvRight;
    @Bind(R.id.tvTitleBatetryInfo)
    TextView tvTitleBatetryInfo;
    /**
     * Holds the battery code from the request-112 scan. setBatteryType clears it, and
     * validateInput requires it when isScanOpen and isCheckScanEnabled both hold.
     */
    @Bind(R.id.et_content_model_new)
    TextView etContentBatetryInfo;
    @Bind(R.id.tvTitleBatetryType)
    TextView tvTitleBatetryType;
    /**
     * Filled from the VIN lookup's getXlx or from the llBattery picker. A non-empty value is what
     * makes isBatteryTypeRequired, and therefore the photo section, possible.
     */
    @Bind(R.id.et_content_name)
    TextView etContentBatetryType;
    //--拍照
    @Bind(R.id.tv_number)
    TextView tvBatetryPic;
    /**
     * The four photo slots use imageUrls indexes 0 to 3, fixed in onViewClicked. Slots 2 to 4 are
     * shown only for the multi-image battery type chosen in setBatteryType.
     */
    @Bind(R.id.iv_shop_car)
    RoundImageView ivBatterImg1;
    @Bind(R.id.ivBatterImg2)
    RoundImageView ivBatterImg2;
    @Bind(R.id.iv_small)
    RoundImageView ivBatterImg3;
    @Bind(R.id.ivBatterImg4)
    RoundImageView ivBatterImg4;
    /**
     * Shows the sample photo for the current battery type. Tapping it opens that sample enlarged
     * in ivLarge.
     */
    @Bind(R.id.iv_title_left)
    RoundImageView ivBatterSample;
    /**
     * Shown and hidden together with tvBatetryPic by setBatteryImageVisibility.
     */
    @Bind(R.id.flBatteryImg)
    View flBatteryImg;
    //--扫描按钮
    @Bind(R.id.tvScanBattery)
    TextView tvScanBattery;
    /**
     * Shown and hidden together with tvScanBattery by setBatteryInfoVisibility.
     */
    @Bind(R.id.llBatetryInfo)
    View llBatetryInfo;
    //大图预览
    @Bind(R.id.ivLarge)
    PhotoView ivLarge;
    @Bind(R.id.container)
    View container;

    /**
     * Hidden in initView. switchSettingMode, and refreshQuickState in easy mode, show it only
     * while the scan mode is off. The llBattery picker works only while it is visible.
     */
    @Bind(R.id.iv_pass_again)
    View ivBattery;

    @Bind(R.id.llBattery)
    View llBattery;
    /**
     * 电压
     */
    @Bind(R.id.tvTitleVoltage)
    TextView tvTitleVoltage;
    /**
     * Filled from the lookup's getEddy and sent to saveBatteryCode as recharge.
     */
    @Bind(R.id.etContentVoltage)
    TextView etContentVoltage;
    @Bind(R.id.rb_wait_pay)
    LinearLayout llVoltage;
    /**
     * 电机容量
     */
    @Bind(R.id.tvTitleDcrl)
    TextView tvTitleDcrl;
    /**
     * Filled from the lookup's getXrl and sent to saveBatteryCode as discharge.
     */
    @Bind(R.id.et_license_id)
    TextView etContentDcrl;
    @Bind(R.id.llDcrl)
    LinearLayout llDcrl;
    //扫一扫
    private boolean isOpenScan;//是否扫码
    /**
     * isOpenScan, isCheckScan and isOpenUpdate are set only by a successful checkBatteryStatus
     * response that carries data. Until then they are false, so the normal mode treats scanning,
     * checking and photo upload as off.
     */
    private boolean isCheckScan;//是否强制确认核对电池信息
    //是否开启电池核对
    private boolean isOpenUpdate;
    /**
     * 是不否有简单版
     */
    private boolean hasEasy;

    /**
     * True only when a battery type is entered and isUpdateOpen holds. The first branch tests the
     * same easy-mode condition under which isUpdateOpen already returns true, so both returns
     * agree. For example, easy mode with llScan gone and a type filled gives true, while normal
     * mode with isOpenUpdate false gives false.
     */
    private boolean isBatteryTypeRequired() {
        if (hasEasy && !isScanLayoutVisible() && !StringUtils.isEmpty(getTrimmedText(etContentBatetryType))) {
            return true;
        }
        return isUpdateOpen() && !StringUtils.isEmpty(getTrimmedText(etContentBatetryType));
    }


    /**
     * Returns this. It is used as the Context or Activity for every API callback, dialog, scanner
     * and photo call.
     */
    protected BaseActivity getSelfActivity() {
        return this;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * 是否强制核对电池信息，简单版隐藏扫描布局时总是需要
     */
    private boolean isCheckScanEnabled() {
        // isScanOpen and isUpdateOpen share this override: with hasEasy set and llScan not
        // visible, all three report true whatever the server flags say.
        if (hasEasy && !isScanLayoutVisible()) {
            return true;
        }
        return isCheckScan;
    }

    /**
     * A null view yields an empty string, so callers treat a missing view as an empty field.
     * Otherwise the text is returned with surrounding whitespace trimmed.
     */
    public String getTrimmedText(TextView textView) {
        if (textView == null) {
            return "";
        }
        return textView.getText().toString().trim();
    }

    /**
     * 图片数量
     */
    private String[] imageUrls = new String[1];
    /**
     * Parallel to imageUrls: uploadBatteryImage writes both arrays at the same index.
     * setBatteryType replaces both with fresh arrays of 1 or 4 null slots, dropping earlier
     * uploads.
     */
    private String[] imageCodes = new String[1];

    /**
     * Joins the slots in index order with commas and no trailing comma; for example
     * {"a","b","c","d"} gives "a,b,c,d". Java string concatenation turns an unfilled null slot
     * into the text null.
     */
    private String joinImageUrls() {
        String result = "";
        for (int i = 0; i < imageUrls.length; i++) {
            result += imageUrls[i] + (i == imageUrls.length - 1 ? "" : ",");
        }
        return result;
    }

    /**
     * Same joining as joinImageUrls, applied to the upload codes. saveRecord sends the result as
     * picture2.
     */
    private String joinImageCodes() {
        String result = "";
        for (int i = 0; i < imageCodes.length; i++) {
            result += imageCodes[i] + (i == imageCodes.length - 1 ? "" : ",");
        }
        return result;
    }

    /**
     * validateInput and checkBatteryStatus use this to decide on the battery-code section.
     * saveRecord uses it to decide whether to save at all.
     */
    private boolean isScanOpen() {
        //只有简单版的时候走这个
        if (hasEasy && !isScanLayoutVisible()) {
            return true;
        }
        //只有普通版才走这个
        return isOpenScan;
    }

    /**
     * Reads llScan live, so the result depends on which of initView or refreshQuickState last set
     * the visibility.
     */
    private boolean isScanLayoutVisible() {
        return llScan.getVisibility() == View.VISIBLE;
    }

    private boolean isUpdateOpen() {
        if (hasEasy && !isScanLayoutVisible()) {
            //只有简单版本成立
            return true;
        }
        //只有普通版本执行 该方法
        return isOpenUpdate;
    }


    /**
     * A HashMap, so iteration order is unspecified. The field validateInput reports first and the
     * order comEventBus clears in are therefore arbitrary.
     */
    public Map<TextView, TextView> titleToInputMap = new HashMap<>();

    /**
     * Must run after the views are bound, because it stores the view objects themselves as keys
     * and values. The final setInputEnabled(true) may later be reversed by refreshQuickState when
     * the scan block is visible.
     */
    private void initTitleInputMap() {
        titleToInputMap.put(tvTitleVin, etContentVin);
        titleToInputMap.put(tvTitleMotor, etContentMotor);
        titleToInputMap.put(tvTitleModel, etContentModel);
        titleToInputMap.put(tvTitleCompany, etContentCompany);
        titleToInputMap.put(tvTitleFactory, etContentFactory);
        titleToInputMap.put(tvTitleColor, etContentColor);
        setInputEnabled(true);
    }

    /**
     * A null or empty type returns at once and leaves photos, arrays and the battery code
     * untouched. Any other type resets the battery section: sample image and tag, photo section
     * visibility, slot count, thumbnails, stored uploads and the scanned code. The picker, the VIN
     * lookup and switchSettingMode all call it, so each of them can force the photos to be
     * uploaded again.
     */
    private void setBatteryType(final String batteryType) {
        if (StringUtils.isEmpty(batteryType))
            return;
        etContentBatetryType.setText(batteryType);
        //根据电池类型各种设置
        boolean isMultiImage = !StringUtils.isEmpty(batteryType) && batteryType.contains("");
        ivBatterSample.setImageResource(isMultiImage ? 2131231030 : 2131231028);

        // The tag keeps the same drawable id as the sample, so the iv_title_left case can load it
        // into the enlarged view.
        ivLarge.setTag(isMultiImage ? 2131231030 : 2131231028);
        setBatteryImageVisibility(isBatteryTypeRequired());
        ViewUtil.setVisible(true, ivBatterImg1);

        ViewUtil.setVisible(isMultiImage, ivBatterImg2, ivBatterImg3, ivBatterImg4);

        // The new arrays start with null slots. If photos are required, a four-slot type needs
        // four new uploads before validateInput passes.
        imageUrls = new String[isMultiImage ? 4 : 1];
        imageCodes = new String[isMultiImage ? 4 : 1];

        // All four thumbnails are reset to the same image, including slots that are now hidden.
        ivBatterImg1.setImageResource(2131230934);
        ivBatterImg2.setImageResource(2131230934);
        ivBatterImg3.setImageResource(2131230934);
        ivBatterImg4.setImageResource(2131230934);

        // The scanned battery code is cleared too, so it must be scanned again for the new type.
        etContentBatetryInfo.setText("");
    }

    /**
     * Shows a toast only when msg is non-empty, then runs BaseActivity's finishCurrentActivity
     * followed by finish.
     */
    private void finishWithResult(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            showToast(msg);
        }
        finishCurrentActivity();
        finish();
    }

    /**
     * Runs on the main thread when a RefreshEvent is delivered; switchSettingMode posts one after
     * a successful mode change. Only the six vehicle fields are cleared; the battery fields keep
     * their values. Then the quick mode is re-queried without a loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(RefreshEvent event) {
        //清空所有输入框
        for (Map.Entry<TextView, TextView> entry : titleToInputMap.entrySet()) {
            entry.getValue().setText("");
        }

        //刷新扫描的状态
        refreshQuickState(false);
    }


    /**
     * The mode-switch button tvRight appears only in easy mode, and only its visibility depends on
     * hasEasy at the time this runs.
     */
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        tvRight.setVisibility(hasEasy ? View.VISIBLE : View.GONE);
        tvRight.setTextColor(getResources().getColor(2131099777));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 is the VIN scan started from tv_scan. Its text arrives under "codedContent",
        // and a non-empty value triggers queryVinInfo, which overwrites the vehicle fields. A
        // result code other than RESULT_OK, or null data, is ignored in every branch.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                String content = data.getStringExtra("codedContent");
                LogUtil.log("", getSelfActivity(), "扫描结果为：" + content);
                if (StringUtils.isEmpty(content)) {
                    showToast("");
                } else {
                    queryVinInfo(content);
                }
            }
        } else if (requestCode == 112 && resultCode == Activity.RESULT_OK) {

            // Request 112 is the HMS scan started from tvScanBattery. The raw value goes straight
            // into the battery code field with no server lookup.
            if (null != data) {
                HmsScan cc = data.getParcelableExtra("scanResult");
                if (null == cc) {
                    showToast("");
                } else {
                    String content = cc.getOriginalValue();
                    etContentBatetryInfo.setText(content);
                    LogUtil.log("", getSelfActivity(), "扫描结果为：" + content);

                }
            }
        } else if ((requestCode == 200 ||
                requestCode == 201) && resultCode == Activity.RESULT_OK) {
            // For request codes 200 or 201, PhotoUtil turns the result into a file, which is then
            // uploaded. The target slot is the imageIndex that pickBatteryImage set before the
            // picker opened.
            File file = PhotoUtil.getResultFile(getSelfActivity(), requestCode, resultCode, data, PhotoUtil.newFileName(""));
            if (!StringUtils.isEmpty(file)) {
                uploadBatteryImage(file);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the saved state to PhotoUtil in onCreate, which Android runs before any
        // onActivityResult of a recreated activity.
        PhotoUtil.onCreate(getSelfActivity(), savedInstanceState);
    }

    /**
     * 销毁时结束上传
     */
    @Override
    protected void onDestroy() {
        // Sets PhotoUtil.enabled back to true. submitInbound sets it to false, and this is the
        // only place in this class that restores it.
        super.onDestroy();
        PhotoUtil.enabled = true;
    }

    @Override
    protected int getLayoutId() {
        return 2131427396;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return "";
    }
    /**
     * currentBatteryImg and imageIndex are set by pickBatteryImage and read by uploadBatteryImage
     * when the asynchronous upload returns. A second pick before that return redirects the pending
     * result to the newer slot.
     */
    ImageView currentBatteryImg;
    int imageIndex = 0;

    @OnClick({
            R.id.llBattery,
            R.id.tv_scan, R.id.btnQueryVin,
            R.id.btn_ok, R.id.rb_rescue, R.id.iv_ScanInput,
            R.id.iv_shop_car, R.id.ivBatterImg2,
            R.id.iv_small, R.id.ivBatterImg4,
            R.id.tvScanBattery, R.id.iv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBattery:
                // The battery-type picker opens only in easy mode while ivBattery is visible;
                // otherwise the tap does nothing.
                if (!hasEasy || ivBattery.getVisibility() != View.VISIBLE) {
                    return;
                }
                final List<BaseDialogBean> dcLists = new ArrayList<>();
                BaseDialogBean firstItem = new BaseDialogBean("");
                BaseDialogBean secondItem = new BaseDialogBean("");
                dcLists.add(firstItem);
                dcLists.add(secondItem);
                PickerDialog.Builder singlePicker = PickerDialogs.Factory.create(getSelfActivity(), dcLists);
                singlePicker.setShowCancel(true);
                singlePicker.setShowTitle(false);
                singlePicker.setItemHeight(55);
                singlePicker.build().show(new PickerDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(PickerViewHolder dialog, View v, int position) {
                        // The chosen item's name is written and setBatteryType runs again,
                        // resetting the photo slots and the scanned code.
                        etContentBatetryType.setText(dcLists.get(position).getName());
                        setBatteryType(etContentBatetryType.getText().toString());
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.btn_ok:
                // Nothing is sent unless validation passes. The dialog's confirm then calls
                // submitInbound, and cancel does nothing.
                if (!validateInput()) {
                    return;
                }
                // The dialog message is chosen by isUpdateOpen: the battery-conformity statement
                // when photo upload is on, the inbound explanation otherwise.
                DialogHelper.showDialogWithActions(getSelfActivity(),
                        isUpdateOpen() ? "" : "",
                        isUpdateOpen() ? "车辆来历证明、产品合格证所载信息与车辆一致（包含电池）,不得私自改装" : "入库完成后，可在出账订单中查看车辆信息并进行上牌操作，且自动建立品牌档案，方便进行查看管理", "", "", new DialogHelper.ActionCallback() {
                            @Override
                            public void onConfirm() {
                                submitInbound();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
            case R.id.iv_ScanInput:
            case R.id.rb_rescue:
                // Asks the server for the opposite of the current llScan visibility. The layout
                // changes only after the server confirms.
                switchSettingMode(!isScanLayoutVisible());
                break;

            case R.id.btnQueryVin:
                String vin = getTrimmedText(etContentVin);
                // An empty VIN shows the field's hint as the toast and sends no request.
                if (StringUtils.isEmpty(vin)) {
                    showToast(etContentVin.getHint().toString());
                    return;
                }
                queryVinInfo(vin);
                break;
            case R.id.iv_shop_car:
                // Each slot passes its own index, so its upload lands in the matching imageUrls
                // and imageCodes entry.
                pickBatteryImage(ivBatterImg1, 0);
                break;
            case R.id.ivBatterImg2:
                pickBatteryImage(ivBatterImg2, 1);
                break;
            case R.id.iv_small:
                pickBatteryImage(ivBatterImg3, 2);
                break;
            case R.id.ivBatterImg4:
                pickBatteryImage(ivBatterImg4, 3);
                break;
            case R.id.tvScanBattery:
                // Request code 112 matches the battery-code branch of onActivityResult.
                ScanLauncher.scanHms((Activity) getSelfActivity(), 112);
                break;
            case R.id.tv_scan:
                ScanLauncher.startScan(getSelfActivity(), 111);
                break;

            case R.id.iv_title_left:
                // Enlarges the sample into ivLarge, then loads the drawable id that setBatteryType
                // stored in ivLarge's tag.
                ImageZoomAnimator.showLarge(container, ivBatterSample, -1, null, ivLarge);
                ivLarge.setImageResource((Integer) ivLarge.getTag());
                break;
        }
    }

    /**
     * Both paths end in checkBatteryStatusSilently; in easy mode it is reached from
     * refreshQuickState's success. hasEasy is read here and in initView, so either can run first.
     */
    @Override
    public void initData() {
        //进来的时候,调用,刷新扫码
        hasEasy = getIntent().getBooleanExtra("hasEasy", false); // initData runs before initView here
        if (hasEasy) {
            refreshQuickState(true);
        } else {
            LoadingDialog.show(getSelfActivity(), "");
            checkBatteryStatusSilently();
        }
    }

    /**
     * 不显示loading，动态校验电池状态
     */
    private void checkBatteryStatusSilently() {
        // The callback ignores both outcomes, so only checkBatteryStatus's own visibility updates
        // and failure toast take effect.
        checkBatteryStatus(new BatteryCheckCallback() {
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    @Override
    public void initView() {
        hasEasy = getIntent().getBooleanExtra("hasEasy", false);
        // The scan field is made read-only, and no other code in this class writes to it.
        InputUtils.setEditable(false, new EditText[]{etScan});

        if (hasEasy) {
            //隐藏扫描
            llScan.setVisibility(View.GONE);
        } else {
            llScan.setVisibility(View.VISIBLE);
        }

        // The query button and the battery picker stay hidden until the server's mode is known.
        btnQueryVin.setVisibility(View.GONE);
        ivBattery.setVisibility(View.GONE);
        // Needs the bound views, so it must come after binding.
        initTitleInputMap();
        //图片预览
        ivLarge.enable();
    }


    public void submitInbound() {

        final String vin = getTrimmedText(etContentVin);
        final String color = getTrimmedText(etContentColor);
        final String type = getTrimmedText(etContentModel);
        final String companyName = getTrimmedText(etContentCompany);
        final String factoryCode = getTrimmedText(etContentFactory);
        // The motor number is sent as cerno.
        final String cerno = getTrimmedText(etContentMotor);
        //请求
        PhotoUtil.enabled = false;
        LoadingDialog.show(getSelfActivity(), "");
        ErpApi.inStorage(vin, color, type, companyName, factoryCode, cerno).subscribe(new ApiCallback<BaseResponse>(getSelfActivity()) {
            @Override
            protected void onSuccess(BaseResponse response) {
                // saveRecord calls onSuccess on every path, so the activity finishes whenever
                // inStorage succeeds, even if the battery save fails. This onFailure is never
                // called by saveRecord.
                saveRecord(new BatteryCheckCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        finishWithResult(msg);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
            }
        });
    }

    protected boolean validateInput() {
        //输入框
        for (Map.Entry<TextView, TextView> entry : titleToInputMap.entrySet()) {
            // Any empty vehicle field fails validation immediately.
            if (StringUtils.isEmpty(getTrimmedText(entry.getValue()))) {
                showToast("");
                return false;
            }
        }
        //只要检查是true + 开启了扫码入库  ==》 就需要检查编号
        boolean needCheckInput = isScanOpen() && isCheckScanEnabled();
        if (needCheckInput && StringUtils.isEmpty(getTrimmedText(etContentBatetryInfo))) {
            showToast("");
            return false;
        }
        boolean needCheckImage = false;
        // In easy mode, photos are required when llScan is hidden, or when it is visible and
        // isOpenUpdate is on. In normal mode they are required only when llScan is visible, a type
        // is entered and isOpenUpdate is on.
        if (hasEasy) {
            needCheckImage = (!isScanLayoutVisible() || isUpdateOpen());
        } else {
            needCheckImage = (isScanLayoutVisible() && !StringUtils.isEmpty(getTrimmedText(etContentBatetryType)) && isUpdateOpen());
        }
        if (needCheckImage) {
            // Every slot must hold a URL; for example, a four-slot type with three uploads fails.
            for (int i = 0; i < imageUrls.length; i++) {
                if (StringUtils.isEmpty((Object) imageUrls[i])) {
                    showToast("请上传电池照片");
                    return false;
                }
            }
        }
        return true;
    }

    private void setBatteryInfoVisibility(boolean visible) {
        //是不是简单版本
        boolean easyMode = hasEasy && !isScanLayoutVisible();
        // In easy mode with llScan hidden, the code section is always shown; otherwise the
        // argument decides.
        ViewUtil.setVisible(easyMode ? true : visible, llBatetryInfo, tvScanBattery);
    }

    protected void setInputEnabled(boolean enable) {
        // Covers only the six vehicle inputs; the battery fields are not affected.
        InputUtils.setEditable(enable, new EditText[]{etContentVin, etContentMotor, etContentModel, etContentCompany, etContentFactory, etContentColor});
    }


    public void queryVinInfo(String vin) {
        LoadingDialog.show(getSelfActivity(), "");
        ErpApi.getHgzInfo(UserSession.getToken(), vin)
                .subscribe(new ApiCallback<ErpGetHgzInfoYeBean>(getSelfActivity()) {
                    @Override
                    protected void onSuccess(ErpGetHgzInfoYeBean erpGetHgzInfoYeBean) {
                        ErpGetHgzInfoYeBean.DataBean bean = erpGetHgzInfoYeBean.getData();

                        // An empty data object stops here and leaves every field as it was.
                        if (StringUtils.isEmpty(bean)) {
                            return;
                        }

                        etContentVin.setText(bean.getVin());
                        etContentMotor.setText(bean.getDjbm());
                        etContentModel.setText(bean.getCpxh());
                        etContentCompany.setText(bean.getClzzs());
                        etContentFactory.setText(bean.getClzwsb());
                        etContentColor.setText(bean.getCsys());
                        // A non-empty type from the lookup resets the photos and clears any
                        // scanned code.
                        setBatteryType(bean.getXlx());
                        etContentVoltage.setText(bean.getEddy() + "");
                        etContentDcrl.setText(bean.getXrl() + "");
                    }
                });
    }

    private void setBatteryImageVisibility(boolean visible) {
        ViewUtil.setVisible(visible, flBatteryImg, tvBatetryPic);
    }

    /**
     * 切换设置模式,扫码设置
     * 即改变llScan的可见性
     */
    public void switchSettingMode(final boolean enable) {
        // enable is the requested llScan visibility. llScan is not changed here;
        // refreshQuickState, reached through comEventBus, reads it back from the server.
        String mode = enable ? "" : "";
        LoadingDialog.show(getSelfActivity(), "");
        ErpApi.setQuickStockInState(mode)
                .subscribe(new ApiCallback<BaseResponse>(getSelfActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        tvRight.setText(enable ? "" : "");
                        // The battery picker is usable only while scan mode is off.
                        ivBattery.setVisibility(enable ? View.GONE : View.VISIBLE);
                        // If the event reaches comEventBus, the vehicle fields are cleared and the
                        // quick state is queried again.
                        EventBus.getDefault().post(new RefreshEvent());
                        // Reapplying the current type recomputes photo visibility against llScan
                        // as it stands now, and also discards uploaded photos.
                        setBatteryType(etContentBatetryType.getText().toString());
                    }
                });
    }

    /**
     * 查询是否为扫码模式并刷新按钮状态
     */
    public void refreshQuickState(final boolean enable) {
        // enable controls only whether a loading dialog is shown.
        if (enable) {
            LoadingDialog.show(getSelfActivity(), "");
        }
        ErpApi.queryIsQuick()
                .subscribe(new ApiCallback<QueryIsQuickBean>(getSelfActivity()) {
                    @Override
                    protected void onSuccess(QueryIsQuickBean data) {
                        boolean scanMode = "".equals(data.getData());
                        llScan.setVisibility(scanMode ? View.VISIBLE : View.GONE);
                        tvRight.setText(scanMode ? "" : "");

                        // The vehicle inputs can be typed into only while the scan block is
                        // hidden.
                        setInputEnabled(!isScanLayoutVisible());
                        if (hasEasy) {
                            ivBattery.setVisibility(scanMode ? View.GONE : View.VISIBLE);
                        }
                        // The battery check runs again because the visibilities derived from its
                        // flags depend on llScan.
                        checkBatteryStatusSilently();
                    }
                });

    }

    private void pickBatteryImage(RoundImageView ivBatterImg, int index) {
        currentBatteryImg = ivBatterImg;
        imageIndex = index;
        // AppUtils.isCameraMode picks camera or album; the result comes back through
        // onActivityResult.
        if (AppUtils.isCameraMode(getSelfActivity())) {
            PhotoUtil.takePhoto((Activity) getSelfActivity(), (Fragment) null);
        } else {
            PhotoUtil.pickFromAlbum(getSelfActivity(), null);
        }
    }



    private void saveRecord(final BatteryCheckCallback callback) {
        // When both photo upload and scanning are off, no battery data is sent and the caller
        // continues at once.
        if (!isUpdateOpen() && !isScanOpen()) {
            if (callback != null) {
                callback.onSuccess("");
            }
            return;
        }
        // The battery type text is passed as factory, the factory-code text as type and the VIN as
        // remark.
        String factory = getTrimmedText(etContentBatetryType);
        String type = getTrimmedText(etContentFactory);
        String batteryInfo = getTrimmedText(etContentBatetryInfo);
        String picture = joinImageUrls();
        String picture2 = joinImageCodes();
        String remark = getTrimmedText(etContentVin);
        String recharge = getTrimmedText(etContentVoltage).replace("", "");
        String discharge = getTrimmedText(etContentDcrl).replace("", "");
        LoadingDialog.show(getSelfActivity(), "");
        ErpApi.saveBatteryCode(getSelfActivity(), factory, type, batteryInfo, picture, remark, picture2, recharge, discharge)
                .subscribe(new ApiCallback<SaveCodeBean>(getSelfActivity()) {

                    // Failure and error still call onSuccess, so the inbound flow continues
                    // without the battery record.
                    @Override
                    public void onFailure(SaveCodeBean data) {
                        super.onFailure(data);
                        if (callback != null) {
                            callback.onSuccess("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onSuccess("");
                        }
                    }


                    @Override
                    protected void onSuccess(SaveCodeBean data) {

                        // An alert value of "1" shows the server's message, and the callback waits
                        // for the dialog's button.
                        if ("1".equals(data.getAlert())){
                            DialogHelper.showSimpleDialog(getSelfActivity(), "", data.getAlertMsg(), "", () -> {
                                if (callback != null) {
                                    callback.onSuccess("");
                                }
                            });
                        }else {
                            if (callback != null) {
                                callback.onSuccess("");
                            }
                        }

                    }
                });
    }

    /**
     * 上传电池照片
     *
     * @param file
     */
    private void uploadBatteryImage(File file) {
        // A null data object toasts and leaves the slot empty. On success the URL and code are
        // stored at imageIndex, and the local file is shown in the slot.
        LoadingDialog.show(getSelfActivity(), "");
        ErpApi.uploadBatteryImage(file).subscribe(new ApiCallback<UploadDCImageBean>(getSelfActivity()) {
            @Override
            protected void onSuccess(UploadDCImageBean data) {
                if (data.getData() == null) {
                    showToast("");
                    return;
                }
                imageUrls[imageIndex] = data.getData().getImgUrl();
                imageCodes[imageIndex] = data.getData().getCodeX();
                ImageLoader.load(getSelfActivity(), file, currentBatteryImg);
            }
        });
    }

    /**
     * 查看电池是否开启上传
     */
    protected void checkBatteryStatus(final BatteryCheckCallback callback) {
        // Both battery sections are hidden first and stay hidden if the request fails or returns
        // no data.
        setBatteryInfoVisibility(false);
        setBatteryImageVisibility(false);
        ErpApi.checkBattery(getSelfActivity())
                .subscribe(new ApiCallback<CheckBatteryBean>(getSelfActivity()) {
                    @Override
                    public void onFailure(CheckBatteryBean bean) {
                        // On failure the loading dialog is dismissed here, and the server message
                        // is shown before the callback runs.
                        LoadingDialog.dismiss();
                        ToastUtil.show(getSelfActivity(), bean.getMsg());
                        if (callback != null) {
                            callback.onFailure(bean.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(CheckBatteryBean checkBatteryBean) {
                        // The callback runs before the flags are updated, so it still sees the
                        // previous flag values.
                        if (callback != null) {
                            callback.onSuccess(checkBatteryBean.getMsg());
                        }
                        if (checkBatteryBean.getData() == null) {
                            return;
                        }
                        isOpenUpdate = "".equals(checkBatteryBean.getData().getIsOpenUpdate());
                        isOpenScan = "".equals(checkBatteryBean.getData().getIsOpenScan());
                        isCheckScan = "".equals(checkBatteryBean.getData().getIsCheckScan());

                        // Visibility is recomputed from the new flags, using llScan as it is when
                        // the response arrives.
                        setBatteryInfoVisibility(isScanOpen());
                        setBatteryImageVisibility(isBatteryTypeRequired());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            // On error the callback receives the Throwable's message, which may be
                            // null.
                            callback.onFailure(e.getMessage());
                        }
                    }
                });
    }
}
