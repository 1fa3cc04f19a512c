/*
 * Runs the second step of password recovery, taking the phone passed in by step one. The two
 * password inputs each get a watcher that enables the submit button only while both are non-blank
 * after trimming. On click, AppHelper.validatePassword checks the pair, and only a passing result
 * sends the phone and the trimmed new password to resetPassword. On success the activity opens the
 * password-change success page and calls finishAllActivities.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.AppHelper;
import com.bribeno.ecarseller.util.ViewHelper;

/**
 * Description : 找回密码/ 修改密码界面
 */
public class PassForgetStep2Activity extends BaseEtActivity {


    @Bind(R.id.et_pass)
    ClearEditText etPass;
    @Bind(R.id.et_pass_again)
    ClearEditText etPassAgain;
    @Bind(R.id.btn)
    Button btn;

    /**
     * Read from the "phone" extra in initView; getStringExtra returns null if the extra is absent,
     * and that null is then sent to resetPassword.
     */
    String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_step_2;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initData() {

        ViewHelper.hideKeyboardOnTouch(getActivity(),findViewById(R.id.swipeBackLayout));
        // Sets the initial disabled state before any typing, since the watchers added next fire
        // only on later edits.
        updateSubmitButton();
        addPasswordWatcher(etPass);
        addPasswordWatcher(etPassAgain);

    }

    /*
     *更新页面提交按钮（btn）状态
     */
    public void updateSubmitButton(){
        String upass = etPass.getText().toString().trim();
        String upassAgent = etPassAgain.getText().toString().trim();
        // Only emptiness is checked here; length and matching rules are left to
        // AppHelper.validatePassword when the button is clicked.
        if(StringUtils.isEmpty(upass)||StringUtils.isEmpty(upassAgent)){
            setButtonEnabled(btn, false);
        }else {
            setButtonEnabled(btn, true);
        }
    }

    /**
     * 如果验证ok，提交新密码
     */
    private void submitNewPassword() {

        LoadingDialog.show(getActivity(),"");
        // Only etPass is sent; etPassAgain is used just by the validation before this call.
        ApiRequests.resetPassword(phone,etPass.getText().toString().trim()).
                subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Intent intent = new Intent();
                        intent.putExtra("pageType", PageEvent.PAGE_PASS_LOGIN_CHANGE_SUCCESS);
                        startActivity2(intent, AllResultActivity.class);
                        finishAllActivities();
                    }
                });

    }

    @Override
    public String getTitleText() {
        return null;
    }


    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // submitNewPassword runs only when validatePassword returns true; on false nothing
                // is sent and no dialog is shown.
                if(AppHelper.validatePassword(getActivity(), etPass, etPassAgain)){
                    submitNewPassword();
                }
                break;
        }
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * The same watcher goes on both inputs, so an edit in either one re-evaluates the submit
     * button from both values.
     */
    private void addPasswordWatcher(EditText et){
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

}
