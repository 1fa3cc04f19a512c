/*
 * Wires a pull-to-refresh list with load-more paging into swipe-back activities. initData finds a
 * RecyclerView and a SwipeRefreshLayout by fixed ids, attaches the subclass adapter and registers
 * this class for both gestures. Both gestures end in loadPage: a refresh passes type 0 and page 1,
 * and load-more passes type 1 and getCurrentPage()+1. Subclasses fetch the page and update the
 * adapter.
 */
package com.bribeno.ecarseller.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import cn.rallera.cplibrary.util.LogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;

public abstract class BaseRecyclerListActivity extends SwipeBackActivity implements  BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;

    @Override
    public void onLoadMoreRequested() {
        // For example, with page 2 shown this asks for page 3.
        int nextPage = getCurrentPage() + 1;


        LogUtil.log("", "****************1="+nextPage);
        loadPage(1, nextPage);
    }
    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 reloads, so reaching the end of the list cannot
        // request another page at the same time. The subclass must switch it back on.
        getAdapter().setEnableLoadMore(false);
        int nextPage = 1;

        loadPage(0, nextPage);
    }

    protected abstract BaseQuickAdapter getAdapter();

    /**
     * 加载页数据
     *
     * @param type     0：刷新 1:加载更多
     * @param nextPage 下一页
     */
    protected abstract void loadPage(int type, int nextPage);

    protected abstract int getCurrentPage();

    @Override
    public void initData() {
        // The layout must contain both of these ids; if one is missing, the cast yields null and
        // the calls below throw.
        recyclerView= (RecyclerView) findViewById(R.id.pullload_recyclerView);
        refreshLayout= (SwipeRefreshLayout) findViewById(R.id.pullload_refresh);

        // initAdapter must create the adapter before getAdapter is used on the next lines.
        initAdapter();
        recyclerView.setAdapter(getAdapter());
        getAdapter().setOnLoadMoreListener(this,recyclerView);
        refreshLayout.setOnRefreshListener(this);
        // Only shows the spinner: setting it from code does not call onRefresh, so the first page
        // has to be requested by the subclass.
        refreshLayout.setRefreshing(true);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * 初始化适配器
     */
    protected abstract void initAdapter();
}
