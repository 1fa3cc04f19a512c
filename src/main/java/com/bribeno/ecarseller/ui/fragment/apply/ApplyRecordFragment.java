/*
 * Shows a paged list of plate-registration records, filtered by a status type and by the frame
 * number typed in the search box. initAdapter creates the shared list and its adapter, and
 * loadData wraps them in a PageLoader that the network request reports into. Every reload goes
 * through loadPage, which reads the search text and calls ApiRequests.loadRegisterPlateList with
 * the loader. Reloads start from the search key, from an AddressEvent while the fragment is
 * visible, from the fragment being shown again after the host's first launch, and from the
 * loader's retry callback.
 */
package com.bribeno.ecarseller.ui.fragment.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseRecyclerListFragment;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.event.AddressEvent;
import com.bribeno.ecarseller.model.apply.GetRegisterPlateList;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyCheckResultActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyRecordActivity;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyRecordFragment extends BaseRecyclerListFragment {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.state_layout)
    StateLayout stateLayout;//状态布局对象

    /**
     * Radio button id passed in through newInstance; initArguments maps it to filterType.
     */
    private int checkedId;
    /**
     * Sent as the status filter on every request; it stays "" unless initArguments assigns it.
     */
    private String filterType = "";//当前页面筛选的订单状态
    private List<GetRegisterPlateList.DataBean> dataList; //列表数据
    private RecordAdapter adapter; //适配器
    /**
     * Host activity, cast in onAttach; onHiddenChanged asks it whether this is still the first
     * launch.
     */
    private ApplyRecordActivity activity3;//当前页面所属activity
    /**
     * Created in loadData and passed to every request, so loadPage and getCurrentPage need
     * loadData to have run first.
     */
    private PageLoader<GetRegisterPlateList.DataBean, RecordAdapter> loader;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(AddressEvent event) {
        // Hidden or detached fragments ignore the event, so only the list on screen refetches.
        if (isVisible())
            loadPage(0, 1);
    }

    @Override
    public void loadData() {
        // The loader gets the same dataList and adapter that initAdapter created, so those must
        // already exist. onEmpty replaces the content with the generic empty-state view, and
        // onRetry repeats the first-page request.
        loader = new PageLoader<>(activity, refreshLayout, recyclerView, stateLayout, dataList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(activity, stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });
        loadPage(0, 1);
    }


    @Override
    protected void initView() {
        super.initView();
        etSearch.setHint("");
        // Only the search action on et_search starts a reload; a loading dialog is shown first.
        // Returning false leaves the key event to the default editor handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (v.getId()) {
                    case R.id.et_search:
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            LoadingDialog.show(activity, "");
                            loadPage(0, 1);
                        }
                        break;
                }
                return false;
            }
        });

    }

    @Override
    protected int getCurrentPage() {
        // Page tracking lives in the loader, not in this fragment.
        return loader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        // The adapter and later the loader share this one list, so the click handler's
        // dataList.get(position) reads the row the adapter shows.
        this.dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        adapter = new RecordAdapter(activity, dataList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only tv_detail clicks react; convert registers that child with
                // addOnClickListener. The record is passed as the "bean" extra, and the cast
                // requires DataBean to be Serializable.
                if (view.getId() == R.id.tv_detail) {
                    Intent intent = new Intent();
                    intent.putExtra("pageType", PageEvent.PAGE_APPLY_FAIL);
                    intent.putExtra("bean", (Serializable) dataList.get(position));
                    startActivity4(intent, ApplyCheckResultActivity.class);
                }
            }
        });
        adapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any activity other than
        // ApplyRecordActivity.
        this.activity3 = (ApplyRecordActivity) getActivity();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Refetches each time the fragment becomes visible again, but not while the host still
        // reports its first launch.
        if (!activity3.isFirstLaunch() && !hidden)
            loadPage(0, 1);
    }

    /**
     * Stores checkedId under "checkedId", the same key initArguments reads back.
     */
    public static ApplyRecordFragment newInstance(int checkedId) {
        ApplyRecordFragment applyRecordFragment = new ApplyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("checkedId", checkedId);
        applyRecordFragment.setArguments(bundle);
        return applyRecordFragment;
    }

    @Override
    protected void loadPage(int pageNum, int pageSize) {
        super.loadPage(pageNum, pageSize);
        // The trimmed frame number is sent as the search term; an empty box sends "".
        String frameNo = etSearch.getText().toString().trim();
        ApiRequests.loadRegisterPlateList(activity, pageNum, pageSize, filterType, frameNo, loader);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // Ids other than rb1, rb2 and rb3 leave filterType at its initial "".
        checkedId=bundle.getInt("checkedId");
        switch (checkedId) {
            case R.id.rb1:
                filterType = "";
                break;
            case R.id.rb2:
                filterType = "";
                break;
            case R.id.rb3:
                filterType = "";
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_record;
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    /**
     * Inner, non-static adapter, so convert can call the fragment's getResources for the
     * frame-number string.
     */
    public class RecordAdapter extends BaseQuickAdapter<GetRegisterPlateList.DataBean, BaseViewHolder> {
        private BaseActivity activity;

        public RecordAdapter(BaseActivity activity, List<GetRegisterPlateList.DataBean> data) {
            super(R.layout.item_deal_record, data);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder helper, GetRegisterPlateList.DataBean item) {
            TextView tvState = (TextView) helper.getView(R.id.tv_state);
            View view1 = (View) helper.getView(R.id.view1);
            View view2 = (View) helper.getView(R.id.view2);
            // Rows are recycled, so both dividers are hidden first and shown again only for status
            // "1". Without this, a previous row's visibility would carry over.
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);

            // Formats the Frame_number string resource with the e-bike number and parses the
            // result as HTML, so markup in the resource is rendered.
            Spanned string = Html.fromHtml(String.format(getResources().getString(R.string.Frame_number), item.getEbikeNo()));
            String str = "";
            // Only statuses "-1", "0" and "1" set a text colour. Any other status keeps whatever
            // colour the recycled view had, and the state text stays "".
            if ("-1".equals(item.getStatus())) {
                tvState.setTextColor(activity.getResources().getColor(R.color.red));
                str = "";
            } else if ("0".equals(item.getStatus())) {
                tvState.setTextColor(activity.getResources().getColor(R.color.red));
                str = "";

            } else if ("1".equals(item.getStatus())) {
                tvState.setTextColor(activity.getResources().getColor(R.color.color_2BA69E));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                str = "";
            }
            // Concatenating with "" turns a null field into the text "null" instead of passing
            // null to setText.
            helper.setText(R.id.tv_certNo,  item.getRegisterBrandNo()+ "");
            helper.setText(R.id.tv_state, str);
            helper.setText(R.id.tv_states, item.getBrandReceiver() + "");
            helper.setText(R.id.tv_ctifi_number, item.getCertNo() + "");
            helper.setText(R.id.tv_ebikeVehicleCoding, item.getEbikeVehicleCoding() + "");
            helper.setText(R.id.tv_time, item.getCreateTime() + "");
            helper.setText(R.id.tv_fname2, string);
            helper.setText(R.id.tv_fail_reason, "很遗憾，您的申请未通过！");
            helper.addOnClickListener(R.id.tv_detail);
        }

    }


}
