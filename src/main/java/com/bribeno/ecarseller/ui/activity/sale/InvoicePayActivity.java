/*
 * Pays for an issued invoice with WeChat Pay or Alipay, depending on which radio button is
 * checked. initData reads invoiceId and money from the intent. A click on the button checks that
 * both are non-empty, maps the checked radio id to a PayType and calls pay, which requests a
 * server order for the invoice and hands its fields to the matching payment helper. The Alipay
 * callback posts a ResultEvent with status 1 or 0, and testEventBus then closes all activities and
 * opens the result page with a success or failure page type.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.model.AlipayWalletOrderBean;
import com.bribeno.ecarseller.model.WxwalletorderBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.splash.AllResultActivity;
import com.bribeno.ecarseller.alipay.AlipayPayer;
import com.bribeno.ecarseller.alipay.config.WxPayHelper;
import com.bribeno.ecarseller.base.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoicePayActivity extends BaseActivity {


    @Bind(R.id.rb_wx)
    RadioButton rbWx;
    @Bind(R.id.rb_alipay)
    RadioButton rbAlipay;
    @Bind(R.id.rg)
    RadioGroup rg;

    /**
     * Read from the "invoiceId" extra and sent with each order request.
     */
    private String invoiceId;
    /**
     * Only checked for emptiness in validateArgs; this class never sends it to the server.
     */
    private String money;

    private void payWithWechat() {
        LoadingDialog.show(getActivity(), "正在支付");
        ApiRequests.getWxWalletOrderByQuery(UserSession.getToken(), invoiceId).subscribe(new ResultSubscriber<WxwalletorderBean>(getActivity()) {
            @Override
            protected void onSuccess(WxwalletorderBean data) {
                InvoicePayActivity.this.app.setState(3);
                WxwalletorderBean.DataBean dataBean = data.getData();
                // The merchant id, prepay id, nonce, timestamp and signature from the server
                // response go straight to WxPayHelper; this method does not handle the outcome of
                // the WeChat flow.
                WxPayHelper.pay(InvoicePayActivity.this.getActivity(), dataBean.getMch_id(),
                        dataBean.getPrepay_id(), dataBean.getNonce_str(), dataBean.getTimestamp(), dataBean.getSignAgainTwo());
            }
        });
    }

    private boolean validateArgs() {
        // When launched from InvoiceActivity, money is "100", so only a null or empty invoiceId
        // fails here.
        if (StringUtils.isAnyEmpty(new String[]{invoiceId, money})) {
            showToast("开票失败");
            return false;
        }
        return true;
    }

    private void payWithAlipay() {
        LoadingDialog.show(getActivity(), "正在支付");
        ApiRequests.getAlipayInvoiceOrder(UserSession.getToken(), invoiceId).subscribe(new ResultSubscriber<AlipayWalletOrderBean>(getActivity()) {
            @Override
            protected void onSuccess(AlipayWalletOrderBean data) {
                // The callback turns the Alipay outcome into a ResultEvent, with 1 for success and
                // 0 for failure, which testEventBus turns into the result page.
                AlipayPayer.pay(InvoicePayActivity.this.getActivity(), data.getData(), new AlipayPayer.PayCallback() {
                    @Override
                    public void onFailure() {
                        EventBus.getDefault().post(new ResultEvent(0));
                    }

                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(new ResultEvent(1));
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                if (validateArgs()) {
                    // With no radio button checked, getCheckedRadioButtonId returns -1, which
                    // matches neither case, so payType stays null and the click does nothing.
                    PayType payType = null;
                    switch (rg.getCheckedRadioButtonId()) {
                        case R.id.rb_wx:
                            payType = PayType.WEIXIN_PAY;
                            break;
                        case R.id.rb_alipay:
                            payType = PayType.ALI_PAY;
                            break;
                    }
                    if (payType != null) {
                        pay(payType);
                    }
                }
                break;
        }

    }


    @Override
    protected int getLayoutId() {
        return 2131427392;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        invoiceId = getIntent().getStringExtra("invoiceId");
        money = getIntent().getStringExtra("money");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ResultEvent message) {
        // Closes every activity first and then starts AllResultActivity. Status 1 selects the
        // success page, and any other value, including 0, selects the failure page.
        finishAllActivities();
        Intent intent = new Intent();
        if (message.getStatus() == 1) {
            intent.putExtra("pageType", PageEvent.PAGE_INVOICE_PAY_SUCCESS);
        } else {
            intent.putExtra("pageType", PageEvent.PAGE_INVOICE_PAY_FAILED);
        }
        startActivity2(intent, AllResultActivity.class);
    }

    private void pay(PayType payType) {
        switch (payType) {
            case WEIXIN_PAY:
                // The WeChat route needs WeChat installed; without it only a toast shows and no
                // order is requested. The Alipay route has no such check.
                if (WxPayHelper.isWxInstalled(getActivity())) {
                    payWithWechat();
                } else {
                    showToast("请安装微信");
                }
                break;
            case ALI_PAY:
                payWithAlipay();
                break;
        }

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

}
