/*
 * Shows a horizontal strip of message categories above a vertical list of per-category message
 * summaries. Both lists are filled from the server: loadMessageTypes refreshes the category strip
 * and then calls loadMessages, which fetches summaries filtered by the currently chosen classType.
 * Tapping a category, marking all read, deleting a category, marking one category read and
 * returning to the screen all lead back into these two loaders. Tapping a summary opens
 * MessageDetailActivity with that category's type and name.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.easyswipemenulibrary.EasySwipeMenuLayout;
import cn.rallera.cplibrary.widget.imageview.CircleImageView;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.model.MessageCenterListBean;
import com.bribeno.ecarseller.model.MessageTypeListBean;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 消息中心
 **/
public class MessageCenterActivity extends SwipeBackActivity {


    @Bind(R.id.tv_right)
    TextView tvRight;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.rvType)
    RecyclerView rvType;
    private MessageTypeAdapter typeAdapter;
    private MessageCenterAdapter messageAdapter;
    /**
     * This list object is handed to the adapter, and BaseQuickAdapter keeps it as its data, so
     * updateData's changes show up here; the type click handler relies on that to look up the
     * tapped row.
     */
    private List<MessageTypeListBean.DataBean.RowsBean> typeList = new ArrayList<>();
    private List<MessageCenterListBean.DataBean.RowsBean> messageList = new ArrayList<>();
    /**
     * Stays null until a category is tapped; every later loadMessages call sends the last chosen
     * type.
     */
    private String classType = null;
    @Bind(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * The category request and the message request start one after the other without waiting, so
     * either response may arrive first. The callbacks use typeAdapter and messageAdapter, which
     * initRecyclerViews must have created before a response comes back.
     */
    private void loadMessageTypes() {
        ApiRequests.listNotifyTypes(app.getToken())
                .subscribe(new ResultSubscriber<MessageTypeListBean>(getActivity()) {
                    @Override
                    protected void onSuccess(MessageTypeListBean data) {
                        // Passing true clears the old categories first, so the strip holds exactly
                        // the server's latest rows.
                        typeAdapter.updateData(data.getData().getRows(), true);
                    }
                });
        loadMessages();
    }

    private void loadMessages() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getMessageCenterList(app.getToken(), classType)
                .subscribe(new ResultSubscriber<MessageCenterListBean>(getActivity(), stateLayout, null, new EmptyViewFactory.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadMessageTypes();
                    }
                }) {
                    @Override
                    protected void onSuccess(MessageCenterListBean data) {
                        // Replaces the summaries rather than appending to them. If the result is
                        // empty, updateData installs the no-info empty view.
                        messageAdapter.updateData(data.getData().getRows(), true);
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadMessageTypes();
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                LoadingDialog.show(getActivity(), "");
                // Marks every category as read on the server and reloads only if that call
                // succeeds, so the badges clear as soon as the fresh counts arrive.
                ApiRequests.revertAllUnreadNotify(app.getToken())
                        .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                            @Override
                            protected void onSuccess(BaseResponse data) {
                                loadMessageTypes();
                            }
                        });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initView() {
        // Starts the first load of categories and then messages.
        loadMessageTypes();
    }

    @Override
    public void initData() {
        tvRight.setTextColor(getResources().getColor(R.color.bt_get_code_normal));
        DrawableUtil.setDrawable(getActivity(), this.getResources().getDrawable(R.drawable.ic_all_read), tvRight, 2);
        // Creates both adapters. The loaders above need them to exist before any response comes
        // back.
        initRecyclerViews();
    }

    @Override
    public String getTitleText() {
        return "消息中心";
    }

    @Override
    public String getRightText() {
        return "全部已读";
    }

    @Override
    protected BaseActivity getActivity() {
        return MessageCenterActivity.this;
    }

    protected void initRecyclerViews() {
        //消息分类列表
        rvType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new MessageTypeAdapter(getActivity(), typeList);
        rvType.setAdapter(typeAdapter);
        // A category tap changes the filter and reloads only the message list; the category strip
        // is left as it is.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes typeList, which is the adapter's own data list, so it matches
                // the row that was tapped.
                classType = typeList.get(position).getClassType();
                loadMessages();
            }
        });

        //每种消息列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        messageAdapter = new MessageCenterAdapter(getActivity(), messageList);
        recyclerView.setAdapter(messageAdapter);
    }

    /**
     * The extra keys "classType" and "className" must match what MessageDetailActivity.initData
     * reads back.
     */
    private void startDetail(String classType, String className) {
        Intent intent = new Intent();
        intent.putExtra("classType", classType);
        intent.putExtra("className", className);
        startActivity2(intent, MessageDetailActivity.class);
    }

    /**
     * Each category row shows its name and loads its icon from a URL. Taps are handled by the
     * listener set in initRecyclerViews.
     */
    public class MessageTypeAdapter extends BaseQuickAdapter<MessageTypeListBean.DataBean.RowsBean, BaseViewHolder> {
        public MessageTypeAdapter(BaseActivity activity, List<MessageTypeListBean.DataBean.RowsBean> list) {
            super(R.layout.item_message_type, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageTypeListBean.DataBean.RowsBean bean) {
            helper.setText(R.id.tv_name, bean.getClassName());
            ImageView img = helper.getView(R.id.iv_icon);
            ImageLoader.loadUrl(bean.getClassIcon(), img);
        }

        /**
         * With isRefresh the current rows are cleared first. A null or empty list adds nothing,
         * which leaves the strip empty on refresh. The view is always notified, even when nothing
         * changed.
         */
        public void updateData(List list, boolean isRefresh) {
            if (isRefresh) {
                getData().clear();
            }
            if (list != null && list.size() > 0) {
                getData().addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterListBean.DataBean.RowsBean, BaseViewHolder> {
        /**
         * Holds the same list object as the adapter's data, so updateData can check it after
         * changing getData().
         */
        List<MessageCenterListBean.DataBean.RowsBean> items;
        BaseActivity activity;

        public MessageCenterAdapter(BaseActivity activity, List<MessageCenterListBean.DataBean.RowsBean> list) {
            super(R.layout.item_message_center, list);
            this.items = list;
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder helper, final MessageCenterListBean.DataBean.RowsBean item) {
            helper.setText(R.id.tv_title, item.getClassName());
            helper.setText(R.id.tv_time, item.getUpdateTime());
            helper.setText(R.id.tv_content, item.getRemark());
            final TextView tvUnreadCount = (TextView) helper.getView(R.id.tvUnreadCount);
            final TextView tvReaded = (TextView) helper.getView(R.id.tvReaded);
            CircleImageView civImage = (CircleImageView) helper.getView(R.id.iv_icon);
            ImageLoader.loadUrl(item.getClassIcon(), civImage);
            // unread decides both the badge and the mark-read button. At 0 or below both are
            // hidden. From 1 to 98 the badge shows the number, for example 5 shows "5". At 99 and
            // above it shows "99+".
            int unread = item.getUnread();
            if (unread <= 0) {
                tvUnreadCount.setVisibility(View.GONE);
                tvReaded.setVisibility(View.GONE);
            } else if (unread > 0 && unread < 99) {//未读消息数小于99
                tvUnreadCount.setVisibility(View.VISIBLE);
                tvUnreadCount.setText("" + unread);
                tvReaded.setVisibility(View.VISIBLE);
            } else {
                tvUnreadCount.setVisibility(View.VISIBLE);
                tvUnreadCount.setText("99+");
                tvReaded.setVisibility(View.VISIBLE);
            }
            final EasySwipeMenuLayout swipeMenu = (EasySwipeMenuLayout) helper.getView(R.id.swipe_menu);
            // Deletes every message of this row's category, then closes the swipe menu and reloads
            // both lists. The row therefore disappears only after the server confirms the delete.
            helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoadingDialog.show(getActivity(), "");
                    ApiRequests.deleteNotify(app.getToken(), item.getClassType())
                            .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                                @Override
                                protected void onSuccess(BaseResponse data) {
                                    showToast("分类消息删除成功");
                                    swipeMenu.resetStatus();
                                    loadMessageTypes();
                                }
                            });
                }
            });
            // Marks only this category as read. On success the open swipe menu is reset and the
            // lists are reloaded so the badge reflects the new count.
            tvReaded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoadingDialog.show(getActivity(), "");
                    ApiRequests.revertUnreadNotify(app.getToken(), item.getClassType())
                            .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                                @Override
                                protected void onSuccess(BaseResponse data) {
                                    swipeMenu.resetStatus();
                                    loadMessageTypes();
                                }
                            });
                }
            });
            helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes this row's type and name so the detail screen can filter its list and
                    // show its title.
                    startDetail(item.getClassType(), item.getClassName());
                }
            });
        }

        /**
         * Works like the category adapter's updateData. After notifying, if no rows remain it sets
         * the no-info state view as the empty view, which the list shows in place of rows.
         */
        public void updateData(List list, boolean isRefresh) {
            if (isRefresh) {
                getData().clear();
            }
            if (list != null && list.size() > 0) {
                getData().addAll(list);
            }
            notifyDataSetChanged();
            if (items.size() <= 0) {
                setEmptyView(EmptyViewFactory.createStateView(activity, null, EmptyViewFactory.StateType.TYPE_NO_INFO, null));
            }
        }
    }
}
