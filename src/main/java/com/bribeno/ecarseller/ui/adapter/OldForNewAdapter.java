/*
 * Binds trade-in service rows whose layout depends on the status string given at construction.
 * Status "0" shows the pay area and blocks left swipe, while any other status shows the left and
 * right labels and allows left swipe. Each row shows order time, customer name, battery type and
 * voltage, price and address. Each row also wires three actions: swipe-delete calls
 * ApiRequests.deleteOldForNewService and on success posts UrlEvent("0") on EventBus, the phone
 * button calls the customer, and pay opens OrderPayActivity. The status is fixed for the adapter,
 * so every row is laid out the same way.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.easyswipemenulibrary.EasySwipeMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.event.UrlEvent;
import com.bribeno.ecarseller.model.OldForNewListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.order.OrderPayActivity;
import com.bribeno.ecarseller.util.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OldForNewAdapter extends BaseQuickAdapter<OldForNewListBean.DataBean.ListIngBean, BaseViewHolder> {

    private BaseActivity activity;
    /**
     * The status of the whole list; it is only compared with "0".
     */
    private String status;

    public OldForNewAdapter(BaseActivity activity, String status, List<OldForNewListBean.DataBean.ListIngBean> list) {
        super(R.layout.item_old_for_new, list);
        this.activity = activity;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OldForNewListBean.DataBean.ListIngBean item) {
        final EasySwipeMenuLayout swipeLayout = helper.getView(R.id.swipe);
        TextView tvLeftAction = helper.getView(R.id.tv_status);
        TextView tvDetail = helper.getView(R.id.tv_detail);
        TextView tvRightAction = helper.getView(R.id.tv_price);
        TextView tvDelete = helper.getView(R.id.right);
        TextView tvCallPhone = helper.getView(R.id.tv_call_phone);
        final TextView tvPay = helper.getView(R.id.tv_pay);
        LinearLayout layoutPay = helper.getView(R.id.layout_pay);


        // Both branches set every property they toggle (visibility, swipe, line spacing and top
        // margin), so a recycled row never keeps the other layout. With status "0" the detail text
        // gets 10dp of extra line spacing and a 10dp top margin, and otherwise 4dp.
        if ("0".equals(status)) {
            tvLeftAction.setVisibility(View.GONE);
            tvRightAction.setVisibility(View.GONE);
            layoutPay.setVisibility(View.VISIBLE);
            swipeLayout.setCanLeftSwipe(false);
            tvDetail.setLineSpacing(DensityUtil.dp2px(activity, 10), 1.0f);
            // The cast requires tv_detail's layout params to be LinearLayout.LayoutParams, which
            // means its parent must be a LinearLayout; otherwise it throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)tvDetail.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dp2px(activity, 10), 0, 0);
            tvDetail.setLayoutParams(layoutParams);
        } else {
            tvLeftAction.setVisibility(View.VISIBLE);
            tvRightAction.setVisibility(View.VISIBLE);
            layoutPay.setVisibility(View.GONE);
            swipeLayout.setCanLeftSwipe(true);
            tvDetail.setLineSpacing(DensityUtil.dp2px(activity, 4), 1.0f);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)tvDetail.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dp2px(activity, 4), 0, 0);
            tvDetail.setLayoutParams(layoutParams);
        }


        helper.setText(R.id.tv_order_time, "下单时间：" + item.getPublishTime());//下单时间
        helper.setText(R.id.tv_name,"姓名："+item.getCustomName());//姓名
        helper.setText(R.id.tv_detail, "电池类型：" + item.getBatteryType() + "\n" + "电池电压：" + item.getBatteryVoltage());//电池类型 电池电压
        // An empty price shows "0.00". Otherwise the string is parsed with Float.valueOf, so a
        // non-numeric price throws NumberFormatException, and the formatted amount is put into
        // money_format_no_unit and parsed as HTML.
        helper.setText(R.id.tv_price, Html.fromHtml(String.format(activity.getResources().getString(R.string.money_format_no_unit), StringUtils.isEmpty(item.getPrice()) ? "0.00" : MoneyUtil.format(Float.valueOf(item.getPrice())))));// 金额
        helper.setText(R.id.tv_address,item.getAddress());//地址

        ImageView imageView = helper.getView(R.id.iv_logo);
        ImageLoader.loadUrl(item.getEbikeImage(),imageView);


        tvDelete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading dialog is shown before the request starts and the token is
                        // read at click time, not at bind time.
                        LoadingDialog.show(activity,"");
                        String token = activity.getApp().getToken();

                        LogUtil.log("","---oldfornewServiceId="+item.getOldfornewServiceId());
                        ApiRequests.deleteOldForNewService(token,item.getOldfornewServiceId())
                                .subscribe(new ResultSubscriber<BaseResponse>(activity) {

                                    @Override
                                    protected void onSuccess(BaseResponse baseResponse) {
                                        activity.showToast("删除成功");
                                        // On success the swipe menu is closed and UrlEvent("0") is
                                        // posted for whichever subscriber reloads the list; the
                                        // row itself is not removed from this adapter here.
                                        swipeLayout.resetStatus();
                                        EventBus.getDefault().post(new UrlEvent("0"));
                                    }

                                });
                    }
                }
        );



        tvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.callPhone(item.getCustomMobile());
            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // The service id, not an order number, is sent under the orderNo extra.
                intent.putExtra("orderNo",item.getOldfornewServiceId());
                activity.startActivity2(intent, OrderPayActivity.class);

            }
        });

    }

}
