/*
 * Shows a paged, refreshable list of cancellation records. initAdapter builds the adapter over
 * dataList. initView then wraps the refresh layout, recycler, state layout, that same dataList and
 * the adapter in a PageLoader, and requests the first page. Every page request passes the
 * PageLoader to ApiRequests as the receiver of its results, and getCurrentPage reads the page back
 * from it. The adapter must exist before initView, or the PageLoader captures a null adapter.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.model.apply.GetRegisterPlateListZhuxiaoBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销办理记录
 */

public class ApplyCancelRecordActivity extends BaseRecyclerListActivity {

    @Bind(R.id.stateLayout)
    StateLayout stateLayout;

    private PlateRecordAdapter adapter;
    /**
     * One list instance is shared by the adapter and the PageLoader. Replacing it instead of
     * mutating it would disconnect them.
     */
    private List<GetRegisterPlateListZhuxiaoBean.DataBean> dataList = new ArrayList<>();
    private PageLoader listPresenter;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new PlateRecordAdapter(dataList);
    }

    @Override
    protected void loadPage(int page, int rows) {
        ApiRequests.loadRegisterPlateListZhuxiao(getActivity(), page, rows, listPresenter);
    }

    @Override
    protected void initView() {
        listPresenter = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, dataList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                // Retry repeats the initial request with the same arguments, (0, 1).
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                // When no records come back, the state layout shows the no-info view instead of
                // the list.
                EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_NO_INFO, null);
            }
        });
        loadPage(0, 1);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected int getCurrentPage() {
        // Delegates to the PageLoader, so calling this before initView has run throws on the null
        // listPresenter.
        return listPresenter.getPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_cancel_record;
    }


    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "办理记录";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }


    public class PlateRecordAdapter extends BaseQuickAdapter<GetRegisterPlateListZhuxiaoBean.DataBean, BaseViewHolder> {

        public PlateRecordAdapter(List<GetRegisterPlateListZhuxiaoBean.DataBean> data) {
            super(R.layout.item_plate_apply_cancel_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetRegisterPlateListZhuxiaoBean.DataBean bean) {
            // Each row shows only two values, the plate number and the operator time, each with a
            // label prefix. A null value prints as "null".
            helper.setText(R.id.tv1, "车牌号码：" + bean.getPlate_no())
                    .setText(R.id.tv4, "注销时间：" + bean.getOperator_time());
        }
    }
}
