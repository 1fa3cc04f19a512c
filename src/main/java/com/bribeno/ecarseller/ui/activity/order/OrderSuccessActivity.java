/*
 * Shows the result screen after an order. initData reads the order type, amount, display text,
 * time, pay type and an optional serialized coupon list from the intent extras. It keeps at most
 * one coupon that matches the order type, toggles the coupon hint, and fills and styles the header
 * texts by order type. initRecycler hands the coupon list to a CouponAdapter. The back and home
 * taps post events on the default EventBus and close all activities, and coupon item taps either
 * claim the coupon through ApiRequests or post a PageSizeEvent and close.
 */
package com.bribeno.ecarseller.ui.activity.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.event.PageSizeEvent;
import com.bribeno.ecarseller.event.UrlEvent;
import com.bribeno.ecarseller.model.SweepCodeBean;
import com.bribeno.ecarseller.net.api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderSuccessActivity extends SwipeBackActivity {
    private String orderType;
    private String displayText;
    private String updateTime;
    private String payType;
    private float payMoney;

    @Bind(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_source)
    TextView tvSource;
    @Bind(R.id.tv_home)
    TextView tvHome;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_coupon_hint)
    TextView tvCouponHint;
    private CouponAdapter couponAdapter;
    /**
     * One list object is shared with CouponAdapter through initRecycler and filled by initData.
     * Each match clears it first, so it never holds more than one coupon.
     */
    private List<SweepCodeBean.YouhuiquanBean> couponList = new ArrayList<SweepCodeBean.YouhuiquanBean>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_success;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "0".equals(orderType) ? "" : "";
    }

    @OnClick({R.id.tv_right, R.id.iv_title_left, R.id.tv_home})
    public void onClick(View view) {
        // Only three ids reach here, as listed in @OnClick above.
        switch (view.getId()) {
            // The back arrow closes all activities first and then posts a UrlEvent carrying
            // orderType.
            case R.id.iv_title_left:
                finishAllActivities();
                EventBus.getDefault().post(new UrlEvent(orderType));
                break;

            // Home posts both events before closing all activities, which is the reverse of the
            // back arrow's order.
            case R.id.tv_home:
                EventBus.getDefault().post(new UrlEvent(orderType));
                EventBus.getDefault().post(new PageSizeEvent(2131296499));
                finishAllActivities();
                break;

            case R.id.tv_right:

                break;
        }
    }

    @Override
    protected void initView() {
        initRecycler();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * initData writes to tvCouponHint, tvHint, tvMoney and tvSource, so the views must already be
     * bound when it runs.
     */
    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // getExtras is used without a null check, so the intent must carry extras. The branches
        // below handle only "0" and "1" for type; any other value leaves the header texts as the
        // layout set them.
        orderType = extras.getString("type");
        displayText = extras.getString("");
        updateTime = extras.getString("updateTime");
        payType = extras.getString("payType");
        // Bundle.getFloat returns 0f when the key is absent, so a missing amount formats as zero.
        payMoney = extras.getFloat("payMoney");

        // This is an unchecked cast, and it yields null when the key is absent. The null case is
        // handled the same as an empty list.
        List<SweepCodeBean.YouhuiquanBean> list = (List<SweepCodeBean.YouhuiquanBean>) extras.getSerializable("couponList");

        LogUtil.log("", "---couponList.size()=" + (null == list ? 0 : list.size()));

        if (null != list && list.size() > 0) {
            // The last matching coupon wins. For example, with orderType "1" and coupon types
            // ["0", "1", "0"], the third coupon is kept. If the list is non-empty but nothing
            // matches, the hint's visibility is left untouched.
            for (int i = 0; i < list.size(); i++) {//寻找和所传入参数匹配的一个优惠券
                SweepCodeBean.YouhuiquanBean bean = list.get(i);
                LogUtil.log("", "---couponList,bean=" + bean.toString());
                String couponType = bean.getCouponType();
                // Order type "1" pairs with coupon type "0", and order type "0" pairs with coupon
                // type "1".
                if ("1".equals(orderType) && "0".equals(couponType)) {
                    couponList.clear();
                    couponList.add(bean);
                    tvCouponHint.setVisibility(View.VISIBLE);
                } else if ("0".equals(orderType) && "1".equals(couponType)) {
                    couponList.clear();
                    couponList.add(bean);
                    tvCouponHint.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tvCouponHint.setVisibility(View.GONE);
        }

        if ("0".equals(orderType)) {
            tvHint.setText("");
            // The paid amount goes through MoneyUtil.format and is shown large and bold. Type "1"
            // instead shows displayText smaller and in normal weight.
            tvMoney.setText("" + MoneyUtil.format(payMoney));
            tvSource.setText("" + ("0".equals(payType) ? "" : ""));
            tvMoney.setTextSize(DensityUtil.scaleTextSize(getActivity(), 30f));
            tvMoney.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        } else if ("1".equals(orderType)) {
            tvHint.setText("");
            // String concatenation turns a missing displayText or updateTime into the text "null".
            tvMoney.setText("" + displayText);
            tvMoney.setTextSize(DensityUtil.scaleTextSize(getActivity(), 20f));
            tvMoney.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));// 正常
            tvSource.setText("" + updateTime);
        }
    }

    public void initRecycler() {
        // LinearLayoutManager lays the coupon items out vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponAdapter = new CouponAdapter(getActivity(), couponList);
        recyclerView.setAdapter(couponAdapter);
    }


    /**
     * Each coupon row is inflated from item_scan_coupon. The adapter keeps the activity so an item
     * tap can close all activities.
     */
    public class CouponAdapter extends BaseQuickAdapter<SweepCodeBean.YouhuiquanBean, BaseViewHolder> {
        private BaseActivity activity;

        public CouponAdapter(BaseActivity activity, List<SweepCodeBean.YouhuiquanBean> data) {
            super(R.layout.item_scan_coupon, data);
            this.activity = activity;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final SweepCodeBean.YouhuiquanBean coupon) {
            helper.setText(R.id.tv_title, coupon.getCouponTitle());
            // Appending "" turns the end time into a String whatever its type.
            helper.setText(R.id.tv_time, coupon.getValidEndTime() + "");
            helper.setText(R.id.tv_money, MoneyUtil.format(coupon.getCouponAmount()));

            final TextView tvAction = (TextView) helper.getView(R.id.tv_action);
            // A new listener is set on each bind. A recycled row's earlier listener is replaced,
            // so taps always act on the coupon currently shown.
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The action label's current trimmed text decides between claiming the coupon
                    // and leaving the page.
                    String buttonTitle = tvAction.getText().toString().trim();
                    if (!StringUtils.isEmpty(buttonTitle) && buttonTitle.equals("")) {
                        // Claims the coupon with the user's token and this coupon's id. On success
                        // it shows a toast and rewrites the label of this row.
                        ApiRequests.getRescueCoupon(app.getToken(), coupon.getCouponId())
                                .subscribe(new ResultSubscriber(getActivity()) {
                                    @Override
                                    protected void onSuccess(BaseResponse response) {
                                        showToast("");
                                        tvAction.setText("");
                                    }
                                });
                    } else {
                        // Posts a PageSizeEvent and then closes all activities through the
                        // activity held by the adapter.
                        EventBus.getDefault().post(new PageSizeEvent(2131296497));
                        activity.finishAllActivities();
                    }
                }
            });
        }
    }


}
