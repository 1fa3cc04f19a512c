/*
 * Shows two money totals taken from the launching intent and, below them, a list of balance
 * records fetched from the server. initData reads the intent extras, fills the two totals and sets
 * up the list, while initView starts the request. Pull-to-refresh repeats the same request through
 * onRefresh. Each successful response replaces the whole list through the inner adapter, and both
 * the error and completion callbacks stop the refresh spinner.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.model.BalanceDetailBean;
import cn.rallera.cplibrary.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 余额详情
 */
public class BalanceDetailActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.tvLMoney)
    TextView tvLMoney;
    @Bind(R.id.tvRMoney)
    TextView tvRMoney;
    @Bind(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initRecyclerView with balanceList as its data; the success callback in
     * loadBalanceDetail writes rows through it.
     */
    private BalanceDetailAdapter adapter;

    /**
     * Raw text from the intent; null or empty text is shown as 0 in the right-hand total.
     */
    private String interest;
    private double settledAmount;

    private List<BalanceDetailBean.DataBean> balanceList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_activity_balance_detail;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {
        loadBalanceDetail();
    }

    @Override
    public void initData() {
        // Falls back to 0 when the extra is absent; the value is narrowed to float before it is
        // formatted.
        settledAmount = getIntent().getDoubleExtra("settledAmount", 0.00d);
        interest = getIntent().getStringExtra("interest");
        tvLMoney.setText(MoneyUtil.formatMoney(Float.valueOf((float) settledAmount)));
        // Any non-empty text must parse as a number, because Float.valueOf throws
        // NumberFormatException otherwise.
        tvRMoney.setText(MoneyUtil.formatMoney(Float.valueOf(StringUtils.isEmpty(interest)?"0":interest)));
        initRecyclerView();
        // Registering here routes every pull gesture to onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new BalanceDetailAdapter(balanceList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取余额明细
     */
    private void loadBalanceDetail() {
        ApiRequests.getSuNingMoneyDetails(app.getToken()).subscribe(new ResultSubscriber<BalanceDetailBean>(getActivity()) {
            @Override
            protected void onSuccess(BalanceDetailBean bean) {
                // A null response leaves the displayed rows as they are.
                if (bean == null) {
                    return;
                }
               // forceUpdate true clears the old rows first, so repeated refreshes replace the
               // list rather than append to it; a null or empty data list leaves the screen empty.
               adapter.updateData(bean.getData(), true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Stops the spinner on failure; onComplete covers the success path.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        loadBalanceDetail();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick(R.id.iv_title_left)
    public void onViewClicked() {
        finishAllActivities();
    }

    /**
     * Renders each record into item_balance_detail as a date, two summed amounts and a trade type.
     */
    public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailBean.DataBean, BaseViewHolder> {

        public BalanceDetailAdapter(List<BalanceDetailBean.DataBean> data) {
            super(R.layout.item_balance_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BalanceDetailBean.DataBean item) {
            String time = item.getSucceededAt();
            if (!StringUtils.isEmpty(time)) {
                // Keeps the text before the first 'T', so an ISO-style value shaped like
                // yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd.
                helper.setText(R.id.tvTime, (String) time.subSequence(0, time.indexOf("T")));
            }
            double money;
            // All six fields must be present. If any is empty, tvMoney and tvRest are cleared
            // for this row.
            if (!StringUtils.isAnyEmpty(new String[]{item.getSettledAmount(), item.getPendingAmount(), item.getExpensingAmount(),item.getSettledBalance(), item.getPendingBalance(), item.getExpensingBalance()})) {
                // Example: amounts 100, 20.5 and 0 sum to 120.5, which is passed to formatPrice as
                // "120.5"; the three balances are summed the same way for tvRest.
                money = Double.valueOf(item.getSettledAmount()) + Double.valueOf(item.getPendingAmount()) + Double.valueOf(item.getExpensingAmount());
                double money1 = Double.valueOf(item.getSettledBalance()) + Double.valueOf(item.getPendingBalance()) + Double.valueOf(item.getExpensingBalance());
                helper.setText(R.id.tvMoney, MoneyUtil.formatPrice(String.valueOf(money)));
                helper.setText(R.id.tvRest, MoneyUtil.formatPrice(String.valueOf(money1)));
            } else {
                helper.setText(R.id.tvMoney, "");
                helper.setText(R.id.tvRest, "");
            }
            helper.setText(R.id.tvType,item.getTradeType());
        }

        /**
         * Clears the backing list first when forceUpdate is true, appends data only when it holds
         * at least one item, and always redraws the whole list.
         */
        public void updateData(List data, boolean forceUpdate) {
            if (forceUpdate) {
                getData().clear();
            }
            if (data != null && data.size() > 0) {
                getData().addAll(data);
            }
            notifyDataSetChanged();
        }
    }
}
