/*
 * Shows a paged, searchable list of used-car registration records, filtered by a status picked
 * with two radio buttons and by a keyword typed in the search box. Every reload goes through
 * loadPage, which sends the current keyword and status to ApiRequests together with the
 * PageLoader. The PageLoader and the adapter share dataList, so they work on the same rows.
 * Reloads come from status changes, the keyboard search action, emptying the search box, an
 * OrderEvent and the PageLoader retry callback.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.event.OrderEvent;
import com.bribeno.ecarseller.model.UsedCarQueryList;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterQueryActivity extends BaseRecyclerListActivity{

    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    @Bind(R.id.rb_done)
    RadioButton rbDone;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.et_search)
    ClearEditText etSearch;
    private RegisterQueryAdapter adapter;
    /**
     * Status code sent with each query: "1" when rb_done is checked, which is also the starting
     * value, and "0" when rb_no is checked.
     */
    private String registerStatus = "1";
    /**
     * Created in initView, so getCurrentPage and loadPage rely on initView having run before they
     * are used.
     */
    private PageLoader pageLoader;
    /**
     * Backing list shared by reference with the adapter and the PageLoader, so clearing it here
     * empties what both of them see.
     */
    private List<UsedCarQueryList.DataBean> dataList = new ArrayList<>();

    @Override
    public String getTitleText() {
        return "登记查询";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_query;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before initView runs, because initView hands it to PageLoader and
        // attaches the item click listener to it.
        adapter = new RegisterQueryAdapter(dataList);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getCurrentPage() {
        // The page number is tracked by pageLoader, not by this activity.
        return pageLoader.getPage();
    }

    @Override
    protected void loadPage(int page, int rows) {
        // The keyword is read and trimmed on every call, so each reload uses whatever the search
        // box holds at that moment, whatever triggered it.
        String keyword = etSearch.getText().toString().trim();
        // Results go back through pageLoader and are not handled in this method.
        ApiRequests.loadUsedCarQueryList(getActivity(), UserSession.getToken(), keyword, registerStatus, page, rows, pageLoader);
    }

    /**
     * Runs on the main thread; any OrderEvent reloads with page 0 and the current keyword and
     * status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(OrderEvent msg) {
        loadPage(0, 1);
    }

    @Override
    protected void initView() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known ids change registerStatus; any other id keeps the previous
                // status but still restyles the buttons and reloads.
                switch (checkedId) {
                    case R.id.rb_done:
                        registerStatus = "1";
                        break;
                    case R.id.rb_no:
                        registerStatus = "0";
                        break;
                }

                updateRadioButtons(checkedId);
                // Clearing the shared list and notifying the adapter before the reload removes
                // rows of the previous status from the screen while the new query runs.
                dataList.clear();
                adapter.notifyDataSetChanged();
                loadPage(0, 1);
            }
        });

        // Gets the same dataList and adapter the activity uses, plus the refresh, recycler and
        // state layouts, and calls back here to retry or to show the empty view.
        pageLoader = new PageLoader<UsedCarQueryList.DataBean, RegisterQueryAdapter>(getActivity(), refreshLayout, recyclerView,
                stateLayout, dataList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });

        // The first load is issued only after pageLoader exists, because loadPage passes it to
        // ApiRequests.
        loadPage(0, 1);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes dataList directly, which works because the adapter was built on
                // that same list.
                intent.putExtra("tradeId", dataList.get(position).getTradeId());
                startActivity2(intent, RegisterQueryDetailActivity.class);
            }
        });
    }

    /**
     * Every child of rg is cast to RadioButton, so the group must hold only radio buttons. The
     * checked one becomes bold and green, and the rest become normal weight and dark grey.
     */
    private void updateRadioButtons(int checkedId) {
        for (int i = 0; i < rg.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rg.getChildAt(i);
            if (rb.getId() == checkedId) {
                rb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));  // 选中时加粗
                rb.setTextColor(getResources().getColor(R.color.app_green));
            } else {
                rb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  // 未选中时正常
                rb.setTextColor(getResources().getColor(R.color.font_dark_grey));
            }
        }
    }
    @Override
    public void initData() {
        // Superclass setup runs first, before the search box gets its hint and listeners.
        super.initData();
        etSearch.setHint("卖家姓名/流水号后四位");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (v.getId()) {
                    case R.id.et_search:
                        // Only the keyboard search action starts a query. The loading dialog is
                        // shown first so there is feedback while loadPage runs.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            LoadingDialog.show(getActivity(), "");
                            loadPage(0, 1);
                        }
                        break;
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still follows.
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A reload fires only when the box becomes empty, for example after all text is
                // deleted, which brings back the query with no keyword. Typing text does not
                // search by itself.
                if (StringUtils.isEmpty(s.toString())) {
                    LoadingDialog.show(getActivity(), "");
                    loadPage(0, 1);
                }
            }
        });
    }


    /**
     * Inner, non-static class so that binding a row can use the activity's resources, getActivity
     * and startActivity2.
     */
    public class RegisterQueryAdapter extends BaseQuickAdapter<UsedCarQueryList.DataBean, BaseViewHolder> {
        public RegisterQueryAdapter(List<UsedCarQueryList.DataBean> data) {
            super(R.layout.item_used_car_query_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final UsedCarQueryList.DataBean item) {
            helper.setText(R.id.tv_buyer_name, item.getBuyerName());
            helper.setText(R.id.tv_buyer_phone, item.getBuyerPhone());
            helper.setText(R.id.tv_buyer_card, item.getBuyerIdcardNum());
            helper.setText(R.id.tv_no, item.getTradeNum());
            helper.setText(R.id.tv_time_pay, item.getPayTime());
            // Ifsaoma equal to "1" shows the scanned text in blue; any other value, null included,
            // shows the not-scanned text in red.
            helper.setText(R.id.tv_scan_status, "1".equals(item.getIfsaoma()) ? "已扫码" : "未扫码");
            helper.setTextColor(R.id.tv_scan_status, "1".equals(item.getIfsaoma()) ? getResources().getColor(R.color.button_blue) :
                    getResources().getColor(R.color.font_red_4));

            String typeLicence = item.getTypeLicence();
            TextView tvIcon = (TextView) helper.getView(R.id.tv_no);
            LinearLayout llAll = (LinearLayout) helper.getView(R.id.ll_all);
            TextView tvRight = (TextView) helper.getView(R.id.tv_right);
            TextView tvLeft = (TextView) helper.getView(R.id.tv_left);
            TextView tvCenter = (TextView) helper.getView(R.id.tv_middle);
            // A typeLicence of "0" or empty shows seller fields with the person icon, and "1"
            // shows business fields with the other icon. Any other value skips both branches, so
            // the labels, contents and icon are not set here.
            if ("0".equals(typeLicence) || StringUtils.isEmpty(typeLicence)) {
                //个人用户
                DrawableUtil.setDrawableLeft(getActivity(), getResources().getDrawable(R.mipmap.person), tvIcon, 8);

                tvLeft.setText("卖家姓名：");
                tvCenter.setText("手机号码：");
                tvRight.setText("身份证号：");

                helper.setText(R.id.tv_left_content, item.getSellerName());
                helper.setText(R.id.tv_middle_content, item.getSellerPhone());
                helper.setText(R.id.tv_right_content, item.getSellerIdcardNum());
            } else if ("1".equals(typeLicence)) {
                DrawableUtil.setDrawableLeft(getActivity(), getResources().getDrawable(R.mipmap.study), tvIcon, 8);

                tvLeft.setText("企业名称：");
                tvCenter.setText("信用代码：");
                tvRight.setText("企业地址：");

                helper.setText(R.id.tv_left_content, item.getBusinessName());
                helper.setText(R.id.tv_middle_content, item.getBusinessNum());
                helper.setText(R.id.tv_right_content, item.getBusinessAddress());
            }

            // A new listener is set each time a row is bound and captures that row's item, so a
            // recycled view opens the item it currently shows.
            helper.getView(R.id.tv_scan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When DialogHelper.canClick returns false the tap is ignored and nothing is
                    // opened.
                    if (!DialogHelper.canClick()) {
                        return;
                    }

                    Intent intent = new Intent();
                    intent.putExtra("tradeNum", item.getTradeNum());
                    intent.putExtra("tradeQrcode", item.getTradeQrcode());
                    startActivity2(intent, OrderQRCodeActivity.class);
                }
            });
        }
    }
}
