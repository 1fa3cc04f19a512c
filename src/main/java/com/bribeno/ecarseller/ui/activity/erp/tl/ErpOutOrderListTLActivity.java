/*
 * Searchable, paged list from ErpApi.selectCodeList. initAdapter creates the adapter around rows,
 * setupPageHelper builds the PageLoader over that same list and adapter and starts the first load,
 * and loadPage reads the current search text on every call, so refresh, retry and keyboard search
 * all query with the latest keyword. Each row shows the code, creation time and a used or unused
 * state, plus a QR button only for unused codes.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.system.KeyboardUtil;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.app.AppUtils;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.model.erp.SelectCodeListBean;

import java.util.ArrayList;
import java.util.List;

public class ErpOutOrderListTLActivity extends BaseRecyclerListActivity {


    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.et_search)
    ClearEditText etSearch;
    @Bind(R.id.ll_open_service)
    LinearLayout llOpenService;


    private OrderAdapter adapter;
    /**
     * The adapter renders and PageLoader fills this same list.
     */
    private List<SelectCodeListBean.RowsBean> rows = new ArrayList<>();
    private PageLoader pageHelper;
    /**
     * Refreshed from etSearch at the start of every loadPage call.
     */
    private String searchKeyword = "";

    /**
     * Tapping tv_search closes this screen; the query itself runs from the keyboard's search
     * action set up in initView.
     */
    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                finishCurrentActivity();
                break;
        }
    }

    /**
     * Results reach the list through pageHelper, which loadPage hands to the API call, so
     * pageHelper has to exist before the first loadPage.
     */
    protected void setupPageHelper() {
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
        llOpenService.setVisibility(View.GONE);
        // Only the IME search action reloads from pageStart 0 and hides the keyboard; returning
        // false in every case leaves the key event to the default handling.
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (view.getId() != R.id.et_search)
                return false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadPage(0, 1);
                KeyboardUtil.hideSoftInput(getActivity());
            }
            return false;
        });
    }

    @Override
    protected int getCurrentPage() {
        return pageHelper.getPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erp_out_order_list_tl;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // 12 dp converted to pixels for the current density; at density 2.0 this gives 24 px on
        // each side.
        int padding = DensityUtil.dp2px(getActivity(), 12);
        recyclerView.setPadding(padding, padding, padding, padding);
        adapter = new OrderAdapter(rows);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public String getTitleText() {
        return AppUtils.getPageTitle(getActivity());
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
    protected void loadPage(int pageStart, int pageLimit) {
        // Trimmed, so a keyword of "  ab " is sent as "ab" and a blank field sends an empty
        // keyword.
        searchKeyword = etSearch.getText().toString().trim();
        ErpApi.selectCodeList(getActivity(), searchKeyword, pageStart, pageLimit, pageHelper);
    }

    private class OrderAdapter extends BaseQuickAdapter<SelectCodeListBean.RowsBean, BaseViewHolder> {

        private View emptyView;

        public OrderAdapter(List<SelectCodeListBean.RowsBean> data) {
            super(R.layout.item_erp_apply_vest_list, data);
            // The empty view is built with no StateLayout parent and attached to the adapter, so
            // the adapter itself shows it when it has no rows.
            emptyView = EmptyViewFactory.createStateView(ErpOutOrderListTLActivity.this.getActivity(), null, EmptyViewFactory.StateType.TYPE_OTHER, null);
            setEmptyView(emptyView);
        }

        @Override
        protected void convert(BaseViewHolder holder, SelectCodeListBean.RowsBean bean) {
            holder.setText(R.id.tv_code, "整车编码：" + bean.getCodeX())
                    .setText(R.id.tv_time, "录入时间：" + bean.getCreateTime())
                    .setText(R.id.tv_state, "1".equals(bean.getUseStatus()) ? "已使用" : "未使用");
            TextView tvQrcode = holder.getView(R.id.tv_qrcode);
            // Only the exact string "1" counts as used: "1" gives 已使用 and hides the QR button,
            // while "0", null or any other value gives 未使用 and shows it.
            tvQrcode.setVisibility("1".equals(bean.getUseStatus()) ? View.GONE : View.VISIBLE);
            tvQrcode.setText("查看二维码");
            // Opens the QR dialog with this row's code as the label and no confirm callback.
            tvQrcode.setOnClickListener(v -> DialogHelper.showQrCodeDialog(ErpOutOrderListTLActivity.this.getActivity(), bean.getQrCode(), bean.getCodeX(), null));
        }
    }


}
