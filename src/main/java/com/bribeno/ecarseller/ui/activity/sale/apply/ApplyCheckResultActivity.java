/*
 * Shows an audit result page whose content depends on the "pageType" extra, and when that extra is
 * absent it treats the page as an audit in progress. For a rejection it reads the "bean" extra,
 * shows the rejection reason and makes the left button lead to resubmission. startReapply opens
 * ApplyRegisterActivity with the record, a resubmit title, its register number and the source-page
 * marker. The click handler then closes all activities.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.model.apply.GetRegisterPlateList;

/**
 * 申请注册挂牌-审核结果
 */

public class ApplyCheckResultActivity extends SwipeBackActivity {
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.tv_msg1)
    TextView tvMsg1;
    @Bind(R.id.btn_left)
    Button btnLeft;
    @Bind(R.id.btn_right)
    Button btnRight;
    /**
     * This initial value is always replaced in initData, either by the extra or by
     * PAGE_APPLY_AUDIT.
     */
    PageEvent pageType = PageEvent.PAGE_SHOP_REGISETR_APPLY;
    private GetRegisterPlateList.DataBean plateBean;

    /**
     * Packs the record and its register brand number as "lsh" into the intent. A null item throws
     * at getRegisterBrandNo.
     */
    public static void startReapply(BaseActivity activity, GetRegisterPlateList.DataBean item) {
        Intent intent = new Intent();
        intent.putExtra("ApplyCheckResultBean", item);
        intent.putExtra("title", AppConfig.ApplyState.重新提交.name());
        intent.putExtra("lsh", item.getRegisterBrandNo());
        intent.putExtra("pageFlag", AppConfig.FromPage.AllResultActivity);
        activity.startActivity2(intent, ApplyRegisterActivity.class);
    }

    @Override
    public void initData() {
        // A missing or null "pageType" extra defaults to the in-progress audit view.
        pageType = (PageEvent) getIntent().getSerializableExtra("pageType");
        if (pageType == null) {
            pageType = PageEvent.PAGE_APPLY_AUDIT;
        }
        // Visibility is reset to a baseline before the switch: the right button is always hidden,
        // and the left button stays visible unless a case hides it.
        btnLeft.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
        tvMsg1.setVisibility(View.VISIBLE);
        tvMsg.setVisibility(View.VISIBLE);
        switch (pageType) {
            case PAGE_APPLY_FAIL:
                btnLeft.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.uc_no);
                tvMsg.setText("审核驳回");
                // plateBean is read only in the rejection case, so it stays null for every other
                // page type.
                plateBean = (GetRegisterPlateList.DataBean) getIntent().getSerializableExtra
                        ("bean");
                // String concatenation prints "null" when no reason is present.
                tvMsg1.setText("拒绝原因："+plateBean.getCheckFail());

                btnLeft.setText("前往修改信息");
                btnLeft.setBackground(getResources().getDrawable(R.drawable.bg_line_white));
                btnLeft.setTextColor(getResources().getColor(R.color.white));

                break;
            case PAGE_APPLY_AUDIT:
                // Hiding the left button in the audit state means the resubmit click cannot be
                // reached there.
                btnLeft.setVisibility(View.GONE);
                iv.setImageResource(R.drawable.uc_ing);
                tvMsg.setText("审核中");
                tvMsg1.setText("管理员正在审核中，请您耐心等待…");
                tvMsg1.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_check_result;
    }


    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "审核结果";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                //重新注册
                startReapply(getActivity(), plateBean);
                this.finishAllActivities();
                break;
            default:
                break;
        }
    }
}
