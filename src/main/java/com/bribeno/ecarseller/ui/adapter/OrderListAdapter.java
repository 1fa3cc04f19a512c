/*
 * Binds the seller's order list. Each row shows the order number, goods title, price, image and a
 * status text, plus up to three action buttons whose visibility and labels come from the order
 * status code. The buttons carry no action id: the click listeners created here read the label
 * text back at tap time, so the labels set in convert double as commands. Confirmed actions go to
 * updateOrderStatus, which calls the server and, on success, posts an OrderStateEvent instead of
 * changing the list itself. callBuyer shows the phone number and dials only on confirmation.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DrawableUtil;
import static cn.rallera.cplibrary.util.StringUtils.isEmpty;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.config.OrderPageType;
import com.bribeno.ecarseller.event.OrderStateEvent;
import com.bribeno.ecarseller.model.UcOrderListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.StringUtils;
import com.bribeno.ecarseller.util.TextFormatUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 订单 适配器
 **/
public class OrderListAdapter extends BaseQuickAdapter<UcOrderListBean.DataBean, BaseViewHolder> {
    /**
     * Package-visible so the listener and dialog callback classes can use it as dialog context and
     * to start pages.
     */
    BaseActivity activity;

    public OrderListAdapter(BaseActivity activity, List<UcOrderListBean.DataBean> datas) {
        super(R.layout.item_order_bottom, datas);
        OrderPageType pageType = OrderPageType.PAGE_PUBLISHED;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, UcOrderListBean.DataBean item) {
        TextView tv_orderno = holder.getView(R.id.tv_orderno);
        TextView tv_confirm = holder.getView(R.id.tv_confirm);
        TextView tv_cancel = holder.getView(R.id.tv_cancel);
        TextView tv_delete = holder.getView(R.id.tv_delete);
        TextView tv_status = holder.getView(R.id.tv_status);
        ImageView iv_image = holder.getView(R.id.iv_image);
        tv_orderno.setText(item.getOrderNo());
        //展示订单的赋值
        UcOrderListBean.DataBean.GoodsInfo goodsInfo = item.getGoodsInfo();
        // The title, price and image are set only when goods info is present.
        if (goodsInfo != null) {
            //优先取修改后的价格
            String price;
            // Price choice: with revised "" and total "1200", the empty revised price is skipped
            // and "1200" is used. If both are empty, the raw price becomes "0.00" before
            // formatting.
            if(cn.rallera.cplibrary.util.StringUtils.isEmpty(item.getRevisedPrice())){
                price = item.getTotalPrice();
            } else {
                price = item.getRevisedPrice();
            }
            if(cn.rallera.cplibrary.util.StringUtils.isEmpty(price)){
                price = "0.00";
            }
            // The formatted price gets the "(含过户费)" suffix and is styled by moneySpanWithDecimal
            // with sizes 12, 16 and 10. If formatting yields an empty string, the view shows plain
            // "0.00".
            String realPrice = StringUtils.formatPrice(price);
            //标题
            holder.setText(R.id.tv_title, goodsInfo.getBrand() + goodsInfo.getModel()
                    + goodsInfo.getColor() + goodsInfo.getBattery() + goodsInfo.getVoltage());
            //价格
            holder.setText(R.id.tv_price, !cn.rallera.cplibrary.util.StringUtils.isEmpty(realPrice)?TextFormatUtil.moneySpanWithDecimal(realPrice + "(含过户费)", 12, 16, 10)  : "0.00");
            ImageLoader.load(goodsInfo.getFrontUrl(), iv_image);
        }
        //买家信息
        UcOrderListBean.DataBean.UserInfo userInfo = item.getUserInfo();
        //订单状态
        String orderStatus = item.getOrderStatus();
        // Captured per row and handed to OrderActionClickListener, where it picks which money
        // dialog "查看钱款" opens.
        String ifWithdrawal = item.getIfWithdrawal();
        // Each case sets the visibility of all three buttons, then labels only the visible ones. A
        // status outside "0" to "7" hits the empty default, which changes no view.
        switch (orderStatus) {
            // Only status "0" shows all three buttons: confirm contacts the buyer, the middle
            // button cancels, and the right button edits the price.
            case "0"://待付款  联系买家、取消订单、修改价格
                DrawableUtil.setDrawable(activity, activity.getResources().getDrawable(R.drawable.shape_round_contact), tv_orderno, 6);
                tv_confirm.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#333333"));
                tv_status.setText("待付款");
                tv_confirm.setText("联系买家");
                tv_cancel.setText("取消订单");
                tv_delete.setText("修改价格");

                break;
            case "1"://已取消
                DrawableUtil.setDrawable(activity, activity.getResources().getDrawable(R.drawable.shape_round_contact), tv_orderno, 6);
                tv_confirm.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#999999"));
                tv_status.setText("已取消");
                tv_delete.setText("删除订单");
                break;
            // Statuses "2" and "3" render the same paid state with a single contact button.
            case "2"://已付款  联系买家
                DrawableUtil.setDrawable(activity, activity.getResources().getDrawable(R.drawable.shape_round_contact), tv_orderno, 6);
                tv_confirm.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#333333"));
                tv_status.setText("已付款");
                tv_delete.setText("联系买家");
                break;
            case "3"://已付款  联系买家
                DrawableUtil.setDrawable(activity, activity.getResources().getDrawable(R.drawable.shape_round_contact), tv_orderno, 6);
                tv_confirm.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#333333"));
                tv_status.setText("已付款");
                tv_delete.setText("联系买家");
                break;
            // During a refund request, the middle button contacts the buyer and the right button
            // agrees to the refund. The same listener classes therefore see different labels here
            // than in status "0".
            case "4"://申请退款中  联系买家、同意退款
                DrawableUtil.setDrawable(activity, activity.getResources().getDrawable(R.drawable.shape_round_contact), tv_orderno, 6);
                tv_confirm.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#FF7200"));
                tv_status.setText("申请退款中");
                tv_cancel.setText("联系买家");
                tv_delete.setText("同意退款");
                break;
            case "5"://退款不通过  联系买家
                DrawableUtil.setDrawable(activity, activity.getResources().getDrawable(R.drawable.shape_round_contact), tv_orderno, 6);
                tv_confirm.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#FF7200"));
                tv_status.setText("退款不通过");
                tv_delete.setText("联系买家");
                break;
            case "6"://退款成功  删除订单
                DrawableUtil.setDrawable(activity, activity.getResources().getDrawable(R.drawable.shape_round_contact), tv_orderno, 6);
                tv_confirm.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#FF7200"));
                tv_status.setText("退款成功");
                tv_delete.setText("删除订单");
                break;
            // Completed orders pair contact with the money check, whose dialog depends on
            // ifWithdrawal.
            case "7"://已完成  联系买家、查看钱款
                DrawableUtil.setDrawable(activity, activity.getResources().getDrawable(R.drawable.shape_round_contact), tv_orderno, 6);
                tv_confirm.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#333333"));
                tv_status.setText("已完成");
                tv_cancel.setText("联系买家");
                tv_delete.setText("查看钱款");
                break;
            default:
                break;
        }


        // Listeners are attached on every bind, replacing the previous ones, so each captures this
        // row's item and buyer. The confirm button always calls the buyer, whatever its label.
        tv_confirm.setOnClickListener(v -> {
            callBuyer(userInfo);
        });
        tv_cancel.setOnClickListener(new CancelContactClickListener(this, tv_cancel, item, userInfo));
        // The right button's listener also receives the withdrawal flag for the money dialog.
        tv_delete.setOnClickListener(new OrderActionClickListener(this, tv_delete, item, userInfo, ifWithdrawal));
    }

