/*
 * Shows a paged, vertical list of trade-in orders for one flag value. newInstance stores the flag
 * in the arguments and initArguments reads it back. initAdapter builds the list and adapter, which
 * loadData then hands to a PageLoader along with the refresh, recycler and state views. Each load
 * goes through loadPage, which sends the token, flag and page numbers to ApiRequests with the
 * loader as the result handler; getCurrentPage reads the page back from that loader. A UrlEvent
 * carrying "0" empties the list and starts over.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseRecyclerListFragment;
import com.bribeno.ecarseller.event.UrlEvent;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.model.OldForNewListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.ui.adapter.OldForNewAdapter;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 以旧换新
 */
public class OldForNewFragment extends BaseRecyclerListFragment {

    @Bind(R.id.state_layout) StateLayout stateLayout;

    private String flag;
    private OldForNewAdapter adapter;
    private List<OldForNewListBean.DataBean.ListIngBean> dataList;
    private PageLoader loader;

    /**
     * The flag is saved as a Serializable, and initArguments reads it with getString, which works
     * because the value stored is a String.
     */
    public static OldForNewFragment newInstance(String flag) {
        OldForNewFragment fragment = new OldForNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(UrlEvent event) {
        // Only the "0" URL reloads; any other value is ignored. dataList is cleared first because
        // the loader and adapter share this same list.
        if ("0".equals(event.getUrl())) {
            dataList.clear();
            loadPage(0, 1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131427555;
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    @Override
    public void loadData() {
        // Needs initAdapter to have run already, since dataList and adapter are passed in here. A
        // retry reloads from page 0, and an empty result puts the TYPE_OTHER state view into
        // stateLayout.
        loader = new PageLoader<>(activity, refreshLayout, recyclerView, stateLayout, dataList, adapter, new PageLoader.PageListener() {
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
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initArguments(Bundle args) {
        flag = args.getString("flag");
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        super.loadPage(page, pageSize);
        ApiRequests.loadOldForNewList(activity, UserSession.getToken(), flag, page, pageSize, loader);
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
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new OldForNewAdapter(activity, flag, dataList);
    }
}
