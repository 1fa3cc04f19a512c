/*
 * Applies the SKU dialog's result to the cart product held by a SkuQueryCallback, then notifies
 * the cart listener.
 */
package com.bribeno.ecarseller.ui.adapter;

import com.bribeno.ecarseller.model.ChangeSkuBean;
import com.bribeno.ecarseller.util.DialogHelper;

class SkuSelectHandler implements DialogHelper.SkuChangeCallback {
    final SkuQueryCallback queryCallback;

    SkuSelectHandler(SkuQueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    @Override
    public void onSkuChanged(ChangeSkuBean.DataBean dataBean) {
        // A null result removes the product from its dealer's list. Otherwise the new params id,
        // picture, price, spec text and stock are copied, and the quantity is left unchanged.
        if (dataBean == null) {
            queryCallback.childList.remove(queryCallback.childBean);//规格移除
        } else {
            queryCallback.childBean.setSupplierProductParamsId(dataBean.getSupplierProductParamsId());
            queryCallback.childBean.setParamPicture(dataBean.getParamPicture());
            queryCallback.childBean.setSppPrice(dataBean.getSppPrice());
            queryCallback.childBean.setWopinde(dataBean.getWopinde());
            queryCallback.childBean.setSppStock(dataBean.getSppStock());
        }
        // The adapter is not redrawn here; only the listener is told.
        queryCallback.adapter.listener.onSkuChanged();
    }
}
