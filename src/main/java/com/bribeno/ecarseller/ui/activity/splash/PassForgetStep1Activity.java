/*
 * Runs the first step of password recovery: the user enters an 11-character phone number and a
 * verification code. The get-code view starts a countdown on itself and sends a code request. The
 * next button re-validates the input. A logged-in user goes straight to verifyCode; otherwise
 * checkPhoneStatus asks the server about the phone first and calls verifyCode only for status "0".
 * A successful verification opens step two with the phone as an extra. Text watchers keep the
 * enabled state of both buttons in step with the two inputs.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.CountDownHelper;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.model.VerificationPhoneBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.base.UserSession;

/**
 * Description : 找回密码 输入手机号码和验证码界面
 */
public class PassForgetStep1Activity extends SwipeBackActivity {


    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.btn)
    Button btn;

    /**
     * Created by sendVerifyCode, reset when the send request reports a message, and cancelled in
     * onDestroy.
     */
    private CountDownHelper countdown;
    /**
     * phone and code are filled by validateInput (phone also by sendVerifyCode), and
     * checkPhoneStatus and verifyCode read them, so validateInput must run right before those
     * requests.
     */
    private String phone;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_step_1;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    protected void initView() {

    }

    /**
     * 判断用户输入信息
     * @return 存在错误返回false，不存在返回true
     */
    private boolean validateInput(){
        // Input is trimmed before the checks, so "12345678901" with spaces around it still passes;
        // only emptiness and a length of 11 characters are tested, not whether the characters are
        // digits.
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        if (StringUtils.isEmpty(phone) || phone.length()!=11) {
            showToast("\u60a8\u7684\u624b\u673a\u53f7\u8f93\u5165\u6709\u8bef");
            return false;
        } else if (StringUtils.isEmpty(code)) {
            showToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return false;
        }
        return true;
    }

    /**
     * 校验手机号状态：
     * -1、1 提示返回信息
     * 0 继续校验验证码
     * 2 跳转审核中页面
     * 3 跳转注册失败页面
     */
    private void checkPhoneStatus() {
        // The loading dialog opened here stays up through verifyCode when the status is "0";
        // onSuccess closes it for every other status.
        LoadingDialog.show(getActivity(),"");
        ApiRequests.getVerificationPhone(phone).subscribe(new ResultSubscriber<VerificationPhoneBean>(getActivity()) {
            @Override
            protected void onSuccess(VerificationPhoneBean bean) {
                String status = bean.getData();
                if(!"0".equals(status)){ //状态为0时继续校验验证码，加载框不关闭
                    LoadingDialog.dismiss();
                }
                // The server status decides the route: "0" moves on to code verification, "1" and
                // "-1" show the server message, "2" and "3" open a result page, and any other
                // value only closes the dialog.
                switch (status){
                    case "0":
                        verifyCode();
                        break;
                    case "1":
                        showToast(bean.getMsg());
                        break;
                    case "-1":
                        showToast(bean.getMsg());
                        break;
                    // "2" and "3" both open AllResultActivity, and the pageType extra picks the
                    // registration-checking page or the registration-failed page; this activity is
                    // not finished in either case.
                    case "2":
                        Intent intent = new Intent();
                        intent.putExtra("pageType", PageEvent.PAGE_SHOP_REGISETR_CHECKING);
                        startActivity2(intent, AllResultActivity.class);
                        break;
                    case"3":
                        Intent intent1 = new Intent();
                        intent1.putExtra("pageType", PageEvent.PAGE_SHOP_REGISETR_FAILED);
                        startActivity2(intent1, AllResultActivity.class);
                        break;
                }
            }

            @Override
            protected boolean shouldDismissDialog() {
                return false;
            }

        });
    }


    /**
     * Sends the stored phone and code without opening a dialog, since both callers show one first.
     * On success it passes phone as the "phone" extra, which PassForgetStep2Activity reads in
     * initView, then calls finishAllActivities.
     */
    private void verifyCode() {

        ApiRequests.getBaseResponseByFilter(phone,code).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {

            @Override
            protected void onSuccess(BaseResponse response) {
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                startActivity2(intent, PassForgetStep2Activity.class);
                finishAllActivities();
            }
        });

    }

    /**
     * 点击获取验证码按钮
     */
    private void sendVerifyCode() {
        // Only the phone is checked here, because a code is not needed to request one.
        phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone) || phone.length()!=11) {
            showToast("\u60a8\u7684\u624b\u673a\u53f7\u8f93\u5165\u6709\u8bef");
            return;
        }
        // The countdown starts before the request is sent, so the view changes at once; if the
        // request calls onMessage, the message is shown as a toast and the countdown is reset.
        countdown = ActivityActions.startCountdown(getActivity(), tvGetCode, null, null);

        ActivityActions.sendRequestWithMessage(getActivity(), phone, new ActivityActions.StringCallback() {
            @Override
            public void onMessage(String message) {
                showToast(message);
                countdown.reset();
            }
        });
    }

    /**
     * 手机号为11位时才可获取验证码
     */
    public void updateGetCodeButton(String text) {
        // The text is not trimmed here, unlike in validateInput. For example, "1234567890" (10
        // characters) greys out and disables the view, while any 11-character text enables it in
        // blue.
        if (TextUtils.isEmpty(text) || text.length()!=11) {
            tvGetCode.setTextColor(getResources().getColor(R.color.dark_gray));
            tvGetCode.setEnabled(false);
        }else {
            tvGetCode.setTextColor(getResources().getColor(R.color.blue5));
            tvGetCode.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdown exists only after a get-code tap with a valid phone, hence the null check
        // before cancelling.
        if (null != countdown) {
            countdown.cancel();
            countdown = null;
        }
    }


    /**
     * Both views share this handler, and the view id selects the action.
     */
    @OnClick({R.id.tv_get_code, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendVerifyCode();
                break;
            case R.id.btn:
                if(validateInput()){
                    // A logged-in user skips the phone status check; the dialog is shown here
                    // because verifyCode does not open one.
                    if(UserSession.isLoggedIn()){
                        LoadingDialog.show(getActivity(),"");
                        verifyCode();
                    }else {
                        checkPhoneStatus();
                    }
                }
                break;
        }
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void initData() {
        // The phone is prefilled from the session and both buttons are synced before the watchers
        // are attached, so the initial enabled state already matches the prefilled text.
        ViewHelper.hideKeyboardOnTouch(getActivity(),findViewById(R.id.swipeBackLayout));
        etPhone.setText(UserSession.getPhone());
        InputUtils.moveCursorToEnd(etPhone);
        updateGetCodeButton(etPhone.getText().toString());
        updateNextButton();

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // 倒计时中（文字含"s"）不更新获取验证码按钮
                if (!tvGetCode.getText().toString().contains("s")) {
                    updateGetCodeButton(s.toString());
                }
                updateNextButton();
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });

    }

    /*
     *更新页面下一步按钮（btn）状态
     */
    public void updateNextButton(){
        // These locals shadow the fields, so a button update never changes the phone and code
        // values that the requests use.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // For example, phone "12345678901" with an empty code keeps btn disabled; adding any
        // non-blank code enables it.
        if(StringUtils.isEmpty(phone) || phone.length()!=11 || StringUtils.isEmpty(code)){
            btn.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue_normal));
            btn.setEnabled(false);
        }else {
            btn.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue));
            btn.setEnabled(true);
        }
    }

}
