/*
 * Shows a paged list of plate number applications. initAdapter builds RecordAdapter over the
 * records list. initData then builds a PageLoader over that same list, adapter, refresh layout and
 * state layout, and loadPage hands this loader to ErpApi.getPlateNoRecords as its result argument.
 * The loader's listener reloads the first page on retry and shows a no-info state view when the
 * list is empty. Each row's label, icon and extra view are chosen from the record's state code.
 */
package com.bribeno.ecarseller.ui.activity.erp.jx;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.model.GetPListBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

public class ApplyPlateNoRecordActivity extends BaseRecyclerListActivity {

    @Bind(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * The adapter and the PageLoader are both built on this same instance, so replacing the field
     * with a new list would leave them reading a stale one.
     */
    private List<GetPListBean.DataBean.ModelLstBean> records = new ArrayList<>();
    private RecordAdapter adapter;
    /**
     * Null until initData creates it, so getCurrentPage and loadPage must not run before that.
     */
    private PageLoader listHelper;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new RecordAdapter(records);
    }

    @Override
    protected void loadPage(int start, int num) {
        // The start and num values are passed through unchanged, with listHelper as the receiver
        // of the result.
        ErpApi.getPlateNoRecords(getActivity(), start, num, listHelper);
    }

    @Override
    public void initData() {
        super.initData();
        // adapter is read at this point, so it must be non-null here, which requires initAdapter
        // to have run before this constructor call.
        listHelper = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, records, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                // Retry repeats the first-load arguments, start 0 and num 1.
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
        return "申请记录";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    public class RecordAdapter extends BaseQuickAdapter<GetPListBean.DataBean.ModelLstBean, BaseViewHolder> {

        public RecordAdapter(List<GetPListBean.DataBean.ModelLstBean> records) {
            super(R.layout.item_plate_no_list, records);
        }

        @Override
        protected void convert(BaseViewHolder holder, GetPListBean.DataBean.ModelLstBean item) {
            // States "1", "2" and "3" each set an icon and a label. Any other value, including
            // null, falls to the last branch, because equals is called on the literal and so
            // tolerates null. For example, state "2" gives the right-arrow icon and also shows
            // tv_place_plateno.
            TextView tvPlateState = holder.getView(R.id.tv_record_state);
            String plateState;
            if ("1".equals(item.getState())) {
                DrawableUtil.setDrawable(getActivity(), getResources().getDrawable(R.drawable.ic_b_applyplate), tvPlateState, 12);
                plateState = "待发放";
            } else if ("2".equals(item.getState())) {
                DrawableUtil.setDrawable(getActivity(), getResources().getDrawable(R.drawable.ic_a_right_arrow), tvPlateState, 12);
                plateState = "已发放";
            } else if ("3".equals(item.getState())) {
                DrawableUtil.setDrawable(getActivity(), getResources().getDrawable(R.drawable.ic_b_applyplate_reject), tvPlateState, 12);
                plateState = "驳回";
            } else {
                // Holders are reused, so without this line a row with an unknown state would keep
                // the icon left by an earlier row.
                tvPlateState.setCompoundDrawables(null, null, null, null);
                plateState = "";
            }
            View tvPlacePlateNo = holder.getView(R.id.tv_place_plateno);
            // The GONE branch matters for the same reason: a recycled holder may still have this
            // view visible from a state "2" row.
            tvPlacePlateNo.setVisibility("2".equals(item.getState()) ? View.VISIBLE : View.GONE);

            holder.setText(R.id.tv_record_state, plateState);
            holder.setText(R.id.tv_record_time, item.getApply_time());
            // The amount is joined with a unit suffix, so an amount of 3 shows as "3个".
            holder.setText(R.id.tv_record_num, item.getAmount() + "个");

            // Every row opens ScanPlateNoActivity and passes only the class, so the opened screen
            // gets nothing that identifies the tapped record.
            holder.getView(R.id.ll_plate_record).setOnClickListener((v -> {
                startActivity3(ScanPlateNoActivity.class);
            }));
        }
    }
}
