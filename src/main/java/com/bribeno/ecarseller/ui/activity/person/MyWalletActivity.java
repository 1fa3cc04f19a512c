/*
 * Shows the store wallet's balance, two further amounts, and whether WeChat and Alipay payout
 * accounts are bound, and starts the bill, recharge, withdraw, pay-password and bind or unbind
 * flows. Two requests feed the screen: loadWalletInfo fills walletData and the labels, and
 * loadWalletConfig fills configBean and decides which channel rows are shown. Both run on first
 * setup and on pull-to-refresh, and each successful bind or unbind, and every ResultEvent, ends in
 * a quiet loadWalletInfo so the labels follow the server. The bind label text doubles as state,
 * because onClick reads it to choose between binding and unbinding.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.event.WechatAuthEvent;
import com.bribeno.ecarseller.model.AlipayGetOrderStrBean;
import com.bribeno.ecarseller.model.GetAllEbikeConfigListBean;
import com.bribeno.ecarseller.model.MyPayPwdSetBean;
import com.bribeno.ecarseller.model.StoreWalletBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.alipay.AlipayAuthorizer;
import com.bribeno.ecarseller.wxapi.ShareHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 *
 */

public class MyWalletActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.swipe_refresh_l)
    SwipeRefreshLayout swipeRefreshL;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_wx_money)
    TextView tvWxMoney;
    @Bind(R.id.tv_ali_money)
    TextView tvAliMoney;
    @Bind(R.id.tv_wx_bind)
    TextView tvWxBind;
    @Bind(R.id.tv_ali_bind)
    TextView tvAliBind;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.ll_my_wx)
    LinearLayout llMyWX;
    @Bind(R.id.ll_my_ali)
    LinearLayout llMyAli;
    /**
     * Last wallet response; it stays null until a loadWalletInfo succeeds, and startWithdraw
     * refuses to go on while it is null.
     */
    private StoreWalletBean.DataBean walletData;
    /**
     * Pay-password dialog of the current unbind flow; it is dismissed here only when the unbind
     * request succeeds.
     */
    private Dialog unbindDialog;
    /**
     * Channel switches from the server; null until loadWalletConfig succeeds, and startWithdraw
     * treats null as withdrawal being unavailable.
     */
    private GetAllEbikeConfigListBean.DataBean configBean;

    @OnClick({R.id.txt_left, R.id.tv_top_left, R.id.tv_top_right, R.id.tv_withdraw, R.id.ll_my_wx, R.id.ll_my_ali,R.id.tv_change_payPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_left:
                finishAllActivities();
                break;
            case R.id.tv_top_left:
                //账单
                startActivity3(BillListActivity.class);
                break;
            case R.id.tv_top_right:
                //充值
                startActivity3(RechargeActivity.class);
                break;
            case R.id.tv_withdraw:
                //提现
                startWithdraw();
                break;
            case R.id.ll_my_wx:
                // Only the label text is checked: it reads "已绑定" only after a wallet load saw an
                // openId, so any other text, including whatever shows before the first load
                // finishes, starts WeChat login, whose result comes back through wxEventBus.
                if ("已绑定".equals(tvWxBind.getText().toString())) {
                    confirmUnbind(PayType.WEIXIN_WITHDRAW);
                } else {
                    ShareHelper.loginWithWeChat(getActivity());
                }
                break;
            case R.id.ll_my_ali:
                // Same rule for Alipay: an unbound label starts bindAlipay, which chains two
                // requests before the account is bound.
                if ("已绑定".equals(tvAliBind.getText().toString())) {
                    confirmUnbind(PayType.ALI_WITHDRAW);
                } else {
                    bindAlipay();
                }
                break;
            case R.id.tv_change_payPwd:
                //修改支付密码
                startChangePayPassword();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        // Refresh reloads without the loading dialog; the spinner is stopped by loadWalletInfo's
        // onComplete or onError, while loadWalletConfig never touches it.
        loadWalletInfo(false);
        loadWalletConfig();
    }

    @Override
    protected void initView() {
        // Only this first load shows the loading dialog; every later call to loadWalletInfo passes
        // false.
        loadWalletInfo(true);
        loadWalletConfig();
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucent(getActivity());
        StatusBarUtil.setDarkMode(getActivity(), false);
        // With a translucent status bar the content would run under it, so llTop is padded by
        // exactly the status bar height.
        llTop.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        swipeRefreshL.setOnRefreshListener(this);
        swipeRefreshL.setRefreshing(false);
        ViewHelper.bindScrollRefresh(scrollView, swipeRefreshL);
        // Both channel rows start hidden and only loadWalletConfig's success can show them, so a
        // failed config load leaves them hidden.
        llMyWX.setVisibility(View.GONE);
        llMyAli.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ResultEvent event) {
        loadWalletInfo(false);
    }

    //微信授权回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxEventBus(WechatAuthEvent event) {
        // Only the one-time code is sent on to the server; the openId is just logged.
        SendAuth.Resp authResp = event.getResp();
        LogUtil.log("", "authResp.openId=" + authResp.openId);
        bindWxAccount(authResp.code);
    }

    public void loadWalletConfig() {
        // onFailure and onError are empty and onError does not call super, unlike loadWalletInfo,
        // so a failed load keeps configBean (null the first time) and leaves the rows as they are.
        ApiRequests.getAllEbikeConfigList(app.getToken()).subscribe(new ResultSubscriber<GetAllEbikeConfigListBean>(getActivity()) {
            @Override
            public void onFailure(GetAllEbikeConfigListBean getAllEbikeConfigListBean) {

            }

            @Override
            protected void onSuccess(GetAllEbikeConfigListBean getAllEbikeConfigListBean) {
                configBean = getAllEbikeConfigListBean.getData();
                // A flag of exactly "0" hides the row; any other value, including null, shows it.
                llMyWX.setVisibility("0".equals(configBean.getIsWx()) ? View.GONE : View.VISIBLE);
                llMyAli.setVisibility("0".equals(configBean.getIsAlipay()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void confirmUnbind(final PayType payType) {
        // Anything other than WEIXIN_WITHDRAW is treated as Alipay, both in the dialog text and in
        // the server type code.
        String text = payType == PayType.WEIXIN_WITHDRAW ? "微信" : "支付宝";
        String message = "解绑后将不能提现至" + text + "\n是否解绑" + text + "？";
        DialogHelper.showDialogWithCallback(getActivity(), "解绑" + text, message, "暂不", "确认", new DialogHelper.ActionCallback() {
            @Override
            public void onConfirm() {
                // The password dialog opens only after checkPaymentPassword calls back; the pwd it
                // passes is not used, and the password typed into the new dialog is what gets
                // sent.
                ActivityActions.checkPaymentPassword(getActivity(), new ActivityActions.StringCallback() {
                    @Override
                    public void onMessage(String pwd) {
                        unbindDialog = DialogHelper.showPayPasswordDialog(getActivity(), "正在解绑", null, false, "输入支付密码解除绑定", new DialogHelper.PasswordCallback() {
                            @Override
                            public void onPasswordEntered(String password) {
                                // Server type code: "0" for WeChat, "1" for Alipay.
                                String type = payType == PayType.WEIXIN_WITHDRAW ? "0" : "1";
                                unbindWithPassword(password, type);
                            }
                        });
                    }
                });
            }

            @Override
            public void cancel() {
            }
        });

    }

    /**
     * Fetches the wallet and rewrites the balance, both amounts and both bind labels;
     * isShowLoading only controls the loading dialog.
     */
    private void loadWalletInfo(boolean isShowLoading) {
        if (isShowLoading) {
            LoadingDialog.show(getActivity(), "");
        }
        ApiRequests.getStoreWallet(app.getToken()).subscribe(new ResultSubscriber<StoreWalletBean>(getActivity()) {
            @Override
            protected void onSuccess(StoreWalletBean data) {
                walletData = data.getData();
                tvBalance.setText(walletData.getCountMoney());
                //微信
                if (StringUtils.isEmpty(walletData.getOpenId())) {
                    tvWxBind.setText("点击绑定");
                } else {
                    tvWxBind.setText("已绑定");
                }
                //支付宝
                if (StringUtils.isEmpty(walletData.getAlipayAccount())) {
                    tvAliBind.setText("点击绑定");
                } else {
                    tvAliBind.setText("已绑定");
                }
                // Both amounts are shown as the server sends them, with no formatting.
                tvWxMoney.setText(walletData.getKetixian());
                tvAliMoney.setText(walletData.getWbdongjie());
            }

            @Override
            public void onComplete() {
                // Stops the pull-to-refresh spinner after success; onError does the same, since a
                // stream that errors does not reach onComplete.
                swipeRefreshL.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshL.setRefreshing(false);
            }
        });
    }

    /**
     * Sends the typed password and the type code; the password dialog is dismissed here only on
     * success.
     */
    private void unbindWithPassword(String password, String type) {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.updateEbikeStore(app.getToken(), password, type).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse data) {
                if (unbindDialog != null) {
                    unbindDialog.dismiss();
                }
                showToast(data.getMsg());
                // Reloading flips the label back to "点击绑定" once the server no longer returns the
                // account.
                loadWalletInfo(false);
            }

            @Override
            protected boolean shouldDismissDialog() {
                return false;
            }
        });
    }

    //绑定支付宝
    private void bindAlipay() {
        // Two server steps: first fetch an order string to start Alipay authorization, then pass
        // the returned authCode to bindAlipayAccount; authId is unused and a failed authorization
        // does nothing.
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getAlipayOrderStr(app.getToken()).subscribe(new ResultSubscriber<AlipayGetOrderStrBean>(getActivity()) {
            @Override
            protected void onSuccess(AlipayGetOrderStrBean data) {
                AlipayAuthorizer.authorize(getActivity(), data.getData(), new AlipayAuthorizer.AuthCallback() {
                    @Override
                    public void onSuccess(String authCode, String authId) {
                        bindAlipayAccount(authCode);
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        });
    }

    private void startWithdraw() {
        // Three checks in order: wallet loaded, config loaded with at least one channel enabled,
        // at least one account bound. For example isAlipay "0" and isWx "0" gives the maintenance
        // toast, while only one of them at "0" lets the flow continue.
        if (walletData == null) {
            showToast("获取余额失败，请刷新页面");
            return;
        }
        if (configBean == null || ("0".equals(configBean.getIsAlipay()) && "0".equals(configBean.getIsWx()))) {
            showToast("提现功能维护中,请稍后再试");
            return;
        }
        if (StringUtils.isEmpty(walletData.getOpenId()) && StringUtils.isEmpty(walletData.getAlipayAccount())) {
            DialogHelper.showSimpleDialog(getActivity(), "提示", "绑定微信或支付宝账号才能提现", "确定", new DialogHelper.ConfirmCallback() {
                @Override
                public void onConfirm() {

                }
            });
        } else {
            Intent intent = new Intent();
            // Both beans travel as Intent extras, so StoreWalletBean.DataBean and the config
            // DataBean have to be Serializable or Parcelable for this to compile.
            intent.putExtra("data", walletData);
            intent.putExtra("configBean", configBean);
            startActivity2(intent, WithdrawActivity.class);
        }
    }

    /**
     * Sends the Alipay auth code to getAlipayUserId; on success it shows the server message and
     * reloads, so the label reads "已绑定" once alipayAccount comes back set.
     */
    private void bindAlipayAccount(String code) {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getAlipayUserId(app.getToken(), code).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse data) {
                showToast(data.getMsg());
                loadWalletInfo(false);
            }

            @Override
            protected boolean shouldDismissDialog() {
                return false;
            }
        });
    }

    /**
     * Sends the WeChat code to getWechatOpenId; unlike the Alipay path it shows no message on
     * success and does not override shouldDismissDialog.
     */
    private void bindWxAccount(String code) {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getWechatOpenId(app.getToken(), code).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse data) {
                loadWalletInfo(false);
            }
        });
    }

    /**
     * 修改支付密码
     */
    public void startChangePayPassword() {
        LoadingDialog.show(getActivity(), "");
        // Only the flag from getMyPayPwd is forwarded, under the "flag" extra, to
        // ChangePayPswStep1Activity.
        ApiRequests.getMyPayPwd(getApp().getToken()).subscribe(new ResultSubscriber<MyPayPwdSetBean>(getActivity()) {
            @Override
            protected void onSuccess(MyPayPwdSetBean data) {
                Intent intent = new Intent();
                intent.putExtra("flag", data.getData().getFlag());
                startActivity2(intent, ChangePayPswStep1Activity.class);
            }
        });
    }
}
