/*
 * Shows a paged list of invoice records and opens a detail screen for a tapped row. initAdapter
 * builds the adapter over the records list. initData then builds a PageLoader around that same
 * list and adapter and requests the first load. ErpApi delivers results to the PageLoader, which
 * also supplies the current page and calls back for the retry and empty states.
 */
package com.bribeno.ecarseller.ui.activity.sale.invoice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.model.InvoiceRecordBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.callback.PageLoader;

import java.util.ArrayList;
import java.util.List;

public class NewInvoiceRecordActivity extends BaseRecyclerListActivity {


    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    private PageLoader listLoader;

    private InvoiceRecordAdapter adapter;
    /**
     * The adapter and the PageLoader share this list, and click positions index straight into it,
     * so rows and entries must stay in step.
     */
    private List<InvoiceRecordBean.RowsBean> records = new ArrayList<>();

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new InvoiceRecordAdapter(records);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent it = new Intent();
                // The tapped row's id travels as the "id" extra, and NewInvoiceActivity is handed
                // to startActivity2 as the target class.
                it.putExtra("id", records.get(position).getId());
                startActivity2(it, NewInvoiceActivity.class);
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "开票记录";
    }

    @Override
    public void initData() {
        super.initData();
        // Needs the adapter already built by initAdapter, and must come before any loadPage call,
        // because loadPage passes listLoader to ErpApi as its callback.
        listLoader = new PageLoader<>(getActivity(), this.refreshLayout, recyclerView, stateLayout, records, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0,1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });
        loadPage(0,1);
    }

    /**
     * 获取当前页数
     *
     * @return 页数
     */
    @Override
    protected int getCurrentPage() {
        // Reads the page from the PageLoader, so it only works once initData has created
        // listLoader.
        return listLoader.getPage();
    }

    @Override
    protected void loadPage(int page, int size) {
        ErpApi.getInvoiceRecords(getActivity(),page,size, listLoader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invoice_record;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    public class InvoiceRecordAdapter extends BaseQuickAdapter<InvoiceRecordBean.RowsBean, BaseViewHolder> {

        public InvoiceRecordAdapter(List<InvoiceRecordBean.RowsBean> data) {
            super(R.layout.item_invoice_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InvoiceRecordBean.RowsBean item) {
            helper.setText(R.id.tv_date,item.getCreateTime());
            helper.setText(R.id.tv_content,item.getCollectContent());
            helper.setText(R.id.tv_price,"￥"+item.getBillMoney());
            // "0".equals keeps a null bill type or status from throwing; any other value, null
            // included, shows the second label.
            helper.setText(R.id.tv_type,"0".equals(item.getBillType())?"电子发票":"普通发票");
            helper.setText(R.id.tv_status,"0".equals(item.getBillFpStatus())?"未使用":"已使用");
        }
    }
}
