/*
 * Shows the user's shopping cart as a list and drives the footer totals, the select-all toggle and
 * the checkout-or-delete button. One list, items, is shared by the adapter, which renders and
 * edits it, and by ShopCarListLoader, which fills it from ApiRequests.loadShoppingCart. Each
 * footer update recomputes money and count from that list. Selection flags on items are the
 * strings "1" and "0", and selectState together with selectAllPending decides whether selectAll
 * rewrites those flags or only redraws the indicator. The loader is built in loadData and captures
 * the adapter and views as they are at that moment.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseRecyclerListFragment;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.util.TextFormatUtil;
import com.bribeno.ecarseller.model.ShopCarAddOrderBean;
import com.bribeno.ecarseller.model.ShopCarBean;
import com.bribeno.ecarseller.ui.activity.purchase.ConfirmOrderActivity;
import com.bribeno.ecarseller.ui.adapter.ShopCartAdapter;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表
 */
public class ShopCarFragment extends BaseRecyclerListFragment implements ShopCartAdapter.OnCartChangeListener {

    /**
     * Assigned by the ViewBinder's bind and set back to null by unbind, so these fields are only
     * usable between the two calls.
     */
    @Bind(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.btn_right)
    Button btnRight;
    @Bind(R.id.ll_money)
    LinearLayout llMoney;


    private ShopCartAdapter adapter;
    /**
     * Read from the fragment arguments and sent unchanged as a parameter of every cart request.
     */
    private String flag;
    /**
     * Stays null until loadData runs; getCurrentPage and every loadPage call depend on it.
     */
    private PageLoader pager;
    /**
     * The same list instance is handed to the adapter and to the loader, so data the loader puts
     * here is what the adapter shows and what the totals are computed from.
     */
    private List<ShopCarBean.DataBean> items = new ArrayList<>();
    /**
     * Toggled by tv_right; it decides whether btn_right deletes or checks out.
     */
    private boolean editing;

    /**
     * Walks every product param of every group and joins the supplierProductParamsId of those
     * whose isSelected is "1" with commas. For example, group A with ids 5 selected and 7 not,
     * plus group B with 9 selected, gives "5,9". An empty cart shows its own toast and returns an
     * empty string, which onViewClicked then treats as nothing selected.
     */
    private String getSelectedIds() {
        String selectIds;
        if (items.size() <= 0) {
            activity.showToast("暂无商品");
            return new String();
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            List<ShopCarBean.DataBean.SuppProductParamsBean> suppProductParams = items.get(i).getSuppProductParams();
            if (suppProductParams != null && suppProductParams.size() > 0) {
                for (int j = 0; j < suppProductParams.size(); j++) {
                    ShopCarBean.DataBean.SuppProductParamsBean paramsBean = suppProductParams.get(j);
                    if ("1".equals(paramsBean.getIsSelected())) {
                        if (buffer.length() <= 0) {
                            buffer.append(paramsBean.getSupplierProductParamsId());
                        } else {
                            buffer.append("," + paramsBean.getSupplierProductParamsId());
                        }
                    }
                }
            }
        }
        selectIds = buffer.toString();
        return selectIds;
    }

    private void initTitleBar() {

        StatusBarUtil.fitTitleBar(activity, rlTitle, 44);
        // The initial label matches editing being false, the state onViewClicked toggles from.
        tvRight.setText("管理");
    }


    /**
     * Either "1" or "0", mirroring the select-all indicator on tv_all.
     */
    public String selectState = "0";

    /**
     * True only after a tap on tv_all; every other caller clears it first, so selectAll changes
     * the items only for that tap.
     */
    public boolean selectAllPending = false;

