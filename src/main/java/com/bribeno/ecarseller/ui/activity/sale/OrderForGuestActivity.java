/*
 * Lets a seller place an order on a customer's behalf. ListLoader shows a paged product list that
 * can be searched by keyword, a bottom bar shows the selected count and total, and a slide-up
 * panel lists the selected goods. onResume and the search key reload the list through loadPage,
 * and the loader enables the submit button only when rows arrive. Tapping the bottom bar fetches
 * the selection from the server and shows the panel, the clear action empties it on the server,
 * and submit requests the order and opens the QR code screen. Each count change goes through
 * updateTotal, which records totalCount for the submit guard.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.system.KeyboardUtil;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.model.forguest.OrderFCusProListBean;
import com.bribeno.ecarseller.model.forguest.OrderFCusProListBean.DataBean;
import com.bribeno.ecarseller.model.forguest.OrderFCusProListBean.DataBean.XhbProductParamsListBean;
import com.bribeno.ecarseller.model.forguest.OrderForCustomerBean;
import com.bribeno.ecarseller.ui.adapter.OrderForGuestParamAdapter;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.List;

public class OrderForGuestActivity extends BaseRecyclerListActivity {
    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.include_ofg_chose_goods)
    public View includeOfgChoseGoods;
    @Bind(R.id.v_close)
    View vClose;
    @Bind(R.id.tv_clear)
    TextView tvClear;
    @Bind(R.id.rv_select)
    RecyclerView rvSelect;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * listAdapter (mode 0) renders the searchable product list; selectedAdapter (mode 1) renders
     * the panel of chosen goods.
     */
    public OrderForGuestParamAdapter listAdapter;
    public OrderForGuestParamAdapter selectedAdapter;
    public List<XhbProductParamsListBean> goodsList;
    public List<XhbProductParamsListBean> selectedGoods = new ArrayList<>();
    /**
     * The count last shown by showCount. submitOrder refuses to proceed while it is zero or
     * negative.
     */
    private int totalCount;
    private ListLoader listLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_for_guest;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    private void loadSelectedGoods() {
        ApiRequests
                .getOrderForCustomerProducts(UserSession.getToken())
                .subscribe(new ResultSubscriber<OrderFCusProListBean>(getActivity()) {
                    @Override
                    protected void onSuccess(OrderFCusProListBean bean) {
                        // Totals come from the server response rather than being summed locally,
                        // so the bar matches the server-side selection.
                        updateTotal(bean.getData().getTotalNum(), Float.valueOf(bean.getData().getTotalMoney()));
                        selectedAdapter.refreshData(bean.getData().getXhbProductParamsList(), true);
                        // This check relies on refreshData having filled selectedGoods, the list
                        // selectedAdapter was built with.
                        if (selectedGoods.size() > 0) {
                            adjustBottomLayout();
                            // Passing false forces the show, even if the panel is already visible.
                            setBottomVisible(false, View.VISIBLE);
                        } else {
                            showToast("您还未添加任何商品哦~");
                        }
                    }
                });
    }

    private void clearSelectedGoods() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.clearSelected(UserSession.getToken())
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse bean) {
                        // After the server confirms, the panel is emptied and resetCounts zeroes
                        // the totals and every product row's cart number.
                        selectedAdapter.refreshData(null, true);
                        resetCounts();
                    }
                });
    }

    private void submitOrder() {
        // For example, after resetCounts totalCount is 0, so the user gets a toast and no request
        // is sent.
        if (totalCount <= 0) {
            showToast("您还未添加任何商品哦~");
            return;
        }
        LoadingDialog.show(getActivity(), "订单提交中");
        ApiRequests.getOrderForCustomer(UserSession.getToken())
                .subscribe(new ResultSubscriber<OrderForCustomerBean>(getActivity()) {
                    @Override
                    protected void onSuccess(OrderForCustomerBean bean) {
                        OFGQRCodeActivity.start(getActivity(), bean.getData());
                    }
                });
    }

    @Override
    public String getTitleText() {
        return "代客下单";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return listAdapter;
    }

    @Override
    protected void initAdapter() {
        goodsList = new ArrayList<>();
        // The keyboard is hidden on any scroll-state change, so it closes as soon as the user
        // starts scrolling the results.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listAdapter = new OrderForGuestParamAdapter(OrderForGuestActivity.this, 0, goodsList);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtil.hideSoftInput(getActivity());
            }
        });
    }

    /**
     * Hides the panel only if it is currently visible, because clickable is true. It writes "0"
     * into each loaded product so the list stops showing old cart quantities.
     */
    public void resetCounts() {
        updateTotal(0, 0f);
        setBottomVisible(true, View.GONE);
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).setProCarNum("0");
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Must run after views are bound and before loadSelectedGoods or clearSelectedGoods, which use
     * selectedAdapter.
     */
    public void initSelectList() {
        rvSelect.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectedAdapter = new OrderForGuestParamAdapter(this, 1, selectedGoods);
        rvSelect.setAdapter(selectedAdapter);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelectedGoods();
            }
        });
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomVisible(true, View.GONE);
            }
        });
    }

    /**
     * With two or fewer selected items the panel wraps its content. With three or more it is fixed
     * at 354dp, so it stops growing. The 51dp bottom margin keeps it off the bottom strip, and -1
     * equals RelativeLayout.TRUE for ALIGN_PARENT_BOTTOM.
     */
    public void adjustBottomLayout() {
        int height;
        if (selectedGoods.size() <= 2) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            height = DensityUtil.dpToPx(getActivity(), 354.0F);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        layoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(getActivity(), 51.0F));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        includeOfgChoseGoods.setLayoutParams(layoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 each time the screen resumes, including on return from the QR code
        // screen, so cart numbers reflect server state.
        loadPage(0, 1);
    }

    @OnClick({R.id.btn, R.id.ll_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                submitOrder();
                break;
            case R.id.ll_bottom:
                // The bottom bar toggles the panel. If it is open, the bar closes it. If it is
                // closed, the bar fetches the selection first, and loadSelectedGoods shows the
                // panel only when goods exist.
                if (includeOfgChoseGoods.getVisibility() == View.VISIBLE) {
                    setBottomVisible(false, View.GONE);
                } else {
                    loadSelectedGoods();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // ListLoader copies refreshLayout, recyclerView, stateLayout, goodsList and listAdapter in
        // its constructor, so those must already be set when this runs.
        listLoader = new ListLoader();
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucent(getActivity());
        // The status bar is made translucent, so the root is padded by its height to keep content
        // below it.
        llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        super.initData();
        initSelectList();
        // Starts the bar at a count of 0 and a total of 0, which also leaves totalCount at 0 until
        // the server reports a selection.
        updateTotal(0, 0f);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent event) {
                switch (textView.getId()) {
                    case R.id.et_search:
                        // Only the IME search action reloads the list, using the current text of
                        // etSearch as the keyword. Returning false leaves the event unconsumed.
                        if (id == EditorInfo.IME_ACTION_SEARCH) {
                            LoadingDialog.show(getActivity(), "");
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
        return listLoader.getPage();
    }

    private void showCount(int num) {
        totalCount = num;
        // The count is inserted into the chosed_count string resource and rendered as HTML, so
        // that resource may carry markup.
        Spanned span = Html.fromHtml(String.format(getResources().getString(R.string.chosed_count), num + ""));
        tvCount.setText(span);
    }


    @Override
    protected void loadPage(int page, int limit) {
        // The keyword is read at call time, so both the search action and onResume use whatever
        // text is currently in the box.
        String keyword = etSearch.getText().toString();
        LogUtil.debug("", "keyword=" + keyword);
        ApiRequests.loadOrderFCusProList(getActivity(), page, limit, keyword, listLoader);
    }

    public void setBottomVisible(boolean clickable, int visibility) {
        // With clickable true, nothing happens if the panel already has the requested visibility.
        // With clickable false, the change always runs and its animation replays. vClose fades in
        // and out with the panel and is clickable only while shown.
        if (!clickable || includeOfgChoseGoods.getVisibility() != visibility) {
            if (visibility == View.VISIBLE) {
                includeOfgChoseGoods.setVisibility(View.VISIBLE);
                Animation animIn = AnimationUtils.loadAnimation(this, R.anim.translate_property_auto_show);
                includeOfgChoseGoods.startAnimation(animIn);
                vClose.setVisibility(View.VISIBLE);
                Animation animationIn = AnimationUtils.loadAnimation(this, R.anim.property_fade_in);
                vClose.startAnimation(animationIn);
                vClose.setClickable(true);
            } else {
                Animation animOut = AnimationUtils.loadAnimation(this, R.anim.translate_property_auto_hide);
                includeOfgChoseGoods.startAnimation(animOut);
                includeOfgChoseGoods.setVisibility(View.GONE);
                Animation animationOut = AnimationUtils.loadAnimation(this, R.anim.property_fade_out);
                vClose.startAnimation(animationOut);
                vClose.setVisibility(View.GONE);
                vClose.setClickable(false);
            }
        }
    }

    public void updateTotal(int num, Float money) {
        showCount(num);
        showTotalMoney(money);
    }

    private void showTotalMoney(Float money) {
        String moneyStr = MoneyUtil.formatMoney(money);
        // Relies on formatMoney output containing a decimal point, since s[1] is read unguarded.
        // If it returned "12.50", "12" would be drawn at 24sp and ".50" at 14sp, after a 13sp
        // label and a 16sp currency sign.
        String[] s = moneyStr.split("\\.");

        //合计
        SpanUtils spanUtils = new SpanUtils(getActivity());
        spanUtils.append("合计:");
        spanUtils.setFontSize(13, true);
        spanUtils.setForegroundColor(getResources().getColor(R.color.textColorAppSub));
        spanUtils.append("￥");
        spanUtils.setFontSize(16, true);
        spanUtils.setForegroundColor(getResources().getColor(R.color.textColor));
        spanUtils.append(s[0]);
        spanUtils.setFontSize(24, true);
        spanUtils.setForegroundColor(getResources().getColor(R.color.textColor));
        spanUtils.append("." + s[1]);
        spanUtils.setFontSize(14, true);
        spanUtils.setForegroundColor(getResources().getColor(R.color.textColor));
        tvMoney.setText(spanUtils.create());
    }


    /**
     * Binds paging to this screen's list views and keeps the submit button's enabled state in step
     * with load results.
     */
    public class ListLoader extends PageLoader<XhbProductParamsListBean, OrderForGuestParamAdapter> {
        public ListLoader() {
            super(
                    OrderForGuestActivity.this.getActivity(),
                    OrderForGuestActivity.this.refreshLayout,
                    OrderForGuestActivity.this.recyclerView,
                    OrderForGuestActivity.this.stateLayout,
                    OrderForGuestActivity.this.goodsList,
                    OrderForGuestActivity.this.listAdapter,
                    new PageLoader.PageListener() {
                        @Override
                        public void onRetry() {
                            // A retry reloads page 0 and keeps submit disabled until onDataLoaded
                            // sees rows.
                            OrderForGuestActivity.this.loadPage(0, 1);
                            OrderForGuestActivity.this.setSubmitEnabled(false);
                        }

                        @Override
                        public void onEmpty() {
                            // An empty result shows the generic state view, with submit disabled.
                            EmptyViewFactory.createStateView(OrderForGuestActivity.this.getActivity(),
                                    OrderForGuestActivity.this.stateLayout,
                                    EmptyViewFactory.StateType.TYPE_OTHER,
                                    null);
                            OrderForGuestActivity.this.setSubmitEnabled(false);
                        }

                    });

        }

        @Override
        public void onDataLoaded(int page, List<XhbProductParamsListBean> data) {
            super.onDataLoaded(page, data);
            // Only a non-empty page enables submit. A null or empty page leaves the button as it
            // was.
            if (data != null && data.size() > 0) {
                setSubmitEnabled(true);
            }
        }

        /**
         * Takes count and money from the response's DataBean and applies them as the new bar
         * totals.
         */
        public void updateTotals(DataBean data) {
            updateTotal(data.getTotalNum(), Float.valueOf(data.getTotalMoney()));
        }

        @Override
        public void onLoadError(int page, Throwable error) {
            super.onLoadError(page, error);
            // Any load failure disables submit after the base loader has handled the error.
            setSubmitEnabled(false);
        }
    }

    private void setSubmitEnabled(boolean enabled) {
        // Alpha, enabled flag and background are switched together, so the button never looks
        // active while disabled.
        if (enabled) {
            ViewUtil.setEnabledAlpha(true, btn);
            btn.setEnabled(true);
            btn.setBackgroundResource(R.drawable.back_button_gradual);
        } else {
            ViewUtil.setEnabledAlpha(false, btn);
            btn.setEnabled(false);
            btn.setBackgroundResource(R.drawable.back_button_gradual_disabled);
        }
    }
}
