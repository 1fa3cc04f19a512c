/*
 * Shows a list of plate entries on the same paged-list base as the record screen. Here loadPage
 * ignores its arguments and appends 50 empty rows to the shared records list locally instead of
 * making a request. ScanAdapter's convert binds nothing for each row. A PageLoader is still built
 * over the same list and adapter, so it can handle retry and the empty state.
 */
package com.bribeno.ecarseller.ui.activity.erp.jx;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.model.MessageDetailBean;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

public class ScanPlateNoActivity extends BaseRecyclerListActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.state_layout)
    StateLayout stateLayout;

    private ScanAdapter adapter;
    private PageLoader listHelper;
    /**
     * Shared with the adapter and the PageLoader. It is only appended to and never cleared in this
     * class, so each loadPage call grows it by 50: the initial load plus one retry leaves 100
     * rows.
     */
    private List<MessageDetailBean.DataBean.RowsBean> records = new ArrayList<>();

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ScanAdapter(records);
    }

    @Override
    protected void loadPage(int start, int num) {
        // fills the list with placeholder rows
        for (int i = 0; i < 50; i++) {
            records.add(new MessageDetailBean.DataBean.RowsBean());
        }
        // The rows were added directly to the backing list, so the whole adapter has to be told to
        // redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        // adapter is read at this point, so initAdapter must have run before this constructor
        // call.
        listHelper = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, records, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_NO_INFO, null);
            }
        });
        loadPage(0, 1);
    }

    @Override
    public void initView() {
        // The list is set up by initAdapter, which super.initData calls.
    }

    @Override
    protected int getCurrentPage() {
        // listHelper is null before initData, so calling this earlier throws a
        // NullPointerException.
        return listHelper.getPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_layout;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "查看号牌";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    public class ScanAdapter extends BaseQuickAdapter<MessageDetailBean.DataBean.RowsBean, BaseViewHolder> {

        public ScanAdapter(List<MessageDetailBean.DataBean.RowsBean> records) {
            super(R.layout.item_scan_plateno, records);
        }

        @Override
        protected void convert(BaseViewHolder holder, MessageDetailBean.DataBean.RowsBean item) {

        }
    }
}