    /**
     * Returns false for an empty list; otherwise false only if some group reports exactly "0", so
     * any other value, null included, counts as selected.
     */
    private boolean isAllParentsSelected() {
        if (items.size() <= 0) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            String isParentSelected = items.get(i).getIsParentSelected();
            if ("0".equals(isParentSelected)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag goes into the arguments bundle, where initArguments reads it back under the same
     * key.
     */
    public static ShopCarFragment newInstance(String flag) {
        ShopCarFragment mFragment = new ShopCarFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("flag", flag);
        mFragment.setArguments(mBundle);
        return mFragment;
    }


    @Override
    protected BaseFragment getBindingView() {
        return this;
    }


    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
    }

    @Override
    protected int getCurrentPage() {
        return pager.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The fragment passes itself as the listener, so adapter edits come back through
        // onNumChanged, onSkuChanged and onAllSelectedChanged.
        adapter = new ShopCartAdapter(activity, items, this);
    }

    /**
     * 单品数量更改，重新刷新底部
     */
    @Override
    public void onNumChanged() {
        updateTotals();
    }

    /**
     * 某个单品选中状态更改，重新刷新底部
     */
    @Override
    public void onSkuChanged() {
        // Rebinds every row before the totals are recomputed from the changed flags.
        adapter.notifyDataSetChanged();
        updateTotals();
    }

    /**
     * 全选或全不选
     *
     * @param isAllchecked
     */
    @Override
    public void onAllSelectedChanged(boolean isAllchecked) {
        // Clearing the pending flag makes selectAll update only the indicator and the totals and
        // leave the item flags as they are.
        selectAllPending = false;
        selectAll(isAllchecked);
    }

    /**
     * Always sets selectState and the tv_all icon first. When nothing is pending it stops after
     * the totals; otherwise it writes selectState into each group's isParentSelected and each
     * product's isSelected, then rebinds the list and refreshes the totals.
     */
    private void selectAll(boolean b) {

        selectState = b ? "1" : "0";

        Drawable select_normal_drawable_all = getResources().getDrawable(b ? R.mipmap.selected : R.mipmap.select_normal);
        DrawableUtil.setDrawableLeft(activity, select_normal_drawable_all, tvAll, 8);

        if (!selectAllPending) {
            updateTotals();
            return;
        }
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ShopCarBean.DataBean dataBean = items.get(i);
                dataBean.setIsParentSelected(selectState);
                List<ShopCarBean.DataBean.SuppProductParamsBean> suppProductParams = dataBean.getSuppProductParams();
                if (suppProductParams != null && suppProductParams.size() > 0) {
                    for (int j = 0; j < suppProductParams.size(); j++) {
                        ShopCarBean.DataBean.SuppProductParamsBean paramsBean = suppProductParams.get(j);
                        paramsBean.setIsSelected(selectState);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        updateTotals();
    }


    /**
     * 刷新底部信息
     */
    public void updateTotals() {

        // The amount is computed on the client from the current items, and the same figure is
        // later passed along at checkout.
        CharSequence moneyText = TextFormatUtil.moneySpanWithDecimal(ShopCarAddOrderBean.calculateTotalMoney(items), 12, 18, 12);
        tvMoney.setText(moneyText);

        int totalNumber2 = ShopCarAddOrderBean.calculateTotalNumber(items);
        String countText = String.format(activity.getResources().getString(R.string.shop_car_address_order_count), totalNumber2 + "");
        // The count is formatted into a string resource and then parsed as HTML, so markup in that
        // resource styles the number.
        Spanned textSpan = Html.fromHtml(countText);
        tvCount.setText(textSpan);
    }


    @Override
    public void loadData() {
        // A new loader is created on each call, capturing the current adapter, items,
        // refreshLayout, recyclerView and stateLayout.
        pager = new ShopCarListLoader<>();
        loadPage(0, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_car;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        flag = arguments.getString("flag");
    }

    /**
     * 加载购物车列表
     */
    @Override
    protected void loadPage(final int lastId, final int pageSize) {
        // The base class handles its part of the load first; the loader passed to the request then
        // receives the result.
        super.loadPage(lastId, pageSize);
        ApiRequests.loadShoppingCart(
                activity
                , UserSession.getToken()
                , flag
                , lastId
                , pageSize
                , pager);
    }

    /**
     * Passes the fragment's views, items and adapter to PageLoader; a retry reloads with the same
     * arguments as loadData, and an empty result swaps in a generic empty-state view.
     */
    public class ShopCarListLoader<MyContentAdapter> extends PageLoader {

        public ShopCarListLoader() {
            super(ShopCarFragment.this.activity, ShopCarFragment.this.refreshLayout, ShopCarFragment.this.recyclerView,
                    ShopCarFragment.this.stateLayout, ShopCarFragment.this.items, ShopCarFragment.this.adapter, new PageListener() {
                @Override
                public void onRetry() {
                    ShopCarFragment.this.loadPage(0, 1);
                }

                @Override
                public void onEmpty() {
                    EmptyViewFactory.createStateView(ShopCarFragment.this.activity, ShopCarFragment.this.stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
                }
            });
        }


        @Override
        public void onDataLoaded(int page, List data) {
            // After the base class has applied the page, the select-all indicator is matched to
            // the loaded items without rewriting them.
            super.onDataLoaded(page, data);
            selectAllPending = false;
            selectAll(isAllParentsSelected());
        }

        @Override
        public void onLoadError(int page, Throwable t) {
            super.onLoadError(page, t);
            // The refresh spinner is stopped explicitly when a load fails.
            ShopCarFragment.this.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Each of these four views also gets a listener in the ViewBinder that calls this method.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_all, R.id.tv_right, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_title_left://返回
                activity.finishAllActivities();
                break;

            case R.id.tv_all://全选
                // Flips selectState and marks the change as pending, so selectAll writes it into
                // every item: with selectState "0", a tap makes it "1" and every group and product
                // becomes "1".
                selectAllPending = true;
                selectState = "1".equals(selectState) ? "0" : "1";
                selectAll("1".equals(selectState));
                break;

            case R.id.tv_right://编辑
                editing = !editing;
                tvRight.setText(editing ? "完成" : "管理");
                // INVISIBLE hides the money row while keeping its layout space, so the footer does
                // not shift in edit mode.
                llMoney.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);

                if (editing) {
                    btnRight.setBackground(activity.getResources().getDrawable(R.drawable.bg_delete_btn_selector));
                    btnRight.setTextColor(activity.getResources().getColor(R.color.C001));
                    btnRight.setText("删除");
                } else {
                    btnRight.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_selector_alpha_ff5e191c));
                    btnRight.setTextColor(activity.getResources().getColor(R.color.ffff));
                    btnRight.setText("结算");
                }
                break;

            case R.id.btn_right://结算或删除

                String selectedIds = getSelectedIds();
                // An empty result, whether from an empty cart or from no selected products, stops
                // here before any request is made.
                if (StringUtils.isEmpty(selectedIds)) {
                    showToast("请先选择商品");
                    return;
                }

                if (editing) {//删除
                    LoadingDialog.show(activity, "刪除中");

                    ApiRequests.deleteShoppingCartProduct(UserSession.getToken(), selectedIds).subscribe(new ResultSubscriber<BaseResponse>(activity) {
                        @Override
                        protected void onSuccess(BaseResponse baseResponse) {
                            // After a successful delete the cart is reloaded with the same
                            // arguments as loadData, which refreshes both the list and the
                            // selection state.
                            loadPage(0, 1);
                        }
                    });
                } else {//结算

                    LoadingDialog.show(activity, "結算中");
                    ApiRequests.getShopCarAddOrder(UserSession.getToken(), selectedIds).subscribe(new ResultSubscriber<ShopCarAddOrderBean>(activity) {
                        @Override
                        protected void onSuccess(ShopCarAddOrderBean addOrderBean) {
                            Intent intentOrder = new Intent();
                            // Builds the confirm-order data from the server response and the
                            // client-side total of the current items, then opens
                            // ConfirmOrderActivity with it.
                            intentOrder.putExtra("confirmOrderBean", ShopCarAddOrderBean.getConfirmOrderData(addOrderBean, ShopCarAddOrderBean.calculateTotalMoney(items)));
                            startActivity4(intentOrder, ConfirmOrderActivity.class);
                        }
                    });
                }
                break;

        }
    }

}
