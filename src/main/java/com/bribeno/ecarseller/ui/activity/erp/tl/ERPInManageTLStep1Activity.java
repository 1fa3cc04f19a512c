/*
 * Runs the first step of entering a vehicle into stock: a scanned code is sent to
 * ErpApi.getHgzInfo, and the six edit fields are filled from the response. A serial number (lsh)
 * is fetched once in initData and cached in params. On confirm, fetchLsh reuses or refetches it,
 * then collectAndValidate copies the fields into params and starts step 2 with them. A ParamsEvent
 * delivered on the main thread can replace params as a whole.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.PhotoUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.event.ParamsEvent;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.http.listener.LshCallback;
import com.bribeno.ecarseller.model.erp.ErpGetHgzInfoYeBean;
import com.bribeno.ecarseller.model.erp.GetLshNewBean;
import com.bribeno.ecarseller.model.params.ParamsERPInTLBean;
import com.bribeno.ecarseller.util.ScanLauncher;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ERPInManageTLStep1Activity extends BaseActivity {
    @Bind(R.id.tv_scan)
    TextView tvScan;
    @Bind(R.id.ll_scan)
    LinearLayout llScan;
    @Bind(R.id.tv_title_vin)
    TextView tvTitleVin;
    @Bind(R.id.et_content_vin)
    EditText etContentVin;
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
    @Bind(R.id.container)
    RelativeLayout container;

    /**
     * Accumulates the request across steps: lsh from fetchLsh and the six field values from
     * collectAndValidate. Replacing it in testEventBus drops the cached lsh unless the new bean
     * carries one.
     */
    private ParamsERPInTLBean params = new ParamsERPInTLBean();
    /**
     * Maps each title label to its edit field. It is a HashMap, so iteration order is unspecified;
     * only the values are used.
     */
    public Map<TextView, EditText> fieldPairs = new HashMap<>();

    @Override
    public String getTitleText() {
        return "车辆信息入库";
    }

    @Override
    public String getRightText() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erp_in_manage_tl_step1;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        bindFieldPairs();
    }

    /**
     * Must run after the views are bound, since it stores the view references. It then passes
     * false to InputUtils.setEditable for every edit field.
     */
    private void bindFieldPairs(){
        fieldPairs.put(tvTitleVin, etContentVin);
        fieldPairs.put(tvTitleMotor, etContentMotor);
        fieldPairs.put(tvTitleModel, etContentModel);
        fieldPairs.put(tvTitleCompany, etContentCompany);
        fieldPairs.put(tvTitleFactory, etContentFactory);
        fieldPairs.put(tvTitleColor, etContentColor);

        setFieldsEnabled(false);
    }

    /**
     * Trims the text, so input made only of spaces counts as empty in collectAndValidate; a null
     * view also yields an empty string.
     */
    public String readText(TextView view) {
        return view == null ? "" : view.getText().toString().trim();
    }

    /**
     * Sends the user token and the scanned text. On success it overwrites all six fields from the
     * response, including the VIN, which takes the server's value rather than the scanned text.
     */
    public void queryVehicleInfo(final String vehicleVin) {
        LoadingDialog.show(getActivity(), "查询中...");
        ErpApi.getHgzInfo(UserSession.getToken(), vehicleVin)
                .subscribe(new ApiCallback<ErpGetHgzInfoYeBean>(getActivity()) {
                    @Override
                    protected void onSuccess(ErpGetHgzInfoYeBean response) {
                        ErpGetHgzInfoYeBean.DataBean data = response.getData();
                        if (!StringUtils.isEmpty(data)) {
                            etContentVin.setText(data.getVin());
                            etContentMotor.setText(data.getDjbm());
                            etContentModel.setText(data.getCpxh());
                            etContentCompany.setText(data.getClzzs());
                            etContentFactory.setText(data.getClzwsb());
                            etContentColor.setText(data.getCsys());
                        }
                    }
                });
    }

    @OnClick({R.id.tv_scan, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Scanning uses request code 111, which onActivityResult matches.
        switch (view.getId()) {
            case R.id.tv_scan:
                ScanLauncher.startScan(getActivity(), 111);
                break;
            case R.id.btn_ok:
                // The lambda runs only once a serial number is available: immediately if cached,
                // otherwise after getLshNew succeeds. If that fetch fails, a toast appears and the
                // screen does not advance.
                fetchLsh(lsh -> {
                    if (collectAndValidate()) {
                        ERPInManageTLStep2Activity.start(this.getActivity(), this.params);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled scans and null data are ignored silently; an
        // empty scan result shows a toast and sends no query.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK && data != null) {
                String result = data.getStringExtra("codedContent");
                LogUtil.print("", this, "扫描结果为："+ result);
                if (StringUtils.isEmpty(result)) {
                    showToast("扫描失败，请重新扫描");
                    return;
                }
                queryVehicleInfo(result);
            }
        }
    }

    @Override
    public void initData() {
        // Prefetches the serial number with no callback, so a later confirm usually finds it
        // already cached.
        fetchLsh(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the static PhotoUtil.enabled flag, which is state shared outside this screen.
        PhotoUtil.enabled = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ParamsEvent event) {
        this.params = event.getBean();
    }

    /**
     * 收集并校验数据
     */
    protected boolean collectAndValidate() {
        // If any of the six fields is empty, it shows a toast and returns false with params
        // untouched. For example, all fields filled except color returns false.
        for (Map.Entry<TextView, EditText> entry : fieldPairs.entrySet()) {
            if (StringUtils.isEmpty(readText(entry.getValue()))) {
                showToast("请完善入库信息");
                return false;
            }
        }

        // Copying happens only after every field has passed the check, so params never receives a
        // partial set.
        params.setVin(readText(etContentVin));
        params.setCsys(readText(etContentColor));
        params.setCpxh(readText(etContentModel));
        params.setScqymc(readText(etContentCompany));
        params.setClzwsb(readText(etContentFactory));
        params.setDjbm(readText(etContentMotor));
        return true;
    }

    public static void launch(BaseActivity activity) {
        activity.startActivity2(new Intent(), ERPInManageTLStep1Activity.class);
    }

    public void fetchLsh(LshCallback callback) {
        // A cached non-empty lsh is handed to the callback at once, with no network call.
        if (!StringUtils.isEmpty(params.getLsh())) {
            // 已经获取过，不用再获取
            if (callback != null) {
                callback.onResult(params.getLsh());
            }
            return;
        }

        LoadingDialog.show(getActivity(), "");
        ErpApi.getLshNew()
                .subscribe(new ApiCallback<GetLshNewBean>(getActivity()) {
                    @Override
                    protected void onSuccess(GetLshNewBean response) {
                        // Any exception here, including a null getData() or one thrown by the
                        // callback itself (validation or starting step 2), ends in the same
                        // serial-number failure toast.
                        try {
                            params.setLsh(response.getData().getLsh());
                            if(callback != null) {
                                callback.onResult(response.getData().getLsh());
                            }
                        } catch (Exception e) {
                            showToast("获取流水号失败，请重试");
                        }
                    }
                });
    }

    /**
     * Applies the flag to every edit field in fieldPairs, so an empty map leaves the views
     * unchanged.
     */
    protected void setFieldsEnabled(boolean enabled) {
        Iterator<Map.Entry<TextView, EditText>> iterator = fieldPairs.entrySet().iterator();
        while(iterator.hasNext()) {
            InputUtils.setEditable(enabled, iterator.next().getValue());
        }
    }
}
