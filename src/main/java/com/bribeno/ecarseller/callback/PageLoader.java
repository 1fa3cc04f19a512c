/*
 * Keeps a paged list in a BaseQuickAdapter in step with page loads, pull-to-refresh and a state
 * layout. The caller fetches a page, then reports it through onDataLoaded or onLoadError.
 * pageState 0 means a refresh and any other value means load-more; both methods re-enable refresh
 * and load-more. The data list is the one the adapter shows, so it is cleared and filled in place.
 * The listener is told when a refresh returns nothing or when the user asks to retry.
 */
package com.bribeno.ecarseller.callback;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.network.NetworkUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import java.util.List;

/**
 * Des:分页管理工具
 */

public class PageLoader<T, K extends BaseQuickAdapter> {
    private SwipeRefreshLayout refreshLayout;
    private StateLayout stateLayout;
    private BaseActivity activity;
    private List<T> data;
    private K adapter;

    private PageListener listener;
    //当前页
    private int page = 1;

    private int pageSize = 10;//默认的页面大小

    /**
     * Number of the last loaded page: 1 after a refresh, plus one for each load-more result.
     */
    public int getPage() {
        return page;
    }

    /**
     * Starts at -1 and is not assigned anywhere in this class, so onDataLoaded always falls back
     * to the size of the incoming batch.
     */
    private int totalCount=-1;

    public PageLoader(BaseActivity activity, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, StateLayout stateLayout, List<T> data, K adapter, PageListener listener) {
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.activity = activity;
        this.data = data;
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * 处理分页的数据
     * pageState 为 0 表示刷新，其余表示加载更多
     */
    public void onDataLoaded(int pageState, List<T> newData) {
        // 加载到数据后解锁刷新和加载
        adapter.setEnableLoadMore(true);
        refreshLayout.setEnabled(true);
        stateLayout.showContent();
        if (pageState == 0) {
            page = 1;
            refreshLayout.setRefreshing(false);
            // Clearing in place and handing the same list back keeps the adapter and this class
            // sharing one list for later appends.
            data.clear();
            adapter.setNewData(data);
        } else {
            // The page counter advances on every load-more result, including an empty one.
            page++;
            adapter.loadMoreComplete();

        }
        if (!StringUtils.isEmpty(newData) && newData.size() > 0) {
            updateData(newData, false);
            int size=totalCount;
            if(totalCount<0){
                size=newData.size();
            }

            LogUtil.log("", this, "size = "+size+"----beanSize = "+totalCount+"pageSize="+pageSize);
            // A batch smaller than the page size marks the end. Example: with pageSize 10, a batch
            // of 7 gives size 7 and loadMoreEnd(false), while exactly 10 items leave load-more on.
            if (size < pageSize) {
                adapter.loadMoreEnd(false);
            }
        } else {
            if (pageState == 0) {
                listener.onEmpty();

                LogUtil.log("", this, "刷新状态---没有数据");
            } else {
                // An empty load-more also ends paging; the flag is true only when fewer than
                // pageSize items are shown in total.
                adapter.loadMoreEnd(data.size() < pageSize);
                LogUtil.log("", this, "加载状态---没有数据");

            }
        }
        LogUtil.log("", this, "cccccccccc");

    }

    /**
     * 更新数据
     */
    public void updateData(List<T> items, boolean forceUpdate) {
        // With forceUpdate the list is cleared first; a null or empty items list still refreshes
        // the adapter.
        if (forceUpdate) {
            data.clear();
        }
        if (items != null && items.size() > 0) {
            this.data.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理加载数据异常
     */
    public void onLoadError(int pageState, Throwable e) {
        LogUtil.log("", this, "=============e========================" + e.getMessage());
        LoadingDialog.dismiss();
        // 加载到数据后解锁刷新和加载
        refreshLayout.setEnabled(true);
        adapter.setEnableLoadMore(true);
        if (pageState == 0) {
            refreshLayout.setRefreshing(false);
            if (!NetworkUtils.isConnected(activity)) {
                EmptyViewFactory.createStateView(activity, stateLayout, EmptyViewFactory.StateType.TYPE_NO_NET, new EmptyViewFactory.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        listener.onRetry();
                    }
                });
            } else {
                // A timeout is recognised only by "timed out" in the exception message; a null
                // message counts as a server error.
                if (e.getMessage() != null && e.getMessage().contains("timed out")) {
                    EmptyViewFactory.createStateView(activity, stateLayout, EmptyViewFactory.StateType.TYPE_TIME_OUT, new EmptyViewFactory.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            listener.onRetry();
                        }
                    });
                } else {
                    EmptyViewFactory.createStateView(activity, stateLayout, EmptyViewFactory.StateType.TYPE_BAD_SERVER, new EmptyViewFactory.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            listener.onRetry();
                        }
                    });
                }
            }
        } else {
            // Load-more errors leave the state layout alone and only mark the footer as failed.
            adapter.loadMoreFail();
        }
    }

    /**
     * 数据分页管理监听器
     */
    public interface PageListener {
        void onRetry();//验证信息有问题或者网络超时、没有网络重试按钮点击事件

        void onEmpty();

    }
}
