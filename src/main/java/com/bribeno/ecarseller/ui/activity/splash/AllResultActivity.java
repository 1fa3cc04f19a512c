/*
 * Shows a one-screen result page (icon, two message lines, up to two buttons) for many flows,
 * chosen by a PageEvent passed in the intent under "pageType". initData reads the extras, resets
 * the buttons and second message line to a common state, then fills the views per page type, while
 * getTitleText maps the same type to a title. Button clicks, the title-bar back area and the
 * hardware back key all branch on the buttons' current label text, so the labels set in initData
 * also decide what happens when the page is left. For a removed shop, the customer phone shown in
 * the second line comes from a static cache or is fetched from the server and cached there.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.event.PageSizeEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.model.GetAllEbikeConfigListBean;
import com.bribeno.ecarseller.ui.activity.groupbooking.GBOrderActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCCarDetailActivity;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class AllResultActivity extends SwipeBackActivity {
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.ll_title_back)
    LinearLayout llTitleBack;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.tv_msg_1)
    TextView tvMsg1;
    @Bind(R.id.btn_left)
    Button btnLeft;
    @Bind(R.id.btn_right)
    Button btnRight;
    /**
     * Item id read from the "id" extra; it is handed on under the same key when the right button
     * reads "查看已发布信息" (view published info).
     */
    private String itemId;


    /**
     * Starting value. initData overwrites it from the intent and falls back to this same type when
     * the extra is missing, so after initData the field is not null.
     */
    PageEvent pageType = PageEvent.PAGE_SHOP_REGISETR_APPLY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_result;
    }

    //跳转到首页
    private void goHome() {
        // Starts MainActivity with the default transition, posts a PageSizeEvent on the default
        // EventBus, then finishes and removes every list entry from ActivityStack that is not a
        // MainActivity.
        startActivity(new Intent(getActivity(), MainActivity.class));
        overridePendingTransition(R.anim.default_in, R.anim.default_out);

        EventBus.getDefault().post(new PageSizeEvent(2131296497));
        LinkedList<Activity> acList = ActivityStack.getInstance().getActivityList();
        // After each removal the index steps back, so the element that shifted into slot i is
        // checked too. For example, with [A, B, Main], A at 0 is removed, i goes back to 0, B now
        // sits at 0 and is removed next, and Main is kept.
        for (int i = 0; i < acList.size(); i++) {
            Activity activity = acList.get(i);
            if (!(activity instanceof MainActivity)) {
                activity.finish();
                acList.remove(acList.get(i));
                i--;
            }
        }

    }


    @Override
    protected void initView() {

    }


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Looks the title-bar back area up directly instead of using the bound field, and gives it
        // the same exit rule as the hardware back key: a right button labelled "返回登录" (back to
        // login) calls logout, any other label calls finishAllActivities.
        LinearLayout llTitleBack = (LinearLayout) getActivity().findViewById(R.id.ll_title_back);
        llTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("返回登录".equals(btnRight.getText().toString())) {
                    logout();
                } else {
                    finishAllActivities();
                }
            }
        });
    }

    @Override
    public String getTitleText() {
        String title = null;
        // PAGE_JX_APPLY_PLATE_NO falls through to share the "submitted" title. The removed-shop
        // page gets an empty string, and any type without a case here returns null.
        switch (pageType) {
            case PAGE_JX_APPLY_PLATE_NO:
            case PAGE_SHOP_REGISETR_APPLY:
                title = "提交成功";
                break;
            case PAGE_SHOP_REGISETR_CHECKING:
                title = "审核结果";
                break;
            case PAGE_SHOP_REGISETR_FAILED:
                title = "审核结果";
                break;
            case PAGE_SHOP_REGISETR_REMOVE:
                title = "";
                break;
            case PAGE_PASS_LOGIN_CHANGE_SUCCESS:
                title = "修改成功";
                break;
            case PAGE_CHANGE_PAY_PSW_SUCCESS:
                title = "修改成功";
                break;
            case PAGE_PINTUAN_PAY_SUCCESS:
                title = "支付成功";
                break;
            case PAGE_INVOICE_PAY_SUCCESS:
                title = "支付成功";
                break;
            case PAGE_OFG_PROCEEDS_SUCCESS:
                title = "收款成功";
                break;
            case PAGE_INVOICE_PAY_FAILED:
                title = "支付失败";
                break;
            case PAGE_APPLY_CANCEL_RESULT:
                title = "注销结果";
                break;
            case PAGE_UC_RELEASE_SUCCESS:
                title = "发布成功";
                break;
        }
        return title;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and never reaches super.onKeyDown. It uses the same label test as
        // the title-bar back area, then returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("返回登录".equals(btnRight.getText().toString())) {
                logout();
            } else {
                finishAllActivities();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        // Both buttons arrive here through the binder. The case is chosen by view id and then by
        // the button's current label, which initData set for the page type.
        switch (view.getId()) {
            case R.id.btn_left:
                // finishAllActivities runs before the label check, so for "回到首页" (back to home)
                // goHome runs after it.
                finishAllActivities();
                String btnLeftTxt = btnLeft.getText().toString();
                if ("回到首页".equals(btnLeftTxt)) {
                    goHome();
                }
                break;
            case R.id.btn_right:
                // On the cancellation page the right button shows the plate number and skips
                // finishAllActivities; its text is still compared with the fixed labels below.
                if (pageType != PageEvent.PAGE_APPLY_CANCEL_RESULT)
                    finishAllActivities();
                String btnRightTxt = btnRight.getText().toString();
                // The labels "知道了" (got it) and "重新支付" (pay again) take no action in their
                // branches. For the first, the only effect is the finishAllActivities call above.
                if ("返回登录".equals(btnRightTxt)) {
                    logout();
                } else if ("知道了".equals(btnRightTxt)) {
                } else if ("前往修改信息".equals(btnRightTxt)) {
                    // Reached from the failed-review page, whose right button initData labels
                    // "前往修改信息" (go edit info).
                    startActivity3(RegisterActivity.class);
                } else if ("查看订单".equals(btnRightTxt)) {
                    // The "查看订单" (view order) label is set only on the group-buy payment success
                    // page.
                    Intent intent = new Intent();
                    // Passes the view id R.id.rb_all under "checkedId".
                    intent.putExtra("checkedId", R.id.rb_all);
                    startActivity2(intent, GBOrderActivity.class);
                } else if ("重新支付".equals(btnRightTxt)) {
                } else if ("查看已发布信息".equals(btnRightTxt)) {
                    // Opens the detail screen with the stored itemId, then calls
                    // finishAllActivities a second time, after the one at the top of this case.
                    Intent intent = new Intent();
                    intent.putExtra("id", itemId);
                    startActivity2(intent, UCCarDetailActivity.class);
                    finishAllActivities();
                }
                break;
        }
    }

    @Override
    public void initData() {
        // getSerializableExtra gives null when the caller passed no "pageType", and the check
        // below turns that into the shop-application page.
        pageType = (PageEvent) getIntent().getSerializableExtra("pageType");
        itemId = getIntent().getStringExtra("id");
        if (pageType == null) {
            pageType = PageEvent.PAGE_SHOP_REGISETR_APPLY;
        }
        // Resets to the common layout: left button hidden, right button shown, second message
        // hidden. Each case below changes only what differs; for example, the checking page shows
        // tvMsg1 and hides the right button.
        btnLeft.setVisibility(View.GONE);
        btnRight.setVisibility(View.VISIBLE);
        tvMsg1.setVisibility(View.GONE);
        switch (pageType) {
            case PAGE_JX_APPLY_PLATE_NO:
            case PAGE_SHOP_REGISETR_APPLY:
                // The application-submitted and plate-number cases share this page, whose "知道了"
                // label makes the right button only call finishAllActivities.
                iv.setImageResource(R.drawable.result_success);
                tvMsg.setText("您的申请已提交，请耐心等待审核！");
                btnRight.setText("知道了");
                break;
            case PAGE_SHOP_REGISETR_CHECKING:
                iv.setImageResource(R.drawable.result_checking);
                tvMsg.setText("审核中");
                tvMsg1.setText("管理员正在审核中，请您耐心等待…");
                tvMsg1.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.GONE);
                break;
            case PAGE_SHOP_REGISETR_FAILED:
                iv.setImageResource(R.drawable.result_error);
                tvMsg.setText("审核失败");
                // tvMsg1 is shown only when the "msg" extra is non-empty according to
                // StringUtils.isEmpty, so a missing reason leaves just the "审核失败" (review failed)
                // line.
                String errorMsg = getIntent().getStringExtra("msg");
                tvMsg1.setText(errorMsg);
                tvMsg1.setVisibility(StringUtils.isEmpty(errorMsg) ? View.GONE : View.VISIBLE);
                btnRight.setText("前往修改信息");
                //修改按钮样式
                btnRight.setBackground(getResources().getDrawable(R.drawable.bg_corner_white_green));
                btnRight.setTextColor(getResources().getColor(R.color.green_bg));
                break;
            case PAGE_SHOP_REGISETR_REMOVE:
                iv.setImageResource(R.drawable.result_removeing);
                tvMsg.setText("该店铺已下架");
                btnRight.setText("返回登录");
                // tvMsg1 stays hidden until showCustomerPhone fills it, either at once from the
                // cache or later when the request succeeds.
                showCustomerPhone();
                break;
            case PAGE_PASS_LOGIN_CHANGE_SUCCESS:
                iv.setImageResource(R.drawable.result_success);
                // Labelled "返回登录", so the button, the back key and the title-bar back area all
                // call logout on this page.
                tvMsg.setText("密码修改成功，使用新密码登录！");
                btnRight.setText("返回登录");
                break;
            case PAGE_CHANGE_PAY_PSW_SUCCESS:
                iv.setImageResource(R.drawable.result_success);
                tvMsg.setText("支付密码已成功修改！");
                // The "返回钱包" (back to wallet) label matches no branch in onViewClicked, so a tap
                // only calls finishAllActivities.
                btnRight.setText("返回钱包");
                break;
            case PAGE_PINTUAN_PAY_SUCCESS:
                iv.setImageResource(R.drawable.result_success);
                tvMsg.setText("您已成功参团，请等待拼购结果！");
                // This is the only type that shows the left button.
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("回到首页");
                btnRight.setText("查看订单");
                break;
            case PAGE_OFG_PROCEEDS_SUCCESS:
                iv.setImageResource(R.drawable.result_success);
                // The amount comes straight from the "price" extra. If the extra is absent, string
                // concatenation appends the text "null" after the yen sign.
                tvMsg.setText("￥" + getIntent().getStringExtra("price"));
                tvMsg1.setText("用户已通过二维码支付");
                tvMsg1.setVisibility(View.VISIBLE);
                // Like the checking and invoice-success pages, this page has no visible button, so
                // only the back key or title-bar back area leave it.
                btnRight.setVisibility(View.GONE);
                break;
            case PAGE_INVOICE_PAY_SUCCESS:
                iv.setImageResource(R.drawable.result_success);
                tvMsg.setText("支付成功");
                tvMsg1.setText("电子发票会发送您所填写邮箱，请留意您的邮箱信息");
                tvMsg1.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.GONE);
                break;
            case PAGE_INVOICE_PAY_FAILED:
                iv.setImageResource(R.drawable.result_fail);
                tvMsg.setText("支付失败");
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText("重新支付");
                btnRight.setBackground(getResources().getDrawable(R.drawable.bg_corner_white_green));
                btnRight.setTextColor(getResources().getColor(R.color.green_bg));
                break;
            case PAGE_APPLY_CANCEL_RESULT:
                // The plate number becomes the right button's label, styled large and bold on an
                // orange background. The main message line is hidden, and the text is carried in
                // tvMsg1 instead.
                String plateNo = getIntent().getStringExtra("plate_no");
                iv.setImageResource(R.drawable.result_error);
                tvMsg.setVisibility(View.GONE);
                tvMsg1.setText("您的车牌号已完成注销登记，感谢您的使用，祝您生活愉快！");
                tvMsg1.setVisibility(View.VISIBLE);
                btnRight.setText(plateNo);
                btnRight.setBackground(getResources().getDrawable(R.drawable.bg_corner_orange_full));
                btnRight.setTextColor(getResources().getColor(R.color.color_white));
                btnRight.setTextSize(20);
                btnRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体加大
                break;
            case PAGE_UC_RELEASE_SUCCESS:
                iv.setImageResource(R.drawable.result_success);
                tvMsg.setText("恭喜您，车辆已发布成功");
                // The button is set visible explicitly even though the reset above already did so.
                // Its label routes a tap to UCCarDetailActivity with itemId.
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText("查看已发布信息");
                btnRight.setBackground(getResources().getDrawable(R.drawable.bg_corner_white_green));
                btnRight.setTextColor(getResources().getColor(R.color.green_bg));
        }
    }

    public void showCustomerPhone() {
        // If the cached number is non-empty, it is formatted into the no_service_txt string, shown
        // as HTML and the method returns without any request.
        if (!StringUtils.isEmpty(ActivityActions.customerMobile)) {
            Spanned content = Html.fromHtml(String.format(getResources().getString(R.string.no_service_txt), ActivityActions.customerMobile));
            tvMsg1.setText(content);
            tvMsg1.setVisibility(View.VISIBLE);
            return;
        }


        LoadingDialog.show(getActivity(), "");
        // Otherwise a loading dialog is shown and the config list is requested with the app's
        // token. On success the number is cached in the static field, so later calls skip the
        // request.
        ApiRequests.getAllEbikeConfigList(getActivity().getApp().getToken())
                .subscribe(new ResultSubscriber<GetAllEbikeConfigListBean>(getActivity()) {
                    @Override
                    protected void onSuccess(GetAllEbikeConfigListBean entity) {
                        // If the response has no data object, the NullPointerException is caught
                        // and only logged, leaving tvMsg1 as it was and the cache unchanged.
                        try {
                            ActivityActions.customerMobile = entity.getData().getCustomerMobile();
                            Spanned content = Html.fromHtml(String.format(getResources().getString(R.string.no_service_txt), ActivityActions.customerMobile));
                            tvMsg1.setText(content);
                            tvMsg1.setVisibility(View.VISIBLE);
                        } catch (NullPointerException e) {
                            LogUtil.log("", "service_phone空指针啦");
                        }
                    }
                });
    }
}
