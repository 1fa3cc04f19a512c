/*
 * Collects details for an old and a new vehicle plus owner details, checks them and posts them as
 * JSON before opening a payment screen. initData pairs each required label with its input, marks
 * those labels with the red-tip format and defaults the licence type to "0"; the selector opens a
 * two-option picker that switches the licence type and relabels the owner fields. The button runs
 * a click guard, validateInputs, fillParamsFromInputs and a confirmation dialog in that order, and
 * only confirming calls submitCarInfo. One ParamsCarInfoUpdateBean instance carries the licence
 * type and all entered values between these steps, and a ResultEvent calls finishAllActivities and
 * then finishes this screen.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.BaseDialogBean;
import cn.rallera.cplibrary.util.dialog.PickerDialog;
import cn.rallera.cplibrary.util.dialog.PickerViewHolder;
import cn.rallera.cplibrary.util.dialog.picker.PickerDialogs;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.model.UserCarCommitBean;
import com.bribeno.ecarseller.model.params.ParamsCarInfoUpdateBean;
import com.bribeno.ecarseller.base.UserSession;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarInfoCommitActivity extends SwipeBackActivity {


    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.tv_title_brand_old)
    TextView tvTitleBrandOld;
    @Bind(R.id.et_content_brand_old)
    EditText etContentBrandOld;
    @Bind(R.id.tv_title_color_old)
    TextView tvTitleColorOld;
    @Bind(R.id.et_content_color_old)
    EditText etContentColorOld;
    @Bind(R.id.tv_title_model_old)
    TextView tvTitleModelOld;
    @Bind(R.id.et_content_model_old)
    EditText etContentModelOld;
    @Bind(R.id.tv_title_vin_old)
    TextView tvTitleVinOld;
    @Bind(R.id.et_content_vin_old)
    EditText etContentVinOld;
    @Bind(R.id.tv_title_motor_no_old)
    TextView tvTitleMotorNoOld;
    @Bind(R.id.et_content_motor_no_old)
    EditText etContentMotorNoOld;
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
    @Bind(R.id.tv_title_company_old)
    TextView tvTitleCompanyOld;
    @Bind(R.id.et_content_company_old)
    EditText etContentCompanyOld;
    @Bind(R.id.tv_title_company_new)
    TextView tvTitleCompanyNew;
    @Bind(R.id.et_content_company_new)
    EditText etContentCompanyNew;

    /**
     * Request payload shared by the picker, fillParamsFromInputs and submitCarInfo; it lives as
     * long as the activity, and each fill overwrites the vehicle fields plus only the buyer or
     * business set chosen by the current licence type.
     */
    private ParamsCarInfoUpdateBean paramsBean = new ParamsCarInfoUpdateBean();

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_info_commit;
    }

    @Override
    public String getTitleText() {
        return "信息提交";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {

    }

    /**
     * Maps each required label to its input; validateInputs walks it to color labels and decide
     * completeness, so only inputs added here are checked for emptiness.
     */
    HashMap<TextView, TextView> titleContentMap = new HashMap<>();

    /**
     * Needs the bound views, so it must run after binding; initData is its only caller.
     */
    private void initFieldPairs() {
        // Old-vehicle pairs; the old VIN and old motor-number inputs are not added, and neither is
        // the address pair below, so those labels get no red-tip mark and their inputs are not
        // checked for emptiness.
        titleContentMap.put(tvTitleBrandOld, etContentBrandOld);
        titleContentMap.put(tvTitleColorOld, etContentColorOld);
        titleContentMap.put(tvTitleModelOld, etContentModelOld);
        titleContentMap.put(tvTitleCompanyOld, etContentCompanyOld);

        titleContentMap.put(tvTitleBrandNew, etContentBrandNew);
        titleContentMap.put(tvTitleColorNew, etContentColorNew);
        titleContentMap.put(tvTitleModelNew, etContentModelNew);
        titleContentMap.put(tvTitleVinNew, etContentVinNew);
        titleContentMap.put(tvTitleMotorNoNew, etContentMotorNoNew);
        titleContentMap.put(tvTitleCompanyNew, etContentCompanyNew);

        titleContentMap.put(tvTitleName, etContentName);
        titleContentMap.put(tvTitleNo, etContentNo);
        titleContentMap.put(tvTitlePhone, etContentPhone);

        // Wraps each label's current text in the format_red_tip resource and renders the result as
        // HTML, so editing that resource restyles all 13 required labels at once; running this
        // loop a second time would wrap the already formatted text again, since it reads getText
        // each time.
        for (HashMap.Entry<TextView, TextView> entry : titleContentMap.entrySet()) {
            TextView title = entry.getKey();
            CharSequence str = title.getText();
            String str2 = String.format(getResources().getString(R.string.format_red_tip), str);
            title.setText(Html.fromHtml(str2));
        }
        //默认个人
        paramsBean.setTypeLicence("0");

    }

    /**
     * Shows a loading dialog, sends the session token and the bean serialized by Gson to
     * getUserCarCommit, and on success opens UsedCarPayActivity; it reads paramsBean as left by
     * fillParamsFromInputs, so it is meant to be reached only through the button path.
     */
    private void submitCarInfo() {
        LoadingDialog.show(getActivity(), "提交中");
        ApiRequests.getUserCarCommit(UserSession.getToken(), new Gson().toJson(paramsBean))
                .subscribe(new ResultSubscriber<UserCarCommitBean>(getActivity()) {
                    @Override
                    protected void onSuccess(UserCarCommitBean bean) {
                        // A success whose data is null opens nothing; the trade number comes from
                        // data, while the cost comes from the top-level bean, and pageType is
                        // always "1" here.
                        UserCarCommitBean.DataBean data = bean.getData();
                        if (data != null) {
                            Intent intent = new Intent();
                            intent.putExtra("tradeNum", data.getTradeNum());
                            intent.putExtra("cost", bean.getCost());
                            intent.putExtra("pageType", "1");
                            startActivity2(intent, UsedCarPayActivity.class);
                        }

                    }
                });

    }

    /**
     * Single handler for both clickable views, told apart by id.
     */
    @OnClick({R.id.tv_select, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                showLicenceTypePicker();
                break;
            case R.id.btn:
                // Guard against repeated submission on top of the debouncing listener; returning
                // here skips validation entirely.
                if (!DialogHelper.canClick()) return;
                // The bean is filled only after validation passes and before the dialog opens, so
                // the payload is fixed from the inputs as they were at the moment of the click.
                if (validateInputs()) {
                    fillParamsFromInputs();

                    DialogHelper.showDialogWithActions(getActivity(), "提示", "提交前应请仔细审核信息确保无误，确认提交吗？", "取消", "提交", new DialogHelper.ActionCallback() {
                        @Override
                        public void onConfirm() {
                            // Only the confirm action submits; cancelling leaves the bean filled,
                            // and the next button click refills it anyway.
                            submitCarInfo();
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
        // Field pairing runs here rather than in the empty initView.
        initFieldPairs();
    }

    /**
     * Runs on the main thread because it finishes activities; any ResultEvent ends this screen,
     * whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ResultEvent event) {
        finishAllActivities();
        finish();
    }

    /**
     * Strips leading and trailing whitespace, so an input of " A1 " is sent as "A1";
     * validateInputs checks the untrimmed text instead.
     */
    public String trimedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Builds a cyclic picker over the two options; the selected position indexes items, which maps
     * the choice back to its option name.
     */
    private void showLicenceTypePicker() {

        final List<BaseDialogBean> items = new ArrayList<>();
        items.add(new BaseDialogBean("公牌"));
        items.add(new BaseDialogBean("个人"));

        PickerDialog.Builder builder1 = PickerDialogs.Factory.create(getActivity(), items);
        builder1.setItemHeight(54);
        builder1.setTextSize(16);
        builder1.setTextColor(Color.parseColor("#333333"));
        builder1.setCyclic(true);
        builder1.setGravity(Gravity.CENTER);
        builder1.setDividerColor(Color.parseColor("#ff949494"));
        builder1.setLineVisible(false);

        builder1.build().show(new PickerDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerViewHolder holder, View v, int position) {

                String selectStr = items.get(position).getName();
                tvSelect.setText(selectStr);
                // The first option sets licence type "1" with company-style labels, and the second
                // sets "0" with person-style labels, matching the default set in initFieldPairs;
                // these setText calls write plain text, so the red-tip formatting applied in
                // initFieldPairs does not carry over to the relabelled titles.
                if (selectStr.equals("公牌")) {
                    paramsBean.setTypeLicence("1");
                    tvTitleName.setText("企业名称");
                    tvTitleNo.setText("信用代码");
                    tvTitlePhone.setText("企业电话");
                    tvTitleAddressCert.setText("企业地址");
                } else if (selectStr.equals("个人")) {
                    paramsBean.setTypeLicence("0");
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
     * Copies trimmed inputs into paramsBean: the old and new vehicle fields on every call, and the
     * owner inputs into either the buyer or the business fields.
     */
    private void fillParamsFromInputs() {

        paramsBean.setNewBrand(trimedText(etContentBrandNew));
        paramsBean.setNewColor(trimedText(etContentColorNew));
        paramsBean.setNewModel(trimedText(etContentModelNew));
        paramsBean.setNewVcode(trimedText(etContentVinNew));
        paramsBean.setNewMcode(trimedText(etContentMotorNoNew));
        paramsBean.setNewContractor(trimedText(etContentCompanyNew));

        paramsBean.setOldBrand(trimedText(etContentBrandOld));
        paramsBean.setOldColor(trimedText(etContentColorOld));
        paramsBean.setOldModel(trimedText(etContentModelOld));
        paramsBean.setOldVcode(trimedText(etContentVinOld));
        paramsBean.setOldMcode(trimedText(etContentMotorNoOld));
        paramsBean.setOldContractor(trimedText(etContentCompanyOld));


        // String comparison: only "0" selects the buyer set, which covers both the default and the
        // second picker option; any other value, such as "1", fills the business set.
        if ("0".equals(paramsBean.getTypeLicence())) {
            paramsBean.setBuyerName(trimedText(etContentName));
            paramsBean.setBuyerIdcardNum(trimedText(etContentNo));
            paramsBean.setBuyerPhone(trimedText(etContentPhone));
            paramsBean.setBuyerAddress(trimedText(etContentAddressCert));
        } else {
            paramsBean.setBusinessName(trimedText(etContentName));
            paramsBean.setBusinessNum(trimedText(etContentNo));
            paramsBean.setBusinessPhone(trimedText(etContentPhone));
            paramsBean.setBusinessAddress(trimedText(etContentAddressCert));

        }
    }

    /**
     * Colors each mapped label orange when its input is empty and resets it to the normal color
     * otherwise, so labels flagged on an earlier attempt clear once filled.
     */
    private boolean validateInputs
            () {

        boolean isComplete = true;
        for (HashMap.Entry<TextView, TextView> entry : titleContentMap.entrySet()) {
            TextView title = entry.getKey();
            TextView content = entry.getValue();
            if (StringUtils.isEmpty(content.getText().toString())) {
                title.setTextColor(getResources().getColor(R.color.text_orange));
                isComplete = false;
            } else {
                title.setTextColor(getResources().getColor(R.color.text_click_color));
            }

        }
        // Every empty field is colored before this return, so the user sees all missing fields at
        // once rather than one per attempt.
        if (!isComplete) {
            showToast("请完善信息");
            return false;
        }

        // Only the raw untrimmed length is checked: 10 digits fail and any 11 characters pass;
        // since this runs after the completeness check, an empty phone is reported as incomplete,
        // not as wrong.
        if (etContentPhone.getText().toString().length() != 11) {
            tvTitlePhone.setTextColor(getResources().getColor(R.color.text_orange));
            showToast("手机号不正确");
            return false;
        } else {
            tvTitlePhone.setTextColor(getResources().getColor(R.color.text_click_color));

        }
        return true;

    }
}
