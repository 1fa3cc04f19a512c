/*
 * Shows a fixed-title screen with a hint text and one button, whose only action is
 * finishAllActivities(); the view fields are filled by the generated binder.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;

public class CarInfoVerifyActivity extends SwipeBackActivity {


    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.btn_back)
    Button btnBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_info_verify;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleText() {
        return "车辆信息验证";
    }

    @Override
    public void initData() {

    }

    @Override
    public String getRightText() {
        return null;
    }

    /**
     * The generated binder calls this through a DebouncingOnClickListener, so a click that follows
     * another too closely is dropped.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finishAllActivities();
    }
}
