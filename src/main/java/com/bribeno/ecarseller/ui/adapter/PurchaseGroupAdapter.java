/*
 * Shows group-purchase listings. Each entry's name, price and thumbnail come from its nested
 * product, and a progress line combines the entry's current and total counts.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.PurchaseGroupListBean;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.List;

public class PurchaseGroupAdapter extends BaseQuickAdapter<PurchaseGroupListBean.DataBean, BaseViewHolder> {

    public PurchaseGroupAdapter(BaseActivity activity, List<PurchaseGroupListBean.DataBean> data) {

        super(R.layout.item_purchase_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseGroupListBean.DataBean item) {

        // Every field except the two counts is read from this product, so an entry whose product
        // is null fails with NullPointerException at the first setText.
        PurchaseGroupListBean.DataBean.ProductBean product = item.getProduct();

        helper.setText(R.id.tv_productName, product.getProductName());

        // For example, a current count of 3 and a total of 10 give "已拼3件，总量10".
        helper.setText(R.id.tv_num, "已拼" + item.getCurrentNum() + "件，总量" + item.getTotalNum());

        helper.setText(R.id.tv_price, "￥" + product.getSalesPrice());
        ImageLoader.loadUrl(product.getProductThumbnail(), (ImageView) helper.getView(R.id.iv_prodImg));

    }
}
