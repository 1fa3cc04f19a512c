/*
 * Event wrapping a list of BrandBean.DataBean; the list reference is stored as given, so later
 * changes to that list are visible to receivers.
 */
package com.bribeno.ecarseller.event;

import com.bribeno.ecarseller.util.brand.model.BrandBean;

import java.util.List;

/**
 * @ClassName: BrandListEvent
 */
public class BrandListEvent {
    List<BrandBean.DataBean> brands;

    public BrandListEvent(List<BrandBean.DataBean> brands) {
        this.brands = brands;
    }

    public List<BrandBean.DataBean> getBrands() {
        return brands;
    }
}
