/*
 * Payment success page that polls the server for the vehicle's plate number. start passes the
 * yeCodeId and finishes the calling page. initData shows a waiting text with a spinner, and
 * initView starts a repeating timer whose every tick calls queryPlateNo. The first non-empty reply
 * shows the plate, hides the spinner and stops the timer; onDestroy also stops it, so the ticks
 * end with the page.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.timer.CountDownHelper;
import cn.rallera.cplibrary.util.timer.TickListener;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.model.erp.GetPlateNoBean;

public class ERPPaySuccessActivity extends SwipeBackActivity {

    @Bind(R.id.tv_pay_time)
    TextView tvCaNo;
    @Bind(R.id.save)
    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return 2131427389;
    }

    @Override
    public String getTitleText() {
        return "支付成功";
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
     * The calling page is finished right after this page starts, so going back from here does not
     * return to it.
     */
    public static void start(BaseActivity from, String yeCodeId) {
        Intent intent = new Intent();
        intent.putExtra("yeCodeId", yeCodeId);
        from.startActivity2(intent, ERPPaySuccessActivity.class);
        from.finishCurrentActivity();
    }

    private String yeCodeId;

    @Override
    public void initData() {
        yeCodeId = getIntent().getStringExtra("yeCodeId");
        tvCaNo.setText("号牌生成中...");
        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * 计时器
     */
    private CountDownHelper refreshTimer;
    @Override
    protected void initView() {
        // Each tick calls queryPlateNo and onFinish does nothing, so polling ends only through
        // stopTimer.
        refreshTimer = new CountDownHelper(new TickListener() {

            @Override
            public void onTick(int count) {
                queryPlateNo();
            }

            @Override
            public void onFinish() {

            }
        }, 0, 3000, 0);

        refreshTimer.start();
    }

    /**
     * Nulling the field after cancel makes any later call a no-op.
     */
    public void stopTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    public void queryPlateNo() {
        ErpApi.getPlateNo(yeCodeId).subscribe(new ApiCallback<GetPlateNoBean>(getActivity()) {
            @Override
            protected void onSuccess(GetPlateNoBean bean) {
                String data = bean.getData();
                // An empty reply keeps the waiting text and spinner, and the timer asks again on
                // its next tick.
                if (!StringUtils.isEmpty(data)) {
                    tvCaNo.setText("车牌号码：" + data);
                    progressBar.setVisibility(View.GONE);
                    stopTimer();
                } else {
                    tvCaNo.setText("号牌生成中...");
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    @OnClick(R.id.tv_title_brand_old)
    public void onViewClicked() {
        finishCurrentActivity();
    }
}
