/*
 * Builds the home screen: a vertical list under a header with four entry tiles, topped by a title
 * bar that fades in as the list scrolls. initAdapter creates dataList and the adapter. initView
 * adds the header and installs the scroll listener. loadData wraps both in a PageLoader before the
 * first loadPage. loadPage fills the list locally and stops the refresh spinner without any
 * request.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseRecyclerListFragment;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.ui.adapter.PictureAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseRecyclerListFragment implements View.OnClickListener {

    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    @Bind(R.id.et_seacher)
    EditText etSeacher;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;

    private List<String> dataList;
    private PictureAdapter adapter;
    private PageLoader pageHelper;

    @Override
    protected void initArguments(Bundle bundle) {

    }

    private void initHeaderView() {
        // Inflating against the RecyclerView's parent without attaching gives the header that
        // parent's layout params; adapter must already exist, so initAdapter has to run before
        // initView reaches this call.
        View headerView = getLayoutInflater().inflate(R.layout.layout_home_header_view, (ViewGroup) recyclerView.getParent(), false);
        headerView.findViewById(R.id.ll_group_buying).setOnClickListener(this);
        headerView.findViewById(R.id.ll_flash_sale).setOnClickListener(this);
        headerView.findViewById(R.id.ll_hot_one).setOnClickListener(this);
        headerView.findViewById(R.id.ll_best_selling).setOnClickListener(this);

        adapter.addHeaderView(headerView);
    }

    private void initTitleBar() {
        // 211 is the scroll distance in dp over which the title background reaches full opacity.
        updateTitleAlpha(activity, 211);
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        // page and pageSize are ignored; each call appends five more empty entries to dataList.
        for (int i = 0; i < 5; i++) {
            dataList.add("");
        }
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void loadData() {
        // onEmpty does nothing, so this fragment sets no special view for an empty list.
        pageHelper = new PageLoader<>(activity, refreshLayout, recyclerView, stateLayout, dataList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {

            }
        });
        loadPage(0, 1);
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView();
        initTitleBar();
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
    protected void initAdapter() {
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new PictureAdapter(activity, dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 更新标题栏透明度
     */
    private void updateTitleAlpha(final Activity context, final float maxAlphaDistance) {
        StatusBarUtil.fitTitleBar(context, llTitle, 44);
        // A one-element array lets the anonymous listener keep a running total, since captured
        // locals must be effectively final; it sums dy in pixels from the moment the listener is
        // added.
        final int[] scrollY = {0};
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY[0] += dy;
                // Below 100 px the bar is transparent; from there, alpha is 255 times the scrolled
                // pixels divided by maxAlphaDistance in pixels, capped at 255. At a density of 2,
                // 211 dp is 422 px, so 211 px gives 127, 422 px or more gives 255, and crossing
                // the threshold jumps straight to about 60.
                if (scrollY[0] >= 100) {
                    llTitle.setBackgroundColor(context.getResources().getColor(R.color.toolBarColor));
                    llTitle.getBackground().setAlpha(Math.min(255, (int) (255 * scrollY[0] * 1.0f / DensityUtil.dp2px(context, maxAlphaDistance))));
                } else {
                    llTitle.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    llTitle.setAlpha(1f);
                }
            }
        });
    }
}
