/*
 * Confirms and pays for a group-booking purchase: it shows the product, a shipping address and a
 * choice of WeChat, Alipay or wallet balance payment, then submits the order. On start it reads
 * the purchase details from the launching intent and loads the default address and the group
 * order; once the order arrives it loads the wallet balance. Submitting creates the order on the
 * server; balance payment completes there after a password dialog, while WeChat and Alipay first
 * fetch prepay parameters and hand off to their SDK helpers. Successful payment is announced as a
 * ResultEvent, which this activity also handles by closing the flow and opening a result page.
 */
package com.bribeno.ecarseller.ui.activity.groupbooking;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.network.NetworkUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseWebviewActivity;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.AddressItemEvent;
import com.bribeno.ecarseller.event.CartEvent;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.model.AddPurchaseGroupOrderBean;
import com.bribeno.ecarseller.model.GetPurchaseGroupByOrderIdBean;
import com.bribeno.ecarseller.model.MyAddressListBean;
import com.bribeno.ecarseller.model.PayPreMoneyBean;
import com.bribeno.ecarseller.model.StoreWalletBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.person.MyWalletActivity;
import com.bribeno.ecarseller.ui.activity.person.PersonAddressListActivity;
import com.bribeno.ecarseller.ui.activity.splash.AllResultActivity;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.alipay.AlipayPayer;
import com.bribeno.ecarseller.alipay.config.WxPayHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmGBActivity extends BaseActivity {
    /**
     * These fields are filled by ConfirmGBActivity$$ViewBinder from the ids in the annotations, so
     * renaming a field or an id means the binder must match.
     */
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_add_address)
    TextView tvAddAddress;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv)
    RoundImageView iv;
    @Bind(R.id.tv_title_product)
    TextView tvTitleProduct;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_price_all)
    TextView tvPriceAll;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_specification)
    TextView tvSpecification;
    @Bind(R.id.tv_deposit)
    TextView tvDeposit;
    @Bind(R.id.tv_money_remain)
    TextView tvMoneyRemain;
    @Bind(R.id.tv_pay_wx)
    TextView tvPayWx;
    @Bind(R.id.tv_pay_ali)
    TextView tvPayAli;
    @Bind(R.id.iv_g_money)
    ImageView ivGMoney;
    @Bind(R.id.tv_yuezhifu)
    TextView tvYuezhifu;
    @Bind(R.id.tv_yuezhifu1)
    TextView tvYuezhifu1;
    @Bind(R.id.rl_pay_yue)
    LinearLayout rlPayYue;
    @Bind(R.id.iv_pay_yue_select)
    ImageView ivPayYueSelect;
    @Bind(R.id.ll_yuezhifu1)
    LinearLayout llYuezhifu1;
    @Bind(R.id.tv_num_buy)
    TextView tvNumBuy;
    @Bind(R.id.tv_money_count)
    TextView tvMoneyCount;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.iv_pay_wx_select)
    ImageView ivPayWxSelect;
    @Bind(R.id.iv_pay_ali_select)
    ImageView ivPayAliSelect;

    /**
     * The shipping address the order will use; an empty string or null means none is chosen, and
     * submitOrder refuses to proceed in that case.
     */
    String addressId;
    /**
     * Wallet balance as the server's text, or null when the last wallet request failed;
     * isBalanceEnough treats null and empty as not enough.
     */
    String balance;
    /**
     * Kept so the password dialog can be dismissed once a balance payment succeeds.
     */
    private Dialog payDialog;
    /**
     * Set only when the group order loads; isBalanceEnough and showBalancePayDialog read its down
     * payment and assume it is already present.
     */
    private GetPurchaseGroupByOrderIdBean.DataBean groupOrderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_gb;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "确认订单";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * Starts on WeChat pay; each pay-type click replaces it, and submitGroupOrder sends its
     * ordinal, so reordering the PayType constants changes the value sent to the server.
     */
    PayType payType = PayType.WEIXIN_PAY;

    /**
     * Receives the address picked on the address list screen; a null address hides the address
     * block and clears addressId so submitting is blocked again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(AddressItemEvent mData) {
        MyAddressListBean.DataBean item = mData.getAddress();
        LogUtil.log("", "bean=" + item);
        if (item != null) {
            fillAddress(item);
            llAddress.setVisibility(View.VISIBLE);
        } else {
            llAddress.setVisibility(View.GONE);
            addressId = "";
        }
    }

    /**
     * Reloads the balance when the user returns to this screen, for example after topping up
     * through the wallet screen opened from the recharge row.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadWallet();
    }

    @OnClick({R.id.tv_add_address, R.id.tv_pay_wx, R.id.tv_pay_ali,
            R.id.rl_pay_yue, R.id.ll_yuezhifu1, R.id.tv_submit, R.id.tv_agreement})
    public void onViewClicked(View view) {
        // Every bound click comes through here and is dispatched by view id.
        switch (view.getId()) {
            case R.id.tv_add_address://添加收货地址
                Intent addAddress = new Intent();
                // Passes the current addressId so the list screen can mark the address already
                // chosen; its choice comes back through the AddressItemEvent handler.
                addAddress.putExtra("page", 1);
                addAddress.putExtra("addressIdChoose", addressId);
                startActivity2(addAddress, PersonAddressListActivity.class);
                break;
            case R.id.tv_pay_wx:
                payType = PayType.WEIXIN_PAY;
                updatePayTypeView();
                break;
            case R.id.tv_pay_ali:
                payType = PayType.ALI_PAY;
                updatePayTypeView();
                break;
            case R.id.rl_pay_yue:
                payType = PayType.BALANCE_PAY;
                updatePayTypeView();
                break;
            case R.id.ll_yuezhifu1:
                startActivity3(MyWalletActivity.class);
                break;
            case R.id.tv_submit:
                submitOrder();
                break;
            case R.id.tv_agreement:
                Intent agreement = new Intent();
                agreement.putExtra("title", "示例拼购者规则");
                agreement.putExtra("url", AppConfig.GROUP_AGREEMENT_URL);
                startActivity2(agreement, BaseWebviewActivity.class);
                break;
        }
    }


    @Override
    protected void initView() {
        // Loading starts here and again from the retry action of the state page, so fetchOrderData
        // must remain safe to call more than once.
        fetchOrderData();
    }

    private void fetchOrderData() {
        loadAddress();
        // purchaseNum and productSkuId come from initData's intent extras and fill the orderId and
        // productSkuId parameters of loadGroupOrder.
        loadGroupOrder(purchaseNum, productSkuId);
    }

    private void loadAddress() {
        ApiRequests.getAllShippingAddresses(app.getToken(), "1")
                .subscribe(new ResultSubscriber<MyAddressListBean>(getActivity()) {
                    @Override
                    protected void onSuccess(MyAddressListBean bean) {
                        // Only the first address in the returned list is used; an empty or missing
                        // list leaves no address, with addressId set to the empty string.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            MyAddressListBean.DataBean detailsBean = bean.getData().get(0);
                            fillAddress(detailsBean);
                            llAddress.setVisibility(View.VISIBLE);
                        } else {
                            llAddress.setVisibility(View.GONE);
                            addressId = "";
                        }
                    }
                });
    }

    /**
     * onSuccess and onFailure set balance, and onComplete then refreshes the recharge hint;
     * onError clears balance and refreshes the hint itself.
     */
    private void loadWallet() {
        ApiRequests.getStoreWallet(app.getToken())
                .subscribe(new ResultSubscriber<StoreWalletBean>(getActivity()) {
                    @Override
                    protected void onSuccess(StoreWalletBean bean) {
                        StoreWalletBean.DataBean account = bean.getData();
                        balance = account.getCountMoney();
                    }

                    @Override
                    public void onFailure(StoreWalletBean bean) {
                        super.onFailure(bean);
                        balance = null;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        refreshBalanceHint();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        balance = null;
                        refreshBalanceHint();
                    }
                });
    }

    /**
     * Shows exactly one of the three selection marks for the current payType. Choosing balance pay
     * with no known balance also shows a query-failed toast, and the recharge row is re-evaluated
     * for the new type in every case.
     */
    private void updatePayTypeView() {
        switch (payType) {
            case WEIXIN_PAY:
                ivPayWxSelect.setVisibility(View.VISIBLE);
                ivPayAliSelect.setVisibility(View.GONE);
                ivPayYueSelect.setVisibility(View.GONE);
                break;
            case ALI_PAY:
                ivPayWxSelect.setVisibility(View.GONE);
                ivPayAliSelect.setVisibility(View.VISIBLE);
                ivPayYueSelect.setVisibility(View.GONE);
                break;
            case BALANCE_PAY:
                ivPayWxSelect.setVisibility(View.GONE);
                ivPayAliSelect.setVisibility(View.GONE);
                ivPayYueSelect.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(balance)) {
                    showToast("余额查询失败");
                }
                break;
        }
        refreshBalanceHint();
    }

    private void submitOrder() {
        // An address is checked before any payment path, so none of the three types can submit
        // without one.
        if (StringUtils.isEmpty(addressId)) {
            showToast("请添加收货地址");
            return;
        }
        // WeChat needs the app installed before the order is created, Alipay submits directly, and
        // balance pay first checks funds and then asks for the payment password; only that last
        // path sends a password.
        switch (payType) {
            case WEIXIN_PAY:
                if (WxPayHelper.isWxInstalled(getActivity())) {
                    //提交拼团单
                    submitGroupOrder(null, false);
                } else {
                    showToast("请安装微信");
                }
                break;
            case ALI_PAY:
                //提交拼团单--支付宝支付
                submitGroupOrder(null, false);
                break;
            case BALANCE_PAY:
                if (!isBalanceEnough()) {
                    showToast("余额不足，请充值！");
                    return;
                }
                showBalancePayDialog();
                break;
        }
    }

    private void showBalancePayDialog() {
        // The password dialog only opens after checkPaymentPassword calls back, and it shows the
        // order's down payment as the amount; the entered password is passed on with isBalancePay
        // true.
        ActivityActions.checkPaymentPassword(getActivity(), new ActivityActions.StringCallback() {
            @Override
            public void onMessage(String message) {
                payDialog = DialogHelper.showPayPasswordDialog(getActivity(), "余额支付", groupOrderBean.getDownPayment(), false,
                        "", new DialogHelper.PasswordCallback() {
                            @Override
                            public void onPasswordEntered(String password) {
                                //提交拼团单--余额支付
                                submitGroupOrder(password, true);
                            }
                        });
            }
        });
    }

    /**
     * The recharge row is visible only when balance pay is selected and the balance does not cover
     * the down payment; with any other pay type it stays hidden.
     */
    private void refreshBalanceHint() {
        if (payType == PayType.BALANCE_PAY && !isBalanceEnough()) {
            llYuezhifu1.setVisibility(View.VISIBLE);
        } else {
            llYuezhifu1.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false when the balance is empty; otherwise both strings are parsed as doubles, so
     * both must be numeric. Example: balance "50" and down payment "30" gives 50 < 30 false, so
     * the result is true; an equal balance also counts as enough.
     */
    public boolean isBalanceEnough() {
        return !StringUtils.isEmpty(balance) && (!(Double.valueOf(balance) < Double.valueOf(groupOrderBean.getDownPayment())));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The quantity, SKU id and group activity id read here are reused for the later requests
        // and for the quantity text on screen.
        purchaseNum = intent.getStringExtra("num");
        productSkuId = intent.getStringExtra("productSkuId");
        //拼团活动id
        purchaseGroupId = intent.getStringExtra("purchaseGroupId");
        llYuezhifu1.setVisibility(View.GONE);
        llAddress.setVisibility(View.GONE);
        // Shows a placeholder state page until the group order loads; fillProductDetail clears it
        // again.
        showStatePage(EmptyViewFactory.StateType.TYPE_OTHER);
    }

    private String purchaseNum;
    private String productSkuId;
    private String purchaseGroupId;

    /**
     * Called after the order exists, with the new group order id as the prepay argument; "0"
     * selects WeChat and "1" Alipay. Any other type does nothing here.
     */
    private void payByType(PayType payType, String premoney) {
        switch (payType) {
            case WEIXIN_PAY:
                if (WxPayHelper.isWxInstalled(getActivity())) {
                    requestPrepayParams(premoney, payType, "0");
                } else {
                    showToast("请安装微信");
                }
                break;
            case ALI_PAY:
                requestPrepayParams(premoney, payType, "1");
                break;
        }
    }

    /**
     * The common end of every successful payment: balance payment posts this after the server
     * accepts the order and Alipay after its callback succeeds. It shows the message if present,
     * posts a CartEvent, finishes the open activities and opens the result page with the
     * group-booking payment success type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(ResultEvent mData) {
        if (!StringUtils.isEmpty(mData.getMessage())) {
            showToast(mData.getMessage());
        }
        EventBus.getDefault().post(new CartEvent());
        finishAllActivities();
        Intent intent = new Intent();
        intent.putExtra("pageType", PageEvent.PAGE_PINTUAN_PAY_SUCCESS);
        startActivity2(intent, AllResultActivity.class);
    }

    private void requestPrepayParams(String premoney, final PayType payType, String index) {
        ApiRequests.getPayPreMoney(app.getToken(), premoney, index)
                .subscribe(new ResultSubscriber<PayPreMoneyBean>(getActivity()) {
                    @Override
                    protected void onSuccess(PayPreMoneyBean bean) {
                        PayPreMoneyBean.DataBean data = bean.getData();
                        switch (payType) {
                            case WEIXIN_PAY:
                                // The app state is set before starting WeChat pay; data, the
                                // response's data field, supplies the merchant id, prepay id,
                                // nonce, timestamp and signature that WxPayHelper.pay needs.
                                app.setState(1);
                                WxPayHelper.pay(getActivity(), data.getMch_id(), data.getPrepay_id(), data.getNonce_str(), data.getTimestamp(), data.getSignAgainTwo());
                                break;
                            case ALI_PAY:
                                AlipayPayer.pay(getActivity(), data.getOrderStr(), new AlipayPayer.PayCallback() {
                                    @Override
                                    public void onFailure() {
                                        showToast("支付失败");
                                    }

                                    @Override
                                    public void onSuccess() {
                                        //提示支付成功
                                        EventBus.getDefault().post(new ResultEvent("支付成功"));
                                    }
                                });
                                break;
                        }
                    }
                });
    }

    /**
     * Shows a loading dialog, then on success stores the order, fills the product views and loads
     * the wallet, so the balance check always has a down payment to compare against. A thrown
     * error shows a no-network page when offline and a server-error page otherwise; a failure
     * response always shows the server-error page.
     */
    private void loadGroupOrder(String orderId, String productSkuId) {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getPurchaseGroupByOrderId(app.getToken(), orderId, productSkuId)
                .subscribe(new ResultSubscriber<GetPurchaseGroupByOrderIdBean>(getActivity()) {
                    @Override
                    protected void onSuccess(GetPurchaseGroupByOrderIdBean bean) {
                        groupOrderBean = bean.getData();
                        fillProductDetail(groupOrderBean);
                        loadWallet();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!NetworkUtils.isConnected(getActivity()))
                            showStatePage(EmptyViewFactory.StateType.TYPE_NO_NET);
                        else showStatePage(EmptyViewFactory.StateType.TYPE_BAD_SERVER);
                    }

                    @Override
                    public void onFailure(GetPurchaseGroupByOrderIdBean bean) {
                        super.onFailure(bean);
                        showStatePage(EmptyViewFactory.StateType.TYPE_BAD_SERVER);
                    }
                });
    }

    /**
     * Creates the group order with the stored activity, SKU, quantity, pay type and address, plus
     * the password for balance pay or null otherwise. On success a balance payment is already
     * settled, so the dialog is closed and the server message is posted; other types move on to
     * payByType with the returned order id.
     */
    private void submitGroupOrder(String dialogPassword, boolean isBalancePay) {
        LoadingDialog.show(getActivity(), "支付中...");
        ApiRequests.addPurchaseGroupOrder(app.getToken(), purchaseGroupId, productSkuId, purchaseNum, payType.ordinal() + "", addressId, dialogPassword)
                .subscribe(new ResultSubscriber<AddPurchaseGroupOrderBean>(getActivity()) {
                    @Override
                    protected void onSuccess(AddPurchaseGroupOrderBean bean) {
                        AddPurchaseGroupOrderBean.DataBean userBean = bean.getData();
                        switch (payType) {
                            case BALANCE_PAY:
                                if (payDialog != null) {
                                    payDialog.dismiss();
                                }
                                //提示支付结果
                                EventBus.getDefault().post(new ResultEvent(bean.getMsg()));
                                break;
                            default:
                                payByType(payType, userBean.getPurchaseGroupOrderId());
                                break;
                        }
                    }

                    // Returns isBalancePay, so the subscriber's dismiss decision follows the
                    // payment path: true for balance pay, false for WeChat and Alipay.
                    @Override
                    protected boolean shouldDismissDialog() {
                        return isBalancePay;
                    }
                });
    }

    /**
     * Builds the placeholder for the given state in stateLayout; its retry action reloads both the
     * address and the order.
     */
    private void showStatePage(EmptyViewFactory.StateType stateType) {
        EmptyViewFactory.createStateView(getActivity(), stateLayout, stateType,
                new EmptyViewFactory.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        fetchOrderData();
                    }
                });
    }

    /**
     * Also stores the address id, so any address shown here is the one submitOrder will send. The
     * line joins province, city, county and street with single spaces, for example "A B C D".
     */
    public void fillAddress(MyAddressListBean.DataBean bean) {
        addressId = bean.getAddressId();
        tvName.setText(bean.getConsignee());
        tvPhone.setText(bean.getMobile());
        String str = bean.getProvice() + " " + bean.getCity() + " " + bean.getCounties() + " " + bean.getAdress();
        tvAddress.setText(str);
    }

    /**
     * Clears the state page first so the filled content becomes visible; the down payment fills
     * both its own line and the bottom total, so the total shown is always the down payment.
     */
    private void fillProductDetail(GetPurchaseGroupByOrderIdBean.DataBean bean) {
        EmptyViewFactory.resetState(stateLayout);
        ImageLoader.loadUrl(bean.getSkuImage(), iv);
        tvTitleProduct.setText(bean.getProductName());
        tvDetail.setText("已选\"" + bean.getSpecifications() + "\"");
        tvPriceAll.setText(bean.getSkuPrice());
        tvNum.setText("x" + purchaseNum);
        tvDeposit.setText(bean.getDownPayment());
        tvMoneyRemain.setText(bean.getFinalPrice());
        tvMoneyCount.setText("￥" + bean.getDownPayment());
    }
}
