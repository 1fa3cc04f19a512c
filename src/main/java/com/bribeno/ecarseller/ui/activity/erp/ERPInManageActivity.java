/*
 * Runs the stock-in screen for one vehicle and sends the collected data in one addErpBattery call:
 * six vehicle fields (filled by certificate scan, VIN query or typing), battery type, codes and
 * photos, and a main photo. initView reads the hasEasy extra, prepares the views and calls
 * loadData, which fetches the quick-mode state, the battery rules, per-city photo counts and a
 * display switch. onViewClicked handles clicks, and onActivityResult routes scan and photo results
 * by request code into fields, imgUrls and erpParams. checkInput and the visibility helpers read
 * that shared state plus hasEasy and three server flags.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.app.Activity;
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
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.util.dialog.PickerViewHolder;
import cn.rallera.cplibrary.util.dialog.BaseDialogBean;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.PickerDialog;
import cn.rallera.cplibrary.util.dialog.picker.PickerDialogs;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;
import cn.rallera.cplibrary.widget.imageview.photoview.PhotoView;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.event.ImageListEvent;
import com.bribeno.ecarseller.event.RefreshEvent;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.http.listener.BatteryCheckCallback;
import com.bribeno.ecarseller.model.CityUploadCtrBean;
import com.bribeno.ecarseller.model.PictureUploadBean;
import com.bribeno.ecarseller.model.erp.CheckIsOpenTxBean;
import com.bribeno.ecarseller.model.erp.ErpGetHgzInfoYeBean;
import com.bribeno.ecarseller.model.erp.GetBatteryImageListBean;
import com.bribeno.ecarseller.model.erp.QueryIsQuickBean;
import com.bribeno.ecarseller.model.erp.VerifShopCodeBean;
import com.bribeno.ecarseller.model.params.ComDialogBean;
import com.bribeno.ecarseller.model.params.ParamsBatteryBean;
import com.bribeno.ecarseller.model.params.ParamsERPInBean;
import com.bribeno.ecarseller.model.sales.AddErpBatterieBean;
import com.bribeno.ecarseller.model.sales.CheckBatteryBean;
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

/**
    入库管理
 *
 */
