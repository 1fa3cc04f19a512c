/*
 * Second step: the user types the SMS code on a custom keypad into a password-style input, and the
 * code is checked with the server before step three opens. initData installs the keypad handlers
 * first, then reads the flag and phone extras, shows the phone formatted by MoneyUtil.formatPhone
 * and starts a countdown on the resend text. Tapping the resend text cancels any running
 * countdown, builds a new one and requests a new code; the new timer starts only once the send
 * reports back. onDestroy cancels the countdown, and a RefreshEvent calls finishAllActivities.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.CountDownHelper;
import cn.rallera.cplibrary.widget.edittext.PayPsdInputView;
import cn.rallera.cplibrary.widget.keyboardview.PwdKeyboardView;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.event.RefreshEvent;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ActivityActions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改支付密码step2
 */

public class ChangePayPswStep2Activity extends SwipeBackActivity {

    @Bind(R.id.tv_phone)
    TextView tvPhone;

    @Bind(R.id.et)
    PayPsdInputView et;

    @Bind(R.id.tv_time)
    TextView tvTime;

    @Bind(R.id.keyBoard)
    PwdKeyboardView keyBoard;

    /**
     * Holds the current countdown or null; resendCode replaces it and cancelCountDown clears it.
     */
    private CountDownHelper countDownTimer;
    private String flag, phone;

    /**
     * Hides the system soft keyboard for et and turns it off, so input comes only from keyBoard.
     * Keys are appended, and delete drops the last character, e.g. "1234" becomes "123", while an
     * empty field is left as it is.
     */
    private void keyPad() {
        InputUtils.hideSoftInput(getActivity(), new EditText[]{et});
        InputUtils.setShowSoftInput(false, new EditText[]{et});
        keyBoard.setOnKeyListener(new PwdKeyboardView.OnKeyListener() {
            @Override
            public void onInput(String text) {
                LogUtil.print("", "", "onInput");
                //        将输入的文本拼接到et正文后
                et.append(text);
                LogUtil.print("", "", "onInput: length = " + et.getText().length());
            }

            @Override
            public void onDelete() {
                LogUtil.print("", "", "onDelete:  ");
                String content = et.getText().toString();
                if (content.length() > 0) {
//            拼接正文内容 如果长度大于0，就把最后一个字符去掉
                    String result = content.substring(0, content.length() - 1);
                    et.setText(result);
                }
            }
        });
        // Only the completion callback acts, passing the finished text on as the SMS code; onSame
        // and onDifferent do nothing.
        et.setComparePassword(new PayPsdInputView.OnPasswordInputListener() {
            @Override
            public void onInputFinished(String text) {
                // 6位密码输入完成的回掉
                verifyPayPassword(text);
            }

            @Override
            public void onSame(String text) {

            }

            @Override
            public void onDifferent(String text1, String text2) {
            }
        });
    }

    /**
     * 重发验证码
     */
    private void resendCode() {
        // Cancelling first leaves a single live countdown; the new one is not started here but in
        // the send callback below.
        cancelCountDown();
        countDownTimer = ActivityActions.startDefaultCountdown(getActivity(), tvTime);
        ActivityActions.sendRequestWithMessage(getActivity(), phone, new ActivityActions.StringCallback() {
            @Override
            public void onMessage(String s) {
                showToast(s);
                // The null check covers the case where cancelCountDown, run from onDestroy, has
                // cleared the timer before the message arrives.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        });
    }

    /**
     * Checks the entered text as the SMS code for phone. The input is cleared on failure, on
     * success and in onComplete, so a retry starts from an empty field; on success flag and phone
     * go on to step three.
     */
    private void verifyPayPassword(String smsCode) {
        LoadingDialog.show(getActivity(), "验证中...");
        ApiRequests.getBaseResponseByFilter(phone, smsCode).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            public void onFailure(BaseResponse response) {
                super.onFailure(response);
                et.clear();
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                et.clear();
                Intent intent = new Intent();
                intent.putExtra("flag",flag);
                intent.putExtra("phone",phone);
                startActivity2(intent, ChangePayPswStep3Activity.class);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                et.clear();
            }
        });
    }

    /**
     * Nulling the field after cancel lets later calls and the send callback see that no timer is
     * active.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(RefreshEvent event) {
        finishAllActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay_psw_step2;
    }

    @Override
    public String getTitleText() {
        return "身份验证";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        keyPad();
        Intent intent = getIntent();
        flag = intent.getStringExtra("flag");
        phone = intent.getStringExtra("phone");
        tvPhone.setText("验证码已发送至你的手机" + MoneyUtil.formatPhone(phone));
        // Step one has already requested a code before opening this screen, so the countdown
        // starts here without a new send.
        countDownTimer = ActivityActions.startDefaultCountdown(getActivity(), tvTime);
        countDownTimer.start();
    }

    @OnClick({R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                resendCode();
                break;
        }
    }
}
