/*
 * Searches registration records by a keyword typed into the search box and lists the matches, with
 * pull-to-refresh repeating the query. A search key press goes through searchRecords, which
 * rejects an empty keyword with a toast and shows a loading dialog before calling loadRecords; a
 * pull goes straight to loadRecords. loadRecords sends the keyword to
 * ApiRequests.getRegisterRecords, and the result replaces the list through
 * RecordAdapter.updateRecords. initData runs setupRecyclerView before wiring the search action, so
 * adapter exists before any result can arrive.
 */
package com.bribeno.ecarseller.ui.activity.sale.tool;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.model.GetRegisterRecordData;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记查询
 */

public class RegisterRecordActivity extends SwipeBackActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.et_search)
    ClearEditText etSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh_l)
    SwipeRefreshLayout swipeRefreshL;

    private List<GetRegisterRecordData.ListBean> records = new ArrayList<>();
    private RecordAdapter adapter;
    /**
     * Holds the trimmed text of the latest search or refresh; both paths overwrite it before using
     * it.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_record;
    }

    @Override
    protected void initView() {
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void initData() {
        setupRecyclerView();
        etSearch.setHint("车牌号/整车编码/身份证号");
        // Only the search action on this field starts a query. Returning false leaves the event
        // unconsumed, so the editor's default handling still runs.
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (view.getId() == R.id.et_search) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchRecords();
                }
            }
            return false;
        });
    }

    /**
     * 获取列表数据
     */
    private void loadRecords() {
        // Reading the text again here matters for pull-to-refresh, which has no earlier check. An
        // empty box just stops the spinner and sends no request.
        keyword = etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            swipeRefreshL.setRefreshing(false);
            return;
        }
        ApiRequests.getRegisterRecords(getActivity(), keyword)
                .subscribe(new ResultSubscriber<GetRegisterRecordData>(getActivity()) {
                    @Override
                    protected void onSuccess(GetRegisterRecordData data) {
                        // Passing true makes each result replace the previous list rather than
                        // append to it.
                        adapter.updateRecords(data.getList(), true);
                    }

                    @Override
                    public void onComplete() {
                        // Stopping the spinner in onComplete keeps it running until the response
                        // has been handled.
                        swipeRefreshL.setRefreshing(false);
                    }
                });
    }

    /**
     * 根据不同查询条件进行数据检索
     */
    private void searchRecords() {
        keyword = etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            showToast("请输入查询内容");
            return;
        }
        // The dialog is shown only for key-press searches; refreshes rely on the swipe spinner
        // instead.
        LoadingDialog.show(getActivity(), "");
        loadRecords();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * 列表初始化设置
     */
    public void setupRecyclerView() {
        swipeRefreshL.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new RecordAdapter(records);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        loadRecords();
    }

    private class RecordAdapter extends BaseQuickAdapter
            <GetRegisterRecordData.ListBean, BaseViewHolder> {

        /**
         * Field initializers run before the constructor body, so emptyView already exists when the
         * constructor passes it to setEmptyView.
         */
        private View emptyView = EmptyViewFactory.createStateView(
                getActivity(), null, EmptyViewFactory.StateType.TYPE_OTHER, null);

        public RecordAdapter(List<GetRegisterRecordData.ListBean> list) {
            super(R.layout.item_register_record, list);
            setEmptyView(emptyView);
        }

        @Override
        protected void convert(BaseViewHolder holder,
                                                 GetRegisterRecordData.ListBean bean) {
            // A null customer or electro_3c leaves its fields empty, so no text is kept from the
            // recycled row.
            try {
                // A NullPointerException thrown while filling the row is caught and ignored, so
                // views after the failing call keep their earlier text.
                holder.setText(R.id.tv_num, "流水号:" + bean.getLsh());
                holder.setText(R.id.tv_apply_time, bean.getRegister_date());
                holder.setText(R.id.tv_customer_name, bean.getCustomer() == null
                        ? "" : bean.getCustomer().getOwner_name());
                holder.setText(R.id.tv_identity_num, bean.getCustomer() == null
                        ? "" : bean.getCustomer().getIdentification_no());
                holder.setText(R.id.tv_phone, bean.getCustomer() == null
                        ? "" : bean.getCustomer().getTel());
                holder.setText(R.id.tv_address, bean.getCustomer() == null
                        ? "" : bean.getCustomer().getAddress());
                holder.setText(R.id.tv_plate_num, bean.getPlate_no());
                holder.setText(R.id.tv_car_code, bean.getVin());
                holder.setText(R.id.tv_engine_num, bean.getEngine_no());
                holder.setText(R.id.tv_company_name, bean.getElectro_3c() == null
                        ? "" : bean.getElectro_3c().getCompany());
                String num = "";
                // Maps is_lp to a short label by comparing it with the AppConfig constants; no
                // match leaves the label empty. For example, a value equal to PAY_TYPE_TWO gives
                // "临".
                if (AppConfig.PAY_TYPE_ZERO.equals(bean.getIs_lp())) {
                    num = "新";
                } else if (AppConfig.PAY_TYPE_ONE.equals(bean.getIs_lp())) {
                    num = "旧";
                } else if (AppConfig.PAY_TYPE_TWO.equals(bean.getIs_lp())) {
                    num = "临";
                } else if (AppConfig.PAY_TYPE_THREE.equals(bean.getIs_lp())) {
                    num = "外卖";
                } else if (AppConfig.PAY_TYPE_FOUR.equals(bean.getIs_lp())) {
                    num = "快递";
                }
                holder.setText(R.id.tv_present, num);
                // With BaseQuickAdapter, setGone shows the view when the flag is true, so the
                // label is visible only when a value matched.
                holder.setGone(R.id.tv_present, !StringUtils.isEmpty(num));
            } catch (NullPointerException e) {
            }
        }

        public void updateRecords(List<GetRegisterRecordData.ListBean> list,
                                  boolean isRefresh) {
            // With isRefresh, the current records are cleared first. A null or empty list then
            // leaves them empty, and the empty view is set again after notifyDataSetChanged.
            if (isRefresh) {
                records.clear();
            }
            if (list != null && list.size() > 0) {
                records.addAll(list);
            }
            notifyDataSetChanged();
            if (records == null || records.size() == 0) {
                setEmptyView(emptyView);
            }
        }
    }

    @Override
    public String getTitleText() {
        return "登记查询";
    }

}
