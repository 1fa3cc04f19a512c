/*
 * Reuses the account-opening form inside registration. submit places the validated params into the
 * RegisterParameterBean from the launching intent's "bean" extra and sends a store registration
 * instead of the standalone request. initView must read that extra before submit runs. On success
 * it opens AllResultActivity with the register-apply page type, calls finishAllActivities and
 * posts a LoginEvent.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.content.Intent;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.event.LoginEvent;
import com.bribeno.ecarseller.model.RegisterParameterBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册流程中的开户资料填写界面.
 */
public class OpenAccountFromRegisterActivity extends OpenAccountActivity {

    protected RegisterParameterBean registerParams;

    /**
     * 提交注册请求
     */
    private void register() {
        LoadingDialog.show(getActivity(), "注册中...");
        ApiRequests.registerStore(registerParams).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse obj) {
                Intent sIntent = new Intent();
                sIntent.putExtra("pageType", PageEvent.PAGE_SHOP_REGISETR_APPLY);
                startActivity2(sIntent, AllResultActivity.class);
                finishAllActivities();
                EventBus.getDefault().post(new LoginEvent());
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        registerParams = (RegisterParameterBean)getIntent().getSerializableExtra("bean");
    }

    /**
     * 提交请求
     */
    @Override
    protected void submit() {
        // params already holds checkInput's values here, because submit is reached only after
        // validation and confirmation.
        registerParams.setParamsOpenAccountBean(params);
        register();
    }
}
