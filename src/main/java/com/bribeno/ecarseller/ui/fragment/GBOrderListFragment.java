/*
 * Lists group purchase orders for one state in a paged recycler view and opens an order's detail
 * screen on tap. newInstance stores a radio button id, and initArguments turns it into orderState,
 * which every page request and detail intent carries. loadData needs initAdapter to have run
 * first, because the PageLoader it builds receives orderList and orderAdapter as they stand at
 * that moment. loadPage asks ApiRequests for a page and hands that loader in to receive the
 * result. The list reloads when it is shown again after the host has finished initializing, or
 * when a PhoneEvent matches orderState.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.event.PhoneEvent;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseRecyclerListFragment;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.model.PurchaseGroupOrderListBean;
import com.bribeno.ecarseller.ui.activity.groupbooking.GBOrderActivity;
import com.bribeno.ecarseller.ui.activity.groupbooking.GBOrderDetailActivity;
import com.bribeno.ecarseller.ui.adapter.PurchaseGroupOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GBOrderListFragment extends BaseRecyclerListFragment {

    @Bind(R.id.stateLayout)
    StateLayout stateLayout;

    private int checkedId;
    private String orderState = "";
    /**
     * Set by casting in onAttach, so attaching this fragment to any host other than
     * GBOrderActivity throws ClassCastException.
     */
    private GBOrderActivity orderActivity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(PhoneEvent event) {
        String phone = event.getPhone();
        // Reloads only when the event's phone text equals this fragment's orderState, so other
        // lists ignore the event.
        if (orderState.equals(phone)) {
            // Uses the same (0, 1) arguments as onRetry, loadData and onHiddenChanged, so every
            // reload in this class starts over the same way.
            loadPage(0, 1);
        }
    }

    private PageLoader<PurchaseGroupOrderListBean.DataBean, PurchaseGroupOrderAdapter> pageLoader;
    private PurchaseGroupOrderAdapter orderAdapter;
    private List<PurchaseGroupOrderListBean.DataBean> orderList;

    public static GBOrderListFragment newInstance(int id) {
        GBOrderListFragment gbOrderListFragment = new GBOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("checkedId", id);
        gbOrderListFragment.setArguments(bundle);
        return gbOrderListFragment;
    }

    @Override
    public void loadData() {
        // onRetry reloads from the start. onEmpty fills stateLayout with the no-order view.
        pageLoader = new PageLoader<>(activity, refreshLayout, recyclerView, stateLayout, orderList, orderAdapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(activity, stateLayout, EmptyViewFactory.StateType.TYPE_NO_ORDER, null);
            }
        });
        loadPage(0, 1);
    }

    @Override
    protected int getCurrentPage() {
        // Delegates to pageLoader, so this is only valid after loadData has created it.
        return pageLoader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return orderAdapter;
    }

    @Override
    protected void initAdapter() {
        orderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter receives this fragment along with the list. It shares the same orderList
        // instance that is later handed to PageLoader.
        orderAdapter = new PurchaseGroupOrderAdapter(activity, this, orderList);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openOrderDetail(position);
            }
        });
    }

    public void openOrderDetail(int postion) {
        Intent in = new Intent();
        in.putExtra("state", orderState);
        // position indexes orderList directly, so it must point at a row that is already loaded.
        in.putExtra("", orderList.get(postion).getPurchaseGroupOrderId());
        startActivity4(in, GBOrderDetailActivity.class);
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        // The base class step runs before the request. The result goes to pageLoader, which is
        // passed into ApiRequests.
        super.loadPage(page, pageSize);
        LogUtil.log("", "state=" + orderState);
        ApiRequests.loadPurchaseGroupOrders(activity, page, pageSize, orderState, pageLoader);
    }

    @Override
    protected void initArguments(Bundle b) {
        // getInt returns 0 when the key is missing. Any id not matched in the switch leaves
        // orderState at its field initializer.
        checkedId = b.getInt("checkedId");
        switch (checkedId) {
            case R.id.rb_all:
                orderState = "";
                break;
            case R.id.rb_wait_pay_2:
                orderState = "";
                break;
            case R.id.rb_wait_delivery:
                orderState = "";
                break;
            case R.id.rb_finished:
                orderState = "";
                break;
            case R.id.rb_unfinished:
                orderState = "";
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131427555;
    }

    /**
     * Returns the state fixed by initArguments, which is also sent with each request.
     */
    public String getState() {
        return orderState;
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //此fragment对应的activity
        orderActivity = (GBOrderActivity) getActivity();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // orderActivity comes from onAttach, so this check relies on attachment happening before
        // any hidden change. While the host reports it is initializing, hiding or showing the list
        // does not trigger a reload.
        if (orderActivity.isInitializing()) {
            //如果是初始化
            return;
        }
        if (!hidden) {
            // Only becoming visible triggers a reload. Being hidden does not.
            loadPage(0, 1);
        }
    }


}
