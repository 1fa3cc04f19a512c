/*
 * Collects the details of a new vehicle and of its owner, validates them and hands them to a
 * subclass to submit. ButterKnife binds the form views, and initData then calls initViews, which
 * registers nine required title and input pairs and defaults the licence type to "0". The
 * tv_select view opens a two-option picker that sets carInfo's licence type and relabels the four
 * owner titles. The btn view runs validateInput, then fillCarInfo, and then a confirmation dialog
 * whose confirm action calls the abstract submit. Receiving a ResultEvent closes the whole
 * activity stack.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.PickerDialog;
import cn.rallera.cplibrary.util.dialog.BaseDialogBean;
import cn.rallera.cplibrary.util.dialog.PickerViewHolder;
import cn.rallera.cplibrary.util.dialog.picker.PickerDialogs;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.model.params.ParamsCarInfoUpdateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses provide only submit(). Input handling, validation and the filling of carInfo all
 * happen here.
 */
public abstract class BaseCommitForQRActivity extends SwipeBackActivity {
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.tv_title_brand_new)
    TextView tvTitleBrandNew;
    @Bind(R.id.et_content_brand_new)
    EditText etContentBrandNew;
    @Bind(R.id.tv_title_color_new)
    TextView tvTitleColorNew;
    @Bind(R.id.et_content_color_new)
    EditText etContentColorNew;
    @Bind(R.id.tv_title_model_new)
    TextView tvTitleModelNew;
    @Bind(R.id.et_content_model_new)
    EditText etContentModelNew;
    @Bind(R.id.tv_title_vin_new)
    TextView tvTitleVinNew;
    @Bind(R.id.et_content_vin_new)
    EditText etContentVinNew;
    @Bind(R.id.tv_title_motor_no_new)
    TextView tvTitleMotorNoNew;
    @Bind(R.id.et_content_motor_no_new)
    EditText etContentMotorNoNew;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.et_content_name)
    EditText etContentName;
    @Bind(R.id.tv_title_no)
    TextView tvTitleNo;
    @Bind(R.id.et_content_no)
    EditText etContentNo;
    @Bind(R.id.tv_title_phone)
    TextView tvTitlePhone;
    @Bind(R.id.et_content_phone)
    EditText etContentPhone;
    @Bind(R.id.tv_title_address_cert)
    TextView tvTitleAddressCert;
    @Bind(R.id.et_content_address_cert)
    EditText etContentAddressCert;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv_title_company_new)
    TextView tvTitleCompanyNew;
    @Bind(R.id.et_content_company_new)
    EditText etContentCompanyNew;

    /**
     * fillCarInfo fills this object and subclasses read it in submit(). initViews sets typeLicence
     * to "0", and the picker may change it.
     */
    protected ParamsCarInfoUpdateBean carInfo = new ParamsCarInfoUpdateBean();
    /**
     * Maps each required field's title to its input. initViews fills it and validateInput walks
     * it, so a pair left out of this map is neither checked nor highlighted. The values are
     * EditTexts stored under their supertype, TextView.
     */
    HashMap<TextView, TextView> titleEditPairs = new HashMap<>();

    /**
     * initData replaces this default with the "title" intent extra. That extra is null when it is
     * absent.
     */
    private String title = "变更信息";

    /**
     * Runs two passes. The first visits every pair and colours its title red when the input is
     * empty and normal when it is filled, so all gaps show at once. If any input is empty, it
     * shows a toast and stops. Only when every required input is filled does it check the phone
     * number.
     */
    private boolean validateInput() {
        boolean res = true;
        for (Map.Entry<TextView, TextView> entry : titleEditPairs.entrySet()) {
            TextView tv = entry.getKey();
            if (StringUtils.isEmpty(entry.getValue().getText().toString())) {
                tv.setTextColor(getResources().getColor(R.color.titleTextRed));
                res = false;
            } else {
                tv.setTextColor(getResources().getColor(R.color.titleText));
            }
        }
        if (!res) {
            showToast("请完善信息");
            return false;
        }

        // The raw, untrimmed length must be exactly 11 characters. For example, "1380013800" has
        // 10 characters and fails, and " 13800138000" with a leading space has 12 and also fails.
        // The check applies to both licence types.
        if (etContentPhone.getText().toString().length() != 11) {
            tvTitlePhone.setTextColor(getResources().getColor(R.color.titleTextRed));
            res = false;
            showToast("手机号不正确");
        } else {
            tvTitlePhone.setTextColor(getResources().getColor(R.color.titleText));
        }
        return res;
    }

    /**
     * The position passed to the callback indexes back into licenceTypes, so the two options must
     * stay in this list in this order.
     */
    private void showLicenceTypePicker() {
        final List<BaseDialogBean> licenceTypes = new ArrayList<>();
        licenceTypes.add(new BaseDialogBean("公牌"));
        licenceTypes.add(new BaseDialogBean("个人"));
        PickerDialog.Builder picker = PickerDialogs.Factory.create(getActivity(), licenceTypes);
        picker.setItemHeight(54);
        picker.setTextSize(16);
        picker.setTextColor(Color.parseColor("#333333"));
        picker.setCancelable(true);
        picker.setGravity(17);
        picker.setCancelTextColor(Color.parseColor("#ff949494"));
        picker.setCanceledOnTouchOutside(false);
        picker.build().show(new PickerDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerViewHolder holder, View view, int position) {
                String res = licenceTypes.get(position).getName();
                tvSelect.setText(res);
                // Stores "1" for 公牌 or "0" for 个人 and relabels the name, number, phone and address
                // titles, so the same four inputs serve either owner type. fillCarInfo routes
                // those inputs by the same code.
                if (res.equals("公牌")) {
                    carInfo.setTypeLicence("1");
                    tvTitleName.setText("企业名称");
                    tvTitleNo.setText("信用代码");
                    tvTitlePhone.setText("企业电话");
                    tvTitleAddressCert.setText("企业地址");
                } else if (res.equals("个人")) {
                    carInfo.setTypeLicence("0");
                    tvTitleName.setText("车主姓名");
                    tvTitleNo.setText("身份证号");
                    tvTitlePhone.setText("手机号码");
                    tvTitleAddressCert.setText("证件地址");
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Copies trimmed inputs into carInfo. The vehicle fields are always copied. The four owner
     * inputs go to the buyer fields when typeLicence is "0" and to the business fields for any
     * other value, including "1".
     */
    protected void fillCarInfo() {
        // 获取新车信息
        carInfo.setNewBrand(getTrimmedText(etContentBrandNew));
        carInfo.setNewColor(getTrimmedText(etContentColorNew));
        carInfo.setNewModel(getTrimmedText(etContentModelNew));
        carInfo.setNewVcode(getTrimmedText(etContentVinNew));
        carInfo.setNewMcode(getTrimmedText(etContentMotorNoNew));
        carInfo.setNewContractor(getTrimmedText(etContentCompanyNew));
        // 获取车主信息
        if ("0".equals(carInfo.getTypeLicence())) {
            carInfo.setBuyerName(getTrimmedText(etContentName));
            carInfo.setBuyerIdcardNum(getTrimmedText(etContentNo));
            carInfo.setBuyerPhone(getTrimmedText(etContentPhone));
            carInfo.setBuyerAddress(getTrimmedText(etContentAddressCert));
        } else {
            carInfo.setBusinessName(getTrimmedText(etContentName));
            carInfo.setBusinessNum(getTrimmedText(etContentNo));
            carInfo.setBusinessPhone(getTrimmedText(etContentPhone));
            carInfo.setBusinessAddress(getTrimmedText(etContentAddressCert));
        }
    }

    /**
     * Removes surrounding whitespace, so " abc " becomes "abc".
     */
    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @OnClick({R.id.tv_select, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                showLicenceTypePicker();
                break;
            case R.id.btn:
                // When DialogHelper.canClick reports false, the click is dropped before any
                // validation runs.
                if (!DialogHelper.canClick())
                    return;
                if (validateInput()) {
                    // carInfo is filled before the confirmation dialog appears, so it holds the
                    // form's values even if the user cancels. submit runs only from onConfirm.
                    fillCarInfo();
                    DialogHelper.showDialogWithActions(getActivity(), "提示",
                            "提交前应请仔细审核信息确保无误，确认提交吗？", "取消", "提交", new DialogHelper.ActionCallback() {
                                @Override
                                public void onConfirm() {
                                    submit();
                                }

                                @Override
                                public void cancel() {

                                }
                            });

                }
                break;
        }
    }

    @Override
    public void initData() {
        // This replaces the title before initViews registers the pairs.
        title = getIntent().getStringExtra("title");
        initViews();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initView() {

    }

    /**
     * Called only after validateInput has passed, carInfo has been filled and the user has
     * confirmed.
     */
    protected abstract void submit();

    /**
     * Any ResultEvent delivered on the main thread calls finishAllActivities and then finishes
     * this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ResultEvent event) {
        finishAllActivities();
        finish();
    }

    /**
     * Uses the bound view fields, so it must run after binding.
     */
    protected void initViews() {
        titleEditPairs.put(tvTitleBrandNew, etContentBrandNew);
        titleEditPairs.put(tvTitleColorNew, etContentColorNew);
        titleEditPairs.put(tvTitleModelNew, etContentModelNew);
        titleEditPairs.put(tvTitleVinNew, etContentVinNew);
        titleEditPairs.put(tvTitleMotorNoNew, etContentMotorNoNew);
        titleEditPairs.put(tvTitleCompanyNew, etContentCompanyNew);
        titleEditPairs.put(tvTitleName, etContentName);
        titleEditPairs.put(tvTitleNo, etContentNo);
        titleEditPairs.put(tvTitlePhone, etContentPhone);
        // Each title's current text is inserted into the format_json_required string and the
        // result is parsed as HTML, replacing the title's plain text.
        for (Map.Entry<TextView, TextView> entry : titleEditPairs.entrySet()) {
            TextView tv = entry.getKey();
            tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.format_json_required), tv.getText())));
        }
        // With "0" set, fillCarInfo writes the buyer fields until the picker selects 公牌.
        carInfo.setTypeLicence("0");
    }
}
