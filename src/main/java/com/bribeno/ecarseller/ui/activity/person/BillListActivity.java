/*
 * Lists store wallet bills for one month and an optional transaction type, and pages them through
 * BillListLoader into BillAdapter. The filter state is the month text in tvDate plus the typeValue
 * field. Each change, from the year-month picker or from the transaction type dialog, calls
 * loadPage(0, 1). loadPage reads both values at call time and passes them, with the loader, to
 * ApiRequests.loadStoreWalletYue. Transaction types are fetched once and cached in
 * transactionTypes, so later dialog openings need no request.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.date.DateUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.datetime.DateTimePicker;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.model.GetTransactionTypeListBean;
import com.bribeno.ecarseller.model.StoreWalletYueBean;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * /账单中心
 */
public class BillListActivity extends BaseRecyclerListActivity {
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvBill)
    TextView tvBill;
    private BillAdapter adapter;
    /**
     * The same list instance goes to both BillAdapter and BillListLoader, and the item click
     * handler reads it by adapter position.
     */
    private List<StoreWalletYueBean.DataBean.ListBean> bills;
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * Created in initView, and getCurrentPage reads its page, so getCurrentPage relies on initView
     * having run.
     */
    private BillListLoader loader;
    /**
     * Stays null until a type is picked; loadPage turns an empty value into null, so an empty type
     * and an unset type reach the request the same way.
     */
    String typeValue = null;

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        bills = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // BillListLoader takes bills and adapter when it is constructed in initView, so this
        // method must have run first or the loader would receive null.
        adapter = new BillAdapter(getActivity(), bills);
    }

    /**
     * ButterKnife binds this with a debouncing listener, and the view id decides which action
     * runs.
     */
    @OnClick({R.id.tvType, R.id.tvDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvType:
                loadTransactionTypes();
                break;
            case R.id.tvDate:
                DateTimePicker.Builder builder = DateTimePicker.Builder.from(getActivity());
                int color = getResources().getColor(R.color.bgRed);
                builder.setTitleBgColor(color);
                builder.setTitle("");
                DateTimePicker picker = builder.build();
                picker.showYearMonthPicker(new DateTimePicker.DateListener() {
                    @Override
                    public void onConfirm(int year, int month) {
                        tvDate.setText(DateTimePicker.formatYearMonth(year, month));
                        // A new month restarts from the first page with the same arguments
                        // initView uses, so earlier pages of the old month are not mixed in.
                        loadPage(0, 1);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    /**
     * Cache of transaction types; the dialog receives the same item objects each time, so any
     * selection flags set on them carry over between openings.
     */
    private List<GetTransactionTypeListBean.DataBean.TransactionTypeListBean> transactionTypes = new ArrayList<>();

    /**
     * 加载交易类型
     */
    private void loadTransactionTypes() {
        // A non-empty cache skips both the network call and the loading dialog.
        if (transactionTypes != null && transactionTypes.size() > 0) {
            showTypeDialog();
        } else {
            LoadingDialog.show(getActivity(), "");
            ApiRequests.getTransactionTypeList(UserSession.getToken())
                    .subscribe(new ResultSubscriber<GetTransactionTypeListBean>(getActivity()) {
                        @Override
                        protected void onSuccess(GetTransactionTypeListBean bean) {
                            GetTransactionTypeListBean.DataBean data = bean.getData();
                            // Clearing before addAll keeps a repeated fetch from doubling the
                            // entries.
                            transactionTypes.clear();
                            transactionTypes.addAll(data.getTransactionTypeList());
                            if (transactionTypes != null) {
                                // Marks the first entry with an empty typeValue as selected, which
                                // matches the unfiltered state loadPage sends; the break ensures
                                // at most one entry is marked.
                                for (int i = 0; i < transactionTypes.size(); i++) {
                                    GetTransactionTypeListBean.DataBean.TransactionTypeListBean t = transactionTypes.get(i);
                                    if (cn.rallera.cplibrary.util.StringUtils.isEmpty(t.getTypeValue())) {
                                        t.setSelect(true);
                                        break;
                                    }
                                }
                            }
                            // Reached only on success, so a failed request shows no dialog and
                            // leaves the cache empty for the next tap.
                            showTypeDialog();
                        }
                    });
        }
    }

    /**
     * 显示交易类型选择的框框
     */
    private void showTypeDialog() {
        DialogHelper.showTransactionTypeDialog(getActivity(), transactionTypes,
                new DialogHelper.TransactionTypeCallback() {
                    @Override
                    public void onTransactionTypeSelected(GetTransactionTypeListBean.DataBean.TransactionTypeListBean bean) {
                        // typeValue is set before loadPage runs, because loadPage reads the field
                        // rather than taking it as an argument.
                        typeValue = bean.getTypeValue();
                        tvType.setText(bean.getTypeName());
                        loadPage(0, 1);
                    }
                });
    }

    @Override
    protected void initView() {
        loader = new BillListLoader();
        loadPage(0, 1);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes bills directly, so this relies on bills and the adapter data
                // staying in step.
                intent.putExtra("", bills.get(position).getId());
                startActivity2(intent, BillDetailActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the yyyy-MM form, and the same text is later sent as the date filter.
        String date = DateUtils.formatNow("yyyy-MM");
        tvDate.setText(date);
    }

    @Override
    protected int getCurrentPage() {
        return loader.getPage();
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        if (StringUtils.isEmpty(typeValue)) {
            typeValue = null;
        }
        // The date argument is tvDate's current text, so both the initData format and
        // DateTimePicker.formatYearMonth feed the request.
        ApiRequests.loadStoreWalletYue(getActivity(), page, pageSize, tvDate.getText().toString(), typeValue, loader);
    }

    /**
     * Inner class so it can use the activity's views and list. The constructor hands refresh
     * layout, recycler, state layout, list and adapter to PageLoader; onRetry reloads the first
     * page, and onEmpty puts a state view into stateLayout.
     */
    public class BillListLoader extends PageLoader<StoreWalletYueBean.DataBean.ListBean, BillAdapter> {

        public BillListLoader() {
            super(getActivity(), refreshLayout, recyclerView, stateLayout, bills, adapter, new PageLoader.PageListener() {
                @Override
                public void onRetry() {
                    loadPage(0, 1);
                }

                @Override
                public void onEmpty() {
                    EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
                }
            });
        }

        @Override
        public void onDataLoaded(int page, List<StoreWalletYueBean.DataBean.ListBean> data) {
            super.onDataLoaded(page, data);
        }

        /**
         * Joins the in-money and out-money totals of the response into one string and shows it in
         * tvBill.
         */
        public void showSummary(StoreWalletYueBean tt) {
            StoreWalletYueBean.DataBean dataBean = tt.getData();
            String strSummary = "" + dataBean.getCountInMoney() + "" + "" + dataBean.getCountOutMoney();
            tvBill.setText(strSummary);
        }
    }

    /**
     * Renders one bill row from adapter_bill_item, taking the amount text and its colour from
     * BillDetailActivity's helpers.
     */
    public class BillAdapter extends BaseQuickAdapter<StoreWalletYueBean.DataBean.ListBean, BaseViewHolder> {
        public BillAdapter(BaseActivity activity, List<StoreWalletYueBean.DataBean.ListBean> data) {
            super(R.layout.adapter_bill_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreWalletYueBean.DataBean.ListBean item) {
            // Index 0 is read as the amount text and index 1 as a colour string.
            String[] ss = BillDetailActivity.buildAmountDisplay(item.getItemInAccount(), item.getItemExpenfitureAccount());
            // Color.parseColor throws IllegalArgumentException on an unparseable string, so index
            // 1 must always be a valid colour.
            helper.setTextColor(R.id.tvPrice, Color.parseColor(ss[1]));
            helper.setText(R.id.tvTitle, item.getTypeDes() + "" + BillDetailActivity.getPayTypeName(item.getPayType()));
            helper.setText(R.id.tvOrderTime, item.getCreateTime());
            helper.setText(R.id.tvPrice, ss[0]);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_bill_list;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return null;
    }

}
