/*
 * Shows sales orders as sectioned rows in a paged list, filtered by a sales type chosen in a radio
 * group and by an optional search keyword. Every fetch goes through loadPage, which sends the page
 * numbers, the current salesType and the trimmed text of etSearch to ApiRequests, with a
 * PageLoader that fills sectionList and the adapter. Changing the type clears the search text,
 * passes the new type to the adapter and restarts from the first page. A search key press or a
 * LogoutEvent also restarts the list.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseRecyclerListFragment;
import com.bribeno.ecarseller.event.LogoutEvent;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.model.OrderSalesSection;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.ui.adapter.OrderSalesAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc （销售）所有订单
 */
public class OrderSalesFragment extends BaseRecyclerListFragment implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.ll_search) LinearLayout llSearch;
    @Bind(R.id.et_search) EditText etSearch;
    @Bind(R.id.state_layout) StateLayout stateLayout;
    @Bind(R.id.group) RadioGroup group;

    private String salesType;
    private List<OrderSalesSection> sectionList;
    private OrderSalesAdapter adapter;
    private PageLoader loader;

    /**
     * sectionList must exist before initAdapter and loadData hand it to the adapter and the
     * loader.
     */
    public OrderSalesFragment() {
        sectionList = new ArrayList<>();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(LogoutEvent event) {
        loadPage(0, 1);
    }

    @Override
    protected int getLayoutId() {
        return 2131427523;
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    @Override
    public void loadData() {
        loader = new PageLoader<>(activity, refreshLayout, recyclerView, stateLayout, sectionList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(activity, stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });
        // Starts the first load by applying the first type button's ID directly, which sets
        // salesType to null. The group listener is not fired by this call.
        onCheckedChanged(group, 2131296786);
    }

    @Override
    protected void initView() {
        super.initView();
        group.setOnCheckedChangeListener(this);
        etSearch.setHint("姓名/手机号/订单来源");
        llSearch.setPadding(DensityUtil.dp2px(activity, 12), DensityUtil.dp2px(activity, 12), DensityUtil.dp2px(activity, 12), 0);
        // Only the search IME action on this field reloads, showing a loading dialog first.
        // Returning false leaves the key event to normal handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (v.getId() == R.id.et_search
                        && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    LoadingDialog.show(activity, "");
                    loadPage(0, 1);
                }
                return false;
            }
        });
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
        adapter = new OrderSalesAdapter(activity, sectionList);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewHelper.setRadioGroupStyle2(activity, group, checkedId);
        // The first ID means all types and sends null, and the next four send "0" to "3". Any
        // other ID keeps the previous salesType.
        if (checkedId == 2131296786) {
            salesType = null;//全部
        } else if (checkedId == 2131296787) {
            salesType = "0";
        } else if (checkedId == 2131296788) {
            salesType = "1";
        } else if (checkedId == 2131296789) {
            salesType = "2";
        } else if (checkedId == 2131296790) {
            salesType = "3";
        }
        // Clearing the text first means the reload below runs with an empty keyword.
        etSearch.setText("");
        adapter.onRefreshNeeded(salesType);
        loadPage(0, 1);
        // sectionList is shared with the loader and the adapter, so clearing it and notifying
        // drops the old rows from the screen.
        sectionList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        super.loadPage(page, pageSize);
        // Read at call time, so paging and retries use whatever is typed at that moment.
        String keyWord = etSearch.getText().toString().trim();
        ApiRequests.loadXiaohuoOrderList(activity, page, pageSize, salesType, keyWord, loader);
    }
}
