/*
 * Applies the server's answer to a SKU tap. When every spec group has a choice, it stores the
 * remaining stock and shows that SKU's price and image; then, in every case, it refreshes the
 * section entries from the returned SKU list and redraws the grid. A null data body changes
 * nothing.
 */
package com.bribeno.ecarseller.util;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.ClickQuerySkuBean;
import com.bribeno.ecarseller.model.ProductSkuSectionBean;
import com.bribeno.ecarseller.callback.ResultSubscriber;

class SkuQueryCallback extends ResultSubscriber<ClickQuerySkuBean> {
    final SkuItemClickListener outer;

    SkuQueryCallback(SkuItemClickListener listener, BaseActivity activity) {
        super(activity);

        outer = listener;
    }

    @Override
    protected void onSuccess(ClickQuerySkuBean returnData) {
        ClickQuerySkuBean.DataBean dataBean = returnData.getData();
        if (dataBean != null) {

            // 若为选定完整的规格，需要更新价格
            if (ProductSkuSectionBean.isSkuSelected( outer.selectedMap,  outer.sections)) {
                // An empty skuNum counts as 0 stock; 5 stores 5, which showSkuChangeDialog's
                // confirm compares against the cart quantity.
                outer.stock[0] = StringUtils.isEmpty(dataBean.getSkuNum()) ? 0 : Integer.valueOf(dataBean.getSkuNum());
                outer.priceView.setText(TextFormatUtil.moneySpan(dataBean.getPrice(), 12, 16));

                ImageLoader.loadRounded(dataBean.getPicture(), outer.imageView, 8);
            }

            ProductSkuSectionBean.refreshSkuData( outer.sections, dataBean.getSkuList());

            outer.adapter.notifyDataSetChanged();
        }
    }
}
