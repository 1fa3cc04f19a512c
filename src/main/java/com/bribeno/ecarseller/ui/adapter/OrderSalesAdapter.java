/*
 * Binds a sectioned list of sales orders. Header rows show a title and the short status label from
 * getStatusTexts, and item rows show one product plus the buyer's name and phone. Only the product
 * row flagged isLastPoi shows the footer and the action buttons, whose labels come from order
 * status, source type and registration state. The click handlers then branch on the button's
 * current text rather than on the data, so labels and handlers have to be changed together. Clicks
 * lead to OrderSaleDetailActivity, the ActivityActions confirm dialogs or OFGQRCodeActivity.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.rallera.cplibrary.util.ViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.model.OrderSalesSection;
import com.bribeno.ecarseller.ui.activity.sale.OFGQRCodeActivity;
import com.bribeno.ecarseller.ui.activity.sale.OrderSaleDetailActivity;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.List;

public class OrderSalesAdapter extends BaseSectionQuickAdapter<OrderSalesSection, BaseViewHolder> {
    private BaseActivity activity;

    public OrderSalesAdapter(BaseActivity activity, final List<OrderSalesSection> list) {
        super(R.layout.section_registration_all, R.layout.item_sales_manage, list);

        this.activity = activity;

        // position indexes the list passed to the constructor, in which header sections occupy
        // positions too.
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openOrderDetail(list.get(position).getOrderId());
            }
        });
    }

    /**
     * For status codes "0" to "3", returns a short label at index 0 and a longer description at
     * index 1. Any other code gives the unknown label twice, and a null key throws
     * NullPointerException from the String switch.
     */
    public static String[] getStatusTexts(String key) {
        String[] strings = new String[2];

        switch (key) {
            case "0":
                strings[0] = "待付款";
                strings[1] = "等待买家付款";
                break;
            case "1":
                strings[0] = "待出库";
                strings[1] = "待出库";
                break;
            case "2":
                strings[0] = "已出库";
                strings[1] = "已出库";
                break;
            case "3":
                strings[0] = "已关闭";
                strings[1] = "已关闭";
                break;
            default:
                strings[0] = "未知";
                strings[1] = "未知";
                break;
        }

        return strings;
    }

    /**
     * Because this uses "0".equals, a null status returns false.
     */
    public static boolean isUnpaid(String orderStatus) {
        return "0".equals(orderStatus);

    }

    /**
     * True only when the first argument is "0" and the status is "0" or "3"; convert passes the
     * source type first and the order status second.
     */
    private static boolean isCancellable(String orderStatus, String status) {
        return (isUnpaid(orderStatus) && ("0".equals(status) || "3".equals(status)));
    }


    public void onRefreshNeeded(String orderStatus) {
    }

    @Override
    protected void convertHead(BaseViewHolder helper, OrderSalesSection item) {
        helper.setText(R.id.tv_header, item.header);
        helper.setText(R.id.tv_status, getStatusTexts(item.getOrderStatus())[0]);
    }


    @Override
    protected void convert(BaseViewHolder helper, final OrderSalesSection item) {
        OrderSalesSection.OrderSalesBean orderSales = item.t;
        helper.setText(R.id.tv_name, orderSales.getProductName());
        helper.setText(R.id.tv_spec, orderSales.getWopinde());
        helper.setText(R.id.tv_product_price, "￥" + orderSales.getXhbPrice());
        helper.setText(R.id.tv_product_number, "x" + orderSales.getProductNumber());
        helper.setText(R.id.tv_user_name, item.getUserName());
        helper.setText(R.id.tv_mobile, item.getUserPhone());
        ImageView imageView = helper.getView(R.id.iv_logo);
        ImageLoader.loadUrlWithDefaults(activity, orderSales.getLogo(), imageView);


        View layoutFooter = helper.getView(R.id.layout_footer);
        View layoutButtons = helper.getView(R.id.layout_buttons);
        final Button btnLeft = helper.getView(R.id.btn_left);
        final Button btnRight = helper.getView(R.id.btn_right);
        // All three are made visible first, so a recycled row starts from the full set and each
        // branch below only hides what it does not need.
        ViewUtil.setVisible(true, layoutButtons, btnLeft, btnRight);
        String registrationAll = item.getRegistrationAll();

        // On the last product of an order, these cases apply. Status "0" with source type "0"
        // shows cancel-order and show-payment-code. Status "0" with any other source type hides
        // the buttons. Status "1" shows confirm-stock-out plus a left button from updateButton,
        // and status "2" hides the right button. Every other status hides both.
        if (orderSales.isLastPoi()) {
            if ("0".equals(item.getOrderStatus())) {
                if (isUnpaid(item.getSourceType())) {
                    btnLeft.setText("取消订单");
                    btnRight.setText("展示收款码");
                } else {
                    layoutButtons.setVisibility(View.GONE);
                }
            } else if ("1".equals(item.getOrderStatus())) {
                btnRight.setText("确认出库");
                updateButton(btnLeft, registrationAll);
            } else if ("2".equals(item.getOrderStatus())) {
                btnRight.setVisibility(View.GONE);
                updateButton(btnLeft, registrationAll);
            } else {
                layoutButtons.setVisibility(View.GONE);
            }
        } else {
            layoutButtons.setVisibility(View.GONE);
        }

        // The footer shows on the last product unless isCancellable holds. For example, source "0"
        // with status "0" hides it, while source "0" with status "1" shows it.
        if (orderSales.isLastPoi() && !isCancellable(item.getSourceType(), item.getOrderStatus())) {
            layoutFooter.setVisibility(View.VISIBLE);
        } else {
            layoutFooter.setVisibility(View.GONE);
        }

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dispatch relies on the text set in convert or updateButton. An empty or
                // unmatched label does nothing, and both the scan-certificate and
                // plate-application labels open the order detail.
                String buttonText = btnLeft.getText().toString();
                if ("取消订单".equals(buttonText)) {
                    ActivityActions.confirmRevoke(activity, item.getOrderId());//取消订单
                } else if ("扫描合格证".equals(buttonText)) {
                    openOrderDetail(item.getOrderId());
                } else if ("上牌申请".equals(buttonText)) {
                    //申请上牌
                    openOrderDetail(item.getOrderId());

                }
            }
        });


        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment-code label is only set for unpaid orders with source type "0", so
                // only those reach OFGQRCodeActivity.
                String buttonText = btnRight.getText().toString();

                if ("确认出库".equals(buttonText)) {
                    ActivityActions.confirmStockOut(activity, item.getOrderId());
                } else if ("展示收款码".equals(buttonText)) {
                    OFGQRCodeActivity.start(activity, item.getOrderQrCode());
                }
            }
        });

    }

    /**
     * Called for statuses "1" and "2". Registration "0" shows the scan-certificate label.
     * Registration "1" shows the plate-application label, but only when app.isShiroOff() returns
     * true. Any other value, null included, empties and hides the button, so the left click
     * handler matches nothing.
     */
    public void updateButton(Button btnLeft, String registrationAll) {
        btnLeft.setVisibility(View.VISIBLE);
        if ("0".equals(registrationAll)) {
            btnLeft.setText("扫描合格证");
        } else if ("1".equals(registrationAll)) {
            btnLeft.setText("上牌申请");
            BaseApplication app = activity.getApp();
            if (!app.isShiroOff()) {
                btnLeft.setVisibility(View.GONE);
            }
        } else {
            btnLeft.setText("");
            btnLeft.setVisibility(View.GONE);
        }
    }

    public void openOrderDetail(String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        activity.startActivity2(intent, OrderSaleDetailActivity.class);

    }


}
