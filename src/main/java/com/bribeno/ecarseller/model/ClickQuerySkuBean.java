/*
 * Holds the server's answer for one SKU choice: price, picture and skuNum as strings, plus the SKU
 * groups in skuList. The groups reuse the product-detail type through an empty subclass, so they
 * share all of its fields.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Price, stock and picture of the chosen SKU, with the SKU groups and which values are in stock.
 */
public class ClickQuerySkuBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String picture;
        private String price;
        /**
         * Declared with the nested subclass, so a list of the parent type from the detail answer
         * can't be assigned here without copying.
         */
        private List<SkuListBean> skuList;
        /**
         * skuNum is a String, so a stock check needs parsing and must handle null or empty text.
         */
        private String skuNum;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public String getSkuNum() {
            return skuNum;
        }

        public void setSkuNum(String skuNum) {
            this.skuNum = skuNum;
        }

        /** A SKU group as in the product detail. */
        public static class SkuListBean extends PurchaseProductDetailBean.DataBean.SkuListBean {
        }
    }
}