    /**
     * 电话联系买家
     */
    final void callBuyer(UcOrderListBean.DataBean.UserInfo userInfo) {
        // A missing buyer leaves the number null; it is still passed to the dialog and, on
        // confirm, to callPhone.
        String phoneStr = null;
        if (userInfo != null) {
            phoneStr = userInfo.getPhone();
        }
        // Copied to a final local because the anonymous callback below may only capture
        // effectively final variables.
        final String finalPhoneStr = phoneStr;
        DialogHelper.showDialogWithCallback(activity, "买家电话", finalPhoneStr, "取消", "确定", new DialogHelper.ActionCallback() {
            @Override
            public void onConfirm() {
                activity.callPhone(finalPhoneStr);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 更新订单
     *
     * @param orderId     订单 ID
     * @param purchase_status 操作类型：0修改价格 1取消订单 2同意退款 3删除订单
     * @param reply_msg   修改后的价格，其余操作为 null
     */
    final void updateOrderStatus(String orderId, String purchase_status, String reply_msg) {
        // Sends the operation with the user's token; the loading dialog is shown before the
        // request starts.
        LoadingDialog.show(activity, "");
        ApiRequests.changeVehicleOrder(activity.getApp().getToken(), orderId, purchase_status, reply_msg)
                .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        // The list is not edited here. Instead, an OrderStateEvent with a null
                        // payload is posted on the default bus for its subscribers.
                        EventBus.getDefault().post(new OrderStateEvent(null));
                    }
                });
    }
}
