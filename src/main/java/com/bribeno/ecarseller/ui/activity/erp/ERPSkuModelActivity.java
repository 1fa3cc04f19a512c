/*
 * Shows a paged list of vehicle models for one brand and usage status, each row with the model
 * name and its registered count, and opens the color screen for the tapped row. start packs the
 * two filters into the intent, and initData reads them back, builds a PageLoader over the shared
 * rows list and adapter, and requests the first page. PageLoader is passed to ErpApi as the
 * response callback and also drives retries and the empty-state view. getCurrentPage and loadPage
 * are the paging hooks the base list activity calls.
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

public class ERPSkuModelActivity extends BaseRecyclerListActivity {

    /**
     * Both values travel as intent extras of the same name and are read back in initData; a null
     * argument leaves the matching field null there, since getStringExtra returns null for it.
     */
    public static void start(BaseActivity activity,  String useStatus, String brand) {
        Intent intent = new Intent();
        intent.putExtra("useStatus", useStatus);
        intent.putExtra("brand", brand);
        activity.startActivity2(intent, ERPSkuModelActivity.class);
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
        // adapter is assigned only here, and initData passes it to PageLoader, so this must
        // run first. It wraps the same rows list the loader is given.
        adapter = new SkuModelAdapter(rows);
        // The position indexes rows directly, which works because the adapter was built over this
        // same list; the row's own brand and model, not this screen's fields, are forwarded along
        // with useStatus.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SelectArchivesListBean.RowsBean bean = rows.get(position);
            ERPSkuColorActivity.startWithBrandModel(getActivity(), useStatus, bean.getBrand(), bean.getModel());

        });
    }

    private List<SelectArchivesListBean.RowsBean> rows = new ArrayList<>();
    private SkuModelAdapter adapter;
    /**
     * brand is replaced from the intent, but model and color are never assigned in this class, so
     * every request here sends them as empty strings and filters only by useStatus and brand.
     */
    private String brand = "";
    private String model = "";
    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "车辆型号";
    }

    private String color = "";
    private PageLoader pageLoader;
    private String useStatus;

    @Override
    public void initData() {
        super.initData();
        useStatus = getIntent().getStringExtra("useStatus");
        brand = getIntent().getStringExtra("brand");
        // onRetry restarts with the same arguments as the first request below, and onEmpty swaps
        // the state layout's content for the no-info view.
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

    @Override
    public void initView() {
        // The list is set up by initAdapter, which super.initData calls.
    }

    @Override
    protected int getCurrentPage() {
        // Valid only after initData has created pageLoader; called earlier it throws
        // NullPointerException.
        return pageLoader.getPage();
    }

    @Override
    protected void loadPage(int pageIndex, int pageSize) {
        // pageLoader is passed as the callback, and it holds rows, the adapter and the state
        // layout, which is how a response reaches the screen.
        ErpApi.selectArchivesList(getActivity(), useStatus, brand, model, color, pageIndex, pageSize, pageLoader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    public class SkuModelAdapter extends BaseQuickAdapter<SelectArchivesListBean.RowsBean, BaseViewHolder> {
        public SkuModelAdapter(List<SelectArchivesListBean.RowsBean> list) {
            super(R.layout.item_fragment_erpscale, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectArchivesListBean.RowsBean rowsBean) {
            // The title joins brand and model with a hyphen, so brand "A" and model "B" give a
            // title ending in "A-B"; the info line prefixes the registered count.
            helper.setText(R.id.tv_title, "车辆型号：" + rowsBean.getBrand() + "-" + rowsBean.getModel());
            helper.setText(R.id.tv_info, "已登记 " +rowsBean.getCount());
        }

    }
}
