/*
 * Binds group-buy orders and picks each row's status texts, status color and action button from
 * the order's status code. Clicking the button dispatches on its label to cancel, pay the balance,
 * confirm receipt or delete. The three network actions (cancel, confirm, delete) show a loading
 * dialog and, on success, post a PhoneEvent carrying the fragment's state so the order list can
 * reload; cancel also posts a CartEvent. Paying the balance and tapping the totals area both hand
 * the row's position to the fragment's openOrderDetail. buildOrderStatusTexts is static and
 * returns four texts, of which this adapter shows the first two.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.event.CartEvent;
import com.bribeno.ecarseller.event.PhoneEvent;
import com.bribeno.ecarseller.model.PurchaseGroupOrderListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.fragment.GBOrderListFragment;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.LoadingDialog.CustomDialog;
import cn.rallera.cplibrary.util.dialog.LoadingDialog.DialogActionListener;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

public class PurchaseGroupOrderAdapter extends BaseQuickAdapter<PurchaseGroupOrderListBean.DataBean, BaseViewHolder> {

    private BaseActivity activity;
    private GBOrderListFragment fragment;

    public PurchaseGroupOrderAdapter(BaseActivity activity, GBOrderListFragment fragment, List<PurchaseGroupOrderListBean.DataBean> data) {

        super(R.layout.item_purchase_group_order, data);

        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PurchaseGroupOrderListBean.DataBean item) {
        final PurchaseGroupOrderListBean.DataBean.ProductSkuBean product = item.getProductSku();
        final String orderState = item.getStatus();
        // Units still missing before the group forms; for example a total of "10" and a current
        // count of "7" give 3. Null or non-numeric counts make Integer.valueOf throw.
        int n = Integer.valueOf(item.getTotalNum()) - Integer.valueOf(item.getCurrentNum());

        // Index 0 is the short status label and index 1 the sub-tip; for an unknown status both
        // are null and the views show no text.
        String[] fields = buildOrderStatusTexts(orderState, item.getCurrentNum(), n + "");
        helper.setText(R.id.tv_subTip,fields[1]);
        helper.setText(R.id.tv_orderStatus, fields[0]);

        helper.setText(R.id.tv_total_prod_price, "共" + item.getNum() + "件商品 合计￥" + item.getSumPrice());

        helper.setText(R.id.tv_prodName, product.getProductName());
        helper.setText(R.id.tv_spec, "已选\"" + product.getSpecifications() + "\"");
        helper.setText(R.id.tv_productPrice, "￥" + product.getSkuPrice());
        helper.setText(R.id.tv_num, "x" + item.getNum());

        ImageLoader.loadUrlWithDefaults(
                activity
                , product.getSkuImage()
                , (ImageView) helper.getView(R.id.iv_prodImg));

        // Status codes 6 to 9 are drawn in gray and every other code in orange.
        helper.setTextColor(R.id.tv_orderStatus
                , Color.parseColor(Arrays.asList(new String[]{"6", "7", "8", "9"}).contains(orderState) ? "#999999" : "#FF5201"));

        //根据订单状态设置按钮
        final Button button = (Button) helper.getView(R.id.btn_status);
        // Color, background and visibility are reset on every bind because recycled rows keep the
        // last row's look; without this, a row that once showed the gray delete style would keep
        // it.
        button.setTextColor(activity.getResources().getColor(R.color.white));
        button.setBackgroundResource(R.drawable.btn_reg_bg);
        button.setVisibility(View.VISIBLE);

        // Status 0 gets the cancel action, even though it has no inline label comment like the
        // other codes.
        if ("0".equals(orderState)) {
            button.setText("取消订单");
        } else if ("3".equals(orderState)) {//尾款待支付
            button.setText("支付尾款");
        } else if ("2".equals(orderState)) {//待收货
            button.setText("确认收货");
        } else if ("4".equals(orderState)//已完成
                || "6".equals(orderState)//已取消
                || "9".equals(orderState))//退款成功
        {
            button.setText("删除订单");
            button.setTextColor(activity.getResources().getColor(R.color.colorGrayBg));
            button.setBackgroundResource(R.drawable.shape_grey_bg7);
        } else {//1 5 7 8
            // Text is cleared as well as hidden so that a stale label from a recycled row can
            // never match a branch in the click handler.
            button.setVisibility(View.GONE);
            button.setText("");
        }

        // Dispatch compares the label text, not the status, so any label changed above must also
        // be changed in the comparisons here.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = button.getText().toString();
                //"取消订单" "支付尾款" "确认收货" "删除订单" "未知操作"
                if ("取消订单".equals(type)) {
                    cancelOrder(activity, item.getOrderNo(), item.getUserCouponId());
                } else if ("支付尾款".equals(type)) {
                    // The position is read when the click happens rather than at bind time, so it
                    // reflects any later changes to the list.
                    fragment.openOrderDetail(helper.getAdapterPosition());
                } else if ("确认收货".equals(type)) {
                    confirmReceipt(item.getPurchaseGroupOrderId());
                } else if ("删除订单".equals(type)) {
                    deleteOrder(item.getPurchaseGroupOrderId());
                } else {
                    ToastUtil.show(activity, "未知操作");
                }
            }
        });

        helper.getView(R.id.layout_total).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.openOrderDetail(helper.getAdapterPosition());
            }
        });

    }

    /**
     * Sends the delete request and, on success, asks the list to reload through refreshOrderList
     * instead of removing the row locally.
     */
    public void deleteOrder(String groupOrderId) {

        LoadingDialog.showLoading(activity, "订单删除中...");

        ApiRequests
                .deletePurchaseGroupOrder(UserSession.getToken()
                        , groupOrderId)
                .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        refreshOrderList();
                    }
                });
    }

    /**
     * Reload is requested through the event bus, not through a direct call to the fragment; the
     * event carries fragment.getState().
     */
    private void refreshOrderList() {

        // 通过事件总线通知订单列表刷新
        EventBus.getDefault().post(new PhoneEvent(this.fragment.getState()));
    }

    /**
     * The cancel request is sent only from the dialog's confirm callback, and the other button
     * does nothing. This method uses its activity parameter, which shadows the field, for the
     * dialog, the loading view and the subscriber.
     */
    public void cancelOrder(final BaseActivity activity, final String orderNo, final String userCouponId) {

        final CustomDialog dialog = DialogHelper.createDialogBuilder(
                activity
                , "取消订单"
                , activity.getResources().getString(R.string.calcelorder)
                , "暂不", "确定"
        );
        dialog.setPadding(10, 10, 10, 10);
        dialog.setWidth(260);
        dialog.build().show(new DialogActionListener() {
            @Override
            public void onConfirm() {// 确定取消的点击事件
                LoadingDialog.showLoading(activity, "订单取消中...");

                ApiRequests
                        .cancelPurchaseGroupOrder(UserSession.getToken()
                                , orderNo
                                , userCouponId
                        ).subscribe(new ResultSubscriber<BaseResponse>(activity) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The cart event is posted before the list reload, so cart listeners also
                        // learn of the cancellation.
                        EventBus.getDefault().post(new CartEvent());
                        refreshOrderList();
                    }
                });
            }

            @Override
            public void cancel() {
                // 取消的点击事件
            }
        });
    }

    //确认收货
    public void confirmReceipt(String purchaseGroupOrderId) {

        // Confirms receipt for the order id and, like delete, reloads the list on success rather
        // than changing the row.
        LoadingDialog.showLoading(activity, "确认收货中...");

        ApiRequests
                .confirmReceive(UserSession.getToken()
                        , purchaseGroupOrderId)
                .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        refreshOrderList();
                    }
                });
    }

    //根据订单状态转换
    public static String[] buildOrderStatusTexts(String status, String joinNum, String needNum) {

        String[] resultPairs = new String[4];

        // 65535 matches no case below, which makes it the marker for an unknown status.
        char c = 65535;
        switch (status) {
            case "0":
                c = 0;
                break;
            case "1":
                c = 1;
                break;//定金待付款
            case "2":
                c = 2;
                break;//待收货
            case "3":
                c = 3;
                break;//尾款待支付
            case "4":
                c = 4;
                break;//已完成
            case "5":
                c = 5;
                break;//未完成
            case "6":
                c = 6;
                break;//已取消
            case "7":
                c = 7;
                break;//退款中
            case "8":
                c = 8;
                break;//退款失败
            case "9":
                c = 9;
                break;//退款成功
            default:
                break;
        }
        switch (c) {
            case 0:
                resultPairs[0] = "拼团中";
                resultPairs[1] = "已参团，还差" + needNum + "辆成团";
                resultPairs[2] = "拼团中…";
                resultPairs[3] = "当前拼购数量：" + joinNum;
                break;
            case 1:
                resultPairs[0] = "定金待支付";
                resultPairs[1] = "开团中，还差" + needNum + "辆成团";
                resultPairs[2] = "待支付";
                resultPairs[3] = "";
                break;
            case 2:
                resultPairs[0] = "待收货";
                resultPairs[1] = "订单已提交，待收货";
                resultPairs[2] = "待收货…";
                resultPairs[3] = "";
                break;
            case 3:
                resultPairs[0] = "尾款待支付";
                resultPairs[1] = "拼团成功，待支付尾款";

                resultPairs[2] = "尾款待支付";
                resultPairs[3] = "拼购成功，支付尾款七天内发货";
                break;
            case 4:
                resultPairs[0] = "已完成";
                resultPairs[1] = "已确认收货，订单完成";
                resultPairs[2] = "订单已完成";
                resultPairs[3] = "此订单已完结";
                break;
            case 5:
                resultPairs[0] = "未完成";
                resultPairs[1] = "";
                resultPairs[2] = "未完成";
                resultPairs[3] = "";
                break;
            case 6:
                resultPairs[0] = "已取消";
                resultPairs[1] = "";
                resultPairs[2] = "已取消";
                resultPairs[3] = "";
                break;
            case 7:
                resultPairs[0] = "退款中";
                resultPairs[1] = "";
                resultPairs[2] = "退款中";
                resultPairs[3] = "";
                break;
            case 8:
                resultPairs[0] = "退款失败";
                resultPairs[1] = "";
                resultPairs[2] = "退款失败";
                resultPairs[3] = "";
                break;
            case 9:
                resultPairs[0] = "退款成功";
                resultPairs[1] = "拼团失败，已退款";

                resultPairs[2] = "拼团失败";
                resultPairs[3] = "很遗憾，拼团失败，已退款";
                break;

            default:
                break;
        }
        return resultPairs;
    }
}
