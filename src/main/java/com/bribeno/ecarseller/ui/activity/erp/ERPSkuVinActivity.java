/*
 * Lists the vehicle codes registered for one usage status, brand, model and color, one row per
 * vehicle. start stores the four filters as intent extras. initData reads them back, wraps the
 * shared rows list and adapter in a PageLoader, and asks ErpApi for the first page, with
 * pageLoader as the response callback. The list is read-only: no item click listener is set, and
 * each row shows only the code.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.FrameLayout;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.model.SelectArchivesListBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.widget.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class ERPSkuVinActivity extends BaseRecyclerListActivity {
    /**
     * Each argument becomes an intent extra of the same name; initData reads all four, and both
     * the title and every request use them.
     */
    public static void start(BaseActivity activity, String useStatus, String brand, String model, String color) {
        Intent intent = new Intent();
        intent.putExtra("useStatus", useStatus);
        intent.putExtra("brand", brand);
        intent.putExtra("model", model);
        intent.putExtra("color", color);
        activity.startActivity2(intent, ERPSkuVinActivity.class);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        int padding = DensityUtil.dpToPx(getActivity(), 12.0F);
        refreshLayout.setPadding(padding, padding, padding, padding);
        recyclerView.setBackgroundResource(R.drawable.border_ecaracc_light);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        SpaceItemDecoration2 decoration = new SpaceItemDecoration2(getActivity());
        decoration.setSpace(padding, padding);
        recyclerView.addItemDecoration(decoration);
        // adapter is assigned only here, and initData hands it to PageLoader, so this must run
        // first.
        adapter = new SkuVinAdapter(rows);
    }

    private List<SelectArchivesListBean.RowsBean> rows = new ArrayList<>();
    private SkuVinAdapter adapter;
    private String brand = "";
    private String model = "";

    @Override
    public String getTitleText() {
        // Joins the three filters with hyphens, so "X", "Y" and "Z" give "X-Y-Z"; before initData
        // runs the fields are still empty and the result is "--", and a missing extra shows as
        // "null".
        return brand + "-" + model + "-" + color;
    }

    private String color = "";
    private String useStatus;

    @Override
    public void initData() {
        super.initData();
        useStatus = getIntent().getStringExtra("useStatus");
        brand = getIntent().getStringExtra("brand");
        model = getIntent().getStringExtra("model");
        color = getIntent().getStringExtra("color");

        // onRetry reloads with the same arguments as the first request below, and onEmpty swaps
        // the state layout to the no-info view.
        pageLoader = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, rows, adapter, new PageLoader.PageListener() {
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

    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    private PageLoader pageLoader;

    @Override
    public void initView() {
        // The list is set up by initAdapter, which super.initData calls.
    }

    @Override
    protected int getCurrentPage() {
        // Throws NullPointerException if called before initData has assigned pageLoader.
        return pageLoader.getPage();
    }

    @Override
    protected void loadPage(int pageIndex, int pageSize) {
        // Unlike on the model screen, all four filters here come from the intent, so the result is
        // narrowed to one brand, model and color.
        ErpApi.selectArchivesList(getActivity(), useStatus, brand, model, color, pageIndex, pageSize, pageLoader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    public class SkuVinAdapter extends BaseQuickAdapter<SelectArchivesListBean.RowsBean, BaseViewHolder> {
        public SkuVinAdapter(List<SelectArchivesListBean.RowsBean> list) {
            super(R.layout.item_fragment_erpscale, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectArchivesListBean.RowsBean rowsBean) {
            helper.setText(R.id.tv_title, "整车编码：" + rowsBean.getCode());
            // setGone with false hides the info line, so this row shows only the vehicle code even
            // though it shares the model screen's item layout.
            helper.setGone(R.id.tv_info, false);
        }

    }
}
