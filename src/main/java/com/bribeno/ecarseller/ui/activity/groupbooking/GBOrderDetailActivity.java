/*
 * Shows one group-purchase order and runs the actions that can be taken on it. initData reads the
 * order id and state from the intent. initView then calls loadOrderDetail: on success it fills the
 * views through bindOrderDetail and quietly fetches coupons, and on error it shows a retry view.
 * bindOrderDetail sets the right button's label from the order status, and handleRightButtonClick
 * reads that label back to choose cancel, pay the balance, confirm receipt or delete. Payment goes
 * by account balance with a password, Alipay or WeChat. Successful actions call refreshOrder,
 * which reloads the order and posts PhoneEvent.
 */
package com.bribeno.ecarseller.ui.activity.groupbooking;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.network.NetworkUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BasePhoneCallActivity;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.CartEvent;
import com.bribeno.ecarseller.event.PhoneEvent;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.model.GetOrderDetailByOrderIdBean;
import com.bribeno.ecarseller.model.PayPreMoneyBean;
import com.bribeno.ecarseller.model.UserCouponListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.adapter.PurchaseGroupOrderAdapter;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.TextFormatUtil;
import com.bribeno.ecarseller.alipay.AlipayPayer;
import com.bribeno.ecarseller.alipay.config.WxPayHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * callPhone, used for the numeric-ID click in onViewClicked, comes from BasePhoneCallActivity.
 */
