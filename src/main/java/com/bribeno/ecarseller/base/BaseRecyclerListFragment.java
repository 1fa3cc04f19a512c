/*
 * Fragment version of the pull-to-refresh list with load-more paging. initView finds the list and
 * the refresh layout in rootView, attaches the subclass adapter and registers this class for both
 * gestures. A refresh calls loadPage(0, 1), and load-more calls loadPage(1, getCurrentPage()+1).
 * The default loadPage only switches load-more off for a refresh, so subclasses override it to
 * fetch the page and update the adapter.
 */
package com.bribeno.ecarseller.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;

public abstract class BaseRecyclerListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{

    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;

    protected abstract BaseQuickAdapter getAdapter();
    /**
     * 初始化适配器
     */
    protected abstract void initAdapter();

    protected abstract int getCurrentPage();

    /**
     * 加载页数据
     *
     * @param type     0：刷新 1:加载更多
     * @param nextPage 下一页
     */
    protected void loadPage(int type, int nextPage){
        // Type 0 is a refresh, for example the (0, 1) call made by onRefresh; load-more is
        // switched off for it.
        if (type==0){
            getAdapter().setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with page 1 loaded this calls loadPage(1, 2).
        loadPage(1,getCurrentPage()+1);
    }

    @Override
    protected void initView() {

        // findView reads rootView, and initView runs only when the layout is first inflated, so
        // the listeners below are set once for each fragment instance.
        recyclerView= (RecyclerView) findView(R.id.pullload_recyclerView);
        refreshLayout= (SwipeRefreshLayout) findView(R.id.pullload_refresh);
        initAdapter();
        recyclerView.setAdapter(getAdapter());
        getAdapter().setOnLoadMoreListener(this,recyclerView);
        refreshLayout.setOnRefreshListener(this);

        // Only shows the spinner; setting it from code does not call onRefresh.
        refreshLayout.setRefreshing(true);
        recyclerView.setHasFixedSize(true);
    }
    @Override
    public void onRefresh() {
        // Load-more is also switched off here, so a refresh disables it even if an override of
        // loadPage does not call super.
        getAdapter().setEnableLoadMore(false);
        int nextPage = 1;

        loadPage(0, nextPage);
    }
}