public class ERPInManageActivity extends BaseActivity {
    @Bind(R.id.et_scan)
    EditText etScan;
    @Bind(R.id.tv_scan)
    TextView tvScan;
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
    @Bind(R.id.scroll_view)
    NestedScrollView scrollView;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.ll_scan)
    View llScan;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_title_batetry_info)
    TextView tvTitleBatetryInfo;
    /**
     * Although named like inputs, the code fields are TextViews. Scans in onActivityResult fill
     * them, and their query buttons or setBatteryType clear them.
     */
    @Bind(R.id.et_content_batetry_info1)
    TextView etContentBatetryInfo1;
    @Bind(R.id.et_content_batetry_info2)
    TextView etContentBatetryInfo2;
    @Bind(R.id.et_content_batetry_info3)
    TextView etContentBatetryInfo3;
    @Bind(R.id.et_content_batetry_info4)
    TextView etContentBatetryInfo4;
    @Bind(R.id.tv_title_batetry_type)
    TextView tvTitleBatetryType;
    @Bind(R.id.et_content_batetry_type)
    TextView etContentBatetryType;
    @Bind(R.id.tv_batetry_pic)
    TextView tvBatetryPic;
    /**
     * Slots one to four hold battery photos. initView copies them into batteryImageViews so that
     * resetImageSlots can loop over them.
     */
    @Bind(R.id.iv_batter_img1)
    RoundImageView ivBatterImg1;
    @Bind(R.id.iv_batter_img2)
    RoundImageView ivBatterImg2;
    @Bind(R.id.iv_batter_img3)
    RoundImageView ivBatterImg3;
    @Bind(R.id.iv_batter_img4)
    RoundImageView ivBatterImg4;
    @Bind(R.id.iv_batter_sample)
    RoundImageView ivBatterSample;
    @Bind(R.id.fl_battery_img)
    View flBatteryImg;
    @Bind(R.id.tv_scan_battery)
    TextView tvScanBattery;
    @Bind(R.id.ll_batetry_info)
    View llBatetryInfo;
    /**
     * The iv_batter_sample click casts this view's tag to int. setBatteryType sets that tag, so it
     * has to run before the sample can be enlarged.
     */
    @Bind(R.id.iv_large)
    PhotoView ivLarge;
    @Bind(R.id.container)
    View container;
    @Bind(R.id.iv_battery)
    View ivBattery;
    @Bind(R.id.ll_battery)
    View llBattery;
    @Bind(R.id.tv_title_voltage)
    TextView tvTitleVoltage;
    @Bind(R.id.et_content_voltage)
    EditText etContentVoltage;
    @Bind(R.id.ll_voltage)
    LinearLayout llVoltage;
    @Bind(R.id.tv_title_dcrl)
    TextView tvTitleDcrl;
    @Bind(R.id.et_content_dcrl)
    EditText etContentDcrl;
    @Bind(R.id.ll_dcrl)
    LinearLayout llDcrl;
    @Bind(R.id.tv_title_dcqy)
    TextView tvTitleDcqy;
    @Bind(R.id.et_content_dcqy)
    EditText etContentDcqy;
    @Bind(R.id.ll_dcqy)
    LinearLayout llDcqy;
    @Bind(R.id.iv_right45)
    ImageView ivRight45;
    @Bind(R.id.ll_battery1)
    LinearLayout llBattery1;
    @Bind(R.id.ll_battery2)
    LinearLayout llBattery2;
    @Bind(R.id.ll_battery3)
    LinearLayout llBattery3;
    @Bind(R.id.ll_battery4)
    LinearLayout llBattery4;
    @Bind(R.id.rl_jx_up_img)
    View rlJxUpImg;
    @Bind(R.id.tv_title_syxz)
    TextView tvTitleSyxz;
    @Bind(R.id.et_content_syxz)
    TextView etContentSyxz;
    @Bind(R.id.iv_syxz)
    ImageView ivSyxz;
    @Bind(R.id.ll_syxz)
    LinearLayout llSyxz;
    @Bind(R.id.tv_title_yjbz)
    TextView tvTitleYjbz;
    @Bind(R.id.et_content_yjbz)
    TextView etContentYjbz;
    @Bind(R.id.iv_yjbz)
    ImageView ivYjbz;
    @Bind(R.id.llyjbz)
    LinearLayout llyjbz;

    /**
     * Set from the launch extra in initView. When it is true and the scan row is hidden,
     * needOpenScan, needOpenUpdate and needCheckScan all return true, whatever the server said.
     */
    private boolean hasEasy;
    /**
     * Server switches read in checkBattery. Each is true only when its response field equals the
     * expected literal, and all stay false until that call succeeds.
     */
    private boolean checkScan;
    private boolean openScan;
    private boolean openUpdate;




    /**
     * Both branches need a non-empty battery type. Example: with hasEasy false, openUpdate true
     * and a type entered, the result is true; the same case with an empty type gives false.
     */
    private boolean shouldShowBatteryPic() {
        if (hasEasy && !isScanVisible() && !StringUtils.isEmpty(getTextOf(etContentBatetryType)))
            return true;
        return needOpenUpdate() && !StringUtils.isEmpty(getTextOf(etContentBatetryType));
    }

    /**
     * Builds the battery parameters and the vehicle part of erpParams from the current inputs and
     * sends both in one request. It is reached only from the submit confirmation, after checkInput
     * has passed.
     */
    private void submitBattery() {
        ParamsBatteryBean paramsBatteryBean = new ParamsBatteryBean();
        paramsBatteryBean.setModel(getTextOf(etContentBatetryType));
        paramsBatteryBean.setBrand(getTextOf(etContentFactory));
        paramsBatteryBean.setCode(buildBatteryCode());
        paramsBatteryBean.setImgUrl(buildImgUrls());
        paramsBatteryBean.setScode(buildScodes());
        paramsBatteryBean.setVin(getTextOf(etContentVin));
        paramsBatteryBean.setDcdy(getTextOf(etContentVoltage).replace("", ""));//电池电压
        paramsBatteryBean.setDcrl(getTextOf(etContentDcrl).replace("", ""));//电池容量
        paramsBatteryBean.setSpecs(getTextOf(etContentModel));
        paramsBatteryBean.setDcqy(getTextOf(etContentDcqy));
        LoadingDialog.show(getActivity(),"");
        
        
        // Only the six text fields are written here. fimage, syxz, yjbz and the image list were
        // stored in erpParams earlier by the upload, the pickers and ImageListEvent.
        erpParams.setVin(getTextOf(etContentVin));
        erpParams.setCsys(getTextOf(etContentColor));
        erpParams.setCpxh(getTextOf(etContentModel));
        erpParams.setScqymc(getTextOf(etContentCompany));
        erpParams.setClzwsb(getTextOf(etContentFactory));
        erpParams.setDjbm(getTextOf(etContentMotor));

        LoadingDialog.show(getActivity(),"");
        ErpApi.addErpBattery(getActivity(), paramsBatteryBean, erpParams).subscribe(new ApiCallback<AddErpBatterieBean>(getActivity()) {
            @Override
            protected void onSuccess(AddErpBatterieBean response) {
                // The alert value picks the outcome. "0" closes at once with the message. "1"
                // shows alertMsg and closes after the dialog action. "2" shows alertMsg and keeps
                // the screen open. Any other value leaves the screen unchanged.
                if ("0".equals(response.getAlert())) {
                    finishWithMsg(response.getMsg());
                } else if ("1".equals(response.getAlert())) {
                    // 弹框提示
                    DialogHelper.showSimpleDialog(getActivity(), "", response.getAlertMsg(), "", () -> {
                        finishWithMsg(response.getMsg());
                    });
                } else if ("2".equals(response.getAlert())) {
                    // 弹框提示
                    DialogHelper.showSimpleDialog(getActivity(), "", response.getAlertMsg(), "",()-> {});
                }
            }
        });
    }

    /**
     * Joins the non-empty codes with commas and drops the trailing one. For example, {"A", null,
     * "B"} gives "A,B", and an all-empty array gives an empty result.
     */
    private String buildScodes() {
        String result = "";
        for (String scode : scodes) {
            if (!StringUtils.isEmpty(scode)) {
                result = result + scode + ",";
            }
        }
        return result.endsWith(",") ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * Applies the same joining as buildScodes to the uploaded photo URLs, so {"u1", "u2", null}
     * gives "u1,u2". The array has three or four entries depending on resetImageSlots.
     */
    private String buildImgUrls() {
        String result = "";
        for (String url : imgUrls) {
            if (!StringUtils.isEmpty(url)) {
                result = result + url + ",";
            }
        }
        return result.endsWith(",") ? result.substring(0, result.length() - 1) : result;
    }


    /**
     * rlJxUpImg is shown only when the response data equals the expected literal. It is hidden for
     * anything else, including null data.
     */
    private void loadTxStatus() {
        ErpApi.checkIsOpenTx().subscribe(new ApiCallback<CheckIsOpenTxBean>(getActivity()) {
            @Override
            protected void onSuccess(CheckIsOpenTxBean response) {
                rlJxUpImg.setVisibility("".equals(response.getData()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The flag travels as the "hasEasy" extra and is read back in initView; startActivity2 comes
     * from BaseActivity.
     */
    public static void launch(BaseActivity activity, boolean hasEasy) {
        final Intent intent = new Intent();
        intent.putExtra("hasEasy", hasEasy);
        activity.startActivity2(intent, ERPInManageActivity.class);
    }

    /**
     * 标题与输入框的对应关系: key:标题TextView  value:输入框
     */
    public Map<TextView, TextView> titleContentMap = new HashMap<>();

    /**
     * Per-city photo counts from loadCityUploadCtrl. They stay 0 until that call succeeds, and
     * applyImageCounts copies them into the active counts.
     */
    public int qxNum = 0;
    public int ldNum = 0;

    /**
     * Active photo counts: qxImageCount applies to four-code types and ldImageCount to the others.
     * checkInput and resetImageSlots read them. The defaults 4 and 1 hold until loadCityUploadCtrl
     * or applyImageCounts replaces them, possibly with 0.
     */
    public int qxImageCount = 4;
    public int ldImageCount = 1;

    /**
     * A toast appears only for a non-empty message. The screen is then closed through
     * BaseActivity's finishCurrentActivity and finish.
     */
    private void finishWithMsg(String msg) {
        if (!StringUtils.isEmpty(msg))
            showToast(msg);
        finishCurrentActivity();
        finish();
    }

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
        return R.layout.activity_erp_in;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    /**
     * Clears the six vehicle inputs and reloads the quick-mode state without a progress dialog.
     * setScanMode posts this event after changing the mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅EventBus，,事件处理在主线程
    public void comEventBus(RefreshEvent event) {
        for (Map.Entry<TextView, TextView> me : titleContentMap.entrySet()) {
            me.getValue().setText("");
        }

        loadScanState(false);
    }

    /**
     * Keeps the event's image list in erpParams. It is then sent with submit and passed back when
     * tv_upload_img opens ErpInImgActivity again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅EventBus，,事件处理在主线程
    public void comEventBus(ImageListEvent event) {
        erpParams.setImgList(event.getImgList());
    }




    /**
     * The mode switch on the right of the title bar is shown only when the screen was launched
     * with hasEasy.
     */
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        tvRight.setVisibility(hasEasy ? View.VISIBLE : View.GONE);
        tvRight.setTextColor(getResources().getColor(R.color.tv_02A3FC));
    }

    /**
     * Chooses between the four-code layout and the single-code one. An empty type always gives
     * false; otherwise the type text must contain the marker literal. setBatteryType,
     * resetImageSlots, checkInput and the battery scan result all branch on this.
     */
    public boolean hasFourImages() {
        String batteryType = getTextOf(etContentBatetryType);
        if (StringUtils.isEmpty(batteryType))
            return false;
        return batteryType.contains("");
    }

    /**
     * Hands the saved state to PhotoUtil after the base setup. The picker that PhotoUtil shows
     * later reports back through onActivityResult with request code 200 or 201.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoUtil.onCreate(this, savedInstanceState);
    }

    /**
     * PhotoUtil.enabled is a static flag that the submit confirmation sets to false. Restoring it
     * here stops it from staying off after this screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PhotoUtil.enabled = true;
    }

    /**
     * One handler serves every click the binder wires up and branches on the view id.
     */
    @OnClick({R.id.ll_syxz,R.id.tv_scan, R.id.btn_query_vin, R.id.btn, R.id.ll_right, R.id.tv_right, R.id.iv_batter_img1, R.id.iv_batter_img2, R.id.iv_batter_img3, R.id.iv_batter_img4, R.id.iv_right45, R.id.tv_scan_battery, R.id.iv_batter_sample, R.id.ll_battery_tip, R.id.btn_query_battery_info1, R.id.btn_query_battery_info2, R.id.btn_query_battery_info3, R.id.btn_query_battery_info4, R.id.ll_battery,R.id.llyjbz,R.id.tv_upload_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Extra images need a VIN. Without one, the VIN field's hint is shown as the message.
            case R.id.tv_upload_img:
                String vin = getTextOf(etContentVin);
                if (StringUtils.isEmpty(vin)) {
                    showToast(etContentVin.getHint().toString());
                    return;
                }
                ErpInImgActivity.launch(getActivity(),vin,erpParams.getImgList());
                break;
            // The deposit choices carry codes 1, 2, 3, 4 and 9. The picked name is shown, and its
            // code is stored in erpParams.
            case R.id.llyjbz://选择押金标准
                List<ComDialogBean> mList3 = new ArrayList<>();
                mList3.add(new ComDialogBean("", "1"));
                mList3.add(new ComDialogBean("", "2"));
                mList3.add(new ComDialogBean("", "3"));
                mList3.add(new ComDialogBean("", "4"));
                mList3.add(new ComDialogBean("", "9"));

                //条件选择器
                PickerDialog.Builder pickerBuilder3 = PickerDialogs.Factory.create(ERPInManageActivity.this, mList3);
                pickerBuilder3.setSingleColumn(true);
                pickerBuilder3.setLinked(false);
                pickerBuilder3.setAnimationStyle(55);

                // 对话框
                PickerDialog dialog3 =  pickerBuilder3.build();
                // 设置监听
                dialog3.show(new PickerDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(PickerViewHolder dialog, View selectedView, int position) {
                        etContentYjbz.setText(mList3.get(position).getName());
                        erpParams.setYjbz(mList3.get(position).getCode());
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            // The usage choices carry codes 1 to 3 and are handled the same way as the deposit
            // picker.
            case R.id.ll_syxz://选择使用性质

                List<ComDialogBean> mList2 = new ArrayList<>();
                mList2.add(new ComDialogBean("符合新国标（GB17761-2018）", "1"));
                mList2.add(new ComDialogBean("符合旧国标（GB17761-1999）", "2"));
                mList2.add(new ComDialogBean("", "3"));

                //条件选择器
                PickerDialog.Builder pickerBuilder2 = PickerDialogs.Factory.create(ERPInManageActivity.this, mList2);
                pickerBuilder2.setSingleColumn(true);
                pickerBuilder2.setLinked(false);
                pickerBuilder2.setAnimationStyle(55);

                // 对话框
                PickerDialog dialog2 =  pickerBuilder2.build();
                // 设置监听
                dialog2.show(new PickerDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(PickerViewHolder dialog, View selectedView, int position) {
                        etContentSyxz.setText(mList2.get(position).getName());
                        erpParams.setSyxz(mList2.get(position).getCode());
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            // Request code 111 comes back to onActivityResult, which queries certificate data for
            // the scanned text.
            case R.id.tv_scan:
                ScanLauncher.startScan(getActivity(), 111);
                break;
            case R.id.btn_query_vin://vin码查询
            case R.id.btn://sumbit
                // The two ids share the outer case and are told apart again here.
                switch (view.getId()) {
                    case R.id.btn:
                        // The dialog wording follows needOpenUpdate. Only confirming turns
                        // PhotoUtil off and sends the data; cancelling does nothing.
                        if (checkInput()) {
                            DialogHelper.showDialogWithActions(getActivity(), needOpenUpdate() ? "" : "",
                                    needOpenUpdate() ? "车辆来历证明、产品合格证所载信息与车辆一致（包含电池）,不得私自改装" : "入库完成后，可在出账订单中查看车辆信息并进行上牌操作，且自动建立品牌档案，方便进行查看管理", "", "", new DialogHelper.ActionCallback() {
                                        @Override
                                        public void onConfirm() {
                                            PhotoUtil.enabled = false;
                                            submitBattery();
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    });
                        }
                        break;
                    // A typed VIN is looked up the same way as a scanned one; if the field is
                    // empty, its hint is shown instead.
                    case R.id.btn_query_vin:
                        String orgin = getTextOf(etContentVin);
                        if (StringUtils.isEmpty(orgin)) {
                            showToast(etContentVin.getHint().toString());
                            return;
                        }
                        queryHgzInfo(orgin);
                        break;
                }
                break;
            // Requests the opposite of the current mode, which is read from llScan's visibility.
            case R.id.ll_right:
            case R.id.tv_right:
                setScanMode(!isScanVisible());
                break;
            // imageSlot marks a battery slot, so uploadPicture writes into imgUrls[currentIndex]
            // rather than fimage. pickImage sets currentIndex to the same number.
            case R.id.iv_batter_img1:
                imageSlot=0;
                pickImage(ivBatterImg1, 0);
                break;
            case R.id.iv_batter_img2:
                imageSlot=1;

                pickImage(ivBatterImg2, 1);
                break;
            case R.id.iv_batter_img3:
                imageSlot=2;

                pickImage(ivBatterImg3, 2);
                break;
            case R.id.iv_batter_img4:
                imageSlot=3;

                pickImage(ivBatterImg4, 3);
                break;
            // A code scan is refused until a battery type is set, because the result handling and
            // verifyShopCode use the type. Request code 112 uses the HMS scanner.
            case R.id.tv_scan_battery:
                if (StringUtils.isEmpty(getTextOf(etContentBatetryType))) {
                    showToast("");
                    return;
                }
                ScanLauncher.scanHms(getActivity(), 112);
                break;
            // Each clear button empties only its own code field. buildBatteryCode skips empty
            // fields, so cleared codes are simply left out.
            case R.id.btn_query_battery_info1:
                etContentBatetryInfo1.setText("");
                break;
            case R.id.btn_query_battery_info2:
                etContentBatetryInfo2.setText("");
                break;
            case R.id.btn_query_battery_info3:
                etContentBatetryInfo3.setText("");

                break;
            case R.id.btn_query_battery_info4:
                etContentBatetryInfo4.setText("");
                break;
            // The type picker opens only when hasEasy is set and ivBattery is visible, which
            // loadScanState and setScanMode allow only outside quick mode. The choice goes through
            // setBatteryType, so it also resets the codes and photos.
            case R.id.ll_battery://选择电池类型
                if (hasEasy && ivBattery.getVisibility() == View.VISIBLE) {
                    List<BaseDialogBean> mList = new ArrayList<>();
                    mList.add(new BaseDialogBean(""));
                    mList.add(new BaseDialogBean(""));

                    //条件选择器
                    PickerDialog.Builder pickerBuilder = PickerDialogs.Factory.create(ERPInManageActivity.this, mList);
                    pickerBuilder.setSingleColumn(true);
                    pickerBuilder.setLinked(false);
                    pickerBuilder.setAnimationStyle(55);

                    // 对话框
                    PickerDialog dialog = pickerBuilder.build();
                    // 设置监听
                    dialog.show(new PickerDialog.OnOptionSelectListener() {
                        @Override
                        public void onOptionSelected(PickerViewHolder dialog, View selectedView, int position) {
                            etContentBatetryType.setText(mList.get(position).getName());
                            setBatteryType(etContentBatetryType.getText().toString());
                        }

                        @Override
                        public void cancel() {

                        }
                    });

                }
                break;
            // ivLarge's tag holds the drawable id chosen in setBatteryType, which matches the
            // sample currently shown.
            case R.id.iv_batter_sample:
                ImageZoomAnimator.showLarge(container, ivBatterSample, -1, null, ivLarge);
                ivLarge.setImageResource((int) ivLarge.getTag());
                break;
            // Setting imageSlot to -1 makes the next upload the main photo in erpParams.fimage.
            case R.id.iv_right45:
                imageSlot=-1;
                PhotoUtil.showPicker((Activity) getActivity(), null);
                break;

        }
    }

    /**
     * Joins the non-empty code fields in order with commas. Codes "A", "", "C", "" give "A,C", and
     * four empty fields give an empty string.
     */
    public String buildBatteryCode() {
        String batetryInfo1 = getTextOf(etContentBatetryInfo1);
        String batetryInfo2 = getTextOf(etContentBatetryInfo2);
        String batetryInfo3 = getTextOf(etContentBatetryInfo3);
        String batetryInfo4 = getTextOf(etContentBatetryInfo4);
        String info = "";
        if (!StringUtils.isEmpty(batetryInfo1)) {
            info += batetryInfo1 + ",";
        }
        if (!StringUtils.isEmpty(batetryInfo2)) {
            info += batetryInfo2 + ",";
        }
        if (!StringUtils.isEmpty(batetryInfo3)) {
            info += batetryInfo3 + ",";
        }
        if (!StringUtils.isEmpty(batetryInfo4)) {
            info += batetryInfo4 + ",";
        }
        if (info.endsWith(","))
            info = info.substring(0, info.length() - 1);

        LogUtil.log("","info =="+info);
        return info;
    }

    /**
     * Fetches stored photos for the scanned code and the current type, and fills up to four slots
     * through loadImage. Any exception while reading the response, such as missing data, is caught
     * and the slots stay as they are.
     */
    private void loadBatteryImages(String code) {
        ErpApi.getBatteryImageList(code, getTextOf(etContentBatetryType)).subscribe(new ApiCallback<GetBatteryImageListBean>(getActivity()) {
            @Override
            protected void onSuccess(GetBatteryImageListBean response) {
                try {
                    GetBatteryImageListBean.DataBean data = response.getData();
                    loadImage(0,data.getImage1(),ivBatterImg1);
                    loadImage(1,data.getImage2(),ivBatterImg2);
                    loadImage(2,data.getImage3(),ivBatterImg3);
                    loadImage(3,data.getImage4(),ivBatterImg4);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(GetBatteryImageListBean response) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Slots beyond the current imgUrls length are skipped, so with a three-entry array the fourth
     * image is ignored. A stored URL counts as a supplied photo in checkInput and is sent by
     * buildImgUrls.
     */
    private void loadImage(int i, String url, ImageView iv) {
        if (i>=imgUrls.length||StringUtils.isEmpty(url))
            return;

        imgUrls[i] = url;
        ImageLoader.load(getActivity(), url, iv);
    }


    @Override
    public void initData() {
    }

    /**
     * In hasEasy mode, loadScanState runs the battery check after it finishes; otherwise the check
     * starts directly. The city counts and the display switch are requested at the same time, so
     * their replies can arrive in any order.
     */
    protected void loadData() {
        if (hasEasy) {
            loadScanState(true);
        } else {
            LoadingDialog.show(getActivity(), "");
            checkBatteryQuiet();
        }
        loadCityUploadCtrl();
        loadTxStatus();
    }

    /**
     * An empty type is ignored. Otherwise the sample image, ivLarge's tag and rows two to four
     * follow hasFourImages, and the photo area follows shouldShowBatteryPic. resetImageSlots and
     * the four clears then discard the codes and photo URLs gathered for the previous type.
     */
    private void setBatteryType(String type) {
        if (StringUtils.isEmpty(type))
            return;

        etContentBatetryType.setText(type);
        boolean hasfour = hasFourImages();
        ivBatterSample.setImageResource(hasfour ? R.mipmap.bitmap_colsed : R.mipmap.bitmap_colsed_no);
        ivLarge.setTag(!hasfour ? R.mipmap.bitmap_colsed_no : R.mipmap.bitmap_colsed);
        ViewUtil.setVisible(hasfour, llBattery2, llBattery3, llBattery4);
        boolean shouldShowBatteryPic = shouldShowBatteryPic();
        setBatteryPicVisible(shouldShowBatteryPic);
        resetImageSlots();
        etContentBatetryInfo1.setText("");
        etContentBatetryInfo2.setText("");
        etContentBatetryInfo3.setText("");
        etContentBatetryInfo4.setText("");

    }

    /**
     * In hasEasy mode with the scan row hidden, the section is always shown, whatever was passed
     * in visible.
     */
    private void setBatteryInfoVisible(boolean visible) {
        if (hasEasy && !isScanVisible())
            visible = true;
        ViewUtil.setVisible(visible, llBatetryInfo, tvScanBattery);
    }

    private void setBatteryPicVisible(boolean visible) {
        ViewUtil.setVisible(visible, flBatteryImg, tvBatetryPic);
    }


    /**
     * Covers only the six vehicle inputs; the battery voltage, capacity and maker inputs are
     * switched separately.
     */
    protected void setInputEnabled(boolean enabled) {
        InputUtils.setEditable(enabled, new EditText[]{etContentVin, etContentMotor, etContentModel, etContentCompany, etContentFactory, etContentColor});
    }


    @Override
    public void initView() {
        hasEasy = getIntent().getBooleanExtra("hasEasy", false);
        // The scan result field stays read-only for the whole screen.
        InputUtils.setEditable(false, new EditText[]{etScan});
        if (hasEasy) {
            llScan.setVisibility(View.GONE);
        } else {
            llScan.setVisibility(View.VISIBLE);
        }

        btnQueryVin.setVisibility(View.GONE);
        ivBattery.setVisibility(View.GONE);
        // The battery voltage, capacity and maker inputs start read-only; only loadScanState or
        // setScanMode unlocks them.
        InputUtils.setEditable(false, new EditText[]{etContentVoltage, etContentDcrl, etContentDcqy});

        initFieldMap();
        ivLarge.enable();
        // The array lets resetImageSlots handle the first three slots in a loop.
        batteryImageViews [0]= ivBatterImg1;
        batteryImageViews [1] = ivBatterImg2;
        batteryImageViews[2] = ivBatterImg3;
        batteryImageViews[3] = ivBatterImg4;
        // Rows two to four and the extra upload area stay hidden until a battery type or
        // loadTxStatus shows them.
        ViewUtil.setVisible(false, llBattery2, llBattery3, llBattery4,rlJxUpImg);
        // loadData comes last because its callbacks touch the views prepared above.
        loadData();
    }

    private void initFieldMap() {
        titleContentMap.put(tvTitleVin, etContentVin);
        titleContentMap.put(tvTitleMotor, etContentMotor);
        titleContentMap.put(tvTitleModel, etContentModel);
        titleContentMap.put(tvTitleCompany, etContentCompany);
        titleContentMap.put(tvTitleFactory, etContentFactory);
        titleContentMap.put(tvTitleColor, etContentColor);

        setInputEnabled(true);
    }

    /**
     * Checks stop at the first failure, which shows a message and returns false. The order is: all
     * six vehicle fields, the main photo, the battery fields when the scan rules demand them, and
     * then the required battery photos.
     */
    protected boolean checkInput() {
        // HashMap iteration has no fixed order, so when several fields are empty, which one is
        // found first can vary.
        for (Map.Entry<TextView, TextView> entry : titleContentMap.entrySet()) {
            if (StringUtils.isEmpty(getTextOf(entry.getValue()))) {

                showToast("");
                return false;
            }
        }
        if (StringUtils.isEmpty(erpParams.getFimage())) {
            showToast("");
            return false;
        }

        // The battery type, the first code and the three battery value fields are checked only
        // when both needOpenScan and needCheckScan hold.
        if (needOpenScan() && needCheckScan()) {
            if (StringUtils.isEmpty(getTextOf(etContentBatetryType))) {
                showToast("");
                return false;
            }
            if (StringUtils.isEmpty(getTextOf(etContentBatetryInfo1))) {
                showToast("");
                return false;
            }
            if (StringUtils.isEmpty(new String[]{getTextOf(etContentVoltage), getTextOf(etContentDcrl), getTextOf(etContentDcqy)})) {
                showToast("");
                return false;
            }
        }
        // Example: with hasEasy false, the scan row visible, a type set and openUpdate true, the
        // result is true. With hasEasy true and the scan row hidden, it is true even without a
        // type.
        boolean shouldAss = hasEasy ? (!isScanVisible() || needOpenUpdate()) : (llScan.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(getTextOf(etContentBatetryType)) && needOpenUpdate());
        if (shouldAss) {
            // count is capped by the array length. A one-code type with ldImageCount 1 and a
            // three-entry imgUrls requires only imgUrls[0]; a count of 0 requires none.
            int imageCount = hasFourImages() ? qxImageCount : ldImageCount;
            final int count = Math.min(imgUrls.length, imageCount);

            for (int i = 0; i < count; i++) {
                if (StringUtils.isEmpty((Object) imgUrls[i])) {
                    showToast("");
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Hides the battery info and photo areas first, then shows them again from the new flags. The
     * listener hears about success before the data check. If data is null, the areas stay hidden
     * and the flags keep their previous values.
     */
    protected void checkBattery(final BatteryCheckCallback listener) {
        setBatteryInfoVisible(false);
        setBatteryPicVisible(false);
        ErpApi.checkBattery(getActivity()).subscribe(new ApiCallback<CheckBatteryBean>(getActivity()) {
            @Override
            protected void onSuccess(CheckBatteryBean response) {
                if (listener != null)
                    listener.onSuccess(response.getMsg());

                if (response.getData() == null)
                    return;
                // Each flag is true only when its field equals the expected literal.
                openUpdate = "".equals(response.getData().getIsOpenUpdate());
                openScan = "".equals(response.getData().getIsOpenScan());
                checkScan = "".equals(response.getData().getIsCheckScan());
                setBatteryInfoVisible(needOpenScan());
                setBatteryPicVisible(shouldShowBatteryPic());

            }

            @Override
            public void onFailure(CheckBatteryBean response) {
                // A failure dismisses the loading dialog and shows the server message before the
                // listener is told.
                LoadingDialog.dismiss();
                ToastUtil.show(getActivity(), response.getMsg());
                if (listener != null)
                    listener.onFailure(response.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener != null)
                    listener.onFailure(e.getMessage());
            }
        });
    }


    /**
     * Fills the six vehicle fields and the battery values from the certificate data.
     * setBatteryType runs in the middle, so earlier codes and battery photo URLs are cleared.
     * Nothing changes when data is empty.
     */
    public void queryHgzInfo(String vehicleNo) {
        LoadingDialog.show(getActivity(),"");
        ErpApi.getHgzInfo(UserSession.getToken(), vehicleNo)
                .subscribe(new ApiCallback<ErpGetHgzInfoYeBean>(getActivity()) {
                    @Override
                    protected void onSuccess(ErpGetHgzInfoYeBean bean) {
                        ErpGetHgzInfoYeBean.DataBean data = bean.getData();
                        if (!StringUtils.isEmpty(data)) {
                            etContentVin.setText(data.getVin());
                            etContentMotor.setText(data.getDjbm());
                            etContentModel.setText(data.getCpxh());
                            etContentCompany.setText(data.getClzzs());
                            etContentFactory.setText(data.getClzwsb());
                            etContentColor.setText(data.getCsys());
                            setBatteryType(data.getXlx());
                            // Appending "" turns the returned values into text for the field.
                            etContentVoltage.setText(data.getEddy() + "");
                            etContentDcrl.setText(data.getXrl() + "");
                            etContentDcqy.setText(data.getXscqy());
                        }
                    }

                });
    }

    /**
     * Shared photo state. currentIndex and currentImage name the battery slot being filled, and an
     * imageSlot of -1 routes uploads to the main photo. imgUrls and scodes start with four entries
     * and are recreated with three or four by resetImageSlots. erpParams gathers everything sent
     * on submit.
     */
    int currentIndex = 0;
    String[] imgUrls = new String[4];
    String[] scodes = new String[4];
    ImageView[] batteryImageViews =new ImageView[4];
    private int imageSlot = -1;
    ImageView currentImage;
    ParamsERPInBean erpParams = new ParamsERPInBean();

    /**
     * Remembers the target view and slot before the picker opens. The photo returns later through
     * onActivityResult, and uploadPicture reads both values.
     */
    private void pickImage(RoundImageView iv, int index) {
        currentImage = iv;
        currentIndex = index;
        PhotoUtil.showPicker((Activity) getActivity(), null);
    }

    /**
     * On success, the URL goes into erpParams.fimage with a preview in ivRight45 when imageSlot is
     * -1. Otherwise it goes into imgUrls[currentIndex] with a preview in the chosen slot. A
     * response without data shows a message and stores nothing.
     */
    public void uploadPicture(File file) {
        LoadingDialog.show(getActivity(), "");
        ErpApi.uploadPicture(file).subscribe(new ApiCallback<PictureUploadBean>(getActivity()) {
            @Override
            protected void onSuccess(PictureUploadBean response) {
                if (response.getData() == null) {
                    showToast("");
                    return;
                }
                if (imageSlot==-1){
                    erpParams.setFimage(response.getData().getImgUrl());
                    ImageLoader.load(getActivity(), file, ivRight45 );
                }else {
                    imgUrls[currentIndex] = response.getData().getImgUrl();
                    ImageLoader.load(getActivity(), file, currentImage);
                }
            }
        });
    }


    /**
     * Null-safe and trimmed, so " A1 " reads as "A1" and a missing view reads as empty text.
     */
    public String getTextOf(TextView textView) {
        if (textView == null)
            return "";
        return textView.getText().toString().trim();
    }

    /**
     * llScan's visibility is the quick-mode state that all the need* helpers rely on.
     */
    private boolean isScanVisible() {
        return llScan.getVisibility() == View.VISIBLE;
    }

    /**
     * Follows the same rule as the other need* helpers: hasEasy with the scan row hidden forces
     * true; otherwise the server flag decides.
     */
    private boolean needOpenScan() {
        if (hasEasy && !isScanVisible())
            return true;
        return openScan;
    }

    private boolean needOpenUpdate() {
        if (hasEasy && !isScanVisible())
            return true;
        return openUpdate;
    }


    private boolean needCheckScan() {
        if (hasEasy && !isScanVisible())
            return true;
        return checkScan;
    }



    /**
     * Makes the per-city counts active, rebuilds the slots for them and turns on zoom for all four
     * slots.
     */
    private void applyImageCounts(String batteryType) {
        ldImageCount = ldNum;

        qxImageCount = qxNum;

        resetImageSlots();
        ImageZoomAnimator.setEnabled(true, ivBatterImg1, ivBatterImg2, ivBatterImg3, ivBatterImg4);
    }

    /**
     * Slots one to three are always made visible, and slot four only for a four-code type. The new
     * arrays drop earlier URLs and codes. Example: a one-code type with ldImageCount 1 gets
     * three-entry arrays, and only slot one shows iv_battery.
     */
    private void resetImageSlots() {
        boolean hasfour = hasFourImages();
        for (int i = 0; i < 3; i++) {
            ViewUtil.setVisible(true, batteryImageViews[i]);
        }
        ViewUtil.setVisible(hasfour, ivBatterImg4);

        imgUrls = new String[hasfour ? 4 : 3];
        scodes = new String[hasfour ? 4 : 3];
        updateBatteryImages(hasfour ? qxImageCount : ldImageCount);
    }

    /**
     * The response decides quick mode. The scan row, the title text and whether the vehicle inputs
     * are editable follow it, and in hasEasy mode so do the type arrow and the battery value
     * inputs. The battery check runs afterwards so its visibility rules see the new mode.
     */
    public void loadScanState(boolean showProgress) {
        if (showProgress)
            LoadingDialog.show(getActivity(), "");
        ErpApi.queryIsQuick().subscribe(new ApiCallback<QueryIsQuickBean>(getActivity()) {
            @Override
            protected void onSuccess(QueryIsQuickBean response) {
                // isQuick is true only when the data equals the expected literal.
                boolean isQuick = "".equals(response.getData());

                llScan.setVisibility(isQuick ? View.VISIBLE : View.GONE);

                tvRight.setText(isQuick ? "" : "");
                setInputEnabled(!isScanVisible());
                if (hasEasy) {
                    ivBattery.setVisibility(isQuick ? View.GONE : View.VISIBLE);
                    InputUtils.setEditable(!isQuick, new EditText[]{etContentVoltage, etContentDcrl, etContentDcqy});
                }
                checkBatteryQuiet();
            }
        });

    }

    /**
     * Runs checkBattery with callbacks that do nothing; checkBattery itself still shows a message
     * on failure.
     */
    private void checkBatteryQuiet() {
        checkBattery(new BatteryCheckCallback() {
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * All four slots first get iv_battery_zj. The switch then falls through from the given count
     * down to 1, setting iv_battery on that many slots. Example: 2 sets slots two and one, and a
     * value outside 1 to 4 leaves all four on iv_battery_zj.
     */
    public void updateBatteryImages(int imageCount) {
        ivBatterImg1.setImageResource(R.mipmap.iv_battery_zj);
        ivBatterImg2.setImageResource(R.mipmap.iv_battery_zj);
        ivBatterImg3.setImageResource(R.mipmap.iv_battery_zj);
        ivBatterImg4.setImageResource(R.mipmap.iv_battery_zj);
        switch (imageCount) {
            case 4:
                ivBatterImg4.setImageResource(R.mipmap.iv_battery);
            case 3:
                ivBatterImg3.setImageResource(R.mipmap.iv_battery);
            case 2:
                ivBatterImg2.setImageResource(R.mipmap.iv_battery);
            case 1:
                ivBatterImg1.setImageResource(R.mipmap.iv_battery);
                break;

        }
    }




    /**
     * Sends the new mode to the server. On success it updates the title text, the type arrow and
     * whether the battery values are editable. It then posts RefreshEvent and reapplies the
     * current type, which clears the codes and photos. llScan is not changed here; the
     * RefreshEvent handler reloads it through loadScanState when the event is delivered.
     */
    public void setScanMode(final boolean isScanEnabled) {
        String msg = isScanEnabled ? "" : "";
        LoadingDialog.show(getActivity(), "");
        ErpApi.setQuickStockInState(msg).subscribe(new ApiCallback<BaseResponse  >(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse response) {
                tvRight.setText(isScanEnabled ? "" : "");
                ivBattery.setVisibility(isScanEnabled ? View.GONE : View.VISIBLE);
                InputUtils.setEditable(!isScanEnabled, new EditText[]{etContentVoltage, etContentDcrl, etContentDcqy});
                EventBus.getDefault().post(new RefreshEvent());
                setBatteryType(etContentBatetryType.getText().toString());
            }
        });
    }


    /**
     * Stores both per-city photo counts and makes them active. A missing data field throws
     * NullPointerException, which is caught and leaves the earlier counts in place.
     */
    private void loadCityUploadCtrl() {
        LoadingDialog.show(getActivity(), "");
        ErpApi.getCityUploadCtrl().subscribe(new ApiCallback<CityUploadCtrBean>(getActivity()) {
            @Override
            protected void onSuccess(CityUploadCtrBean response) {
                try {

                    ldNum = response.getData().getNumld();
                    qxNum = response.getData().getNumqx();
                    ldImageCount = ldNum;
                    qxImageCount = qxNum;

                } catch (NullPointerException e) {

                }
            }
        });
    }


    /**
     * Three kinds of request code arrive here: 111 for the certificate scan, 112 for the battery
     * code scan, and 200 or 201 for picker photos. Any result that is not RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The certificate scanner returns its text in the "codedContent" extra, and
                // non-empty text is queried like a VIN.
                String result = data.getStringExtra("codedContent");
                LogUtil.log("", this, "扫描结果为：" + result);
                if (StringUtils.isEmpty(result)) {
                    showToast("");
                } else {
                    queryHgzInfo(result);
                }
            }
        } else if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                HmsScan obj = data.getParcelableExtra("scanResult");
                if (obj == null) {
                    showToast("");
                    return;
                }
                final String scode = obj.getOriginalValue();
                // For four-code types the code is verified first. A failure with code 1001 puts it
                // in the first empty field, or asks the user to clear one when all four are full.
                // Any other result puts the same code in all four fields. Single-code types put it
                // in field one.
                if (hasFourImages()) {
                    verifyShopCode(scode, new VerifyCallback() {
                        @Override
                        public void onVerifyFailed(String code, String message) {
                            if (StringUtils.isEmpty(getTextOf(etContentBatetryInfo1))) {
                                etContentBatetryInfo1.setText(scode);
                            } else if (StringUtils.isEmpty(getTextOf(etContentBatetryInfo2))) {
                                etContentBatetryInfo2.setText(scode);
                            } else if (StringUtils.isEmpty(getTextOf(etContentBatetryInfo3))) {
                                etContentBatetryInfo3.setText(scode);
                            } else if (StringUtils.isEmpty(getTextOf(etContentBatetryInfo4))) {
                                etContentBatetryInfo4.setText(scode);
                            } else {
                                showToast("请先清空一个电池码后扫入");
                            }
                        }

                        @Override
                        public void onVerified(String code, String message) {
                            etContentBatetryInfo1.setText(scode);
                            etContentBatetryInfo2.setText(scode);
                            etContentBatetryInfo3.setText(scode);
                            etContentBatetryInfo4.setText(scode);
                        }
                    });
                } else {
                    etContentBatetryInfo1.setText(scode);
                }
                LogUtil.log("", this, "扫描结果为：" + scode);
                // These run straight after the scan, not after verification finishes, so the slot
                // reset and the photo fetch may complete before the code fields are filled.
                applyImageCounts(scode);
                loadBatteryImages(scode);
            }
        } else if ((requestCode == 200 || requestCode == 201) &&
                resultCode == Activity.RESULT_OK) {
            // PhotoUtil turns the result into a file, which is uploaded into the slot chosen
            // earlier through imageSlot.
            File file = PhotoUtil.handleResult(this, requestCode, resultCode, data, PhotoUtil.newFileName(""));
            if (!StringUtils.isEmpty(file)) {
                uploadPicture(file);
            }
        }
    }

    /**
     * Code, brand, type, voltage and capacity are all needed. If any is missing, a message is
     * shown and the callback is never called, so the scanned code is not placed in any field.
     */
    private void verifyShopCode(final String code, VerifyCallback callback) {
        ParamsBatteryBean paramsBatteryBean = new ParamsBatteryBean();
        paramsBatteryBean.setCode(code);
        paramsBatteryBean.setBrand(getTextOf(etContentFactory));
        paramsBatteryBean.setModel(getTextOf(etContentBatetryType));
        paramsBatteryBean.setDcdy(getTextOf(etContentVoltage).replace("", ""));//电池电压
        paramsBatteryBean.setDcrl(getTextOf(etContentDcrl).replace("", ""));//电池容量
        if (StringUtils.isEmpty(new String[]{code, paramsBatteryBean.getBrand(), paramsBatteryBean.getModel(), paramsBatteryBean.getDcdy(), paramsBatteryBean.getDcrl()})) {
            showToast("");
            return;
        }
        LoadingDialog.show(getActivity(), "");
        ErpApi.verifShopCode(paramsBatteryBean).subscribe(new ApiCallback<VerifShopCodeBean>(getActivity()) {
            @Override
            protected void onSuccess(VerifShopCodeBean response) {
                callback.onVerified(response.getCode(), "");
            }

            @Override
            public void onFailure(VerifShopCodeBean response) {
                LoadingDialog.dismiss();
                // Only error code 1001 counts as a failed check; every other failure is passed to
                // onVerified as a success would be.
                if ("1001".equals(response.getCode())) {
                    callback.onVerifyFailed(response.getCode(), response.getMsg());
                } else {
                    callback.onVerified(response.getCode(), "");
                }
            }
        });
    }

    /**
     * onActivityResult implements both methods to decide how a scanned code is spread over the
     * four code fields.
     */
    public interface VerifyCallback {
        void onVerified(String code, String message);

        void onVerifyFailed(String code, String message);
    }
}
