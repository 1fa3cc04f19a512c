/*
 * A form screen that collects vehicle details in a RecyclerView of sections and submits them. The
 * details can be typed in, or filled by a scan: the scan starts with request code 111,
 * onActivityResult passes the scanned text to queryVehicleInfo, and that call writes the returned
 * values into rows through txtMap. On confirm, validateAndCollect checks the required rows and
 * copies them into params, then a confirm dialog leads to submit. sections, txtMap and params are
 * the state these steps share, and initData must read the extras before submit uses hasErp.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.constant.FunctionType;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.util.ScanLauncher;
import com.bribeno.ecarseller.model.apply.AddHgzInfoYeBean;
import com.bribeno.ecarseller.model.apply.AppCqcInfoBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterParamsBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtSection;
import com.bribeno.ecarseller.model.apply.ColorBean;
import com.bribeno.ecarseller.model.apply.PropertyBean;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.apply.UsingBean;
import com.bribeno.ecarseller.ui.activity.erp.ErpOutOrderListActivity;
import com.bribeno.ecarseller.ui.adapter.apply.RegisterTxtAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreRecordedActivity extends SwipeBackActivity {
    /**
     * Rows shown by the adapter. Header entries carry no data and are skipped by validation; every
     * other entry holds its BaseRegisterTxtBean in t.
     */
    public List<BaseRegisterTxtSection> sections = new ArrayList<>();
    /**
     * Lookup of row beans by field type. fillParams reads the six car_* entries without a null
     * check, so each of them must be present by the time the form is submitted.
     */
    public HashMap<RegisterTxtType, BaseRegisterTxtBean> txtMap = new HashMap<>();
    public List<ColorBean> colorOptions = new ArrayList<>();
    /**
     * Request body: fillParams writes it and submit sends it.
     */
    protected BaseRegisterParamsBean params = new BaseRegisterParamsBean();
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.ll_scan)
    LinearLayout llScan;
    @Bind(R.id.rl_txt)
    RecyclerView rlTxt;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    protected String title;
    protected RegisterTxtAdapter adapter;
    public PropertyBean property;
    public UsingBean usingBean;
    public List<ColorBean> colors;
    /**
     * Comes from the "hasERP" extra, false by default; it decides which dialog follows a
     * successful submit.
     */
    private boolean hasErp;

    /**
     * Posts params to addHgzInfo. If the response has no data, it shows a failure toast and stays
     * on the screen. With hasErp it offers a jump to the ERP out-order list, which also finishes
     * this screen. Without hasErp it shows a QR code dialog for the returned code and VIN, whose
     * callback finishes the screen.
     */
    private void submit() {
        LoadingDialog.showLoading(getActivity(), "提交中");
        ErpApi.addHgzInfo(getActivity(), params)
                .subscribe(new ApiCallback<AddHgzInfoYeBean>(getActivity()) {
                    @Override
                    protected void onSuccess(AddHgzInfoYeBean response) {
                        AddHgzInfoYeBean.DataBean data = response.getData();
                        if (data == null) {
                            showToast("提交失败");
                            return;
                        }
                        if (hasErp)
                            com.bribeno.ecarseller.util.DialogHelper.showDialogWithActions(getActivity(), "温馨提示", "查看车辆二维码请前去erp库存管理", "取消", "跳转", new com.bribeno.ecarseller.util.DialogHelper.ActionCallback() {
                                @Override
                                public void onConfirm() {
                                    startActivity3(ErpOutOrderListActivity.class);
                                    finishCurrentActivity();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        else
                            com.bribeno.ecarseller.util.DialogHelper.showQrCodeDialog(getActivity(), data.getQrCode(), data.getVin(), () -> finishCurrentActivity());
                    }

                    @Override
                    public void onFailure(AddHgzInfoYeBean response) {
                        // Copies desc into msg before the base failure handling runs, so that
                        // handling works with the server's desc text.
                        response.setMsg(response.getDesc());
                        super.onFailure(response);
                    }
                });
    }

    /**
     * Just delegates to validateFields. Because it is protected, a subclass can override it to add
     * checks before fillParams runs.
     */
    protected boolean isInputValid() {
        if (!validateFields()) return false;
        return true;

    }

    /**
     * addPreCarInfo gets this activity before the adapter is built over sections. Nested scrolling
     * is turned off so the list scrolls together with the outer NestedScrollView and does not
     * scroll on its own.
     */
    protected void initRecycler() {
        BaseRegisterTxtSection.addPreCarInfo(this);
        rlTxt.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlTxt.setNestedScrollingEnabled(false);
        rlTxt.setFocusableInTouchMode(false);
        adapter = new RegisterTxtAdapter(this, sections);
        adapter.bindToRecyclerView(rlTxt);
    }

    /**
     * The dialog cannot be cancelled, so the user has to pick an action. Only confirm calls
     * submit; cancel does nothing.
     */
    protected void showConfirmDialog() {
        LogUtil.print("", this, "paramsBean=" + params);
        LoadingDialog.CustomDialog dialog = LoadingDialog.CustomDialog.create(getActivity());
        dialog.setCancelable(false);
        dialog.setTitle("提示");
        dialog.setContent("确定提交吗？");
        dialog.build().show(new LoadingDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                submit();
            }

            @Override
            public void cancel() {

            }
        });
    }

    protected void fillParams() {
        params.setVin(txtMap.get(RegisterTxtType.car_vin).getContent());
        params.setFactory_card(txtMap.get(RegisterTxtType.car_brand).getContent());
        params.setModel(txtMap.get(RegisterTxtType.car_type).getContent());
        params.setCompany(txtMap.get(RegisterTxtType.car_manufacturer).getContent());
        params.setColor(txtMap.get(RegisterTxtType.car_color).getContent());
        params.setEngine_no(txtMap.get(RegisterTxtType.car_motor_no).getContent());
        // Property and using are optional: when the user picked none, those params fields are left
        // unset.
        if (property != null)
            params.setUsing_nature(property.getId());
        if (usingBean != null)
            params.setEbike_using(usingBean.getId());
    }

    /**
     * Checks every non-header row that is marked as needed, except the operator name and date
     * rows. An empty row gets a theme_green_tab underline and a filled row is reset to
     * theme_deep_gray. The adapter is refreshed once after the loop. Example: three needed rows
     * with the second one empty gives valid false, one green row and two gray rows, a toast, and a
     * false return.
     */
    protected boolean validateFields() {
        boolean valid = true;
        for (int i = 0; i < sections.size(); i++) {
            if (!sections.get(i).isHeader) {
                BaseRegisterTxtBean txtBean = sections.get(i).t;
                if (txtBean.getRegisterTxtType() != RegisterTxtType.operator_name
                        && txtBean.getRegisterTxtType() != RegisterTxtType.operator_date
                        && sections.get(i).t.isNeed()) {
                    if (StringUtils.isEmpty(txtBean.getContent())) {
                        valid = false;
                        txtBean.setLineBgColor(R.color.theme_green_tab);
                    } else {
                        txtBean.setLineBgColor(R.color.theme_deep_gray);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (!valid) {
            showToast("请完善信息");
            return false;
        }
        return true;
    }

    /**
     * The request uses the application context, while the callback and loading dialog use the
     * activity. When the response has no data, no row changes and no toast is shown.
     */
    public void queryVehicleInfo(String codedContent) {
        LoadingDialog.showLoading(getActivity(), "查询中...");
        ErpApi.queryCqcInfo(BaseApplication.getInstance(), codedContent)
                .subscribe(new ApiCallback<AppCqcInfoBean>(getActivity()) {
                    @Override
                    protected void onSuccess(AppCqcInfoBean response) {
                        AppCqcInfoBean.DataBean data = response.getData();
                        if (!StringUtils.isEmpty(data)) {
                            setContentByType(RegisterTxtType.car_vin, data.getVin());
                            setContentByType(RegisterTxtType.car_brand, data.getClzwsb());
                            setContentByType(RegisterTxtType.car_type, data.getCpxh());
                            setContentByType(RegisterTxtType.car_manufacturer, data.getClzzs());
                            setContentByType(RegisterTxtType.car_color, data.getCsys());
                            setContentByType(RegisterTxtType.car_motor_no, data.getDjbm());
                            // One refresh after all six setContentByType calls redraws every
                            // filled row at once.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(AppCqcInfoBean response) {
                        response.setMsg(response.getDesc());
                        super.onFailure(response);
                    }
                });
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 111 is handled. A null intent is ignored without
        // any message, and an empty scan text shows a retry toast.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                LogUtil.print("", this, "扫描结果为：" + codedContent);
                if (StringUtils.isEmpty(codedContent)) {
                    showToast("扫描失败，请重新扫描");
                } else
                    queryVehicleInfo(codedContent);
            }
        }
    }

    @OnClick({R.id.btn_ok, R.id.rb_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // params is filled only when validation passes, so the confirm dialog always
                // submits a complete form.
                if (validateAndCollect())
                    showConfirmDialog();
                break;
            case R.id.rb_all:
                // request code 111 is checked in onActivityResult
                ScanLauncher.startScan(getActivity(), 111);
                break;
        }
    }

    @Override
    protected void initView() {
        initRecycler();
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // post defers this until the view has been laid out, so getTop of ll_top is its
                // measured position, and the scroll view scrolls to that row.
                scrollView.scrollTo(0, findViewById(R.id.ll_top).getTop());
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The title set by start, later returned by getTitleText.
        title = intent.getStringExtra("title");
        hasErp = intent.getBooleanExtra("hasERP", false);
        colors = ColorBean.getColors();

    }

    /**
     * Runs fillParams only after isInputValid returns true, and returns that same result.
     */
    protected boolean validateAndCollect() {
        boolean b = isInputValid();
        if (b) fillParams();
        return b;
    }

    /**
     * The title passed on is the name of the enum constant; hasERP travels as an extra and is read
     * back in initData.
     */
    public static void start(BaseActivity activity, boolean hasERP) {
        Intent intent = new Intent();
        intent.putExtra("title", FunctionType.FunctionItem.车辆信息录入.name());
        intent.putExtra("hasERP", hasERP);
        activity.startActivity2(intent, PreRecordedActivity.class);
    }

    /**
     * Types with no entry in txtMap are skipped without any message, so a scan result for a
     * missing row is dropped.
     */
    public void setContentByType(RegisterTxtType type, String content) {
        if (txtMap.get(type) != null)
            txtMap.get(type).setContent(content);
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_recorded;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