public class GBOrderDetailActivity extends BasePhoneCallActivity {

    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.ll_coupon)
    RelativeLayout llCoupon;
    @Bind(R.id.tv_time_remain)
    TextView tvTimeRemain;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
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
    @Bind(R.id.tv_down_payment)
    TextView tvDownPayment;
    @Bind(R.id.tv_down_payment1)
    TextView tvDownPayment1;
    @Bind(R.id.tv_balance_payment)
    TextView tvBalancePayment;
    @Bind(R.id.tv_balance_payment1)
    TextView tvBalancePayment1;
    @Bind(R.id.tv_no)
    TextView tvNo;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    @Bind(R.id.tv_time_order)
    TextView tvTimeOrder;
    @Bind(R.id.tv_down_des)
    TextView tvDownDes;
    @Bind(R.id.tv_balance_des)
    TextView tvBalanceDes;
    @Bind(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @Bind(R.id.btn_right)
    Button btnRight;
    @Bind(R.id.tv_step1)
    TextView tvStep1;
    @Bind(R.id.tv_step2)
    TextView tvStep2;

    /**
     * userToken is captured once in initData. loadCoupons and the cancel request read
     * app.getToken() directly instead.
     */
    private String userToken;
    private String orderId;
    /**
     * orderState is the "state" extra as received, and it is never updated. refreshOrder sends it
     * out in PhoneEvent regardless of the order's current status.
     */
    private String orderState;

    /**
     * orderDetail is null until the first successful load. handleRightButtonClick,
     * payFinalBalance, showPayMethodChooser and loadCoupons all dereference it, so they depend on
     * a load having completed.
     */
    GetOrderDetailByOrderIdBean.DataBean orderDetail;

    /**
     * Each successful loadCoupons replaces the whole list. When it is empty, a tap on the coupon
     * row fetches it first instead of opening the chooser.
     */
    private List<UserCouponListBean.DataBean> couponList =
            new ArrayList<>();
    /**
     * selectedCoupon stays null until the user picks a coupon in showCouponChooser. When set, its
     * user-coupon id goes with every balance payment, and a coupon reload does not clear it.
     */
    private UserCouponListBean.DataBean selectedCoupon;
    /**
     * Only payFinalBalance assigns payDialog, and payBalanceByBalance dismisses it after a
     * successful payment.
     */
    private Dialog payDialog;

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void initData() {
        // loadOrderDetail sends orderId and userToken, so they must be set here before initView
        // starts the first load.
        Intent intent = getIntent();
        orderId = intent.getStringExtra("id");
        orderState = intent.getStringExtra("state");
        userToken = app.getToken();
    }

    @Override
    protected void initView() {
        loadOrderDetail();
    }

    /**
     * Shows a loading dialog, then asks for the order. On success it binds the data and loads
     * coupons with toast=false, which shows no dialog and no toast. With no connection it shows
     * the no-network view; a thrown error while connected, or a failed response, shows the
     * bad-server view. Both views retry by calling this method again.
     */
    public void loadOrderDetail() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getOrderDetailByOrderId(userToken, orderId)
                .subscribe(new ResultSubscriber<GetOrderDetailByOrderIdBean>(
                        getActivity()) {
                    @Override
                    protected void onSuccess(GetOrderDetailByOrderIdBean
                                                     bean) {
                        bindOrderDetail(bean.getData());
                        // Coupons load after binding because loadCoupons reads orderDetail, which
                        // bindOrderDetail has just set.
                        loadCoupons(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (!NetworkUtils.isConnected(GBOrderDetailActivity.this)) {
                            showStateLayoutError(EmptyViewFactory.StateType.TYPE_NO_NET);
                        } else {
                            showStateLayoutError(EmptyViewFactory.StateType.TYPE_BAD_SERVER);
                        }
                    }

                    @Override
                    public void onFailure(GetOrderDetailByOrderIdBean bean) {
                        super.onFailure(bean);
                        showStateLayoutError(EmptyViewFactory.StateType.TYPE_BAD_SERVER);
                    }
                });

    }

    /**
     * 根据订单状态更新两个阶段的进度说明：
     *
     * - tvStep1：阶段1
     * - tvStep2：阶段2
     * - tvDownDes：定金支付方式
     * - tvBalanceDes：尾款支付方式
     */
    private void updateStepViews(GetOrderDetailByOrderIdBean.DataBean data) {
        String status = data.getStatus();
        String payType = data.getPayType();
        String finalPayType = data.getFinalPayType();

        // status must not be null, because a string switch on null throws NullPointerException.
        // Statuses "2", "4", "7", "8" and "9" show both stages paid, with the deposit and final
        // payment methods. "3" and "6" show the deposit paid and the balance due, and "1" shows
        // nothing paid yet. "5" and unknown statuses change nothing, so the views keep whatever an
        // earlier bind wrote.
        switch (status) {
            case "0":
                tvStep1.setText("阶段1:定金已支付");
                tvStep2.setText("阶段2:未开始");
                tvDownDes.setText("定金支付 " + getPayTypeName(payType));
                tvBalanceDes.setText("商品尾款 未支付");
                break;
            case "1":
                tvStep1.setText("阶段1:等待买家付款");
                tvStep2.setText("阶段2:未开始");
                tvDownDes.setText("定金支付 未支付");
                tvBalanceDes.setText("商品尾款 未支付");
                break;
            case "2":
                tvStep1.setText("阶段1:定金已支付");
                tvStep2.setText("阶段2:尾款已支付");
                tvDownDes.setText("定金支付 " + getPayTypeName(payType));
                tvBalanceDes.setText("商品尾款 " + getPayTypeName(finalPayType));
                break;
            case "3":
                tvStep1.setText("阶段1:定金已支付");
                tvStep2.setText("阶段2:尾款待支付");
                tvDownDes.setText("定金支付 " + getPayTypeName(payType));
                tvBalanceDes.setText("商品尾款 未支付");
                break;
            case "4":
                tvStep1.setText("阶段1:定金已支付");
                tvStep2.setText("阶段2:尾款已支付");
                tvDownDes.setText("定金支付 " + getPayTypeName(payType));
                tvBalanceDes.setText("商品尾款 " + getPayTypeName(finalPayType));
                break;
            case "6":
                tvStep1.setText("阶段1:定金已支付");
                tvStep2.setText("阶段2:尾款待支付");
                tvDownDes.setText("定金支付 " + getPayTypeName(payType));
                tvBalanceDes.setText("商品尾款 未支付");
                break;
            case "7":
                tvStep1.setText("阶段1:定金已支付");
                tvStep2.setText("阶段2:尾款已支付");
                tvDownDes.setText("定金支付 " + getPayTypeName(payType));
                tvBalanceDes.setText("商品尾款 " + getPayTypeName(finalPayType));
                break;
            case "8":
                tvStep1.setText("阶段1:定金已支付");
                tvStep2.setText("阶段2:尾款已支付");
                tvDownDes.setText("定金支付 " + getPayTypeName(payType));
                tvBalanceDes.setText("商品尾款 " + getPayTypeName(finalPayType));
                break;
            case "9":
                tvStep1.setText("阶段1:定金已支付");
                tvStep2.setText("阶段2:尾款已支付");
                tvDownDes.setText("定金支付 " + getPayTypeName(payType));
                tvBalanceDes.setText("商品尾款 " + getPayTypeName(finalPayType));
                break;
            case "5":
            default:
                break;
        }
    }

    /**
     * 根据订单状态返回步骤图标资源
     */
    private int getStepIconRes(String status) {
        // Only "2", "4" and "9" get their own drawable; every other status uses the default. A
        // null status throws here, just as it does in updateStepViews.
        switch (status) {
            case "2":
                return 2131230944;
            case "4":
                return 2131230945;
            case "9":
                return 2131230946;
            default:
                return 2131230943;
        }
    }

    /**
     * 将支付方式代码转换为中文名称
     */
    private String getPayTypeName(String payTypeCode) {
        // An empty code returns the unknown label before the switch, and so does any code other
        // than "0", "1" or "2". Example: "1" returns 支付宝支付.
        if (StringUtils.isEmpty(payTypeCode)) {
            return "未知方式";
        }
        switch (payTypeCode) {
            case "0":
                return "微信支付";
            case "1":
                return "支付宝支付";
            case "2":
                return "余额支付";
            default:
                return "未知方式";
        }
    }

    /**
     * 确认收货
     *
     * @param purchaseGroupOrderId 拼团订单ID
     */
    public void confirmReceipt(final String purchaseGroupOrderId) {
        LoadingDialog.show(getActivity(), "确认收货中...");

        // On success, refreshOrder reloads the order, so the status text, icon and button all move
        // to the received state.
        ApiRequests.confirmReceive(userToken, purchaseGroupOrderId)
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // 成功后刷新订单详情
                        refreshOrder();
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param purchaseGroupOrderId 拼团订单ID
     */
    public void deleteOrder(String purchaseGroupOrderId) {
        LoadingDialog.show(getActivity(), "订单删除中...");

        ApiRequests.deletePurchaseGroupOrder(userToken, purchaseGroupOrderId)
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // 成功后刷新订单详情和订单列表
                        refreshOrder();
                        // refreshOrder runs first, so the reload starts and PhoneEvent is posted
                        // before this screen is closed.
                        finishAllActivities();
                    }
                });
    }

    /**
     * Copies every field of the loaded order into the views and decides which button and coupon
     * row to show. It also stores data as orderDetail for the click handlers.
     */
    public void bindOrderDetail(GetOrderDetailByOrderIdBean.DataBean data) {
        orderDetail = data;
        final String status = data.getStatus();
        // For example, totalNum "10" and currentNum "7" give left = 3. Either value being
        // non-numeric or null makes Integer.valueOf throw NumberFormatException, which stops
        // binding partway through.
        int left = Integer.valueOf(data.getTotalNum()) - Integer.valueOf(data.getCurrentNum());
        // Only entries 2 and 3 of the returned array are used here, as the state text and the
        // remaining-time text, so the array must have at least four entries.
        final String[] texts = PurchaseGroupOrderAdapter.buildOrderStatusTexts(
                status, "" + data.getCurrentNum(), "" + left);
        tvState.setText(texts[2]);
        tvTimeRemain.setText(texts[3]);
        tvName.setText(data.getBuyName() + " " + MoneyUtil.formatPhone(data.getBuyMobile()));
        // A null part is joined as the text "null", because Java string concatenation turns a null
        // reference into "null".
        String address = "地址：" + data.getProvince() + " " + data.getCity() + " " +
                data.getArea() + " " + data.getBuyAddress();
        tvAddress.setText(address);
        GetOrderDetailByOrderIdBean.DataBean.ProductSkuBean productSku =
                data.getProductSku();
        tvTitleProduct.setText(productSku.getProductName());
        tvDetail.setText("已选\"" + productSku.getSpecifications() + "\"");
        tvPriceAll.setText("￥" + productSku.getSkuPrice());
        tvNum.setText("x" + data.getNum());
        tvDownPayment.setText("￥" + data.getDownPayment());
        // The deposit amount appears in two views and the final price in two more, so both copies
        // stay in step.
        tvDownPayment1.setText("￥" + data.getDownPayment());
        tvBalancePayment.setText("￥" + data.getFinalPrice());
        tvBalancePayment1.setText("￥" + data.getFinalPrice());
        tvNo.setText(data.getOrderNo());
        tvTimeOrder.setText("下单时间 " + data.getPurchaseGroupOrderTime());

        // 根据订单状态更新步骤相关的UI元素
        ivIcon.setBackgroundResource(getStepIconRes(status));
        updateStepViews(data);

        ImageLoader.loadUrlWithDefaults(getActivity(), productSku.getSkuImage(), iv);

        // 根据订单状态设置按钮
        llCoupon.setVisibility(View.VISIBLE);
        llCoupon.setVisibility(View.GONE);
        // The label set in each branch below must match the strings compared in
        // handleRightButtonClick exactly. "0" shows cancel and "3" shows pay balance plus the
        // coupon row. "2" shows confirm receipt. "4", "6" and "9" get the delete label but the
        // button is hidden. Every other status hides the button and clears its label.
        btnRight.setVisibility(View.VISIBLE);
        if ("0".equals(status)) {
            btnRight.setText("取消订单");
        } else if ("3".equals(status)) {
            // 支付尾款时显示优惠券
            btnRight.setText("支付尾款");
            llCoupon.setVisibility(View.VISIBLE);
        } else if ("2".equals(status)) {
            btnRight.setText("确认收货");
        } else if ("4".equals(status) || "6".equals(status) || "9".equals(status)) {
            // 删除订单按钮保持隐藏
            btnRight.setText("删除订单");
            btnRight.setVisibility(View.GONE);
        } else {
            btnRight.setVisibility(View.GONE);
            btnRight.setText("");
        }

        // Called last, after every view is filled, so any loading or error state shown earlier is
        // cleared only once the content is complete.
        EmptyViewFactory.resetState(stateLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(ResultEvent event) {
        if (!StringUtils.isEmpty(event.getMessage())) {
            showToast(event.getMessage());
        }
        refreshOrder();
    }

    // 重新加载订单详情并通知订单列表刷新
    private void refreshOrder() {
        // PhoneEvent carries the state this screen was opened with, not the state just reloaded.
        loadOrderDetail();
        EventBus.getDefault().post(new PhoneEvent(orderState));
    }

    private void showStateLayoutError(EmptyViewFactory.StateType type) {
        // The error view's retry button reruns loadOrderDetail, which replaces the error with the
        // order or with a new error.
        EmptyViewFactory.createStateView(getActivity(), stateLayout, type,
                new EmptyViewFactory.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadOrderDetail();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return 2131427384;
    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * These are the same four views the binder wires. One appears only as a raw numeric ID with no
     * field.
     */
    @OnClick({R.id.tv_copy, 2131296337, R.id.btn_right, R.id.ll_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                TextFormatUtil.copyText(getActivity(), tvNo.getText().toString());
                break;
            case 2131296337:
                // The mobile number comes from ActivityActions through its callback and is then
                // dialled with the base class's callPhone.
                ActivityActions.checkCustomerMobile(getActivity(), new ActivityActions.StringCallback() {
                    @Override
                    public void onMessage(String phone) {
                        callPhone(phone);
                    }
                });
                break;
            case R.id.btn_right:
                // 根据按钮文字区分操作
                handleRightButtonClick();
                break;
            case R.id.ll_coupon:
                // On a first tap with an empty list, loadCoupons(true) fetches coupons and opens
                // the chooser itself if any arrive. Later taps open the chooser directly.
                if (couponList.size() <= 0) {
                    loadCoupons(true);
                } else {
                    showCouponChooser();
                }
                break;
        }
    }

    /**
     * 处理右侧按钮点击事件
     * 根据按钮文字区分不同操作
     */
    private void handleRightButtonClick() {
        // The action is chosen by the button's current label, which bindOrderDetail set from the
        // order status. A label that matches none of the four, such as the empty one, only shows a
        // toast.
        String buttonText = btnRight.getText().toString();
        if ("取消订单".equals(buttonText)) {
            // 取消订单
            showCancelOrderDialog(getActivity(), orderDetail.getOrderNo(),
                    orderDetail.getUserCouponId());
        } else if ("支付尾款".equals(buttonText)) {
            // 支付尾款
            showPayMethodChooser();
        } else if ("确认收货".equals(buttonText)) {
            // 确认收货
            confirmReceipt(orderDetail.getPurchaseGroupOrderId());
        } else if ("删除订单".equals(buttonText)) {
            // 删除订单
            deleteOrder(orderDetail.getPurchaseGroupOrderId());
        } else {
            showToast("未知操作");
        }
    }

    private void showCouponChooser() {
        DialogHelper.showCouponDialog(getActivity(), couponList,
                new DialogHelper.CouponSelectCallback() {
                    @Override
                    public void onCouponSelected(UserCouponListBean.DataBean
                                                         couponSelected) {
                        // The chosen coupon is shown as a negative amount in the muted style that
                        // the empty-list case also uses. For example, an amount of "20" is shown
                        // as "-20".
                        selectedCoupon = couponSelected;
                        tvCoupon.setText("-" + couponSelected.getCouponAmount());
                        tvCoupon.setTextColor(getResources().getColor
                                (2131099792));
                        tvCoupon.setBackground(null);
                    }
                });
    }

    private void payFinalBalance() {
        ActivityActions.checkPaymentPassword(getActivity(), new ActivityActions.StringCallback() {
            @Override
            public void onMessage(String message) {
                // The amount shown is the final price minus the selected coupon. For example, 500
                // minus a 50 coupon gives 450.0, displayed as "450.0" because a double is
                // concatenated. This figure is for display only; payBalanceByBalance sends the
                // coupon id, not the amount.
                double couponMoney = 0.0D;
                if (!StringUtils.isEmpty(selectedCoupon) && !StringUtils
                        .isEmpty(selectedCoupon.getCouponAmount())) {
                    couponMoney = Double.valueOf(selectedCoupon
                            .getCouponAmount());
                }
                double v = Double.valueOf(orderDetail.getFinalPrice()) -
                        couponMoney;
                // The dialog is kept in payDialog so that a successful balance payment can close
                // it.
                payDialog = DialogHelper.showPayPasswordDialog(getActivity(), "支付尾款", v + "",
                        true, "", new DialogHelper.PasswordCallback() {
                            @Override
                            public void onPasswordEntered(String password) {
                                payBalanceByBalance(password, orderDetail.getPurchaseGroupOrderId());
                            }
                        });
            }
        });
    }

    public void showPayMethodChooser() {
        DialogHelper.showPayMethodDialog(getActivity(),
                new DialogHelper.WithdrawTypeCallback() {
                    @Override
                    public void onWithdrawTypeSelected(PayType payType) {
                        // A balance payment needs the password flow. Every other method goes to
                        // startPayment with the order's group-order id.
                        switch (payType) {
                            case BALANCE_PAY:
                                payFinalBalance();
                                break;
                            default:
                                startPayment(payType, orderDetail.getPurchaseGroupOrderId());
                                break;
                        }
                    }
                });
    }

    private void startPayment(PayType payType, String id) {
        // The server codes are "1" for Alipay and "0" for WeChat, the same codes getPayTypeName
        // uses. WeChat goes ahead only if the app is installed, and any other PayType does nothing
        // here.
        switch (payType) {
            case ALI_PAY:
                requestBalancePrepay(id, payType, "1");
                break;
            case WEIXIN_PAY:
                if (WxPayHelper.isWxInstalled(getActivity())) {
                    requestBalancePrepay(id, payType, "0");
                } else {
                    showToast("请安装微信");
                }
                break;
        }
    }

    public void payBalanceByBalance(String payPassword, String orderId) {
        LoadingDialog.show(getActivity(), "支付尾款...");

        // Without a selected coupon, couponId is null.
        String couponId = StringUtils.isEmpty(selectedCoupon) ? null :
                selectedCoupon.getUserCouponId();

        ApiRequests.payByBalance(userToken, payPassword, orderId, couponId)
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse response) {

                        // payDialog may be null if this method was called without going through
                        // payFinalBalance.
                        if (null != payDialog) {
                            payDialog.dismiss();
                        }
                        refreshOrder();
                    }
                });
    }

    /**
     * toast=true marks a fetch the user started by tapping the coupon row: it shows a loading
     * dialog, toasts when nothing is available, and opens the chooser when coupons arrive. With
     * toast=false only the coupon row label is updated.
     */
    private void loadCoupons(final boolean toast) {
        if (toast) LoadingDialog.show(getActivity(), "");
        ApiRequests.getUserCouponList(app.getToken(), null, orderDetail
                .getPurchaseGroupOrderId()).subscribe(new ResultSubscriber<UserCouponListBean>(getActivity()) {
            @Override
            protected void onSuccess(UserCouponListBean data) {
                // The list is cleared before refilling, so a response with no data leaves it empty
                // rather than stale. Three coupons, for example, produce the label 有3个可用.
                couponList.clear();
                if (!StringUtils.isEmpty(data.getData())) couponList.addAll(data.getData());
                if (couponList.size() > 0) {
                    tvCoupon.setText("有" + couponList.size() + "个可用");
                    tvCoupon.setTextColor(getResources().getColor(2131099834));
                    tvCoupon.setBackgroundResource(2131231297);
                } else {
                    if (toast) showToast("暂无可用优惠券");
                    tvCoupon.setText("暂无可用优惠券");
                    tvCoupon.setTextColor(getResources().getColor(2131099792));
                    tvCoupon.setBackground(null);
                }
                // The chooser opens only after the list and label have been updated, so it shows
                // the fresh list.
                if (toast && couponList.size() > 0) showCouponChooser();
            }
        });
    }

    /**
     * payType decides how the server reply is used, and payType1 is the server's code for that
     * method. The coupon id is sent just as in payBalanceByBalance.
     */
    public void requestBalancePrepay(String orderId, PayType payType, String payType1) {
        LoadingDialog.show(getActivity(), "支付尾款...");

        String couponId = StringUtils.isEmpty(selectedCoupon) ? null :
                selectedCoupon.getUserCouponId();
        ApiRequests.payLeftMoney(userToken, orderId, payType1, couponId)
                .subscribe(new ResultSubscriber<PayPreMoneyBean>(getActivity()) {
                    @Override
                    protected void onSuccess(PayPreMoneyBean payPreMoneyBean) {

                        PayPreMoneyBean.DataBean data = payPreMoneyBean.getData();
                        switch (payType) {
                            case ALI_PAY:
                                // For Alipay, orderStr from the server is passed to AlipayPayer.
                                // Only its success callback refreshes the order; a failure shows a
                                // toast.
                                AlipayPayer.pay(getActivity(), data.getOrderStr(), new AlipayPayer.PayCallback() {
                                    @Override
                                    public void onSuccess() {
                                        showToast("尾款支付成功");
                                        refreshOrder();
                                    }

                                    @Override
                                    public void onFailure() {
                                        showToast("支付失败");
                                    }
                                });
                                break;
                            case WEIXIN_PAY:
                                // For WeChat, app.setState(2) runs before WxPayHelper.pay uses the
                                // server's signed fields. This branch does not call refreshOrder
                                // itself.
                                app.setState(2);
                                WxPayHelper.pay(getActivity(), data.getMch_id(),
                                        data.getPrepay_id(), data.getNonce_str(), data
                                                .getTimestamp(),
                                        data.getSignAgainTwo());
                                break;
                        }
                    }
                });
    }

    public void showCancelOrderDialog(final BaseActivity activity, final String orderNo, final String userCouponId) {
        // The dialog body text comes from a string resource, and its two buttons are 暂不 and 确定.
        final LoadingDialog.CustomDialog builder = DialogHelper.createDialogBuilder(activity, "取消订单", activity
                .getResources().getString(2131624030), "暂不", "确定");
        builder.setPadding(10, 10, 10, 10);
        builder.setWidth(260);
        builder.build().show(new LoadingDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                // The cancel request uses app.getToken() and the passed activity, not userToken
                // and getActivity().
                LoadingDialog.show(activity, "订单取消中...");
                ApiRequests.cancelPurchaseGroupOrder(app.getToken(),
                        orderNo, userCouponId)
                        .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                            @Override
                            protected void onSuccess(BaseResponse response) {
                                // 通知购物车刷新，再刷新订单
                                EventBus.getDefault().post(new CartEvent());
                                refreshOrder();
                            }
                        });
            }

            @Override
            public void cancel() {
            }
        });
    }
}
