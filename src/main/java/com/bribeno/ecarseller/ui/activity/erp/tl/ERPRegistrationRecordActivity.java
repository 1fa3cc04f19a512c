package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.model.erp.SelectMyVehicleListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of records from ErpApi.selectMyVehicleList. PageLoader handles paging, refresh and
 * the empty state.
 */
public class ERPRegistrationRecordActivity extends BaseRecyclerListActivity {

    @Bind(R.id.state_layout)
    StateLayout stateLayout;

    private RecordAdapter adapter;
    /**
     * The adapter renders this list and PageLoader fills it, so both must hold this same instance.
     */
    private List<SelectMyVehicleListBean.RowsBean> rows = new ArrayList<>();
    private PageLoader pageHelper;



    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // PageLoader is built with this adapter in setupPageHelper, so the adapter has to exist by
        // then.
        adapter = new RecordAdapter(rows);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void loadPage(int pageStart, int pageLimit) {
        ErpApi.selectMyVehicleList
                (getActivity(), pageStart, pageLimit, pageHelper);
    }

    protected void setupPageHelper() {
        // PageLoader is built from recyclerView, refreshLayout, stateLayout, rows and adapter, and
        // the first load starts right after. Results come back through pageHelper, not a return
        // value.
        pageHelper = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout,
                rows, adapter, new PageLoader.PageListener() {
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
        setupPageHelper();
    }

    @Override
    protected int getCurrentPage() {
        // pageHelper is only set in setupPageHelper, so calling this before then throws
        // NullPointerException.
        return pageHelper.getPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresher_recycler_view;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "登记记录";
    }


    public class RecordAdapter extends BaseQuickAdapter<SelectMyVehicleListBean.RowsBean, BaseViewHolder> {

        public RecordAdapter(List<SelectMyVehicleListBean.RowsBean> data) {
            super(R.layout.item_erp_record, data);
        }


        @Override
        protected void convert(BaseViewHolder holder, SelectMyVehicleListBean.RowsBean b) {
            // The status always reads "完成" and the plate type is fixed text. Only the time, model
            // and code come from the row.
            holder.setText(R.id.tv_time, b.getCreateTime()).setText(R.id.tv_state, "完成")
                    .setText(R.id.tv_vehicle_model, "车辆型号：" + b.getModel())
                    .setText(R.id.tv_info, "整车编码：" + b.getCodeX() +"\n号牌类型：新国标电动自行车");
        }
    }
}
