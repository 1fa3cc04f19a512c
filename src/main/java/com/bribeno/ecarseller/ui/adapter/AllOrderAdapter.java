/*
 * Binds each order row of a RecyclerView list. A row shows the order name, the total product count
 * through a string resource, the formatted amount and a coloured status label chosen from the
 * status code. Each row also holds a nested vertical list that OrderProductAdapter builds from the
 * order's item list. Tapping any product in that nested list opens PurchaseOrderDetailActivity
 * with the enclosing order's orderId. The activity passed to the constructor is kept for the
 * adapter's lifetime and supplies resources, colours and navigation on every bind.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.model.AllOrderBean;
import com.bribeno.ecarseller.model.OrderProductBean;
import com.bribeno.ecarseller.ui.activity.purchase.PurchaseOrderDetailActivity;
import com.bribeno.ecarseller.util.TextFormatUtil;

import java.util.List;

public class AllOrderAdapter extends BaseQuickAdapter<AllOrderBean.DataBean, BaseViewHolder> {

    private BaseActivity activity;
    private BaseApplication app;

    /**
     * The rows use the item_order layout, and the application object is read from the activity
     * once, here.
     */
    public AllOrderAdapter(BaseActivity activity, List<AllOrderBean.DataBean> list) {
        super(R.layout.item_order, list);
        this.activity = activity;
        this.app = activity.getApp();
        app.getToken();
    }

    @Override
    protected void convert(BaseViewHolder helper, final AllOrderBean.DataBean item) {
        helper.setText(R.id.tv_order_no, item.getName());
        // The count is turned into a String and put into the order_detail_number format, and the
        // result is parsed as HTML so that markup in that resource is rendered.
        helper.setText(R.id.tv_number, Html.fromHtml(String.format(activity.getResources().getString(R.string.order_detail_number), String.valueOf(item.getAllProductCount()))));
        // An empty amount becomes "0" before it is parsed. The sizes 12, 16 and 12 are passed
        // unchanged to TextFormatUtil.moneySpanWithDecimal.
        helper.setText(R.id.tv_price, TextFormatUtil.moneySpanWithDecimal(MoneyUtil.format(Float.valueOf(StringUtils.isEmpty(item.getOrderAmount()) ? "0" : item.getOrderAmount())), 12, 16, 12));

        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvAction = helper.getView(R.id.tv_action);

        // A null status throws NullPointerException, since this is a switch on a String. A code
        // not listed here, such as "2", shows no status text.
        switch (item.getOrderStatus()) {
            // An empty status string maps to the all-orders label in orange. Codes "1" (closed)
            // and "8" (completed) use red, and "0" (awaiting payment) and "3" (awaiting receipt)
            // use orange.
            case ""://全部订单
                tvStatus.setText("全部订单");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.font_orange));
                break;
            case "0"://待付款
                tvStatus.setText("待付款");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.font_orange));
                break;
            case "1"://已关闭
                tvStatus.setText("已关闭");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.font_red));
                break;
            case "3"://待收货
                tvStatus.setText("待收货");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.font_orange));
                break;
            case "8"://已完成
                tvStatus.setText("已完成");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.font_red));
                break;
            default:
                // Rows are recycled, so without clearing the text a row would keep the previous
                // order's label.
                tvStatus.setText("");
                break;
        }


        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The nested list gets a fresh LinearLayoutManager and adapter on every bind, so a
        // recycled row never shows another order's products.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<OrderProductBean, BaseViewHolder> orderProductAdapter = new OrderProductAdapter(OrderProductBean.getOrderProductBean1(item.getOrderItemList()));//订单详情列表
        recyclerView.setAdapter(orderProductAdapter);
        // Nested scrolling and touch focus are turned off so that the inner list scrolls with the
        // outer one and does not take focus from it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);

        // Position is ignored: every product row opens the detail of the whole order, identified
        // by the item captured in this bind.
        orderProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("orderId", item.getOrderId());
                activity.startActivity2(intent, PurchaseOrderDetailActivity.class);
            }
        });
    }

}
