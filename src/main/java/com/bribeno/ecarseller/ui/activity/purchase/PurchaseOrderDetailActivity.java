/*
 * Shows one purchase order: it fetches the order detail for the orderId passed in the intent,
 * stores a few values from the response, then fills the views and chooses the title, hint and
 * action buttons from the order status string. Pull-to-refresh and every successful order action
 * (cancel, confirm receipt) call loadOrderDetail again, so bindOrderDetail runs many times and
 * must reset any view state it changes. The left and right buttons carry no fixed action:
 * onViewClicked picks cancel, delete, pay, confirm or buy-again by comparing the button text that
 * bindOrderDetail wrote. For orders waiting for payment, a countdown keeps the hint text current,
 * and tempStatus together with countDownTimer decides whether a reload starts a fresh countdown or
 * keeps the existing one. Cancel, confirm and delete also post a PositionEvent on EventBus
 * carrying a radio-button id.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.event.PositionEvent;
import com.bribeno.ecarseller.model.AllOrderDetailBean;
import com.bribeno.ecarseller.model.OrderProductBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.adapter.OrderProductAdapter;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.TextFormatUtil;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.countdown.CountDownHelper;
import com.bribeno.ecarseller.countdown.CountDownListener;
import com.bribeno.ecarseller.countdown.TimeText;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends the swipe-back base activity and is its own SwipeRefreshLayout listener, so a pull
 * gesture calls onRefresh below.
 */
