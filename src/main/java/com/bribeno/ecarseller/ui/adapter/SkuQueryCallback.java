/*
 * Handles the SKU-list response for one cart product. When data is present, it opens the SKU
 * change dialog, pre-filled with the product's ids, quantity, price, picture and grouped SKU
 * sections. It passes in a SkuSelectHandler that edits this same product. The fields are
 * package-visible so that the handler can reach the list, the bean and the adapter's listener.
 */
package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.ClickQuerySkuBean;
import com.bribeno.ecarseller.model.ProductSkuSectionBean;
import com.bribeno.ecarseller.model.ShopCarBean;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.DialogHelper;

import java.util.List;

class SkuQueryCallback extends ResultSubscriber<ClickQuerySkuBean> {
    final List childList;
    final ShopCarBean.DataBean.SuppProductParamsBean childBean;
    final ShopCartAdapter adapter;

    SkuQueryCallback(ShopCartAdapter adapter, BaseActivity activity, ShopCarBean.DataBean.SuppProductParamsBean childBean, List childList) {
        super(activity);
        this.adapter = adapter;
        this.childBean = childBean;
        this.childList = childList;
    }

    @Override
    protected void onSuccess(ClickQuerySkuBean bean) {
        ClickQuerySkuBean.DataBean dataBean = bean.getData();
        // When the response has no data, no dialog is shown.
        if (dataBean != null) {
            List<ClickQuerySkuBean.DataBean.SkuListBean> skuList = dataBean.getSkuList();
            DialogHelper.showSkuChangeDialog(adapter.activity, childBean.getSupplierProductId(), childBean.getSupplierProductParamsId(), childBean.getProNum(), dataBean.getPrice(), dataBean.getPicture(), ProductSkuSectionBean.getShopCarSkuData(skuList), new SkuSelectHandler(this));
        }
    }
}
