/*
 * Archive-management screen with two buttons that both open ERPSkuBrandActivity, one for vehicles
 * in stock and one for sold vehicles. Only the status string passed differs between them; the
 * screen loads no data of its own.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.OnClick;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;

/**
 * 类描述：档案管理
 */

public class ERPFilesManageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.erp_files_manage_activity;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return "";
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {


    }


    /**
     * Returns this, so the launch calls below receive the current screen as their BaseActivity.
     */
    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    @OnClick({R.id.btn_sale, R.id.btn_stock})
    public void onViewClicked(View view) {
        // Stock passes "0" and sale passes "1" to startWithUseStatus. Any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.btn_stock://库存车辆
                ERPSkuBrandActivity.startWithUseStatus(getActivity(), "0");
                break;
            case R.id.btn_sale://已售车辆
                ERPSkuBrandActivity.startWithUseStatus(getActivity(), "1");

                break;
        }
    }
}
