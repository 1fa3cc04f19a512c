/*
 * Offers two entry points of the used-car trade flow: one button opens the registration screen and
 * the other opens the registration query screen. The layout and title come from the overrides, and
 * initView and initData do nothing. Both clicks go through onViewClicked, which checks
 * DialogHelper.canClick before starting either screen.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.util.DialogHelper;

/**
 * 注册 - 查询
 *
 */

public class UsedCarTradeActivity extends SwipeBackActivity {
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.btn_query)
    Button btnQuery;

    @Override
    protected int getLayoutId() {
        return R.layout.sale_activity_usedcar_trade;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "二手车交易";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initView() {


    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_register, R.id.btn_query})
    public void onViewClicked(View v) {
        // Each case checks canClick separately before navigating, and an id that matches neither
        // case is ignored.
        switch (v.getId()) {
            case R.id.btn_register:
                if (!DialogHelper.canClick()) {
                    return;
                }
                goRegister();
                break;
            case R.id.btn_query:
                if (!DialogHelper.canClick()) {
                    return;
                }
                goQuery();
                break;
        }
    }

    private void goQuery() {
        // startActivity3 receives only the target class, so the opened screen gets no extras from
        // here.
        startActivity3(RegisterQueryActivity.class);
    }

    private void goRegister() {
        startActivity3(RegisteredIDActivity.class);
    }


}
