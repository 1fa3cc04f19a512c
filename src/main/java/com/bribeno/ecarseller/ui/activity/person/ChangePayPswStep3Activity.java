/*
 * Final step: the user types the new payment password twice and submits it with the session token
 * and the phone received from step two. The button is enabled only while both trimmed fields are
 * non-empty, kept current by a text watcher on each field. On click, checkData validates the input
 * and submit runs only if it passes. On success the server message is shown, a RefreshEvent is
 * posted so the subscribed earlier steps finish, and finishAllActivities is called. The flag extra
 * picks the set or change wording for the title and the button.
 */
package com.bribeno.ecarseller.ui.activity.person;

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
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.event.RefreshEvent;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.activity.splash.BaseEtActivity;
import com.bribeno.ecarseller.base.UserSession;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改支付密码step3
 */

public class ChangePayPswStep3Activity extends BaseEtActivity {

    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.et_pass)
    ClearEditText etPass;
    @Bind(R.id.et_pass_again)
    ClearEditText etPassAgain;

    private String phone;

    private String flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay_psw_step3;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    public String getTitleText() {
        // Before initData assigns flag it is null, which yields the change wording.
        if("0".equals(flag)) {
            return  "设置支付密码";
        }
        return "修改支付密码";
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

    @OnClick({R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // This local flag shadows the flag field and holds only the result of checkData.
                boolean flag = checkData();
                if(flag) {
                    submit();
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: new password present,
     * confirmation present, both equal, length exactly six. For example "12345" in both fields
     * passes the first three and fails only on length.
     */
    private boolean checkData() {
        String psw1 = etPass.getText().toString().trim();
        String psw2 = etPassAgain.getText().toString().trim();
        if (StringUtils.isEmpty(psw1)) {
            showToast("请输入6位新密码");
            return false;
        }
        if(StringUtils.isEmpty(psw2)) {
            showToast("请输入6位确认密码");
            return false;
        }
        if (!psw1.equals(psw2)) {
            showToast("两次输入密码不一致！");
            return false;
        }
        if(psw1.length() != 6) {
            showToast("请输入6位数字密码");
            return false;
        }
        return true;
    }

    private void submit(){
        // The password sent is the trimmed first field, which checkData has already confirmed
        // equals the confirmation.
        LoadingDialog.show(getActivity(), "");
        ApiRequests.updatePayPassword(UserSession.getToken(), phone,etPass.getText().toString().trim()).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse response) {
                showToast(response.getMsg());
                EventBus.getDefault().post( new RefreshEvent());
                finishAllActivities();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        flag = intent.getStringExtra("flag");
        phone = intent.getStringExtra("phone");
        updateBtnState();
        addWatcher(etPass);
        addWatcher(etPassAgain);
        btn.setText("0".equals(flag)?"设置支付密码":"修改支付密码");
    }

    /**
     * Runs once in initData to set the initial state, then after every edit through the watchers
     * from addWatcher.
     */
    public void updateBtnState() {
        String et1 = etPass.getText().toString().trim();
        String et2 = etPassAgain.getText().toString().trim();
        if (StringUtils.isEmpty(et1) || StringUtils.isEmpty(et2)) {
            setButtonEnabled(btn, false);
        } else {
            setButtonEnabled(btn, true);
        }
    }

    private void addWatcher(EditText editTexrt) {
        editTexrt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtnState();
            }
        });
    }
    @Override
    protected void setButtonEnabled(Button btn, boolean clickable) {
        super.setButtonEnabled(btn, clickable);
        // After the base class applies the enabled state, the text colour is set to one resource
        // colour in both states.
        btn.setTextColor(getResources().getColor(R.color.text_white_white));
    }
}
