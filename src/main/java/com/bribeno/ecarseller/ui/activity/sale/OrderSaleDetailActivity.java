/*
 * Shows one sale order and lets the seller act on it. initData reads orderId from the Intent and
 * builds the list with an inflated header and footer. loadOrderDetail fetches the order and hands
 * it to showOrderDetail, which relies on the header and footer views bound during that list setup.
 * showOrderDetail fills the status, buyer, amount or countdown, totals, times, invoice and item
 * list, and picks which action button to show. A separate scan flow runs from startScanForItem
 * through onActivityResult and queryCqcInfo to bindVehicle, which writes the scanned vehicle data
 * into the chosen item. Logout and address events, and the end of the payment countdown, reload
 * the order.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.countdown.CountDownHelper;
import com.bribeno.ecarseller.countdown.CountDownListener;
import com.bribeno.ecarseller.countdown.TimeText;
import com.bribeno.ecarseller.event.AddressEvent;
import com.bribeno.ecarseller.event.LogoutEvent;
import com.bribeno.ecarseller.model.apply.AppCqcInfoBean;
import com.bribeno.ecarseller.model.forguest.XiaohuoOrderDetailBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.adapter.OrderItemAdapter;
import com.bribeno.ecarseller.ui.adapter.OrderSalesAdapter;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.AppHelper;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSaleDetailActivity extends SwipeBackActivity {


    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.btn_left)
    Button btnLeft;
    @Bind(R.id.btn_right)
    Button btnRight;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the "orderId" extra in initData; used to load the order and passed to the cancel
     * and stock-out actions.
     */
    private String orderId;
    private OrderItemAdapter orderItemAdapter;
    /**
     * Holds at most one live timer: showOrderDetail and onDestroy release it before it is replaced
     * or the screen goes away.
     */
    private CountDownHelper countDownHelper;
    /**
     * Latest loaded order, null until the first load succeeds; the QR-code tap reads its QR code.
     */
    private XiaohuoOrderDetailBean.DataBean orderData;

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        orderItemAdapter = new OrderItemAdapter(this, orderItems);
        recyclerView.setAdapter(orderItemAdapter);

        // The header and footer take layout params from the list's parent but are not attached
        // there (false); the adapter places them around the items.
        View header = getLayoutInflater().inflate(R.layout.head_item_order_sale_detail, (ViewGroup) recyclerView.getParent(), false);
        View footer = getLayoutInflater().inflate(R.layout.foot_item_order_sale_detail, (ViewGroup) recyclerView.getParent(), false);
        orderItemAdapter.addHeaderView(header);
        orderItemAdapter.addFooterView(footer);

        bindHeaderViews(header);
        bindFooterViews(footer);
    }

    /**
     * The adapter is built with this exact list, so it must be refilled in place (clear, then
     * addAll) and never reassigned.
     */
    private List<XiaohuoOrderDetailBean.DataBean.OrderItemListBean> orderItems = new ArrayList<>();
    /**
     * Set by startScanForItem before the scanner opens; bindVehicle later writes the scanned codes
     * into this same item.
     */
    private XiaohuoOrderDetailBean.DataBean.OrderItemListBean selectedItem;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(LogoutEvent event) {
        // A LogoutEvent reloads the order with the loading dialog shown.
        loadOrderDetail(true);
    }

    /**
     * shouldDismissDialog returns false, so after a successful lookup the dialog stays up while
     * bindVehicle sends the follow-up request. When the data is null, this method dismisses the
     * dialog itself and stops without binding.
     */
    public void queryCqcInfo(final String url) {
        LoadingDialog.show(getActivity(), "查询中...");
        ApiRequests.getCertificate(UserSession.getToken(), url).subscribe(new ResultSubscriber<AppCqcInfoBean>(getActivity()) {
            @Override
            protected void onSuccess(AppCqcInfoBean response) {
                final AppCqcInfoBean.DataBean data = response.getData();
                if (data == null) {
                    LoadingDialog.dismiss();
                    return;
                }
                bindVehicle(data.getVin(), data.getDjbm(), url);
            }

            @Override
            protected boolean shouldDismissDialog() {
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code startScanForItem uses; any other result, or a cancelled scan, is
        // ignored.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                LogUtil.log("", this, "扫描结果为：" + content);
                // An empty scan shows a toast asking for a rescan; otherwise the scanned text is
                // passed to queryCqcInfo as the certificate url.
                if (StringUtils.isEmpty(content)) {
                    showToast("扫描失败，请重新扫描");
                } else {
                    queryCqcInfo(content);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_sale_detail;
    }

    @Override
    protected void initView() {
        loadOrderDetail(true);
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        // Actions are chosen by the button's current label, which showOrderDetail sets. If a label
        // changes there, the matching case here must change too; any other label does nothing.
        switch (view.getId()) {
            case R.id.btn_left:
                String textLeft = btnLeft.getText().toString().trim();
                switch (textLeft) {
                    case "取消订单":
                        ActivityActions.confirmRevoke(getActivity(), orderId);
                        break;
                }
                break;
            case R.id.btn_right:
                String textRight = btnRight.getText().toString().trim();
                switch (textRight) {
                    case "确认出库":
                        ActivityActions.confirmStockOut(getActivity(), orderId);
                        break;
                }
                break;
        }
    }

    public void bindVehicle(final String vehicleCode, final String motorCode, final String vehicleUrl) {
        // Sends the scanned vehicle code, motor code and url for selectedItem. On success the item
        // is updated locally and marked registered ("1"), and the list is redrawn without a
        // reload.
        ApiRequests.submitInfo(UserSession.getToken(), selectedItem.getOrderItemId(), vehicleCode, motorCode, vehicleUrl).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse response) {
                selectedItem.setVehicleCode(vehicleCode);
                selectedItem.setMotorCode(motorCode);
                selectedItem.setVehicleUrl(vehicleUrl);
                selectedItem.setRegistration("1");

                orderItemAdapter.notifyDataSetChanged();
            }
        });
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
    protected BaseActivity getActivity() {
        return this;
    }

    public void startScanForItem(XiaohuoOrderDetailBean.DataBean.OrderItemListBean item) {
        // The chosen item must be stored before the scanner opens, because the result arrives
        // later in onActivityResult and is applied to selectedItem.
        selectedItem = item;
        AppHelper.startScanner(getActivity(), 111);
    }

    ////////////////////////////////////////HeaderView/////////////////////////////////////////////////////
    LinearLayout llQrCode;
    TextView tvStatus;
    TextView tvQrCode;
    TextView tvBuyerName;
    TextView tvBuyerPhone;
    TextView tvAmount;

    ////////////////////////////////////////FootView/////////////////////////////////////////////////////
    TextView tvTotal;
    TextView tvOrderNo;
    TextView tvCreateTime;
    TextView tvPayTime;
    TextView tvDeliveryTime;
    LinearLayout llPaid;
    LinearLayout llRefund;
    /////////////////发票
    LinearLayout llInvoice;
    TextView tvInvoiceType;
    TextView tvInvoiceTitle;
    TextView tvTaxNumber;

    /**
     * Stores the header views that showOrderDetail writes to. The close icon calls
     * finishAllActivities; the QR text opens OFGQRCodeActivity with the loaded order's QR code,
     * and that text is only made visible once an order is shown.
     */
    private void bindHeaderViews(View headerView) {
        ImageView close = (ImageView) headerView.findViewById(R.id.iv_close);
        llQrCode = (LinearLayout) headerView.findViewById(R.id.ll_qr_code);
        tvStatus = (TextView) headerView.findViewById(R.id.tv_status);
        tvAmount = (TextView) headerView.findViewById(R.id.tv_amount);
        tvBuyerName = (TextView) headerView.findViewById(R.id.tv_buyer_name);
        tvBuyerPhone = (TextView) headerView.findViewById(R.id.tv_buyer_phone);
        tvQrCode = (TextView) headerView.findViewById(R.id.tv_qr_code);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAllActivities();
            }
        });
        tvQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OFGQRCodeActivity.start(getActivity(), orderData.getOrderQrCode());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(AddressEvent event) {
        // An AddressEvent reloads quietly, without the loading dialog.
        loadOrderDetail(false);
    }

    /**
     * Views that showOrderDetail never changes stay local; the invoice block starts hidden until
     * the order's source type is known.
     */
    private void bindFooterViews(View footerView) {
        LinearLayout llCreateTime = (LinearLayout) footerView.findViewById(R.id.ll_create_time);
        LinearLayout llPayTime = (LinearLayout) footerView.findViewById(R.id.ll_pay_time);
        LinearLayout llDeliveryTime = (LinearLayout) footerView.findViewById(R.id.ll_delivery_time);
        LinearLayout llBuyerMessage = (LinearLayout) footerView.findViewById(R.id.ll_buyer_message);
        llPaid = (LinearLayout) footerView.findViewById(R.id.ll_paid);
        llRefund = (LinearLayout) footerView.findViewById(R.id.ll_refund);
        tvTotal = (TextView) footerView.findViewById(R.id.tv_total);
        tvOrderNo = (TextView) footerView.findViewById(R.id.tv_order_no);
        tvCreateTime = (TextView) footerView.findViewById(R.id.tv_create_time);
        TextView tvPayType = (TextView) footerView.findViewById(R.id.tv_pay_type);
        tvPayTime = (TextView) footerView.findViewById(R.id.tv_pay_time);
        tvDeliveryTime = (TextView) footerView.findViewById(R.id.tv_delivery_time);

        llInvoice = (LinearLayout) footerView.findViewById(R.id.ll_invoice);
        tvInvoiceType = (TextView) footerView.findViewById(R.id.tv_invoice_type);
        tvInvoiceTitle = (TextView) footerView.findViewById(R.id.tv_invoice_title);
        tvTaxNumber = (TextView) footerView.findViewById(R.id.tv_invoice_tax_number);

        llInvoice.setVisibility(View.GONE);
    }

    public void showTotalAmount(TextView tvTotal, Float amount, String productCount) {
        // Splits the formatted amount at the decimal point, so the text must contain a '.', since
        // rmbs[1] is read without a check. For example "1234.50" gives ["1234", "50"], drawn as
        // ￥1234 at 16 and .50 at 12.
        String[] rmbs = MoneyUtil.format(amount).split("\\.");
        SpanUtils su = new SpanUtils(getActivity());
        // Every segment is followed by its own size and colour calls; only the whole-yuan part is
        // enlarged.
        su.append("共");
        su.setFontSize(12, true);
        su.setForegroundColor(getResources().getColor(R.color.text_gray_999999));
        su.append(productCount);
        su.setFontSize(12, true);
        su.setForegroundColor(getResources().getColor(R.color.text_black_222222));
        su.append("件  ");
        su.setFontSize(12, true);
        su.setForegroundColor(getResources().getColor(R.color.text_gray_999999));

        su.append("合计: ");
        su.setFontSize(12, true);
        su.setForegroundColor(getResources().getColor(R.color.text_black_222222));
        su.append("￥");
        su.setFontSize(12, true);
        su.setForegroundColor(getResources().getColor(R.color.theme_color));
        su.append(rmbs[0]);
        su.setFontSize(16, true);
        su.setForegroundColor(getResources().getColor(R.color.theme_color));
        su.append("." + rmbs[1]);
        su.setFontSize(12, true);
        su.setForegroundColor(getResources().getColor(R.color.theme_color));

        tvTotal.setText(su.create());
    }

    public void showOrderDetail(XiaohuoOrderDetailBean.DataBean data) {
        // The status label is entry [1] of the array that OrderSalesAdapter.getStatusTexts returns
        // for this code.
        String orderStatus = data.getOrderStatus();
        tvStatus.setText(OrderSalesAdapter.getStatusTexts(orderStatus)[1]);

        // Visibility defaults are reset on every call, so a reload with a new status never keeps
        // views left over from the old one.
        llQrCode.setVisibility(View.VISIBLE);
        tvQrCode.setVisibility(View.GONE);
        tvBuyerName.setText("买家姓名:" + data.getUserName());
        tvBuyerPhone.setText("手机号:" + data.getUserPhone());

        DrawableUtil.setDrawable(getActivity(), getResources().getDrawable(R.drawable.icon_status_status_1), tvStatus, 5);//0待支付 1待发货 2已退款 3已取消

        // The order amount is a string parsed with Float.valueOf; a non-numeric value throws here.
        showTotalAmount(tvTotal, Float.valueOf(data.getOrderAmount()), data.getAllProductCount());
        tvOrderNo.setText(data.getOrderNo());
        tvCreateTime.setText(data.getCreateTime());
        tvPayTime.setText(data.getPayTime());
        tvDeliveryTime.setText(data.getDeliveryTime());

        llPaid.setVisibility(View.GONE);
        llRefund.setVisibility(View.GONE);

        ////////////////////////////////////////list/////////////////////////////////////////////////////
        orderItems.clear();
        orderItems.addAll(data.getOrderItemList());

        orderItemAdapter.setStatus(data.getOrderStatus());
        orderItemAdapter.notifyDataSetChanged();

        ////////////////////////////////////////footer/////////////////////////////////////////////////////
        btnRight.setVisibility(View.GONE);
        btnLeft.setVisibility(View.GONE);

        // The old timer is released before the status check, so a reload never leaves two timers
        // writing to tvAmount.
        if (countDownHelper != null) {
            countDownHelper.release();
        }
        // Unpaid orders count down from getEffectime, with the amount due in the suffix. When
        // isUnpaid is true for the source type, the QR block is swapped for the QR link and the
        // cancel button is shown.
        if ("0".equals(orderStatus)) {//待支付
            //开始计时
            String suffix = "关闭,需支付金额￥" + MoneyUtil.format(Float.valueOf(data.getOrderAmount()));
            startCountDown(tvAmount, Long.valueOf(data.getEffectime()), suffix);

            if (OrderSalesAdapter.isUnpaid(data.getSourceType())) {//线下订单
                llQrCode.setVisibility(View.GONE);
                tvQrCode.setVisibility(View.VISIBLE);

                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("取消订单");
            }
        } else if ("1".equals(orderStatus)) {//待发货
            tvAmount.setText("已支付金额:￥" + MoneyUtil.format(Float.valueOf(data.getRealPayAmount())));
            llPaid.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("确认出库");
        } else if ("2".equals(orderStatus)) {//已退款
            DrawableUtil.setDrawable(getActivity(), getResources().getDrawable(R.drawable.icon_status_status_2), tvStatus, 5);//0待支付 1待发货 2已退款 3已取消
            tvAmount.setText("已支付金额:￥" + MoneyUtil.format(Float.valueOf(data.getRealPayAmount())));
            llPaid.setVisibility(View.VISIBLE);
            llRefund.setVisibility(View.VISIBLE);
        } else if ("3".equals(orderStatus)) {//已取消
            DrawableUtil.setDrawable(getActivity(), getResources().getDrawable(R.drawable.icon_status_status_3), tvStatus, 5);//0待支付 1待发货 2已退款 3已取消
            tvAmount.setText("");

            if (OrderSalesAdapter.isUnpaid(data.getSourceType())) {//线下订单
                llQrCode.setVisibility(View.GONE);
            }
        }

        // The button bar is shown only if at least one of the two buttons ended up visible.
        if (btnLeft.getVisibility() == View.VISIBLE || btnRight.getVisibility() == View.VISIBLE) {
            llBtn.setVisibility(View.VISIBLE);
        } else {
            llBtn.setVisibility(View.GONE);
        }

        //发票信息
        if ("1".equals(data.getSourceType())) {
            llInvoice.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(data.getInvoiceTitle())) {//开发票
                tvInvoiceTitle.setVisibility(View.VISIBLE);
                tvTaxNumber.setVisibility(View.VISIBLE);

                tvInvoiceType.setText(data.getInvoiceType());
                tvInvoiceTitle.setText(data.getInvoiceTitle());
                tvTaxNumber.setText(data.getTaxNumber());
            } else {
                tvInvoiceType.setText("不开发票");
                tvInvoiceTitle.setVisibility(View.GONE);
                tvTaxNumber.setVisibility(View.GONE);
            }
        } else {
            llInvoice.setVisibility(View.GONE);
        }
    }

    private void startCountDown(final TextView view, Long effectime, final String suffix) {
        // A value of zero or less shows a zero countdown at once and starts no timer, so no reload
        // is triggered.
        if (effectime <= 0) {
            view.setText("剩余0分0秒" + suffix);
            return;
        }
        // Ticks once per 1000 ms, each tick rewriting the text as remaining minutes and seconds
        // plus the suffix.
        countDownHelper = new CountDownHelper(effectime, 1000L);
        countDownHelper.startWithListener(new CountDownListener() {
            @Override
            public void onTick(TimeText time) {
                String minutesSeconds = time.getMinutesSeconds();
                view.setText("剩余" + minutesSeconds + suffix);
            }

            @Override
            public void onFinish() {
                // At expiry the order is fetched again, so the screen shows whatever status the
                // server now reports.
                loadOrderDetail(true);
            }
        });
    }

    /**
     * Each successful load replaces orderData and redraws the whole screen through
     * showOrderDetail.
     */
    public void loadOrderDetail(boolean showDialog) {
        if (showDialog) {
            LoadingDialog.show(getActivity(), "");
        }
        ApiRequests.getXiaohuoOrderByPair(UserSession.getToken(), orderId).subscribe(new ResultSubscriber<XiaohuoOrderDetailBean>(getActivity()) {
            @Override
            protected void onSuccess(XiaohuoOrderDetailBean response) {
                orderData = response.getData();
                showOrderDetail(orderData);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it cannot tick into a destroyed screen or start a reload afterward.
        if (countDownHelper != null) {
            countDownHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // orderId must be read here, before any load; the list setup then binds the views that
        // showOrderDetail fills.
        orderId = getIntent().getStringExtra("orderId");
        StatusBarUtil.setColor(getActivity(), R.color.bg_white_ffffff);
        initRecyclerView();
    }
}
