/*
 * Shows the user's invoice records in a paged list. refreshLayout and recyclerView are inherited
 * from BaseRecyclerListActivity. initAdapter builds the adapter around invoiceList, and initView
 * wraps the views, the list and the adapter in a PageLoader. loadPage hands that loader to
 * ApiRequests.loadInvoiceList, and getCurrentPage reads the page number back from the loader.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.model.GetInvoiceListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRecordActivity extends BaseRecyclerListActivity {


    @Bind(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * The same list instance is given to both the adapter and the PageLoader.
     */
    private List<GetInvoiceListBean.DataBean> invoiceList = new ArrayList<>();
    private PageLoader loader;
    private InvoiceRecordAdapter adapter;


    @Override
    protected int getLayoutId() {
        return 2131427429;
    }

    @Override
    protected int getCurrentPage() {
        // Dereferences loader, so this must not be called before initView has created it.
        return loader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The PageLoader built in initView takes this adapter reference when it is constructed, so
        // initAdapter has to run first or the loader would hold null.
        adapter = new InvoiceRecordAdapter(invoiceList);
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        ApiRequests.loadInvoiceList(getActivity(), page, pageSize, loader);
    }

    @Override
    protected void initView() {
        loader = new PageLoader<GetInvoiceListBean.DataBean, InvoiceRecordAdapter>(getActivity(), refreshLayout, recyclerView, stateLayout, invoiceList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                // Retry and the first load in initView both request page 0 with a page size of 1.
                InvoiceRecordActivity.this.loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                // When the loader reports no data, shows the TYPE_OTHER state view inside
                // stateLayout.
                EmptyViewFactory.createStateView(InvoiceRecordActivity.this.getActivity(), InvoiceRecordActivity.this.stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });
        loadPage(0, 1);
    }

    public class InvoiceRecordAdapter extends BaseQuickAdapter<GetInvoiceListBean.DataBean, BaseViewHolder> {

        public InvoiceRecordAdapter(List<GetInvoiceListBean.DataBean> invoiceList) {
            super(2131427588, invoiceList);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetInvoiceListBean.DataBean item) {
            // Status "0", "1" and "2" map to paid but not invoiced, cancelled, and paid and
            // invoiced. Any other value, including null, leaves the label empty; calling equals on
            // the literal avoids a null dereference.
            String statusStr = "";
            if ("0".equals(item.getStatus())) {
                statusStr = "已支付未开票";
            } else if ("1".equals(item.getStatus())) {
                statusStr = "已取消";
            } else if ("2".equals(item.getStatus())) {
                statusStr = "已支付已开票";
            }

            helper.setText(R.id.title, item.getCreateTime())
                    .setText(R.id.type, "发票类型：" + item.getHeadUpType())
                    .setText(R.id.content_title, "发票抬头：" + item.getInvoiceTitle())
                    .setText(R.id.content_content, "电子邮箱：" + item.getMail())
                    .setText(R.id.status, statusStr);
        }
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
    protected BaseActivity getActivity() {
        return this;
    }

}