public class PurchaseOrderDetailActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_title_status)
    TextView tvTitleStatus;
    @Bind(R.id.tv_hint)
    TextView tvHint;

    @Bind(R.id.tv_consignee)
    TextView tvConsignee;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tvService)
    TextView tvService;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_price)
    TextView tvPrice;

    @Bind(R.id.tv_OrderNo)
    TextView tvOrderNo;
    @Bind(R.id.ll_orderNo)
    LinearLayout llOrderNo;
    @Bind(R.id.tv_buy_time)
    TextView tvBuyTime;
    @Bind(R.id.ll_buy_time)
    LinearLayout llBuyTime;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.ll_pay_type)
    LinearLayout llPayType;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @Bind(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @Bind(R.id.ll_delivery_time)
    LinearLayout llDeliveryTime;

    @Bind(R.id.btn_left)
    Button btnLeft;
    @Bind(R.id.btn_right)
    Button btnRight;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tv_wait_money)
    TextView tvWaitMoney;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.ll_msg)
    LinearLayout llMsg;

    /**
     * Set from the intent in initData and sent with every order request and action in this screen.
     */
    private String orderId;
    private String orderNo;
    /**
     * Formatted amount kept for display and for the payment screen; it is empty until the first
     * detail load succeeds.
     */
    private String money;
    /**
     * Status string from the last successful load, read by bindOrderDetail, by every countdown
     * tick and by startCountDown.
     */
    private String orderStatus;
    /**
     * May hold several numbers separated by commas; the service click splits it into a list.
     */
    private String afterSalesPhone;

    /**
     * Non-null only while a countdown is held; released and nulled whenever a reload brings a
     * status different from tempStatus.
     */
    private CountDownHelper countDownTimer;
    /**
     * Status that was current when the last countdown finished; it is null until a countdown has
     * finished once.
     */
    private String tempStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.purchase_activity_order_detail;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {
        loadOrderDetail();
    }

    @Override
    public void initData() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setRefreshing(true);
        // Ties the scroll view to the refresh layout so the pull gesture cooperates with scrolling
        // the long detail page.
        ViewHelper.bindScrollRefresh(scrollView, swipeRefreshLayout);
        orderId = getIntent().getStringExtra("orderId");

    }

    /**
     * Shared by the first load, pull-to-refresh, countdown end and successful cancel or confirm,
     * so every refresh path rebinds the whole screen.
     */
    private void loadOrderDetail() {
        ApiRequests.getAllOrderDetail(UserSession.getToken(), orderId).subscribe(new ResultSubscriber<AllOrderDetailBean>(getActivity()) {


            @Override
            protected void onSuccess(AllOrderDetailBean allOrderDetailBean) {
                // A response with no data changes nothing on screen; only the spinner is stopped.
                AllOrderDetailBean.DataBean data = allOrderDetailBean.getData();
                if (data != null) {
                    // The fields are stored before bindOrderDetail runs because that method reads
                    // orderStatus and money from the fields, not from the bean.
                    orderStatus = data.getOrderStatus();
                    orderNo = data.getOrderNo();
                    // An empty amount is treated as "0", so the formatter gets 0f; a non-numeric
                    // amount would make Float.valueOf throw inside this callback.
                    money = MoneyUtil.formatMoney(Float.valueOf(StringUtils.isEmpty(data.getOrderAmount()) ? "0" : data.getOrderAmount()));
                    afterSalesPhone = data.getAfterSalesPhone();
                    bindOrderDetail(data);
                }

            }

            @Override
            public void onComplete() {
                // Stops the spinner after a successful request; onError does the same for
                // failures, so a pull never leaves it spinning.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onRefresh() {
        loadOrderDetail();
    }

    /**
     * Sets the image as the title's left compound drawable; setBounds to the intrinsic size is
     * needed because setCompoundDrawables draws with the drawable's current bounds and would show
     * nothing with empty ones.
     */
    public void setTitleIcon(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvTitleStatus.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Runs on every load, so it first resets state that only some statuses set, such as the hidden
     * wait-money text, and then applies the status branch and the fields that apply to all
     * statuses.
     */
    private void bindOrderDetail(AllOrderDetailBean.DataBean bean) {

        tvWaitMoney.setVisibility(View.GONE);
        // An empty effect time becomes 0, which later makes startCountDown show the zero-remaining
        // hint instead of ticking.
        long effectTime = StringUtils.isEmpty(bean.getEffectime()) ? 0 : Long.valueOf(bean.getEffectime());
        LogUtil.log("", "---orderStatus1=" + orderStatus + ",tempStatus=" + tempStatus);
        // A status change since the last countdown finished allows a new countdown
        if (!orderStatus.equals(tempStatus)) {
            // Example: on a pull-to-refresh with status "0" and tempStatus still null, the
            // statuses differ, so the running timer is released and nulled, and case "0" below
            // starts a fresh one from the new effect time.
            if (countDownTimer != null) {
                countDownTimer.release();
                countDownTimer = null;
            }
        }

        // Status strings other than "0", "1", "3" and "8" match no case and leave the title, hint
        // and buttons as they were from the last bind.
        switch (orderStatus) {
            case "1"://已关闭
                tvTitleStatus.setText("已关闭");
                setTitleIcon(R.drawable.yiquxiao);
                tvHint.setText("订单关闭，如需购买请重新下单");

                llPayTime.setVisibility(View.GONE);
                llDeliveryTime.setVisibility(View.GONE);

                btnLeft.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.GONE);
                // Both labels are set even though only the left button is visible; onViewClicked
                // reads the left label to choose between cancel and delete, so it must differ from
                // the cancel label.
                btnLeft.setText("删除订单");
                btnRight.setText("重新购买");

                break;
            case "3"://等待收货
                tvTitleStatus.setText("等待收货");
                setTitleIcon(R.drawable.wait_get_goods_icon);

                // The right button label is what routes the click to the confirm-receipt request
                // in onViewClicked.
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText("确认收货");
                btnRight.setTextColor(getResources().getColor(R.color.red2));
                btnRight.setBackgroundResource(R.drawable.red_big_corner_bg_shap);
                llDeliveryTime.setVisibility(StringUtils.isEmpty(bean.getDeliveryTime()) ? View.GONE : View.VISIBLE);
                tvHint.setText("请手动确认收货");

                break;
            case "8"://已完成
                tvTitleStatus.setText("已完成");
                setTitleIcon(R.drawable.yiwancheng);
                tvHint.setText("订单已签收，感谢您的惠顾，欢迎再次光临！");

                llDeliveryTime.setVisibility(View.GONE);

                btnRight.setText("再次购买");
                // The label is still written, so a hidden right button would take the buy-again
                // branch if it were shown again.
                btnRight.setVisibility(View.GONE);

                break;
            case "0"://等待付款

                tvTitleStatus.setText("等待付款");
                setTitleIcon(R.drawable.wait_get_goods_icon);
                tvWaitMoney.setVisibility(View.VISIBLE);
                // The wait-money text uses the money field stored just before this call, with its
                // own size arguments separate from tvPrice below.
                tvWaitMoney.setText(TextFormatUtil.moneySpanWithDecimal(money, 13, 16, 13));

                llPayTime.setVisibility(View.GONE);
                llDeliveryTime.setVisibility(View.GONE);

                btnLeft.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
                btnLeft.setText("取消订单");
                // These two labels make onViewClicked send the left button to the cancel request
                // and the right button to the payment screen.
                btnRight.setText("去支付");
                btnRight.setTextColor(getResources().getColor(R.color.red2));
                btnRight.setBackgroundResource(R.drawable.red_big_corner_bg_shap);

                // A countdown starts only when none is held; after a countdown finishes with the
                // status still "0", tempStatus equals orderStatus, the timer is kept, and no
                // second countdown begins.
                if (StringUtils.isEmpty(countDownTimer)) startCountDown(effectTime);

                break;
        }

        // The message row is hidden both for an empty message and for the placeholder text
        // compared here.
        llMsg.setVisibility(!StringUtils.isEmpty(bean.getLeaveMessage()) && !"无".equals(bean.getLeaveMessage()) ? View.VISIBLE : View.GONE);
        tvMsg.setText(bean.getLeaveMessage());
        tvStatus.setVisibility(View.GONE);
        tvService.setVisibility(View.VISIBLE);
        tvConsignee.setText(bean.getReceiverName());
        tvPhone.setText(bean.getReceiverMobile());
        tvAddress.setText(bean.getReceiveAddress());
        // The count is put into the string resource count1 and the result is parsed as HTML, so
        // markup in that resource is shown as styling.
        tvCount.setText(Html.fromHtml(String.format(getResources().getString(R.string.count1), String.valueOf(bean.getAllProductCount()))));
        tvShopName.setText(bean.getName());
        tvPrice.setTextColor(Color.parseColor("#FE4542"));
        tvPrice.setText(TextFormatUtil.moneySpanWithDecimal(money, 12, 16, 12));
        tvOrderNo.setText(bean.getOrderNo());
        tvBuyTime.setText(bean.getCreateTime());
        // payWay "0" and "1" map to two named online methods; any other value, including null,
        // gets the offline label.
        tvPayType.setText("0".equals(bean.getPayWay()) ? "微信支付" : "1".equals(bean.getPayWay()) ? "支付宝支付" : "线下支付");
        // Hides the whole payment-method row when no payWay is set, so the fallback label above is
        // then not shown.
        llPayType.setVisibility(StringUtils.isEmpty(bean.getPayWay()) ? View.GONE : View.VISIBLE);
        tvPayTime.setText(bean.getPayTime());
        // Only the pay-time text is hidden for payWay "2"; its row llPayTime is handled by the
        // status branches.
        tvPayTime.setVisibility("2".equals(bean.getPayWay()) ? View.GONE : View.VISIBLE);
        tvDeliveryTime.setText(bean.getDeliveryTime());

        // A new layout manager and adapter are set on every bind, so each refresh replaces the
        // product list rather than updating it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final OrderProductAdapter adapter = new OrderProductAdapter(OrderProductBean.getOrderProductBean2(bean.getOrderItemList()));
        recyclerView.setAdapter(adapter);

    }


    /**
     * All four clickable views share this handler; the button cases choose their action from the
     * label text that bindOrderDetail wrote.
     */
    @OnClick({R.id.iv, R.id.tvService, R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                finishAllActivities();
                break;
            case R.id.tvService:
                // Returns early whenever DialogHelper.canClick returns false, so the service
                // dialog is not opened a second time for that click.
                if (!DialogHelper.canClick()) return;
                if (StringUtils.isEmpty(afterSalesPhone)) {
                    showToast("暂无商家电话");
                } else {
                    // Example: "111,222" gives a list of two numbers for the dialog; a value with
                    // no comma gives one entry.
                    List<String> list = Arrays.asList(afterSalesPhone.split(","));
                    DialogHelper.showServiceDialog(getActivity(), list);
                }

                break;
            case R.id.btn_left:
                // The trimmed label has to equal the cancel label set for status "0"; any other
                // label, such as the one set for status "1", leads to the delete dialog.
                if ("取消订单".equals(btnLeft.getText().toString().trim())) {
                    DialogHelper.showDialogWithActions(getActivity(), "提示", "请确认您要取消的订单", "取消", "确认", new DialogHelper.ActionCallback() {
                        @Override
                        public void onConfirm() {
                            ApiRequests.cancelSupplierOrder(UserSession.getToken(), orderId).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                                @Override
                                protected void onSuccess(BaseResponse baseResponse) {
                                    showToast("取消成功");
                                    // After cancelling, the screen reloads to show the new status,
                                    // and the event passes the closed tab id to whoever listens.
                                    loadOrderDetail();
                                    EventBus.getDefault().post(new PositionEvent(R.id.rb_close));
                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    });

                } else {
                    DialogHelper.showDialogWithActions(getActivity(), "提示", "请确认您要删除的订单", "取消", "确认", new DialogHelper.ActionCallback() {
                        @Override
                        public void onConfirm() {
                            ApiRequests.deleteSupplierOrder(UserSession.getToken(), orderId).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                                @Override
                                protected void onSuccess(BaseResponse baseResponse) {
                                    showToast("删除成功");
                                    // A deleted order has nothing left to show, so the screen
                                    // closes instead of reloading, and the event passes the
                                    // all-orders tab id.
                                    finishAllActivities();
                                    EventBus.getDefault().post(new PositionEvent(R.id.rb_all));
                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
            case R.id.btn_right:
                String text = btnRight.getText().toString().trim();
                if ("去支付".equals(text)) {
                    // The payment screen gets the order number, the formatted amount, the service
                    // phone and a jumpFrom of 1.
                    Intent intent = new Intent();
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("money", money);
                    intent.putExtra("phone", afterSalesPhone);
                    intent.putExtra("jumpFrom", 1);
                    startActivity2(intent, PayTypeActivity.class);
                } else if ("确认收货".equals(text)) {
                    DialogHelper.showDialogWithActions(getActivity(), "提示", "确认订单已收到", "取消", "确认", new DialogHelper.ActionCallback() {
                        @Override
                        public void onConfirm() {
                            ApiRequests.confirmSupplierOrder(UserSession.getToken(), orderId).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                                @Override
                                protected void onSuccess(BaseResponse baseResponse) {
                                    showToast("确认收货成功");
                                    loadOrderDetail();
                                    EventBus.getDefault().post(new PositionEvent(R.id.rb_done));
                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {

                    // The fallback branch covers any other right-button label and, on success,
                    // opens the shopping cart with "1".
                    ApiRequests.buyAgain(UserSession.getToken(), orderId).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                        @Override
                        protected void onSuccess(BaseResponse baseResponse) {
                            startShopCarActivity("1");
                        }
                    });

                }

                break;
        }
    }


    /**
     * A value of 0 or less starts no timer and leaves countDownTimer null, so the next bind with
     * status "0" tries again with the new effect time.
     */
    private void startCountDown(Long effectTime) {
        if (effectTime <= 0) {
            if ("0".equals(orderStatus))
                tvHint.setText("剩余0小时0分关闭，需支付金额");
            return;
        }
        // The first argument is the effect time from the response and the second is the interval
        // passed to the helper, which calls the listener below.
        countDownTimer = new CountDownHelper(effectTime, 1000);
        countDownTimer.startWithListener(new CountDownListener() {
            @Override
            public void onTick(TimeText timeText) {
                String s = timeText.getHoursMinutes();
                // Each tick checks the current orderStatus, so a reload that changes the status
                // stops the hint updates even if the timer object is still running.
                if ("0".equals(orderStatus))
                    tvHint.setText("剩余" + s + "关闭，需支付金额");
            }

            @Override
            public void onFinish() {
                // Recording the status here lets the reload below keep this timer when the status
                // is unchanged, instead of starting another countdown.
                tempStatus = orderStatus;
                LogUtil.log("", "---orderStatus2=" + orderStatus + ",tempStatus=" + tempStatus);
                loadOrderDetail();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases any held countdown before the activity is torn down, so its listener does not
        // go on updating views.
        if (countDownTimer != null) {
            countDownTimer.release();
        }
        super.onDestroy();
    }

    /**
     * Returns this activity for the request subscribers, the dialogs and the layout manager, which
     * all take a BaseActivity or context.
     */
    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
