/*
 * Lets the user choose WeChat or Alipay to pay an order whose trade number, amount and page type
 * arrive in the intent. The radio group keeps payType current, and the confirm click routes
 * through payByType to a server request for the order's payment data, then to the matching payment
 * helper. An Alipay success posts a ResultEvent, which this activity handles on the main thread by
 * opening the QR-code screen with the same trade number and page type and closing earlier screens
 * of the flow.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.model.AlipayWalletOrderBean;
import com.bribeno.ecarseller.model.WxwalletorderBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.DialogHelper;
import cn.rallera.cplibrary.util.MoneyUtil;
import com.bribeno.ecarseller.alipay.AlipayPayer;
import com.bribeno.ecarseller.alipay.config.WxPayHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UsedCarPayActivity extends SwipeBackActivity {
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.rb_wx)
    RadioButton rbWx;
    @Bind(R.id.rb_alipay)
    RadioButton rbAlipay;
    @Bind(R.id.rb_sn_pay)
    RadioButton rbSNPay;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    /**
     * Starts as WeChat and changes only through the radio group listener, so it stays WeChat if
     * the user never changes the checked button.
     */
    PayType payType = PayType.WEIXIN_PAY;
    private String cost;
    private String tradeNum;
    /**
     * The "0" default is overwritten in initData by the intent extra, which is null if the caller
     * did not supply it.
     */
    private String pageType="0";
    @Override
    protected int getLayoutId() {
        return R.layout.sale_activity_usedcar_pay;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "支付方式";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initView() {

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // The checked id is compared against the three buttons; any other id, such as -1
                // when the check is cleared, leaves payType unchanged.
                if (i == R.id.rb_wx) {
                    payType = PayType.WEIXIN_PAY;
                } else if (i == R.id.rb_alipay) {
                    payType = PayType.ALI_PAY;
                } else if (i == R.id.rb_sn_pay) {
                    payType = PayType.SN_PAY;
                }
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Hides the rbSNPay button and both extra texts, so only the WeChat and Alipay choices are
        // visible.
        rbSNPay.setVisibility(View.GONE);
        tvService.setVisibility(View.GONE);
        tvHint.setVisibility(View.GONE);
        // pageType and tradeNum are not checked here; they are only forwarded to the server
        // request and to the next screen.
        pageType = intent.getStringExtra("pageType");
        tradeNum = intent.getStringExtra("tradeNum");
        cost = intent.getStringExtra("cost");
        // A null or empty cost shows "¥ 0.00". Otherwise the string is passed through
        // MoneyUtil.
        tvMoney.setText("¥ " + (StringUtils.isEmpty(cost)?"0.00": MoneyUtil.formatPrice(cost)));
    }

    /**
     * 事件响应方法
     * 一个方法只能接受一种事件
     * UI线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ResultEvent result) {
        // Any ResultEvent received while subscribed triggers this; the event itself is not read.
        Intent i=new Intent();
        i.putExtra("tradeNum",tradeNum);
        i.putExtra("pageType",pageType);
        startActivity2(i,OrderQRCodeActivity.class);
        // The registration and confirmation screens are closed by class after the QR-code screen
        // is started, then finishAllActivities runs.
        ActivityStack.getInstance().finishActivity(RegisteredIDActivity.class);
        ActivityStack.getInstance().finishActivity(InfoConfrimActivity.class);
        finishAllActivities();
    }

    /**
     * Only WEIXIN_PAY and ALI_PAY start a payment; SN_PAY and any other value fall to the default
     * and do nothing.
     */
    private void payByType(PayType payType) {
        switch (payType) {
            case WEIXIN_PAY:
                // The request is sent only if WeChat is installed; otherwise a toast asks the user
                // to install it.
                if (WxPayHelper.isWxInstalled(getActivity())) {
                    payWithWeixin();
                } else {
                    showToast("请安装微信");
                }
                break;
            case ALI_PAY:
                payWithAlipay();
                break;
            default:
                break;
        }
    }

    private void payWithWeixin() {
        //获取订单号

        LoadingDialog.show(getActivity(),"正在支付");
        // The server is asked for the WeChat order with the token and tradeNum. On success,
        // app.setState(0) runs before WeChat payment starts with the merchant id, prepay id,
        // nonce, timestamp and signature from the response. This path posts no ResultEvent itself.
        ApiRequests.getWxWalletOrderBySlot(app.getToken(),tradeNum)
                .subscribe(new ResultSubscriber<WxwalletorderBean>(getActivity()) {
                    @Override
                    protected void onSuccess(WxwalletorderBean bean) {
                        app.setState(0);
                        WxwalletorderBean.DataBean data = bean.getData();
                        WxPayHelper.pay(getActivity(),
                                data.getMch_id(),
                                data.getPrepay_id(),
                                data.getNonce_str(),
                                data.getTimestamp(),
                                data.getSignAgainTwo());
                    }
                });
    }


    private void payWithAlipay() {
        LoadingDialog.show(getActivity(),"正在支付");
        // The order data returned by the server goes straight to AlipayPayer. A payment success
        // posts a ResultEvent on the default bus, which testEventBus picks up; a failure only
        // shows a toast.
        ApiRequests.aliPayTrade(app.getToken(), tradeNum)
                .subscribe(new ResultSubscriber<AlipayWalletOrderBean>(getActivity()) {
                    @Override
                    protected void onSuccess(AlipayWalletOrderBean bean) {
                        AlipayPayer.pay(getActivity(), bean.getData(), new AlipayPayer.PayCallback() {
                            @Override
                            public void onSuccess() {
                                EventBus.getDefault().post(new ResultEvent());
                            }

                            @Override
                            public void onFailure() {
                                showToast("支付失败");
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // When DialogHelper.canClick returns false the click is dropped, so a quick double tap
        // cannot start two payment requests.
        if (!DialogHelper.canClick()) {
            return;
        }
        payByType(payType);
    }
}
