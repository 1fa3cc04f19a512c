/*
 * Wallet top-up screen: on start it fetches and shows the store's wallet balance and restricts the
 * amount field with a decimal filter. A tap on the confirm button stores the trimmed amount,
 * validates it, and picks WeChat or Alipay from the checked radio button. Each path requests a
 * server order for that amount and hands the order to the matching payment helper. A successful
 * Alipay payment posts a ResultEvent, which testEventBus answers on the main thread.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.model.AlipayWalletOrderBean;
import com.bribeno.ecarseller.model.StoreWalletBean;
import com.bribeno.ecarseller.model.WxwalletorderBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.alipay.AlipayPayer;
import com.bribeno.ecarseller.alipay.config.WxPayHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钱包充值
 */
public class RechargeActivity extends SwipeBackActivity {

    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.tv_balance)
    TextView tvBalance;

    /**
     * Set by onClick just before validation and read later by the order requests, so the amount
     * sent is the one entered at the last tap.
     */
    private String amount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        loadBalance();
    }

    /**
     * 获取账户余额
     */
    private void loadBalance() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getStoreWallet(app.getToken()).subscribe(new ResultSubscriber<StoreWalletBean>(getActivity()){
            @Override
            protected void onSuccess(StoreWalletBean bean) {
                // For a countMoney of "100.00" the label reads 帐户余额：100.00元.
                String countMoney = bean.getData().getCountMoney();
                tvBalance.setText("帐户余额："+countMoney + "元");
            }
        });
    }

    @Override
    public void initData(){
        // setFilters replaces every filter on the field, including any length limit declared in
        // the layout, with this single DecimalInputFilter.
        InputFilter[] filters={new DecimalInputFilter(2)};
        et.setFilters(filters);
    }

    @Override
    public String getTitleText() {
        return "充值";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * 支付逻辑
     */
    private void pay(PayType pure) {
        // Any other PayType value matches no case and does nothing.
        switch (pure){
            case ALI_PAY:
                payWithAlipay();
                break;
            case WEIXIN_PAY:
                // Without WeChat installed no order is requested; the user only sees a toast.
                if(WxPayHelper.isWxInstalled(getActivity())){
                    payWithWechat();
                }else{
                    showToast("请安装微信");
                }
                break;
        }
    }

    /**
     * 使用微信支付
     */
    private void payWithWechat() {
        LoadingDialog.show(getActivity(),"正在充值");
        ApiRequests.getWxWalletOrderByType(app.getToken(), amount).subscribe(new ResultSubscriber<WxwalletorderBean>(getActivity()) {
            @Override
            protected void onSuccess(WxwalletorderBean bean) {
                // The app state is set to 0 before the WeChat helper is launched.
                app.setState(0);
                WxwalletorderBean.DataBean data = bean.getData();
                // The order fields are passed by position, so their order must match
                // WxPayHelper.pay's parameters.
                WxPayHelper.pay(
                        getActivity(),
                        data.getMch_id(),      //商家号
                        data.getPrepay_id(),    //订单号
                        data.getNonce_str(),    //随机字符串
                        data.getTimestamp(),    //时间戳
                        data.getSignAgainTwo());//签名字符串
            }
        });
    }

    /**
     * 使用支付宝支付
     */
    private void payWithAlipay() {
        LoadingDialog.show(getActivity(),"正在充值");
        ApiRequests.getAlipayWalletOrderByNo(app.getToken(),amount).subscribe(new ResultSubscriber<AlipayWalletOrderBean>(getActivity()) {
            @Override
            protected void onSuccess(AlipayWalletOrderBean bean) {

                // The server's order data is passed to AlipayPayer as is; a failure only shows a
                // toast and leaves the screen open.
                AlipayPayer.pay(getActivity(), bean.getData(),new AlipayPayer.PayCallback() {

                    @Override
                    public void onFailure() {
                        showToast("支付失败");
                    }

                    @Override
                    public void onSuccess() {
                        // Posting ResultEvent hands control to testEventBus on the main thread.
                        EventBus.getDefault().post(new ResultEvent());
                    }
                });
            }
        });
    }

    /**
     * 检查充值金额
     */
    private boolean checkAmount() {
        // The isEmpty check short-circuits before Double.valueOf runs; "0" and "-5" fail the
        // positive check, NaN fails too because every comparison with NaN is false, and "12.5"
        // passes.
        if(StringUtils.isEmpty(amount) || !(Double.valueOf(amount) > 0)){
            showToast("请输入正确的充值金额");
            return false;
        }else{
            return true;
        }
    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        amount = et.getText().toString().trim();
        if(checkAmount()){
            // If neither radio button is checked this returns -1, which matches no case, so a
            // valid amount then does nothing.
            int checkedRadioButtonId = rg.getCheckedRadioButtonId();

            switch (checkedRadioButtonId){
                case R.id.rb_wechat:
                    pay(PayType.WEIXIN_PAY);
                    break;
                case R.id.rb_alipay:
                    pay(PayType.ALI_PAY);
                    break;
            }
        }
    }


    @Override
    public String getRightText() {
        return null;
    }


    /**
     * 支付后关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ResultEvent e) {
        // Calls the inherited finishAllActivities when a ResultEvent arrives; in this class only
        // the Alipay success path posts one.
        finishAllActivities();
    }


}
