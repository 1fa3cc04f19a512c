/*
 * Toggles the quick stock-in setting on the server. initView takes the starting state from the
 * isOn extra, and each tap requests the opposite state. Only a successful response changes
 * switchOn, redraws the button and posts a RefreshEvent on the default EventBus so subscribers can
 * reload.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.content.Intent;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.event.RefreshEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.callback.BaseResponse;

import org.greenrobot.eventbus.EventBus;

public class ERPSwitchActivity extends SwipeBackActivity {
    public static void start(BaseActivity activity, boolean isOn) {
        Intent intent = new Intent();
        intent.putExtra("isOn", isOn);
        activity.startActivity2(intent, ERPSwitchActivity.class);
    }
    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "快捷入库";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Defaults to off when the extra is missing.
        switchOn = getIntent().getBooleanExtra("isOn", false);
        iv.setBackgroundResource(switchOn ? R.drawable.switch_open : R.drawable.switch_close);
    }

    boolean switchOn = false;

    public void updateSwitch(boolean rightNow) {
        // rightNow true sends "Y" and false sends "N"; if the request fails, switchOn and the icon
        // keep their old values, so the next tap asks for the same change again.
        String open_state = rightNow ?"Y":"N";
        LoadingDialog.show(getActivity(), "切换中...");
        ErpApi.setQuickStockInState(open_state).subscribe(new ApiCallback<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse response) {
                switchOn = rightNow;
                iv.setBackgroundResource(switchOn ? R.drawable.switch_open : R.drawable.switch_close);
                EventBus.getDefault().post(new RefreshEvent());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erpswitch;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick(R.id.iv)
    public void onViewClicked() {
        updateSwitch(!switchOn);
    }

    @Bind(R.id.iv)
    ImageButton iv;
}
