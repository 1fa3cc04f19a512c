/*
 * Shows a paged list of notifications, each with a time and a message, for the one category named
 * in the launching intent. initData reads classType and className from the extras. initAdapter
 * creates the adapter, and initView then wraps the list, adapter, refresh layout and state layout
 * in a PageLoader and requests page 1. loadPage passes the category, action, page and pageHelper
 * to ApiRequests.loadNotifyMessages. getCurrentPage reads from pageHelper, so it is only usable
 * once initView has run.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.model.MessageDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 消息中心详情
 **/
public class MessageDetailActivity extends BaseRecyclerListActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.state_layout)
    StateLayout stateLayout;

    private MessageDetailAdapter adapter;
    private List<MessageDetailBean.DataBean.RowsBean> messageList = new ArrayList<>();
    private PageLoader pageHelper;
    private String className, classType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before initView, because the PageLoader built there takes it as
        // an argument.
        adapter = new MessageDetailAdapter(messageList);
    }

    @Override
    protected int getCurrentPage() {
        return pageHelper.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public String getTitleText() {
        // Returns the className extra, so the title is null until initData has read it.
        return className;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {
        pageHelper = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, messageList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                // Retry makes the same request as the first load, starting again at page 1.
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                // With no rows, the no-info state is shown inside stateLayout.
                EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_NO_INFO, null);
            }
        });

        loadPage(0, 1);
    }

    @Override
    protected void loadPage(int action, int page) {
        // classType comes from initData. If the intent had no such extra, null is sent.
        ApiRequests.loadNotifyMessages(getActivity(), app.getToken(), classType, action, page, pageHelper);
    }

    @Override
    public void initData() {
        // The base class setup runs first, then the category extras are stored for the title and
        // for loadPage.
        super.initData();
        className = getIntent().getStringExtra("className");
        classType = getIntent().getStringExtra("classType");
    }


    public class MessageDetailAdapter extends BaseQuickAdapter<MessageDetailBean.DataBean.RowsBean, BaseViewHolder> {
        public MessageDetailAdapter(List<MessageDetailBean.DataBean.RowsBean> list) {
            super(R.layout.item_message_detail, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageDetailBean.DataBean.RowsBean bean) {
            helper.setText(R.id.tv_time, bean.getNotifyTime());
            helper.setText(R.id.tv_content, bean.getNotifyMsg());
        }
    }
}
