/*
 * Shows the user's invoice records as a paged vertical list. initAdapter builds an InvoiceAdapter
 * over invoiceList. initData then creates a PageLoader that shares that list and adapter with the
 * refresh layout, recycler view and state layout, and loads page 1. loadPage sends each request
 * through ErpApi.getInvoiceList with the PageLoader as its receiver, and getCurrentPage reads the
 * page number back from it. InvoiceAdapter renders each record's time, header type, title, mail
 * and a status text.
 */
package com.bribeno.ecarseller.ui.activity.sale.invoice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.model.GetInvoiceListBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRecordActivity extends BaseRecyclerListActivity {


    @Bind(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * The same list instance is handed to both InvoiceAdapter and PageLoader; reassigning this
     * field would leave the two holding different lists.
     */
    private List<GetInvoiceListBean.DataBean> invoiceList = new ArrayList<>();
    private PageLoader pagingHelper;
    private InvoiceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_record;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        adapter = new InvoiceAdapter(invoiceList);
    }

    @Override
    protected int getCurrentPage() {
        // pagingHelper is null until initData runs, so calling this earlier throws.
        return pagingHelper.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initData() {
        // adapter is passed in here, so initAdapter must have run first; otherwise PageLoader
        // receives null.
        pagingHelper = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, invoiceList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                // Retry repeats the initial request: pageType 0, page 1.
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });

        loadPage(0, 1);
    }

    @Override
    protected void loadPage(int pageType, int page) {
        // Nothing is returned; the response is delivered to pagingHelper, which was passed as the
        // last argument.
        ErpApi.getInvoiceList(getActivity(), pageType, page, pagingHelper);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    public class InvoiceAdapter extends BaseQuickAdapter<GetInvoiceListBean.DataBean, BaseViewHolder> {

        public InvoiceAdapter(List<GetInvoiceListBean.DataBean> data) {
            super(R.layout.item_invoice_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetInvoiceListBean.DataBean dataBean) {
            // Only "0" and "2" set a label. "1", any other value, or null leaves the status blank,
            // and the constant-first equals keeps a null status from throwing.
            String status = "";
            if ("0".equals(dataBean.getStatus())) {//已支付未开票
                status = "已支付未开票";
            } else if ("1".equals(dataBean.getStatus())) {

            } else if ("2".equals(dataBean.getStatus())) {//已支付已开票
                status="已支付已开票";
            }

            // Concatenating with "" turns a null field into the text "null" instead of throwing in
            // setText.
            helper.setText(R.id.tv_time, dataBean.getCreateTime())
                    .setText(R.id.tv_type, "" + dataBean.getHeadUpType())
                    .setText(R.id.tv_title, "" + dataBean.getInvoiceTitle())
                    .setText(R.id.tv_email, "" + dataBean.getMail())
                    .setText(R.id.tv_status, status);
        }
    }
}
