/*
 * Binds one ordered product per row: its name, its spec text, its price formatted as money and
 * split into sized spans, its quantity shown as "x" followed by the count, and its picture.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.OrderProductBean;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.TextFormatUtil;
import cn.rallera.cplibrary.util.MoneyUtil;

import java.util.List;

public class OrderProductAdapter extends BaseQuickAdapter<OrderProductBean, BaseViewHolder> {

    public OrderProductAdapter(List<OrderProductBean> data) {

        super(R.layout.item_order_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductBean item) {

        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_prodDes, item.getWopinde());
        // The price string is parsed as a decimal before formatting. It must be numeric: a
        // non-number throws NumberFormatException and null throws NullPointerException.
        helper.setText(R.id.tv_prodPrice, TextFormatUtil.moneySpanWithDecimal(MoneyUtil.formatPrice(item.getSppPrice()), 10, 14, 10));
        helper.setText(R.id.tv_prodNum, "x" + item.getProNum());

        final ImageView iv_prodImg = (ImageView) helper.getView(R.id.iv_prodImg);
        // The picture is loaded with loadUrl and no context, unlike the adapters here that pass
        // the activity to loadUrlWithDefaults.
        ImageLoader.loadUrl(item.getParamPicture(), iv_prodImg);
    }
}
