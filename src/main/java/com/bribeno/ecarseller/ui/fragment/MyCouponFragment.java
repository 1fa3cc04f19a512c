/*
 * Lists the user's coupons of one type, chosen by the flag given to newInstance, with pull to
 * refresh. The flag is read back in initArguments and sent as a string with the session token to
 * getUserCouponList. The result replaces the list through CouponAdapter.refreshData, while
 * ResultSubscriber receives the state layout and refresh spinner and calls loadCoupons again on
 * retry. Each card is styled usable or grey by its usedStatus, and only a usable card's button
 * acts on a tap.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.event.PageSizeEvent;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.model.UserCouponListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券列表页面
 */
public class MyCouponFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.swipe_refresh_l)
    SwipeRefreshLayout swipeRefreshL;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * Set from the flag argument; 0 also selects the first of the two empty-list messages.
     */
    private int couponType;
    private CouponAdapter adapter;
    private List<UserCouponListBean.DataBean> couponList;

    public static MyCouponFragment newInstance(int flag) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        couponType = bundle.getInt("flag");
    }

    private void loadCoupons() {
        ApiRequests.getUserCouponList(UserSession.getToken(), String.valueOf(couponType), null)
                .subscribe(new ResultSubscriber<UserCouponListBean>(activity, stateLayout, swipeRefreshL, new EmptyViewFactory.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadCoupons();
                    }
                }) {
                    @Override
                    protected void onSuccess(UserCouponListBean data) {
                        // true clears the old items first, so a pull to refresh replaces the list
                        // instead of appending.
                        adapter.refreshData(data.getData(), true);
                    }
                });
    }

    @Override
    public void loadData() {
        loadCoupons();
    }

    @Override
    protected void initView() {
        swipeRefreshL.setOnRefreshListener(this);
        // The spinner is turned on before loadData's first request, which receives swipeRefreshL
        // through ResultSubscriber.
        swipeRefreshL.setRefreshing(true);
        initRecyclerView();
    }

    protected void initRecyclerView() {
        // The adapter and its couponList field both hold this list object, and refreshData's empty
        // check relies on that.
        couponList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new CouponAdapter(activity, couponList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        loadCoupons();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    public class CouponAdapter extends BaseQuickAdapter<UserCouponListBean.DataBean, BaseViewHolder> {

        /**
         * This field shadows the fragment's activity and is the one whose finishAllActivities the
         * button calls.
         */
        BaseActivity activity;
        List<UserCouponListBean.DataBean> couponList;

        public CouponAdapter(BaseActivity activity, List<UserCouponListBean.DataBean> couponList) {
            super(R.layout.item_my_coupon, couponList);
            this.activity = activity;
            this.couponList = couponList;
        }

        @Override
        protected void convert(BaseViewHolder helper, UserCouponListBean.DataBean item) {
            // The button is final so the click listener can read its label. Only usedStatus "0"
            // gets the red card and the active label; any other value, null included, gets the
            // grey style and the other label.
            final Button button = (Button) helper.getView(R.id.btn_use);
            //设置优惠券背景
            if ("0".equals(item.getUsedStatus())) {
                helper.setBackgroundRes(R.id.ll_coupon_layout, R.drawable.bg_coupon_red);
                helper.setTextColor(R.id.btn_use, activity.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.btn_use, R.drawable.btn_rlb_r);
                button.setText("立即使用");
            } else {
                helper.setBackgroundRes(R.id.ll_coupon_layout, R.drawable.bg_coupon_gray);
                helper.setTextColor(R.id.btn_use, activity.getResources().getColor(R.color.textColorGray));
                helper.setBackgroundRes(R.id.btn_use, R.drawable.btn_gray_light);
                button.setText("已过期");
            }
            helper.setText(R.id.tv_coupon_price, "￥" + item.getCouponAmount());
            helper.setText(R.id.tv_coupon_doorSill, item.getDoorsill());
            helper.setText(R.id.tv_coupon_title, item.getCouponTitle());
            helper.setText(R.id.tv_coupon_expire, item.getValidBeginTime() + "-" + item.getValidEndTime());
            helper.setText(R.id.tv_coupon_des, item.getUsedCondition());

            // Visibility is judged from the text just set, so an empty threshold hides the view.
            TextView tv_coupon_doorSill = (TextView) helper.getView(R.id.tv_coupon_doorSill);
            //有门槛金额才显示，否则不显示
            tv_coupon_doorSill.setVisibility(StringUtils.isEmpty(tv_coupon_doorSill.getText().toString()) ? View.GONE : View.VISIBLE);

            helper.getView(R.id.btn_use).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String buttonText = button.getText().toString();
                    // The current label decides the action, so only cards styled as usable post
                    // PageSizeEvent with the foot_pintuan id and then call finishAllActivities.
                    if ("立即使用".equals(buttonText)) {
                        //返回activity
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PageSizeEvent(R.id.foot_pintuan));
                        activity.finishAllActivities();
                    }
                }
            });
        }

        public void refreshData(List data, boolean isRefresh) {
            if (isRefresh) {
                // With isRefresh false, data is appended to the current items; null or empty data
                // adds nothing but still triggers a notify.
                this.getData().clear();
            }
            if (null != data && data.size() > 0) {
                this.getData().addAll(data);
            }
            notifyDataSetChanged();

            // The empty view is set only when the list is still empty after the update; couponType
            // 0 picks the first message, any other type the second.
            int size = couponList.size();
            if (size <= 0) {
                String des = couponType == 0 ? "您还没有未使用的优惠券" : "暂无不可用优惠券";
                View emptyView = EmptyViewFactory.createStateView(activity, null, EmptyViewFactory.StateType.TYPE_NO_COUPON, des, null);
                setEmptyView(emptyView);
            }
        }
    }
}
