/*
 * Shows one order in a seller's sale list and lets the seller act on it according to its status.
 * loadOrderDetail fetches the order by orderId, caches the order number, goods id, buyer phone and
 * withdrawal flag in fields, fills the views and then calls showOrderStatus, which picks the time
 * rows and bottom-button labels from the status code. Clicks on the bound views go to
 * onViewClicked; the right button's action is chosen by the label showOrderStatus gave it. Status
 * changes go through updateOrderStatus, which reloads the detail and posts an OrderStateEvent.
 * Pull-to-refresh calls loadOrderDetail again, and the refresh spinner is cleared when a load
 * completes or fails.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.OrderPageType;
import com.bribeno.ecarseller.event.OrderStateEvent;
import com.bribeno.ecarseller.model.UcOrderDetailBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.person.MyWalletActivity;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.TextFormatUtil;
import com.bribeno.ecarseller.util.ViewHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 我要卖车订单详情
 */
public class IsellDetailActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bound views are assigned by the generated binder and cleared on unbind; they must only be
     * used between those two points.
     */
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.rl_car_info)
    RelativeLayout rlCarInfo;
    @Bind(R.id.tv_kefu)
    TextView tvKefu;
    @Bind(R.id.tv_nick_name)
    TextView tvNickName;
    @Bind(R.id.ll_nick_name)
    LinearLayout llNickName;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.ll_create_time)
    LinearLayout llCreateTime;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @Bind(R.id.tv_cancle_time)
    TextView tvCancleTime;
    @Bind(R.id.ll_cancle_time)
    LinearLayout llCancleTime;
    @Bind(R.id.tv_apply_refund)
    TextView tvApplyRefund;
    @Bind(R.id.ll_apply_refund)
    LinearLayout llApplyRefund;
    @Bind(R.id.btn_left)
    Button btnLeft;
    @Bind(R.id.btn_right)
    Button btnRight;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_refund_success_time)
    TextView tvRefundSuccessTime;
    @Bind(R.id.ll_refund_success_time)
    LinearLayout llRefundSuccessTime;

    /**
     * Read from the intent extra "id" in initData and sent with every detail request and status
     * change.
     */
    private String orderId;
    /**
     * Cached by each successful load for the click handlers; null until the first load returns
     * data.
     */
    private String orderNo;
    private String buyerPhone;
    private String goodsId;
    /**
     * Only the exact value "1" is treated as withdrawable; null or any other value takes the
     * frozen-funds branch.
     */
    private String ifWithdrawal;    //是否可提现（1：可提现）


    @Override
    public String getTitleText() {
        return "订单详情";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ucmanage_isell_detail;
    }

    @Override
    protected void initView() {

        // loadOrderDetail sends the current orderId, which is set in initData, so the request
        // carries an id only if initData has already run.
        loadOrderDetail();
    }

    @Override
    public void initData() {
        // Registering this activity makes a pull gesture call onRefresh, which reloads the detail.
        swipeRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner for the first load; the subscriber's onComplete or onError turns it
        // off again.
        swipeRefreshLayout.setRefreshing(true);
        ViewHelper.bindScrollRefresh(scrollView, swipeRefreshLayout);

        orderId = getIntent().getStringExtra("id");


    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * iv_copy has a click binding but no field, so its view is reached only through this handler.
     */
    @OnClick({R.id.rl_car_info, R.id.tv_kefu, R.id.iv_copy, R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_car_info:
                Intent intent = new Intent();
                // goodsId is null until a load has succeeded, in which case the car detail screen
                // receives a null id.
                intent.putExtra("id", goodsId);
                startActivity2(intent, UCCarDetailActivity.class);
                break;
            case R.id.tv_kefu:
                //联系买家
                showCallBuyerDialog(buyerPhone);
                break;
            case R.id.iv_copy:
                //复制订单编号
                if (StringUtils.isEmpty(orderNo)) {
                    showToast("订单号为空，暂时无法复制");
                    return;
                }
                TextFormatUtil.copyText(orderNo, getActivity());
                break;

            case R.id.btn_left:
                //取消订单
                updateOrderStatus(orderId, "1", null, OrderPageType.PAGE_ISELL_CANCEL);
                break;
            case R.id.btn_right:
                // The label decides the action, so these strings must match exactly those set in
                // showOrderStatus: "0" gives the price edit, "4" the refund agreement and "7" the
                // money destination. Any other text, after trimming whitespace, does nothing.
                String rightButtonType = btnRight.getText().toString().trim();
                switch (rightButtonType) {
                    case "修改价格":
                        //修改价格
                        DialogHelper.showEditPriceDialog(getActivity(), new DialogHelper.InputCallback() {
                            @Override
                            public void onInputConfirmed(String text) {
                                // The entered text is sent unchanged as the new price together
                                // with status "0".
                                updateOrderStatus(orderId, "0", text, OrderPageType.PAGE_ISELL_WAITPAY);
                            }
                        });
                        break;
                    case "同意退款":
                        DialogHelper.showDialogWithCallback(getActivity(), "退款", "是否同意退款", "取消", "确定", new DialogHelper.ActionCallback() {
                            @Override
                            public void onConfirm() {
                                // Only a confirm sends status "2"; cancel leaves the order
                                // untouched.
                                updateOrderStatus(orderId, "2", null, OrderPageType.PAGE_ISELL_ALL);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                    case "查看钱款去向":
                        // The constant is on the left so a null ifWithdrawal falls through to the
                        // frozen-funds dialog instead of throwing.
                        if ("1".equals(ifWithdrawal)) {
                            DialogHelper.showDialogWithCallback(getActivity(), "钱款去处", "金额已存储到您的账户余额中，可在账户中进行提现", "关闭", "我要提现", new DialogHelper.ActionCallback() {
                                @Override
                                public void onConfirm() {
                                    // Confirming opens the wallet screen, where the balance can be
                                    // withdrawn.
                                    startActivity3(MyWalletActivity.class);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        } else {
                            //资金已冻结
                            DialogHelper.showSimpleDialog(getActivity(), "钱款去处", "资金已冻结在您账户中，如买家7日内未发起退款申请，7日后即可提现", "确认", new DialogHelper.ConfirmCallback() {
                                @Override
                                public void onConfirm() {

                                }
                            });

                        }
                        break;
                }
                break;
        }
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the same load path, so cached fields and views are rewritten from
        // the new response.
        loadOrderDetail();
    }

    /**
     * 订单详情
     */
    private void loadOrderDetail() {
        // Sends the app token and orderId; the subscriber runs the view updates and stops the
        // refresh spinner on both success and failure.
        ApiRequests.getUcOrderDetail(getApp().getToken(), orderId)
                .subscribe(new ResultSubscriber<UcOrderDetailBean>(getActivity()) {
                    @Override
                    protected void onSuccess(UcOrderDetailBean bean) {
                        UcOrderDetailBean.DataBean data = bean.getData();
                        // A response without data leaves the fields and views as they were and
                        // skips showOrderStatus.
                        if (data != null) {
                            // These fields are overwritten on every successful load so later
                            // clicks act on the latest order state.
                            orderNo = data.getOrderNo();
                            goodsId = data.getGoodsId();
                            ifWithdrawal = data.getIfWithdrawal();
                            tvOrderNo.setText(orderNo);

                            UcOrderDetailBean.DataBean.GoodsInfo goodsInfo = data.getGoodsInfo();
                            if (goodsInfo != null) {
                                String money;
                                // A revised price wins over the total: revised "" with total
                                // "1200" gives "1200", while revised "1100" gives "1100"
                                // regardless of the total.
                                if (StringUtils.isEmpty(data.getRevisedPrice())) {     //修改价格为空
                                    money = data.getTotalPrice();
                                } else {
                                    money = data.getRevisedPrice();
                                }
                                // When both prices are empty the amount falls back to "0.00"
                                // before formatting.
                                if (StringUtils.isEmpty(money)) money = "0.00";
                                money = com.bribeno.ecarseller.util.StringUtils.formatMoney(money);

                                // The brand, model, colour, battery and voltage values are joined
                                // with no separator between them.
                                tvName.setText(goodsInfo.getBrand() + goodsInfo.getModel() + goodsInfo.getColor() + goodsInfo.getBattery() + goodsInfo.getVoltage());
                                // The fallback "0.00" is used only when formatMoney returns an
                                // empty string; otherwise the amount gets the transfer-fee suffix
                                // and a styled span.
                                tvMoney.setText(!StringUtils.isEmpty(money) ? TextFormatUtil.moneySpanWithDecimal(money + "(含过户费)", 12, 16, 10) : "0.00");
                                ImageLoader.load(goodsInfo.getFrontUrl(), iv);
                            }

                            UcOrderDetailBean.DataBean.UserInfo userInfo = data.getUserInfo();
                            if (userInfo != null) {
                                buyerPhone = userInfo.getPhone();
                                // The buyer is shown by nickname, falling back to the username
                                // when the nickname is empty.
                                tvNickName.setText(StringUtils.isEmpty(userInfo.getNickname()) ? userInfo.getUsername() : userInfo.getNickname());
                            }
                            // Runs whenever data is present, even if goods or user info was
                            // missing, so the status and buttons still update.
                            showOrderStatus(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the spinner whether it was started by initData or by a pull
                        // gesture.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the spinner is stopped, since
                        // onComplete is not reached after an error.
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 拨打买家电话
     */
    private void showCallBuyerDialog(final String phone) {
        // The phone number is the dialog message; it is final so the confirm callback can dial the
        // same number that was shown.
        DialogHelper.showDialogWithCallback(getActivity(), "买家电话", phone, "取消", "确定", new DialogHelper.ActionCallback() {
            @Override
            public void onConfirm() {
                callPhone(phone);
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * 修改订单状态
     */
    private void updateOrderStatus(String orderId, String status, String price, final OrderPageType pageType) {
        // A loading dialog is shown before the change request is sent.
        LoadingDialog.show(getActivity(), "");
        ApiRequests.changeVehicleOrder(getApp().getToken(), orderId, status, price)
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse response) {

                        // The reload is issued before the event is posted, so this screen starts
                        // refreshing its own views while other subscribers react to the event.
                        loadOrderDetail();
                        //发送订单状态变更的event
                        EventBus.getDefault().post(new OrderStateEvent(pageType));
                    }
                });
    }

    /**
     * 显示订单状态
     */
    private void showOrderStatus(UcOrderDetailBean.DataBean data) {
        // The status arrives as a string; a code outside "0" to "7" matches no case and leaves
        // every view as the previous load set it.
        switch (data.getOrderStatus()) {
            case "0":
                tvStatus.setText("等待买家支付");
                // Each case sets the status text and a coloured marker drawable to its left, then
                // shows only the time rows that apply to that status.
                DrawableUtil.setDrawableLeft(getActivity(), getResources().getDrawable(R.drawable.shape_ucmanage_order_detail_s1), tvStatus, 10);
                llCreateTime.setVisibility(View.VISIBLE);   //创建时间
                llPayTime.setVisibility(View.GONE);         //支付时间
                llCancleTime.setVisibility(View.GONE);      //取消时间
                llApplyRefund.setVisibility(View.GONE);     //申请退款时间
                llRefundSuccessTime.setVisibility(View.GONE);//退款成功时间

                // The bottom bar is visible only for "0", "4" and "7"; every other case hides it,
                // so stale button labels are never shown.
                llBottom.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
                // These labels are what onViewClicked matches on: the left button always cancels,
                // and "修改价格" opens the price dialog.
                btnLeft.setText("取消订单");
                btnRight.setText("修改价格");
                tvCreateTime.setText(data.getCreateTime());
                break;
            case "1":
                tvStatus.setText("订单已取消");
                DrawableUtil.setDrawableLeft(getActivity(), getResources().getDrawable(R.drawable.shape_ucmanage_order_detail_s3), tvStatus, 10);
                llCreateTime.setVisibility(View.GONE);
                llPayTime.setVisibility(View.GONE);
                llCancleTime.setVisibility(View.VISIBLE);
                llApplyRefund.setVisibility(View.GONE);
                llRefundSuccessTime.setVisibility(View.GONE);

                llBottom.setVisibility(View.GONE);
                tvCancleTime.setText(data.getCancelTime());
                break;
            // Codes "3" and "2" produce identical screens: paid, with creation and payment times
            // and no buttons.
            case "3":
                tvStatus.setText("已付款");
                DrawableUtil.setDrawableLeft(getActivity(), getResources().getDrawable(R.drawable.shape_ucmanage_order_detail_s2), tvStatus, 10);
                llCreateTime.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                llCancleTime.setVisibility(View.GONE);
                llApplyRefund.setVisibility(View.GONE);
                llRefundSuccessTime.setVisibility(View.GONE);

                llBottom.setVisibility(View.GONE);
                tvCreateTime.setText(data.getCreateTime());
                tvPayTime.setText(data.getPayTime());
                break;
            case "2":
                tvStatus.setText("已付款");
                DrawableUtil.setDrawableLeft(getActivity(), getResources().getDrawable(R.drawable.shape_ucmanage_order_detail_s2), tvStatus, 10);
                llCreateTime.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                llCancleTime.setVisibility(View.GONE);
                llApplyRefund.setVisibility(View.GONE);
                llRefundSuccessTime.setVisibility(View.GONE);

                llBottom.setVisibility(View.GONE);
                tvCreateTime.setText(data.getCreateTime());
                tvPayTime.setText(data.getPayTime());
                break;
            case "4":
                tvStatus.setText("申请退款中");
                DrawableUtil.setDrawableLeft(getActivity(), getResources().getDrawable(R.drawable.shape_ucmanage_order_detail_s3), tvStatus, 10);
                llCreateTime.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                llCancleTime.setVisibility(View.GONE);
                llApplyRefund.setVisibility(View.VISIBLE);
                llRefundSuccessTime.setVisibility(View.GONE);

                // With a refund pending, only the right button is shown, and its label routes the
                // click to the refund agreement.
                llBottom.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.GONE);
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText("同意退款");
                tvCreateTime.setText(data.getCreateTime());
                tvPayTime.setText(data.getPayTime());
                tvApplyRefund.setText(data.getApplyReturnTime());
                break;
            case "5":
                tvStatus.setText("退款不通过");
                DrawableUtil.setDrawableLeft(getActivity(), getResources().getDrawable(R.drawable.shape_ucmanage_order_detail_s3), tvStatus, 10);
                llCreateTime.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                llCancleTime.setVisibility(View.GONE);
                llApplyRefund.setVisibility(View.VISIBLE);
                llRefundSuccessTime.setVisibility(View.GONE);

                // A rejected refund keeps the request time visible but offers no further action.
                llBottom.setVisibility(View.GONE);
                tvCreateTime.setText(data.getCreateTime());
                tvPayTime.setText(data.getPayTime());
                tvApplyRefund.setText(data.getApplyReturnTime());
                break;
            case "6":
                tvStatus.setText("退款成功");
                DrawableUtil.setDrawableLeft(getActivity(), getResources().getDrawable(R.drawable.shape_ucmanage_order_detail_s3), tvStatus, 10);
                llCreateTime.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                llCancleTime.setVisibility(View.GONE);
                llApplyRefund.setVisibility(View.VISIBLE);
                llRefundSuccessTime.setVisibility(View.VISIBLE);

                llBottom.setVisibility(View.GONE);
                tvCreateTime.setText(data.getCreateTime());
                tvPayTime.setText(data.getPayTime());
                tvApplyRefund.setText(data.getApplyReturnTime());
                tvRefundSuccessTime.setText(data.getReturnTime());
                break;
            case "7":
                tvStatus.setText("订单已完成");
                DrawableUtil.setDrawableLeft(getActivity(), getResources().getDrawable(R.drawable.shape_ucmanage_order_detail_s2), tvStatus, 10);
                llCreateTime.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                llCancleTime.setVisibility(View.GONE);
                llApplyRefund.setVisibility(View.GONE);

                llBottom.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.GONE);
                btnRight.setVisibility(View.VISIBLE);
                // A finished order offers only this label, whose click branches on ifWithdrawal
                // from the same load.
                btnRight.setText("查看钱款去向");
                tvCreateTime.setText(data.getCreateTime());
                tvPayTime.setText(data.getPayTime());
                break;
        }
    }
}
