/*
 * Entry screen for cancellation. One intent is built per click, and onViewClicked picks the next
 * screen by the clicked view's id. The right title text opens the cancellation record list. The
 * other two views both open ApplyQueryActivity and differ only in the "is_lp" extra,
 * AppConfig.PAY_TYPE_ZERO or PAY_TYPE_ONE.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.AppConfig;

/**
 * 申请办理注销
 */

public class ApplyCancelTypeActivity extends SwipeBackActivity {


    @Override
    public void initData() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_cancel_type;
    }


    @Override
    public String getRightText() {
        return "办理记录";
    }

    @Override
    public String getTitleText() {
        return AppConfig.ApplyState.注销登记.name();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @OnClick({R.id.tv_right, R.id.tv_battery_name, R.id.btn_auto_cancel})
    public void onViewClicked(View view) {
        // The intent is created for every click, but only the two query branches put an extra into
        // it and use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_right:
                startActivity3(ApplyCancelRecordActivity.class);
                break;
            case R.id.tv_battery_name:
                intent.putExtra("is_lp", AppConfig.PAY_TYPE_ZERO);
                startActivity2(intent, ApplyQueryActivity.class);
                break;
            case R.id.btn_auto_cancel:

                intent.putExtra("is_lp", AppConfig.PAY_TYPE_ONE);
                startActivity2(intent, ApplyQueryActivity.class);
                break;
            default:
                break;
        }
    }
}
