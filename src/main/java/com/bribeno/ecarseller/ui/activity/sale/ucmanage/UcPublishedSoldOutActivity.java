/*
 * Shows one paged list of the user's used cars, either published or delisted, chosen by the
 * pageType extra. initData turns pageType into publishedFlag, the argument that selects which list
 * loadPage requests. The adapter's row style follows pageType, and later OrderStateEvent updates.
 * PageLoader fills the shared itemList and handles the empty and retry states. Each event and each
 * retry reloads page 1.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.config.OrderPageType;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.event.OrderStateEvent;
import com.bribeno.ecarseller.model.UcManageListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.adapter.UcManageAdapter;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.bribeno.ecarseller.config.OrderPageType.PAGE_PUBLISHED;

/**
 * 已发布
 * 已下架
 */

public class UcPublishedSoldOutActivity extends BaseRecyclerListActivity {
    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Built in initAdapter over itemList; initView then uses it for PageLoader, the row style and
     * item clicks.
     */
    private UcManageAdapter soldOutAdapter;
    private PageLoader pageLoader;
    private List<UcManageListBean.DataBean> itemList = new ArrayList<>();
    /**
     * initData overwrites this default with the intent's pageType extra and calls ordinal() on it,
     * so the intent must carry that extra.
     */
    public OrderPageType pageType = PAGE_PUBLISHED;
    private String publishedFlag = "";//已发布为"1"，否则为"0"

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uc_published_soldout;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return soldOutAdapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        soldOutAdapter = new UcManageAdapter(getActivity(), itemList);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return pageType.ordinal() == PAGE_PUBLISHED.ordinal() ? "" : "";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(OrderStateEvent event) {
        // The adapter's row style is switched to the event's order state, and the list is reloaded
        // from the first page.
        soldOutAdapter.setStatus(event.getOrderState());
        loadPage(0, 1);
    }

    @Override
    protected void initView() {
        // Created before the first loadPage because every request reports back to pageLoader.
        pageLoader = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, itemList, soldOutAdapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });
        soldOutAdapter.setStatus(pageType);//已发布，已下架样式
        loadPage(0, 1);
        soldOutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the car detail screen with the clicked item's id under an empty-string
                // key; the position indexes itemList.
                startActivity2(new Intent()
                        .putExtra("", itemList.get(position).getId()), UCCarDetailActivity.class);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        pageType = (OrderPageType) intent.getSerializableExtra(getString(R.string.pageType));
        // Example: PAGE_PUBLISHED gives "1"; any other page type gives "0".
        publishedFlag = pageType.ordinal() == PAGE_PUBLISHED.ordinal() ? "1" : "0";
    }

    @Override
    protected int getCurrentPage() {
        // Valid only after initView has created pageLoader.
        return pageLoader.getPage();
    }

    @Override
    protected void loadPage(int index, int page) {
        // publishedFlag is the argument that picks the published or delisted list; the argument
        // before it is always an empty string.
        ApiRequests.loadUcManageList(getActivity(), app.getToken(), "", publishedFlag, index, page, pageLoader);
    }

}
