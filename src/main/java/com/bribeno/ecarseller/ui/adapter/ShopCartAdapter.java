/*
 * Renders the shopping cart grouped by dealer: each outer row is one dealer with a nested list of
 * its products, drawn by ProductAdapter. Selection is kept as "1"/"0" strings on the dealer and
 * product beans. Toggling a dealer copies its flag to all of its products, toggling a product
 * recomputes the dealer's flag, and both paths report the overall selection to
 * OnCartChangeListener. Plus and minus buttons set the quantity the server returns. Tapping a
 * product's spec queries its SKUs and hands off to SkuQueryCallback and SkuSelectHandler, which
 * edit or remove the product and call onSkuChanged.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.MoneyUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.ChangeShoppingCartNumBean;
import com.bribeno.ecarseller.model.ShopCarBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.purchase.DealerActivity;
import com.bribeno.ecarseller.ui.activity.purchase.PurchaseProductDetailActivity;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.TextFormatUtil;

import java.util.List;

/**
 * 购物车适配器
 */
public class ShopCartAdapter extends BaseQuickAdapter<ShopCarBean.DataBean, BaseViewHolder> {

    BaseActivity activity;
    OnCartChangeListener listener;
    /**
     * The same list given to the base adapter; isAllSelected and ProductAdapter read dealers from
     * it by index.
     */
    private List<ShopCarBean.DataBean> data;

    public ShopCartAdapter(BaseActivity activity, List<ShopCarBean.DataBean> data, OnCartChangeListener listener) {
        super(2131427620, data);
        this.activity = activity;
        this.listener = listener;
        this.data = data;
    }

