/*
 * Lists purchase orders as a paged list filtered by status. The status code in statusFilter is
 * chosen either by the radio group or by a PositionEvent. Every request made by loadPage sends
 * that code, the session token and the page numbers to ApiRequests, and a PageLoader fed from
 * orderList and the adapter handles the result. Tapping a row opens the detail screen for that
 * order's ID.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseRecyclerListFragment;
import com.bribeno.ecarseller.event.PositionEvent;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.model.AllOrderBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.ui.activity.purchase.PurchaseOrderDetailActivity;
import com.bribeno.ecarseller.ui.adapter.AllOrderAdapter;
import com.bribeno.ecarseller.util.jpush.JPushHelper;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc （采购）所有订单
 */
public class OrderPurchaseFragment extends BaseRecyclerListFragment {

    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.rb_all)//全部
            RadioButton rbAll;
    @Bind(R.id.rb_wait_pay)//待支付
            RadioButton rbWaitPay;
    @Bind(R.id.rb_wait_accept)//等待接受
            RadioButton rbWaitAccept;
    @Bind(R.id.rb_done)//完成
            RadioButton rbDone;
    @Bind(R.id.rb_close)//关闭
            RadioButton rbClose;
    @Bind(R.id.rg_order)
    RadioGroup rgOrder;

    /**
     * Shared with the adapter and the PageLoader, so clearing it empties what both of them see.
     */
    private List<AllOrderBean.DataBean> orderList;

    private AllOrderAdapter adapter;
    private String userId;
    private String statusFilter;
    private PageLoader loader;

    /**
     * orderList and statusFilter are set here so the first request has a list to fill and an empty
     * filter, which is the all-orders case.
     */
    public OrderPurchaseFragment() {
        orderList = new ArrayList<>();
        statusFilter = "";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(PositionEvent event) {
        // Only the all, done and close positions are handled; any other position keeps the current
        // filter but still reloads.
        switch (event.getPosition()) {
            case R.id.rb_all:
                rbAll.setChecked(true);
                statusFilter = "";//全部
                break;
            case R.id.rb_done:
                rbDone.setChecked(true);
                statusFilter = "8";//完成
                break;
            case R.id.rb_close:
                rbClose.setChecked(true);
                statusFilter = "1";//关闭
                break;
        }
        loadPage(0, 1);
    }

    @Override
    public void loadData() {
        // Maps each tab to a status code: all "", wait pay "0", wait accept "3", done "8" and
        // close "1". An unknown ID keeps the previous code. Every change clears the list and
        // requests the first page.
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_all) {
                    statusFilter = "";//全部
                } else if (checkedId == R.id.rb_wait_pay) {
                    statusFilter = "0";//待支付
                } else if (checkedId == R.id.rb_wait_accept) {
                    statusFilter = "3";//等待接受
                } else if (checkedId == R.id.rb_done) {
                    statusFilter = "8";//完成
                } else if (checkedId == R.id.rb_close) {
                    statusFilter = "1";//关闭
                }
                updateTabStyle(checkedId);
                orderList.clear();
                loadPage(0, 1);
                adapter.notifyDataSetChanged();
            }
        });

        // Created after the listener but before the first loadPage, which passes this loader to
        // the request. getCurrentPage also reads it, so it must exist before either one runs.
        loader = new PageLoader<>(activity, refreshLayout, recyclerView, stateLayout, orderList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(activity, stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });
        loadPage(0, 1);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                AllOrderBean.DataBean bean = orderList.get(position);
                intent.putExtra("orderId", bean.getOrderId());
                activity.startActivity2(intent, PurchaseOrderDetailActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 2131427526;
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // The session token is kept as userId and sent as the user argument of every order
        // request.
        userId = UserSession.getToken();
        // Only logs the push registration ID under an empty tag; nothing is stored.
        LogUtil.log("", "--registrationId=" + JPushHelper.getRegistrationId(activity));
    }

    @Override
    protected void initArguments(Bundle args) {
    }

    @Override
    protected int getCurrentPage() {
        return loader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new AllOrderAdapter(activity, orderList);
    }

    /**
     * Sets the checked button's text to a scaled size of 16 and every other button's to 14, each
     * with its own color. Every child of rgOrder must be a RadioButton, or the cast fails.
     */
    private void updateTabStyle(int checkedId) {
        for (int i = 0; i < rgOrder.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rgOrder.getChildAt(i);
            if (radioButton.getId() == checkedId) {
                radioButton.setTextSize(DensityUtil.scaleTextSize(activity, 16));
                radioButton.setTextColor(getResources().getColor(2131099752));
            } else {
                radioButton.setTextSize(DensityUtil.scaleTextSize(activity, 14));
                radioButton.setTextColor(getResources().getColor(2131099755));
            }
        }
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        super.loadPage(page, pageSize);
        ApiRequests.loadSupplierOrderList(activity, userId, statusFilter, page, pageSize, loader);
    }
}
