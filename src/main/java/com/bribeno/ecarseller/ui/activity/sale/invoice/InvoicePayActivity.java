/*
 * Lets the user pay an invoice with WeChat or Alipay. findIntents reads the invoice id and amount
 * from the intent. A button click checks that both are present, then routes by the checked radio
 * button to pay, which asks the server for a payment order and hands it to the matching payment
 * helper. Alipay results come back as a RefreshEvent2 posted on EventBus. testEventBus receives it
 * on the main thread, closes this screen and opens AllResultActivity with a success or failure
 * page type.
 */
package com.bribeno.ecarseller.ui.activity.sale.invoice;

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
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.RefreshEvent2;
import com.bribeno.ecarseller.model.AlipayWalletOrderBean;
import com.bribeno.ecarseller.model.WxwalletorderBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.ui.activity.splash.AllResultActivity;
import com.bribeno.ecarseller.alipay.AlipayPayer;
import com.bribeno.ecarseller.alipay.config.WxPayHelper;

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
     * money is only checked in checkPayParams and is never sent; both order requests use the user
     * id and invoiceId alone.
     */
    private String invoiceId;
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_pay;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void findIntents() {
        invoiceId = getIntent().getStringExtra("invoiceId");
        money = getIntent().getStringExtra("money");
    }

    @OnClick({R.id.btn})
    public void onViewClicked(View view) {
        // Only the pay button's id is handled, so any other view id falls through with no action.
        switch (view.getId()) {
            case R.id.btn:
                if (checkPayParams()) {
                    // If neither radio button is checked, getCheckedRadioButtonId returns -1 and
                    // the click does nothing.
                    switch (rg.getCheckedRadioButtonId()) {
                        case R.id.rb_alipay:
                            pay(PayType.ALI_PAY);
                            break;
                        case R.id.rb_wx:
                            pay(PayType.WEIXIN_PAY);
                            break;
                    }
                }
                break;
        }
    }

    private boolean checkPayParams() {
        // Both intent values are checked before any network call; a failed check shows a toast and
        // stops the payment.
        if (StringUtils.isEmpty(new String[]{invoiceId, money})) {
            showToast("");
            return false;
        }
        return true;
    }

    /**
     * @param type 第三方支付类型
     */
    private void pay(PayType type) {
        switch (type) {
            case WEIXIN_PAY:
                // WeChat is checked for installation before an order is created, so no server
                // order is made when the app is missing; Alipay has no such check.
                if (WxPayHelper.isWxInstalled(getActivity())) {
                    startWeixinPay();
                } else {
                    showToast("");
                }
                break;
            case ALI_PAY:
                startAlipayPay();
                break;
        }
    }

    private void startWeixinPay() {
        LoadingDialog.show(getActivity(), "");
        ErpApi.createWxWalletOrder(BaseApplication.getUserId(), invoiceId).subscribe(new ApiCallback<WxwalletorderBean>(getActivity()) {
            @Override
            protected void onSuccess(WxwalletorderBean model) {
                // setPayFrom(3) is called before WxPayHelper.pay, so payManager already holds the
                // value when the WeChat payment starts.
                payManager.setPayFrom(3);
                WxwalletorderBean.DataBean data = model.getData();
                // Every signing value comes from the server response and is passed through
                // unchanged; the client computes none of them.
                WxPayHelper.pay(getActivity(), data.getMch_id(), data.getPrepay_id(),
                        data.getNonce_str(), data.getTimestamp(), data.getSignAgainTwo());

            }
        });
    }

    private void startAlipayPay() {
        LoadingDialog.show(getActivity(), "");
        ErpApi.createAlipayWalletOrder(BaseApplication.getUserId(), invoiceId).subscribe(new ApiCallback<AlipayWalletOrderBean>(getActivity()) {
            @Override
            protected void onSuccess(AlipayWalletOrderBean model) {
                // The Alipay order data goes to AlipayPayer as returned, and its callback maps the
                // outcome onto a RefreshEvent2: type 1 for success, 0 for failure.
                AlipayPayer.pay(getActivity(), model.getData(), new AlipayPayer.PayCallback() {
                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(new RefreshEvent2(1));
                    }

                    @Override
                    public void onFailure() {
                        EventBus.getDefault().post(new RefreshEvent2(0));
                    }
                });

            }
        });
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(RefreshEvent2 event) {
        // Any type other than 1 counts as failure, so type 0 leads to PAGE_INVOICE_PAY_FAILED.
        // This screen is closed before AllResultActivity opens with the page type in the
        // "pageType" extra.
        closeActivity();
        final Intent intent = new Intent();
        if (event.getType() == 1) {
            intent.putExtra("pageType", PageEvent.PAGE_INVOICE_PAY_SUCCESS);
        } else {
            intent.putExtra("pageType", PageEvent.PAGE_INVOICE_PAY_FAILED);
        }
        jumpActivity(intent, AllResultActivity.class);
    }

}
