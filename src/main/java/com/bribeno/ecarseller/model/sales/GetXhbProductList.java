/*
 * Maps a product-list answer whose data is a list of DataBean rows. Each row carries nine strings
 * from the answer and one boolean, show, that the screen toggles. Because show defaults to false,
 * every new row starts closed.
 */
package com.bribeno.ecarseller.model.sales;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * One page of the shop's products for sale; show marks a row whose detail is open on screen.
 */
public class GetXhbProductList extends BaseResponse {

    /**
     * getData() returns the held list itself, so items added through it land in this answer's list
     * in place.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String brandName;
        private String logo;
        /**
         * minPrice and priceDesc are two separate strings, and nothing here derives the text from
         * the number.
         */
        private String minPrice;
        private String priceDesc;
        /**
         * A primitive boolean defaulting to false. Setting it on one row leaves the other rows
         * unchanged, so closing them is up to the caller.
         */
        private boolean show;
        /**
         * supplierId and xhbProductId are plain strings kept side by side, and no link between
         * them is checked here.
         */
        private String supplierId;
        /**
         * Kept as a string, so it must be parsed before being compared with zero.
         */
        private String totalInventory;
        private String xhbModel;
        private String xhbProductId;
        /**
         * xhbModel and xhbType are free strings with no fixed set of values here.
         */
        private String xhbType;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getTotalInventory() {
            return totalInventory;
        }

        public void setTotalInventory(String totalInventory) {
            this.totalInventory = totalInventory;
        }

        public String getXhbModel() {
            return xhbModel;
        }

        public void setXhbModel(String xhbModel) {
            this.xhbModel = xhbModel;
        }

        public String getXhbProductId() {
            return xhbProductId;
        }

        public void setXhbProductId(String xhbProductId) {
            this.xhbProductId = xhbProductId;
        }

        public String getXhbType() {
            return xhbType;
        }

        public void setXhbType(String xhbType) {
            this.xhbType = xhbType;
        }
    }
}