    /**
     * Returns false at the first dealer whose flag is exactly "0". Any other value, null included,
     * counts as selected, so an empty cart returns true.
     */
    private boolean isAllSelected() {
        for (int i = 0; i < data.size(); i++) {
            ShopCarBean.DataBean bean = data.get(i);
            if ("0".equals(bean.getIsParentSelected())) return false;
        }
        return true;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean.DataBean item) {
        helper.setText(R.id.tv_dealer_name, item.getName());
        TextView tv_selected_product = helper.getView(R.id.tv_selected_product);//商品选择几件
        TextView tv_to_buy = helper.getView(R.id.tv_to_buy);//去逛逛
        ImageView iv_dealer_select = helper.getView(R.id.iv_dealer_select);
        LinearLayout ll_dealer_brief = helper.getView(R.id.ll_dealer_brief);
        List<ShopCarBean.DataBean.SuppProductParamsBean> childList = item.getSuppProductParams();
        // Sums the quantities of all of the dealer's products, selected or not. For example,
        // quantities 2 and 3 give 5; with a starting amount of 10 the shop link is shown and the
        // message is formatted with 10 and the 5 still missing. A count of 10 or more hides the
        // link.
        int count = 0;

        if (childList != null && childList.size() > 0) {
            for (int i = 0; i < childList.size(); i++) {
                ShopCarBean.DataBean.SuppProductParamsBean temp = childList.get(i);
                count += temp.getProNum();
            }
        }
        String str = "";
        int numStarting = item.getNumStarts();
        if (count >= numStarting) {
            tv_to_buy.setVisibility(View.GONE);
            str = String.format(activity.getResources().getString(2131624057), String.valueOf(numStarting));
        } else {
            tv_to_buy.setVisibility(View.VISIBLE);
            str = String.format(activity.getResources().getString(2131624056), String.valueOf(numStarting), String.valueOf(numStarting - count));
        }
        tv_selected_product.setText(Html.fromHtml(str));

        iv_dealer_select.setBackground(activity.getResources().getDrawable("1".equals(item.getIsParentSelected()) ? 2131230862 : 2131230863));
        RecyclerView rv = helper.getView(R.id.rv_shop_cart_item);
        // A new layout manager and product adapter are created on every bind, and the dealer's
        // layout position at bind time is passed as the index into data.
        rv.setLayoutManager(new LinearLayoutManager(activity));
        ProductAdapter adapter = new ProductAdapter(childList, helper.getLayoutPosition());
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        rv.setFocusableInTouchMode(false);
        tv_to_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDealer(item);
            }
        });

        ll_dealer_brief.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDealer(item);
            }
        });

        iv_dealer_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the dealer flag, copies it to every product, then redraws the cart and
                // reports whether every dealer is now selected.
                item.setIsParentSelected("1".equals(item.getIsParentSelected()) ? "0" : "1");
                if (childList != null && childList.size() > 0) {
                    for (int i = 0; i < childList.size(); i++) {
                        ShopCarBean.DataBean.SuppProductParamsBean temp = childList.get(i);
                        temp.setIsSelected(item.getIsParentSelected());
                    }
                }
                notifyDataSetChanged();
                listener.onAllSelectedChanged(isAllSelected());
            }
        });
    }

    private void openDealer(ShopCarBean.DataBean item) {
        //进销售商首页
        Intent intent = new Intent();
        intent.putExtra("supplierId",item.getSupplierId());
        activity.startActivity2(intent, DealerActivity.class);
    }

    /**
     * Inner class, so it uses the outer activity, data list, listener and request helpers
     * directly.
     */
    class ProductAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.SuppProductParamsBean, BaseViewHolder> {

        private List<ShopCarBean.DataBean.SuppProductParamsBean> products;
        private int parentPosition;

        public ProductAdapter(List<ShopCarBean.DataBean.SuppProductParamsBean> products, int parentPosition) {
            super(2131427578, products);
            this.products = products;
            this.parentPosition = parentPosition;
            // Tapping a product row opens its detail screen keyed by supplierProductId.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("supplierProductId", products.get(position).getSupplierProductId());
                    activity.startActivity2(intent, PurchaseProductDetailActivity.class);
                }
            });
        }


        @Override
        protected void convert(BaseViewHolder helper, ShopCarBean.DataBean.SuppProductParamsBean item) {
            // getSppPrice must parse as a decimal; null or non-numeric text throws.
            helper.setText(R.id.tv_product_price, TextFormatUtil.moneySpanWithDecimal(MoneyUtil.formatPrice(item.getSppPrice()), 10, 14, 10));
            helper.setText(R.id.tv_product_name, item.getProductName());
            helper.setText(R.id.tv_product_size, item.getWopinde());
            helper.setText(R.id.tv_num, String.valueOf(item.getProNum()));
            ImageView iv_icon = helper.getView(R.id.iv_product_icon);
            // The product's check icon uses the same view id as the dealer's check icon in the
            // outer row.
            ImageView iv_product = helper.getView(R.id.iv_dealer_select);
            ImageLoader.loadUrlWithDefaults(activity, item.getParamPicture(), iv_icon);
            iv_product.setBackground(activity.getResources().getDrawable("1".equals(item.getIsSelected()) ? 2131230862 : 2131230863));
            helper.getView(R.id.fl_product).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    querySku(products, item);
                }
            });

            helper.getView(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeNum(item, "2");
                }
            });

            helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeNum(item, "1");
                }
            });


            iv_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips this product, counts the selected products, and sets the dealer to "1"
                    // only when all are selected, otherwise to "0". For example, with 2 of 3
                    // selected the dealer becomes "0".
                    item.setIsSelected("1".equals(item.getIsSelected()) ? "0" : "1");
                    ShopCarBean.DataBean dataBean = data.get(parentPosition);
                    int count = 0;
                    for (int i = 0; i < products.size(); i++) {
                        ShopCarBean.DataBean.SuppProductParamsBean temp = products.get(i);
                        if ("1".equals(temp.getIsSelected())) {
                            count += 1;
                        }
                    }
                    LogUtil.log("","---selectedCount="+count+",childList.size() - selectedCount="+(products.size() - count));
                    if (count == products.size()) {//全选中
                        dataBean.setIsParentSelected("1");
                    } else if((products.size() - count)>0){//没全选就置为0。
                        dataBean.setIsParentSelected("0");
                    }

                    // Redraws the outer adapter, which also rebuilds every nested product list.
                    ShopCartAdapter.this.notifyDataSetChanged();
                    listener.onAllSelectedChanged(isAllSelected());
                }
            });
        }
    }


    /**
     * 加减
     *
     * @param type      1商品加 ，2商品减
     */
    private void changeNum(ShopCarBean.DataBean.SuppProductParamsBean childBean, String type) {
        // No local bounds check is done. The response's data is taken as the new quantity, written
        // to the bean, and followed by a redraw and onNumChanged.
        ApiRequests.changeShoppingCartNum(activity.getApp().getToken(), childBean.getSupplierProductParamsId(), type)
                .subscribe(new ResultSubscriber<ChangeShoppingCartNumBean>(activity) {
                    @Override
                    protected void onSuccess(ChangeShoppingCartNumBean bean) {
                        int count = bean.getData();
                        childBean.setProNum(count);
                        notifyDataSetChanged();
                        listener.onNumChanged();
                    }
                });
    }

    /**
     * 查询规格
     */
    private void querySku(List<ShopCarBean.DataBean.SuppProductParamsBean> list, ShopCarBean.DataBean.SuppProductParamsBean childBean) {
        // The whole product list is passed along so that the callback can remove this product if
        // its SKU is dropped.
        ApiRequests.getClickQuerySku(childBean.getSupplierProductId(), null)
                .subscribe(new SkuQueryCallback(this, activity, childBean, list));
    }

    /**
     * Except for onSkuChanged, these are called after the adapter has updated the beans and
     * redrawn. SkuSelectHandler edits or removes a bean and calls onSkuChanged without redrawing.
     */
    public interface OnCartChangeListener {
        /**
         * 所有选中的状态变更
         */
        void onAllSelectedChanged(boolean isAllSelected);

        /**
         * 规格变更
         */
        void onSkuChanged();

        /**
         * 数量变更，
         */
        void onNumChanged();
    }
}
