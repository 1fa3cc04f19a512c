/*
 * Binds each seller listing to a row showing its price, creation time, a title built from five
 * fields, an image, and a state label with two action buttons whose texts depend on the adapter's
 * page type. The button listeners read those texts back to choose their action, so the labels set
 * in convert also work as commands. Confirmed actions go through changeGoodsStatus, which shows a
 * loading dialog, calls the status API and, on success, posts an OrderStateEvent carrying the page
 * type. The adapter never changes its own list here.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.config.OrderPageType;
import com.bribeno.ecarseller.event.OrderStateEvent;
import com.bribeno.ecarseller.model.UcManageListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ImageLoader;
import cn.rallera.cplibrary.util.MoneyUtil;
import com.bribeno.ecarseller.util.TextFormatUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 车商商品管理列表RecyclerView适配器
 */

public class UcManageAdapter extends BaseQuickAdapter<UcManageListBean.DataBean, BaseViewHolder> {

    /**
     * Starts as the published page and is changed through setStatus. Convert reads it at bind
     * time, and the dialog callbacks read it again when the user confirms.
     */
    public OrderPageType status = OrderPageType.PAGE_PUBLISHED;
    BaseActivity activity;

    public UcManageAdapter(BaseActivity act, List<UcManageListBean.DataBean> beans) {
        super(2131427625, beans);
        activity = act;
    }


    public OrderPageType getStatus() {
        return status;
    }

    @Override
    protected void convert(BaseViewHolder holder, final UcManageListBean.DataBean item) {
        final TextView tvState = holder.getView(2131297198);
        ImageView ivImg = holder.getView(2131296534);
        final TextView tvBillInfo = holder.getView(2131297078);
        final TextView tvBtn1 = holder.getView(2131296998);
        final TextView tvBtn2 = holder.getView(2131297169);

        // An empty price becomes "0.00" before formatting. The formatted result is checked again
        // below in case formatting returns an empty string.
        String formatMoney = StringUtils.isEmpty(item.getPrice()) ? "0.00" : item.getPrice();
        formatMoney = MoneyUtil.formatPrice(formatMoney);
        LogUtil.log("", "---item.getPrice()=" + item.getPrice() + ",formatMoney=" + formatMoney);

        holder.setText(2131297204, item.getCreateTime());
        // The five fields are joined with no separator between them.
        holder.setText(2131297112, item.getBrand() + item.getModel() + item.getColor() + item.getBattery() + item.getVoltage());
        holder.setText(2131297103, StringUtils.isEmpty(formatMoney) ? "0.00" : TextFormatUtil.moneySpanWithDecimal(formatMoney, 12, 16, 10));
        ImageLoader.load(item.getFrontUrl(), ivImg);

        // Other page types leave the state text, drawable and buttons untouched.
        switch (getStatus()) {
            case PAGE_PUBLISHED:
                DrawableUtil.setDrawable(activity, activity.getResources().getDrawable(2131230966), tvState, 6);
                tvBillInfo.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.VISIBLE);
                tvBtn2.setVisibility(View.VISIBLE);

                tvState.setText("已发布");
                tvBtn1.setText("重新编辑");
                tvBtn2.setText("下架商品");
                break;
            case PAGE_SOLD_OUT:
                DrawableUtil.setDrawable(activity, activity.getResources().getDrawable(2131230968), tvState, 6);
                tvBillInfo.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.VISIBLE);
                tvBtn2.setVisibility(View.VISIBLE);

                tvState.setText("已下架");
                tvBtn1.setText("重新发布");
                tvBtn2.setText("删除商品");
                break;
            default:
                break;
        }

        // New listeners are attached on every bind, so each one holds the item now shown in this
        // row.
        tvBtn1.setOnClickListener(new ReeditOrRepublishListener(this, tvBtn1, item));
        /* 下架删除  */
        tvBtn2.setOnClickListener(new OffShelfDeleteListener(this, tvBtn2, item));
    }

    /**
     * goodsStatus is sent as given. On success the event carries only pageType, not goodsId.
     */
    final void changeGoodsStatus(final String goodsId, String goodsStatus, final OrderPageType pageType) {
        LoadingDialog.show(activity, "");
        ApiRequests.changeReleaseVehicleStatus(UserSession.getToken()
                , goodsId, goodsStatus)
                .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        EventBus.getDefault().post(new OrderStateEvent(pageType));
                    }

                });
    }

    public void setStatus(OrderPageType orderPageType) {
        this.status = orderPageType;
    }
}
