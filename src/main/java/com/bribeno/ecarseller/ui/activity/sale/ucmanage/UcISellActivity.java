/*
 * Shows a paged list of used-car orders the user sold, filtered by a status tab. The radio group
 * picks a status code and restyles the tabs. It then empties the shared list and reloads page 1.
 * PageLoader owns paging, refresh and the empty or retry states, and it receives each ApiRequests
 * result. initView relies on orderAdapter, which initAdapter creates, and it builds pageLoader
 * before the first loadPage, because loadPage hands pageLoader to the request.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.config.OrderPageType;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.event.OrderStateEvent;
import com.bribeno.ecarseller.model.UcOrderListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.adapter.OrderListAdapter;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.bribeno.ecarseller.config.OrderPageType.PAGE_ISELL_ALL;
import static com.bribeno.ecarseller.config.OrderPageType.PAGE_ISELL_CANCEL;
import static com.bribeno.ecarseller.config.OrderPageType.PAGE_ISELL_DONE;
import static com.bribeno.ecarseller.config.OrderPageType.PAGE_ISELL_TRANSFER;
import static com.bribeno.ecarseller.config.OrderPageType.PAGE_ISELL_WAITPAY;

/**
 * I卖的车
 */

public class UcISellActivity extends BaseRecyclerListActivity {
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.rb_wait_pay)
    RadioButton rbWaitPay;
    @Bind(R.id.rb_transfer)
    RadioButton rbTransfer;
    @Bind(R.id.rb_done)
    RadioButton rbDone;
    @Bind(R.id.rb_cancle)
    RadioButton rbCancle;
    @Bind(R.id.rg_order)
    RadioGroup rgOrder;
    @Bind(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Created in initAdapter over orderList and handed to PageLoader, so rows that PageLoader adds
     * to that list show through this adapter.
     */
    private OrderListAdapter orderAdapter;
    private PageLoader pageLoader;
    /**
     * The one list shared by the adapter, PageLoader and the item click handler, which reads the
     * order id from it by row position.
     */
    private List<UcOrderListBean.DataBean> orderList = new ArrayList<>();
    public OrderPageType pageType = PAGE_ISELL_ALL;
    /**
     * Sent unchanged as the status argument of every request; the tab listener swaps it, for
     * example rb_transfer sets "3" and rb_all restores "".
     */
    private String statusFilter = "";//列表过滤条件默认为空

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uc_i_sell;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return orderAdapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        orderAdapter = new OrderListAdapter(getActivity(), orderList);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return null;
    }

    /**
     * Any OrderStateEvent, delivered on the main thread, reloads the first page under whichever
     * filter is currently selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(OrderStateEvent event) {
        loadPage(0, 1);
    }

    @Override
    protected void initView() {
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id outside the five known tabs leaves pageType and statusFilter as
                // they were, but the tabs are still restyled and the list reloaded.
                if (checkedId == R.id.rb_all) {
                    pageType = PAGE_ISELL_ALL;
                    statusFilter = "";
                } else if (checkedId == R.id.rb_wait_pay) {
                    pageType = PAGE_ISELL_WAITPAY;
                    statusFilter = "0";
                } else if (checkedId == R.id.rb_transfer) {
                    pageType = PAGE_ISELL_TRANSFER;
                    statusFilter = "3";
                } else if (checkedId == R.id.rb_done) {
                    pageType = PAGE_ISELL_DONE;
                    statusFilter = "7";
                } else if (checkedId == R.id.rb_cancle) {
                    pageType = PAGE_ISELL_CANCEL;
                    statusFilter = "1";
                }
                updateTabStyle(checkedId);

                // The list is emptied and the adapter notified before the request, so rows from
                // the previous tab don't stay visible while the new filter loads.
                orderList.clear();
                orderAdapter.notifyDataSetChanged();
                loadPage(0, 1);
            }
        });
        // Must exist before loadPage runs, since loadPage passes pageLoader to the request and
        // getCurrentPage reads from it.
        pageLoader = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, orderList, orderAdapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                // Retry restarts from index 0, page 1 rather than repeating the page that failed.
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                // With no orders, the state layout shows the TYPE_OTHER empty view.
                EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });
        loadPage(0, 1);//请求网络，加载数据
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes orderList, so it must match what the adapter displays; the
                // order id travels under an empty-string extra key.
                startActivity2(new Intent()
                        .putExtra("", orderList.get(position).getId()), IsellDetailActivity.class);
            }
        });
    }

    /**
     * Makes the checked tab bold in c_base and every other tab normal in c_second_text. Each child
     * of rgOrder is cast to RadioButton, so the group may only hold RadioButtons.
     */
    private void updateTabStyle(int checkedId) {
        for (int i = 0; i < rgOrder.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rgOrder.getChildAt(i);
            if (rb.getId() == checkedId) {
                rb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rb.setTextColor(getResources().getColor(R.color.c_base));
            } else {
                rb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                rb.setTextColor(getResources().getColor(R.color.c_second_text));
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        OrderPageType value = (OrderPageType) intent.getSerializableExtra(getString(R.string.pageType));
    }


    @Override
    protected int getCurrentPage() {
        // Delegates to pageLoader, so it is valid only after initView has created it.
        return pageLoader.getPage();
    }

    @Override
    protected void loadPage(int index, int page) {
        // Passes the token, the current statusFilter, index and page; pageLoader is the callback
        // that fills orderList and drives the state views.
        ApiRequests.loadReleaseVehicleOrders(getActivity(), app.getToken(), statusFilter, index, page, pageLoader);
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }
}
