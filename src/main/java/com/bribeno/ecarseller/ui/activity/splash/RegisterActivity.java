/*
 * Runs the first registration screen: phone, code and two password fields gate a get-code button
 * and a submit button. Text watchers keep both buttons' enabled state in step with the input. The
 * get-code button sends a verification request and starts a countdown. Submit validates the form,
 * checks the code with the server, then asks about the phone and, by the answer, shows a message,
 * opens a result page, or fills registerBean and opens ShopRegisterActivity. A LoginEvent finishes
 * every activity.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.CountDownHelper;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.event.LoginEvent;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.AppHelper;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.model.RegisterParameterBean;
import com.bribeno.ecarseller.model.VerificationPhoneBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.jpush.JPushHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends SwipeBackActivity {
    @Bind(R.id.et_phone)
    ClearEditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.ll_code)
    LinearLayout llCode;
    @Bind(R.id.et_pass)
    EditText etPass;
    @Bind(R.id.et_pass_again)
    EditText etPassAgain;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.iv_pass)
    ImageView ivPass;
    @Bind(R.id.iv_pass_again)
    ImageView ivPassAgain;

    /**
     * Rewritten by validateInput and sendVerifyCode and read by verifyCode, so it holds the
     * trimmed number from whichever of those ran last.
     */
    private String phone;
    /**
     * Set only by validateInput; verifyCode gets the code as its own argument instead.
     */
    private String code;

    /**
     * Countdown for the get-code button, created on each send request and cancelled and dropped in
     * onDestroy.
     */
    private CountDownHelper timer;
    /**
     * Visibility state for each password field; each flips on its eye icon click and is passed to
     * setPasswordVisible.
     */
    boolean passShown = false, passAgainShown = false;
    /**
     * Reused for every submit; startShopRegister overwrites its four fields before it is sent as
     * the "bean" extra.
     */
    RegisterParameterBean registerBean = new RegisterParameterBean();

    @Override
    public void initData() {

        ViewHelper.hideKeyboardOnTouch(getActivity(), findViewById(R.id.rl_root));
        // Sets both buttons' starting state now, because the watchers added below only fire on
        // later edits.
        updateGetCodeState(etPhone.getText().toString());
        updateSubmitButton();
        addInputWatchers();

        // A second watcher on etPhone, separate from the shared one, drives only the get-code
        // button.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 按钮文字含 "s" 时（倒计时中）保持当前状态
                if (!tvGetCode.getText().toString().contains("s")) {
                    // Example: typing the eleventh digit of a fresh number makes the length 11 and
                    // enables the button; deleting one digit disables it again.
                    updateGetCodeState(s.toString());
                }
            }
        });
    }

    /**
     * Enables submit only when all four fields are non-empty after trimming and the phone has
     * exactly 11 characters; a 10-digit number with everything else filled leaves it disabled.
     * Whether the passwords match is checked in validateInput, not here.
     */
    public void updateSubmitButton() {
        String phoneNumber = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pass = etPass.getText().toString().trim();
        String passAgain = etPassAgain.getText().toString().trim();
        boolean textNotEmpty = !StringUtils.isAnyEmpty(new String[]{phoneNumber, code, pass, passAgain});
        boolean enabled = textNotEmpty && phoneNumber.length() == 11;
        if (enabled) {
            // Background and enabled state change together, so the look always matches whether
            // taps are accepted.
            btn.setBackground(getResources().getDrawable(2131231289));
            btn.setEnabled(true);
        } else {
            btn.setBackground(getResources().getDrawable(2131231265));
            btn.setEnabled(false);
        }
    }

    /**
     * 控制获取验证码按钮是否可用
     */
    public void updateGetCodeState(String phone) {
        // Counts the raw length without trimming, unlike the submit check, so 11 digits plus a
        // trailing space give length 12 and keep this button disabled.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            tvGetCode.setTextColor(getResources().getColor(2131099775));
            tvGetCode.setEnabled(true);
        } else {
            tvGetCode.setTextColor(getResources().getColor(2131099761));
            tvGetCode.setEnabled(false);
        }
    }

    /**
     * One watcher instance is shared by all four fields, and every edit reruns the full submit
     * check.
     */
    private void addInputWatchers() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        };
        etPhone.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
        etPass.addTextChangedListener(watcher);
        etPassAgain.addTextChangedListener(watcher);
    }

    /**
     * Checks the phone, then the code, then the passwords, and stops at the first failure with a
     * toast; the password pair is judged by AppHelper.validatePassword, whose result is returned
     * as is. It also stores the trimmed phone and code in the fields before any check runs.
     */
    private boolean validateInput() {
        phone = etPhone.getText().toString().trim();
        String pass = etPass.getText().toString().trim();
        String passAgain = etPassAgain.getText().toString().trim();

        code = etCode.getText().toString().trim();
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("您的手机号输入有误");
            return false;
        }

        if (StringUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return false;
        }

        return AppHelper.validatePassword(getActivity(), etPass, etPassAgain);
    }

    /**
     * Reads the fields again instead of using the stored phone and code, adds the push
     * registration id, and passes the bean to ShopRegisterActivity as the "bean" extra.
     */
    private void startShopRegister() {
        registerBean.setContactPhone(etPhone.getText().toString().trim());
        registerBean.setPassWord(etPass.getText().toString().trim());
        registerBean.setCode(etCode.getText().toString().trim());
        registerBean.setRegistrationId(JPushHelper.getRegistrationId(getActivity()));
        Intent intent = new Intent();
        intent.putExtra("bean", registerBean);
        startActivity2(intent, ShopRegisterActivity.class);
    }

    private void sendVerifyCode() {
        phone = etPhone.getText().toString().trim();
        // Checks the trimmed text, so a number with surrounding spaces passes here even though the
        // button state counted those spaces.
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("您的手机号输入有误");
            return;
        }
        // The countdown is created before the request but started only in the callback, once a
        // message comes back.
        timer = ActivityActions.startCountdown(getActivity(), tvGetCode, null, null);
        ActivityActions.sendRequestWithMessage(getActivity(), phone, new ActivityActions.StringCallback() {
            @Override
            public void onMessage(String message) {
                showToast(message);
                timer.start();
            }
        });
    }

    /**
     * Uses the phone field that validateInput set just before; the chain moves on to
     * checkPhoneRegistered only from onSuccess.
     */
    private void verifyCode(String code) {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getBaseResponseByFilter(phone, code)
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse bean) {
                        checkPhoneRegistered();
                    }

                    @Override
                    protected boolean shouldDismissDialog() {
                        return false;
                    }
                });
    }

    private void checkPhoneRegistered() {
        LoadingDialog.show(getActivity(), "");
        // Sends the current field text, not the stored phone field.
        ApiRequests.getVerificationPhone(etPhone.getText().toString().trim())
                .subscribe(new ResultSubscriber<VerificationPhoneBean>(getActivity()) {
                    @Override
                    protected void onSuccess(VerificationPhoneBean bean) {
                        String data = bean.getData();
                        // "0" or "1" shows the server message and stays on this screen; "2" opens
                        // AllResultActivity with the checking page type; any other value, null
                        // included, continues to ShopRegisterActivity.
                        if ("0".equals(data) || "1".equals(data)) {
                            showToast(bean.getMsg());
                        } else if ("2".equals(data)) {
                            Intent intent = new Intent();
                            intent.putExtra("pageType", PageEvent.PAGE_SHOP_REGISETR_CHECKING);
                            startActivity2(intent, AllResultActivity.class);
                        } else {
                            startShopRegister();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_get_code, R.id.btn, R.id.iv_pass, R.id.iv_pass_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendVerifyCode();
                break;
            case R.id.btn:
                // Local checks run first, and the server is called only if all of them pass.
                if (validateInput()) {
                    verifyCode(etCode.getText().toString().trim());
                }
                break;
            case R.id.iv_pass:
                // The flag flips before it is applied, so it always matches what the field now
                // shows.
                passShown = !passShown;
                setPasswordVisible(passShown, etPass, ivPass);
                break;
            case R.id.iv_pass_again:
                passAgainShown = !passAgainShown;
                setPasswordVisible(passAgainShown, etPassAgain, ivPassAgain);
                break;
        }
    }

    /**
     * The parameter shadows the passShown field and carries the new state for whichever field is
     * passed in. HideReturnsTransformationMethod shows the text plainly, while
     * PasswordTransformationMethod masks it.
     */
    private void setPasswordVisible(boolean passShown, EditText et, ImageView iv) {
        if (passShown) {
            et.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            iv.setImageResource(2131231074);
            // Swapping the transformation can move the caret, so it is put back at the end of the
            // text.
            InputUtils.moveCursorToEnd(et);
        } else {
            et.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            iv.setImageResource(2131231073);
            InputUtils.moveCursorToEnd(et);
        }
    }

    /**
     * Runs on the main thread; any LoginEvent closes the whole activity stack through
     * finishAllActivities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(LoginEvent event) {
        finishAllActivities();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return 2131427422;
    }

    @Override
    protected void onDestroy() {
        // Cancels a running countdown so it stops updating tvGetCode after the screen is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
