/*
 * Binds coupon rows for order confirmation: background, top margin, amount, threshold, title,
 * validity range, and a radio icon that follows each item's isSelect flag. The threshold line is
 * hidden when its text is empty.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.UserCouponListBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<UserCouponListBean.DataBean, BaseViewHolder> {
    BaseActivity activity;

    public CouponAdapter(BaseActivity activity, List<UserCouponListBean.DataBean> data) {
        super(R.layout.item_confirm_order_coupon, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCouponListBean.DataBean item) {
        LinearLayout itemView = (LinearLayout) helper.getView(R.id.ll_coupon_item);
        itemView.setBackground(activity.getResources().getDrawable(R.mipmap.app_order_coupon_item_bg));
        // New params on each bind: full width with a 16dp top margin converted to pixels for the
        // activity's screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtil.dp2px(activity, 16.0F), 0, 0);
        itemView.setLayoutParams(params);
        View description = helper.getView(R.id.tv_coupon_name_);
        // The name view is always hidden and the radio icon always shown in this list.
        description.setVisibility(View.GONE);

        ImageView selector = helper.getView(R.id.icon);
       selector.setVisibility(View.VISIBLE);

        //优惠券金额
        helper.setText(R.id.tv_coupon_balance, "￥" + item.getCouponAmount());
        helper.setText(R.id.Sill, item.getDoorsill());
        helper.setText(R.id.tv_coupon_title, emptyIfNull(item.getCouponTitle()));
        // Begin and end times are joined with "-" exactly as the bean gives them.
        helper.setText(R.id.tv_time, item.getValidBeginTime() + "-" + item.getValidEndTime());
        TextView sill = helper.getView(R.id.Sill);
        // Visibility follows the text just set, so an empty threshold hides the view.
        sill.setVisibility(StringUtils.isEmpty(sill.getText().toString())?View.GONE:View.VISIBLE);
        // The icon reflects the bean's flag only at bind time; changing isSelect needs a rebind to
        // show.
        if (item.isSelect()){
            selector.setBackgroundResource(R.mipmap.app_radio_selected);
        }else {
            selector.setBackgroundResource(R.mipmap.app_radio_normal);
        }

    }

    /**
     * Returns "" whenever StringUtils.isEmpty reports the value as empty, otherwise the value
     * itself.
     */
    private String emptyIfNull(String cSXDescription) {
        return StringUtils.isEmpty(cSXDescription)?"":cSXDescription;
    }
}
