/*
 * Shows one tab of a product-management list. initArguments maps the tab's checkedId to a state
 * filter, initAdapter builds the rows and routes their clicks, and loadData creates the PageLoader
 * and requests page 0 with the search box text as keyword. The same dataList object is held by the
 * adapter and the PageLoader, and each row's show flag, toggled by refreshExpanded, decides
 * whether its detail panel is visible. The list reloads on the keyboard search action, after a
 * delete, when the fragment becomes visible, and when an IndexEvent's index matches this tab.
 * initAdapter must run before loadData, because loadData passes both dataList and adapter to the
 * PageLoader.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.system.KeyboardUtil;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseRecyclerListFragment;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.event.IndexEvent;
import com.bribeno.ecarseller.model.sales.GetXhbProductList;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.activity.purchase.DealerActivity;
import com.bribeno.ecarseller.ui.activity.sale.PManageEditActivity;
import com.bribeno.ecarseller.ui.activity.sale.ProductManageActivity;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PManageListFragment extends BaseRecyclerListFragment {

    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.et_search)
    EditText etSearch;    @Bind(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Filter sent with every list request. initArguments sets it to "0" to "3" for the four tabs,
     * and any other checkedId leaves it empty.
     */
    private String state = "";
    /**
     * The adapter renders this list and the PageLoader receives the same object in loadData; click
     * handlers index into it by adapter position.
     */
    private List<GetXhbProductList.DataBean> dataList;
    private ProductListAdapter adapter;
    private PageLoader<GetXhbProductList.DataBean, ProductListAdapter> pageLoader;
    /**
     * Tab id read from the arguments. It picks the request state, the row buttons, what a row tap
     * does and which IndexEvent triggers a reload.
     */
    private int checkedId;
    /**
     * Host activity, cast in onAttach and asked in onHiddenChanged whether the list should be
     * kept.
     */
    private ProductManageActivity productManageActivity;

    /**
     * Makes the rows behave as an accordion: toggles the show flag of the row at position, clears
     * it on every other row, then redraws. Passing -1, or any index outside the list, matches no
     * row and so collapses all of them. Example with three closed rows: refreshExpanded(1) opens
     * row 1, and a second call closes it; if row 0 was open, opening row 1 closes row 0. Both
     * dataList and adapter are created in initAdapter.
     */
    public void refreshExpanded(int position){
        if (dataList == null)return;
        for (int i = 0; i < dataList.size(); i++) {
            if (i == position){
                GetXhbProductList.DataBean dataBean = dataList.get(position);
                dataBean.setShow(!dataBean.isShow());
            }else {
                GetXhbProductList.DataBean dataBean = dataList.get(i);
                dataBean.setShow(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected BaseFragment getBindingView() {
        return PManageListFragment.this;
    }

    @Override
    protected int getLayoutId() {
        return 2131427556;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getCurrentPage() {
        // pageLoader exists only after loadData, so this must not be called before it.
        return pageLoader.getPage();
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        LogUtil.log("","state="+state);
        String keyword = etSearch.getText().toString();
        ApiRequests.loadXhbProductList(activity, page, pageSize, state, keyword, pageLoader);
    }

    @Override
    protected void initAdapter() {
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter=new ProductListAdapter(activity,PManageListFragment.this,dataList,checkedId);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks arrive only from the six views registered in convert. The product
                // id is read first because most branches need it.
                String xhbProductId = dataList.get(position).getXhbProductId();
                switch (view.getId()){
                    case R.id.tv_check:
                        refreshExpanded(position);
                        break;
                    case R.id.tv_report:
                        ActivityActions.putOnShelfWithoutFlags(activity,xhbProductId,"2",checkedId);
                        break;
                    case R.id.tv_sale:
                        String msg = dataList.get(position).getTotalInventory();
                        // b is true when the inventory is blank or not above zero, and b1 when the
                        // minimum price is; both flags go to putOnShelf. Example: inventory "0"
                        // and price "12.5" give b true and b1 false.
                        boolean b = StringUtils.isEmpty(msg) || Integer.valueOf(msg) <= 0;
                        String price = dataList.get(position).getMinPrice();
                        boolean b1 = StringUtils.isEmpty(price) || Double.valueOf(price) <= 0;
                        ActivityActions.putOnShelf(activity,xhbProductId,"1",checkedId,b,b1);
                        break;
                    case R.id.tv_edit:
                        Intent intent = new Intent();
                        intent.putExtra("xhbProductId", xhbProductId);
                        // The editor opens in "edit" mode here, while a row tap on the rb_pm4 tab
                        // opens it in "add" mode.
                        intent.putExtra("flag", "edit");
                        intent.putExtra("checkedId", checkedId);
                        startActivity4(intent, PManageEditActivity.class);
                        break;
                    case R.id.tv_delete:
                        // Only asks for confirmation here; the delete request is sent from the
                        // dialog's onConfirm.
                        deleteProduct(xhbProductId);
                        // The dealer screen receives the row's brand name and supplier id rather
                        // than the product id.
                        break;case R.id.tv_dealer:
                        Intent intent1 = new Intent();
                        //传递品牌和经销商id
                        intent1.putExtra("brandName", dataList.get(position).getBrandName());
                        intent1.putExtra("supplierId", dataList.get(position).getSupplierId());
                        startActivity4(intent1, DealerActivity.class);
                        break;
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change collapses every open row and hides the keyboard, so no
                // panel stays expanded while the list moves.
                PManageListFragment.this.refreshExpanded(-1);
                KeyboardUtil.hideSoftInput(activity);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap always collapses open panels. Only on the rb_pm4 tab does it also open
                // the editor, in "add" mode with brand and supplier included.
                PManageListFragment.this.refreshExpanded(-1);
                String xhbProductId = dataList.get(position).getXhbProductId();
                if (checkedId == R.id.rb_pm4) {
                    Intent intent = new Intent();
                    intent.putExtra("xhbProductId", xhbProductId);
                    intent.putExtra("flag", "add");
                    intent.putExtra("checkedId", checkedId);
                    intent.putExtra("brandName", dataList.get(position).getBrandName());
                    intent.putExtra("supplierId", dataList.get(position).getSupplierId());
                    startActivity4(intent, PManageEditActivity.class);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment needs a ProductManageActivity host: the cast throws ClassCastException for
        // any other activity, and onHiddenChanged relies on the result.
        productManageActivity = (ProductManageActivity) getActivity();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // on becoming visible, clear the search and reload unless the host keeps the list
        if (!productManageActivity.isKeepState() && !hidden) {
            // setText fires the TextWatcher in bindSearchListeners, which collapses all rows.
            // loadPage then sends the cleared box as an empty keyword.
            etSearch.setText("");
            KeyboardUtil.hideSoftInput(activity);
            loadPage(0,1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts with all detail panels collapsed.
        refreshExpanded(-1);
    }

    private void deleteProduct(final String xhbProductId) {
        DialogHelper.showDialogWithActions(activity, "提示", "确定要删除该商品吗", "取消", "确认", new DialogHelper.ActionCallback() {
            @Override
            public void onConfirm() {
                // The loading dialog is shown before the delete request. On success the list is
                // fetched again from page 0 rather than removing the item from dataList locally.
                LoadingDialog.show(activity,"");
                ApiRequests.deleteXhbProductById(UserSession.getToken(), xhbProductId).subscribe(new ResultSubscriber<BaseResponse>(activity) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        loadPage(0,1);
                    }

                    @Override
                    protected boolean shouldDismissDialog() {
                        return false;
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * The tab id is stored in the arguments under the key "checkedId", which initArguments reads
     * back, so the two keys must stay identical.
     */
    public static PManageListFragment newInstance(int checkedId) {
        PManageListFragment fragment = new PManageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("checkedId", checkedId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // getInt returns 0 when the key is missing. Example: an id equal to R.id.rb_pm3 sets state
        // "2", while an id matching none of the four cases keeps state at its empty default.
        checkedId = bundle.getInt("checkedId");
        switch (checkedId) {
            case R.id.rb_pm1:
                state = "0";
                break;case R.id.rb_pm2:
                state = "1";
                break;case R.id.rb_pm3:
                state = "2";
                break;case R.id.rb_pm4:
                state = "3";
                break;
        }
    }

    @Override
    public void loadData() {
        // The PageLoader receives the dataList and adapter built in initAdapter, plus the refresh
        // layout, recycler view and stateLayout. Its callbacks retry by reloading page 0 and build
        // the empty-state view in stateLayout.
        pageLoader = new PageLoader<>(activity, refreshLayout, recyclerView, stateLayout, dataList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0,1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(activity, stateLayout, EmptyViewFactory.StateType.TYPE_OTHER,null);
            }
        });
        // Initial fetch. It needs pageLoader to be assigned first, because loadPage passes it to
        // the request.
        loadPage(0,1);
    }

    @Override
    protected void initView() {
        super.initView();
        bindSearchListeners();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (v.getId()){
                    case R.id.et_search:
                        // Only the keyboard search action reloads the list. Ordinary typing just
                        // collapses rows through the TextWatcher, so the list is not fetched on
                        // each keystroke.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH){
                            LoadingDialog.show(activity,"");
                            loadPage(0, 1);
                        }
                        break;
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    private void bindSearchListeners() {
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the search box closes any open row detail.
                refreshExpanded(-1);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // beforeTextChanged fires on every edit, including etSearch.setText, so any change
                // to the box collapses all rows.
                refreshExpanded(-1);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(IndexEvent event){
        // Runs on the main thread. Only the tab whose checkedId equals the event's index reloads;
        // other tabs ignore the event.
        boolean index = checkedId == event.getIndex();
        if (index){
            loadPage(0,1);
        }
    }

    public class ProductListAdapter extends BaseQuickAdapter<GetXhbProductList.DataBean, BaseViewHolder> {

        /**
         * The adapter keeps its own copies of the activity and checkedId, taken in the
         * constructor.
         */
        private BaseActivity activity;
        private int checkedId;

        public ProductListAdapter(BaseActivity activity, PManageListFragment fragment, List<GetXhbProductList.DataBean> list, int checkedId) {
            super(2131427601, list);
            this.activity = activity;
            this.checkedId = checkedId;
        }

        @Override
        protected void convert(BaseViewHolder helper, GetXhbProductList.DataBean item) {
            // Registering these child ids is what routes their clicks to the fragment's
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.tv_check); //查看
            helper.addOnClickListener(R.id.tv_edit); //编辑
            helper.addOnClickListener(R.id.tv_dealer); //经销商
            helper.addOnClickListener(R.id.tv_sale);
            helper.addOnClickListener(R.id.tv_report);
            helper.addOnClickListener(R.id.tv_delete); //删除
           TextView tvEdit = helper.getView(R.id.tv_edit);
           TextView tvRefuse = helper.getView(R.id.tv_refusedReason);
           TextView tvReport = helper.getView(R.id.tv_report);
           TextView tvSale = helper.getView(R.id.tv_sale);
           TextView tvDelete = helper.getView(R.id.tv_delete);
           ImageView ivCheck = helper.getView(R.id.tv_check);
           Button btnDealer = helper.getView(R.id.tv_dealer);
            // Defaults for each bind: the check icon is shown and the dealer button hidden, and
            // only the rb_pm4 case swaps them. checkedId is fixed per adapter, so every row of one
            // list gets the same set of buttons.
            ivCheck.setVisibility(View.VISIBLE);
            btnDealer.setVisibility(View.GONE);
            switch (checkedId){
                // action buttons depend on the tab this list belongs to
                case R.id.rb_pm1:
                    ViewUtil.changeVisibility(false,tvRefuse,tvSale,tvDelete);
                    break;case R.id.rb_pm2:
                    ViewUtil.changeVisibility(false,tvRefuse,tvReport,tvDelete);
                    break;case R.id.rb_pm3:
                    ViewUtil.changeVisibility(false,tvRefuse,tvReport);
                    break;case R.id.rb_pm4:
                    ViewUtil.changeVisibility(false,tvEdit,tvSale,tvDelete,tvReport);
                    ivCheck.setVisibility(View.GONE);
                    btnDealer.setVisibility(View.VISIBLE);
                    break;
            }
           // These two lines run after the switch, so the delete and refusal views end up hidden
           // on every tab, whatever the case above set.
           tvDelete.setVisibility(View.GONE);
            tvRefuse.setVisibility(View.GONE);
            // The detail panel follows the row's show flag, which refreshExpanded sets before
            // notifyDataSetChanged redraws the list.
            helper.getView(R.id.ll_detail).setVisibility(item.isShow()?View.VISIBLE:View.GONE);
            // Brand, type, model and inventory are shown with fixed Chinese label prefixes, while
            // the price line shows getPriceDesc unchanged.
            helper.setText(R.id.tv_brand,"品牌："+ item.getBrandName())
                    .setText(R.id.tv_type, "种类：" + item.getXhbType())
                    .setText(R.id.tv_model,"型号："+ item.getXhbModel())
                    .setText(R.id.tv_num,"库存："+ item.getTotalInventory())
                    .setText(R.id.tv_price,item.getPriceDesc())
            ;
            ImageLoader.loadUrlWithDefaults(activity,item.getLogo(), (ImageView) helper.getView(R.id.iv_image));
        }
    }
}
