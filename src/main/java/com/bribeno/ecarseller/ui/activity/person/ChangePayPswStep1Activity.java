/*
 * First step of setting or changing the payment password: it shows the bound phone number from
 * UserSession and, on a button click, asks the server to send an SMS code to that phone, then
 * opens step two. initData reads the phone and the flag extra from the launching intent; flag "0"
 * selects the set-password wording and any other value, null included, the change wording. Both
 * values are passed on to step two as intent extras. A RefreshEvent received on the main thread
 * calls finishAllActivities, and step three posts that event after a successful update.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.event.RefreshEvent;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.base.UserSession;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改支付密码step1
 */

public class ChangePayPswStep1Activity extends SwipeBackActivity {

    @Bind(R.id.tv_phone1)
    TextView tvPhone1;

    @Bind(R.id.tv_phone2)
    TextView tvPhone2;

    @Bind(R.id.tv_flag)
    TextView tvFlag;

    /**
     * Empty until initData replaces it with the session phone; the click handler sends whatever
     * value is held here.
     */
    String phone = "";

    /**
     * The default is overwritten in initData by the intent extra, which is null when the launcher
     * did not supply one.
     */
    private String flag = "0";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(RefreshEvent event) {
        finishAllActivities();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay_psw_step1;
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
    /**
     * Shows a loading dialog, then requests an SMS code for the given phone. On success it toasts
     * the server message and forwards flag and the phone field, not the parameter, to step two.
     */
    public void sendSmsCode(String phone) {
        LoadingDialog.show(getActivity(), "发送验证码");
        ApiRequests.sendRequest(phone).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse response) {
                showToast(response.getMsg());
                Intent intent = new Intent();
                intent.putExtra("flag",flag);
                intent.putExtra("phone",ChangePayPswStep1Activity.this.phone);
                startActivity2(intent, ChangePayPswStep2Activity.class);
            }
        });
    }
    @OnClick({R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                sendSmsCode(phone);
                break;
        }
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        phone = UserSession.getPhone();
        flag = getIntent().getStringExtra("flag");
        // Comparing from the literal side is null-safe, so a missing extra falls through to the
        // change-password text.
        if("0".equals(flag)) {
            tvFlag.setText("设置支付密码");
        } else {
            tvFlag.setText("修改支付密码");
        }
        tvPhone1.setText("当前已绑定手机号码\n" +phone);
        tvPhone2.setText("为了您的帐号安全，需要对已绑定手机号码\n" +phone +" 进行短信验证");
    }
}
