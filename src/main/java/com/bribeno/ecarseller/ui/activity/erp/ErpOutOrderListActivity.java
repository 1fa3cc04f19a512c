/*
 * Shows a paged, searchable list of vehicle code records, each with a button whose action depends
 * on btnType. PageLoader handles paging over rowList and orderAdapter. loadPage sends the trimmed
 * search text to ErpApi.selectCodeList with the loader as sink, and onResume, retry and the
 * keyboard search all restart with loadPage(0, 1). convert sets each row's button text from
 * btnType, and the click reads that text back to choose an action: show a QR code, fetch a price
 * and open the pay screen, or open a collection screen. Closing the service banner stops later
 * resumes from refreshing it.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.system.KeyboardUtil;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.app.AppUtils;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.event.RefreshEvent2;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.model.erp.GetSinglePriceBean;
import com.bribeno.ecarseller.model.erp.SelectCodeListBean;
import com.bribeno.ecarseller.model.erp.SelectQrcodeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErpOutOrderListActivity extends BaseRecyclerListActivity {
    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.et_search)
    ClearEditText etSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.ll_open_serviceErpOutORderList)
    LinearLayout llOpenService;
    private PageLoader listLoader;
    private OrderAdapter orderAdapter;
    private List<SelectCodeListBean.RowsBean> rowList = new ArrayList<>();
    /**
     * Re-read from etSearch on every loadPage, so it holds the text of the last request.
     */
    private String searchKeyword = "";
    /**
     * Written only by fetchPrice on success, just before the callback receives the same value.
     */
    private String lastPrice = "";
    /**
     * Set by the close button. Once it is true, onResume no longer calls checkErpOpen on the
     * banner, so the banner stays hidden for the life of this activity instance.
     */
    boolean serviceBannerClosed;


    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_erp_out_order_list;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return orderAdapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setPadding(DensityUtil.dp2px(getActivity(), 12), DensityUtil.dp2px(getActivity(), 12), DensityUtil.dp2px(getActivity(), 12),
                DensityUtil.dp2px(getActivity(), 12));
        orderAdapter = new OrderAdapter(rowList);
        recyclerView.setAdapter(orderAdapter);
    }

    private class OrderAdapter extends BaseQuickAdapter<SelectCodeListBean.RowsBean, BaseViewHolder> {
        private View emptyView;

        public OrderAdapter(List data) {
            super(R.layout.erp_item_out_orde_list_item, data);
            // An empty view of type TYPE_OTHER is attached when the adapter is built, before any
            // data loads.
            emptyView = EmptyViewFactory.createStateView(getActivity(), null, EmptyViewFactory.StateType.TYPE_OTHER, null);
            setEmptyView(emptyView);
        }

        @Override
        protected void convert( BaseViewHolder helper, SelectCodeListBean.RowsBean item) {

            helper.setText(R.id.tv_num, "整车编码：" + item.getCodeX());
            helper.setText(R.id.tv_date, "录入时间：" + item.getCreateTime());
            helper.setText(R.id.tv_car_type, "");

            final TextView textView = helper.getView(R.id.tv_btn);


            // btnType "1", "2" and "3" show the shared ERP button text, either alone or prefixed
            // with 购买, or 统一收银,. Any other value, null included, hides the button. Example: "2"
            // with button text X shows 购买,X.
            if ("1".equals(item.getBtnType())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(AppUtils.getErpButtonText(getActivity()));
            } else if ("2".equals(item.getBtnType())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("购买," + AppUtils.getErpButtonText(getActivity()));
            } else if ("3".equals(item.getBtnType())){
                textView.setVisibility(View.VISIBLE);
                textView.setText("统一收银," + AppUtils.getErpButtonText(getActivity()));
            } else {
                textView.setVisibility(View.GONE);
            }

            // The action is chosen by comparing the shown text with the same three strings, so the
            // text set above is the only state the click uses. getErpButtonText is called again at
            // click time.
            textView.setOnClickListener(view1 -> {
                if (AppUtils.getErpButtonText(getActivity()).equals(textView.getText().toString())) {
                    showQrCode(item.getCodeX(), item.getId());//弹出二维码
                } else if (("购买," + AppUtils.getErpButtonText(getActivity())).equals(textView.getText().toString())) {
                    fetchPrice(getActivity(), new PriceCallback() {
                        @Override
                        public void onPriceReady(String price) {
                            ERPPayTypeActivity.startByVehicleCode(getActivity(),item.getId(), item.getCodeX(),price);
                        }
                    });//支付
                } else if (("统一收银," + AppUtils.getErpButtonText(getActivity())).equals(textView.getText().toString())) {
                    // With no payAmount the collect-money screen opens with amount 0; otherwise
                    // the QR collection screen opens with the stored amount.
                    if(StringUtils.isEmpty(item.getPayAmount())) {
                        ERPCollectMoneyActivity.start(getActivity(), item.getCodeX(), item.getId(), 0);
                    }else {
                        ERPCollectQRCodeActivity.startWithAmount(getActivity(),item.getCodeX(),item.getId(),item.getPayAmount());
                    }
                }
            });

        }
    }

    /**
     * Fetches the QR code for the record id behind a loading dialog and shows it in a dialog
     * labelled with vNum.
     */
    public void showQrCode(final String vNum, String id) {
        LoadingDialog.show(getActivity(), "查询中...");
        ErpApi.selectQrcode(id)
                .subscribe(new ApiCallback<SelectQrcodeBean>(getActivity()) {
                    @Override
                    protected void onSuccess(SelectQrcodeBean bean) {
                        DialogHelper.showQrCodeDialog(getActivity(),bean.getData().getQrCode(),vNum,null);
                    }
                });
    }

    @Override
    public String getTitleText() {
        return AppUtils.getErpTitle(getActivity());
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(RefreshEvent2 event) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is refreshed only until the user closes it, while the list is reloaded on
        // every resume, the first one included.
        if (!serviceBannerClosed) {
            ERPStockManageActivity.checkErpOpen(getActivity(), llOpenService, null);//这里是更新授权的ui
        }
        loadPage(0, 1);
    }

    @OnClick({R.id.tv_price_origin, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_price_origin closes this screen. tv_close hides the service banner and sets the
            // flag that keeps onResume from refreshing it.
            case R.id.tv_price_origin:
                finishCurrentActivity();
                break;
            case R.id.tv_close:
                llOpenService.setVisibility(View.GONE);
                serviceBannerClosed = true;
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The loader takes the refresh layout, the list, the state layout, the rows and the
        // adapter. loadPage and getCurrentPage both use it, so they depend on initData having run.
        // Retry restarts with loadPage(0, 1), and an empty result shows a TYPE_NO_INFO view in
        // stateLayout.
        listLoader = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, rowList, orderAdapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_NO_INFO, null);
            }
        });
    }

    @Override
    public void initView() {

        //点击软键盘上的搜索按钮 ，刷新请求数据
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Acts only when the sending view's id is et_search_2 and the action is search. It
            // returns false in every case, so the editor's default action handling still runs.
            if (v.getId() == R.id.et_search_2) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadPage(0, 1);
                    KeyboardUtil.hideSoftInput(getActivity());
                }
            }
            return false;
        });



    }


    @Override
    protected int getCurrentPage() {
        return listLoader.getPage();
    }

    @Override
    protected void loadPage(int page, int limit) {
        // The keyword is re-read and trimmed on each call, so paging and refreshing follow the
        // current text in the search box; results go to listLoader.
        searchKeyword = etSearch.getText().toString().trim();
        ErpApi.selectCodeList(getActivity(), searchKeyword, page, limit, listLoader);
    }

    public interface PriceCallback {
        void onPriceReady(String price);
    }
/**
 * A null callback is logged and no request is made. Otherwise a loading dialog is shown, and on
 * success the price is stored in lastPrice and then passed to the callback.
 */
public void fetchPrice(BaseActivity activity, PriceCallback callBack){
    if (callBack == null) {
        LogUtil.error("", "callBack 不能为空值");
        return;
    }
    LoadingDialog.show(activity,"");
    ErpApi
            .getSinglePrice().subscribe(new  ApiCallback<GetSinglePriceBean>(activity) {
        @Override
        protected void onSuccess(GetSinglePriceBean bean) {
            lastPrice = bean.getData().getPrice();
            callBack.onPriceReady(lastPrice);
        }
    });


}

}
