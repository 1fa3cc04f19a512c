/*
 * Takes an amount from the user, and a tap on one of two code views creates an order for the
 * orderNo passed in the intent. The server returns a Base64 image, which is decoded and shown in a
 * dialog together with the amount. Confirming the dialog opens OrderSuccessActivity. A CodeEvent
 * carrying a JSON payment result also opens the success screen, passing the pay type, the amount
 * and the coupons. Both paths call finishAllActivities after starting the new screen.
 */
package com.bribeno.ecarseller.ui.activity.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.event.CodeEvent;
import com.bribeno.ecarseller.model.CreateOrderBean;
import com.bribeno.ecarseller.model.OldForNewPayBean;
import com.bribeno.ecarseller.model.SweepCodeBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.Base64ImageUtils;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.base.UserSession;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayActivity extends SwipeBackActivity {
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.tv_aliCode)
    TextView tvAliCode;
    @Bind(R.id.tv_wxCode)
    TextView tvWxCode;

    /**
     * Read from the intent in initData and sent with each create-order request; it stays null if
     * the extra is absent.
     */
    private String orderNo;
    private String payType;//1微信  2支付宝

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(CodeEvent event) {
        // The event code is a JSON string that Gson parses into OldForNewPayBean. A null result,
        // as Gson gives for empty input, ends the handler without navigating.
        String content = event.getCode();
        LogUtil.log("", "--------content=" + content);
        OldForNewPayBean oldForNewPayBean = new Gson().fromJson(content, OldForNewPayBean.class);
        if (oldForNewPayBean == null) {
            LogUtil.log("", "OldForNewPayBean is null.........");
            return;
        }
        List<OldForNewPayBean.CouPonListBean> coupon = oldForNewPayBean.getCouPonList();
        // Each coupon is copied field by field into a SweepCodeBean coupon, the type the success
        // screen receives. The list stays empty when no coupons came, and it is still passed on.
        List<SweepCodeBean.YouhuiquanBean> couponList = new ArrayList<>();
        if (coupon != null && coupon.size() > 0) {
            for (int index = 0; index < coupon.size(); index++) {
                OldForNewPayBean.CouPonListBean bean = coupon.get(index);
                SweepCodeBean.YouhuiquanBean youhuiquanBean = new SweepCodeBean.YouhuiquanBean();
                youhuiquanBean.setCouponTitle(bean.getCouponTitle());
                youhuiquanBean.setValidEndTime(bean.getValidEndTime());
                youhuiquanBean.setCouponAmount(bean.getCouponAmount());
                youhuiquanBean.setCouponId(bean.getCouponId());
                youhuiquanBean.setCouponType(bean.getCouponType());
                couponList.add(youhuiquanBean);
            }
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // type and couponList travel in the bundle, while payType and payMoney go straight onto
        // the intent. putExtras merges the bundle into that same intent.
        bundle.putString("type", "0");

        bundle.putSerializable("couponList", (Serializable) couponList);
        intent.putExtra("payType", oldForNewPayBean.getPayType());
        intent.putExtra("payMoney", oldForNewPayBean.getPayAccount());
        intent.putExtras(bundle);
        startActivity2(intent, OrderSuccessActivity.class);
        // Runs after startActivity2, so the success screen is already launched when the activity
        // stack is finished.
        finishAllActivities();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void initView() {
    }

    @Override
    public String getTitleText() {
        return "支付";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
    }

    @OnClick({R.id.tv_aliCode, R.id.tv_wxCode})
    public void onClick(View view) {
        // The amount is trimmed before use. payType is set before payOrder, because the request
        // reads that field.
        final String amount = et.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_aliCode:
                payType = "2";
                payOrder(amount);
                break;
            case R.id.tv_wxCode:
                payType = "1";
                payOrder(amount);
                break;

        }
    }

    private void payOrder(final String amount) {
        // An empty amount shows a toast asking for the payment amount, and no request is sent.
        if (StringUtils.isEmpty(amount)) {
            showToast("请输入支付金额");
            return;
        }

        LoadingDialog.show(getActivity(), "");
        // Sends the token, amount, payType and orderNo. The loading dialog is opened just before
        // the request and is not closed in this method.
        ApiRequests.createOldForNewOrder(UserSession.getToken(), amount, payType, orderNo).subscribe(new ResultSubscriber<CreateOrderBean>(getActivity()) {
            @Override
            protected void onSuccess(CreateOrderBean bean) {

                // bean.getData holds a Base64 image. It is decoded to a bitmap and shown in a
                // dialog together with the entered amount.
                Bitmap bitmap = Base64ImageUtils.decodeBase64Bitmap(bean.getData());
                DialogHelper.showImageDialog(getActivity(), amount, bitmap, new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        // Here type goes in as a plain extra with no coupon list, unlike the
                        // CodeEvent path.
                        intent.putExtra("type", "0");
                        startActivity2(intent, OrderSuccessActivity.class);
                        finishAllActivities();
                    }
                });
            }
        });
    }
}
