/*
 * Bill-detail screen that shows a vertical timeline list in a RecyclerView. initView fills the
 * activity's date list with three fixed labels and hands that same list to BillAdapter.
 * BillAdapter draws each row and marks the final row differently by comparing its position with
 * the list size. initData does nothing, and nothing in this class sets the money, time or total
 * labels.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细页面
 */
public class SNBillDetailActivity extends SwipeBackActivity {

    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private BillAdapter adapter;
    /**
     * BillAdapter is built on this list, and convert reads its size to find the last row.
     */
    private List<String> dates = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sn_bill_detail;
    }


    @Override
    protected void initView() {
        initList();
    }

    private void initList() {
        dates.add("10-07   星期四");
        dates.add("10-08   星期五");
        dates.add("10-15   星期五");
        // LinearLayoutManager lays the rows out in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BillAdapter(dates);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public String getTitleText() {
        return "账单详情";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getRightText() {
        return null;
    }

    public class BillAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BillAdapter(List<String> dates) {
            super(R.layout.item_bill_detail, dates);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView line01 = (ImageView) helper.getView(R.id.line_01);
            ImageView iv = (ImageView) helper.getView(R.id.iv_dot);

            // With the three dates, positions 0 and 1 take the else branch, and position 2, equal
            // to size minus 1, is the last row.
            int position = helper.getLayoutPosition();
            // the last item hides its connecting line and uses the grey icon
            if(dates.size()-1 == position){
                line01.setVisibility(View.GONE);
                iv.setImageDrawable(getResources().getDrawable(R.drawable.icon_item_img_zd_hui));
            }else{
                // Both branches set the line and icon explicitly because recycled row views keep
                // whatever state an earlier row left in them.
                line01.setVisibility(View.VISIBLE);
                iv.setImageDrawable(getResources().getDrawable(R.drawable.icon_item_img_zd));
            }
        }

    }
}
