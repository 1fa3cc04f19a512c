/*
 * Pairs a product id and one sku string with a list of per-entry edits, each naming an entry id
 * plus optional stock and price strings. The one-argument entry constructor leaves stock and price
 * null, and the three-argument one sets all three. Both toString methods build a readable text
 * dump, and the outer one leaves out xhbSku1.
 */
package com.bribeno.ecarseller.model.sales;

import java.util.List;

/**
 * 车辆编辑参数类
 */

public class PManageEditParams {

    private String xhbProductId;
    private String xhbSku1;
    /**
     * Null until setParams runs; toString then prints params=null.
     */
    private List<PManageEditParamsBean> params;

    public List<PManageEditParamsBean> getParams() {
        return params;
    }

    public String getXhbProductId() {
        return xhbProductId;
    }

    public String getXhbSku1() {
        return xhbSku1;
    }

    public void setParams(List<PManageEditParamsBean> params) {
        this.params = params;
    }

    public void setXhbProductId(String xhbProductId) {
        this.xhbProductId = xhbProductId;
    }

    public void setXhbSku1(String xhbSku1) {
        this.xhbSku1 = xhbSku1;
    }

    @Override
    public String toString() {
        // The list part is rendered through the list's own toString, which calls
        // PManageEditParamsBean.toString for each entry. An entry built with only id "7" prints as
        // PManageEditParamsBean{xhbProductParamsId='7', xhbStock='null', xhbPrice='null'}.
        return "PManageEditParams{" +
                "xhbProductId='" + xhbProductId + '\'' +
                ", params=" + params +
                '}';
    }

    public static class PManageEditParamsBean {

        private String xhbProductParamsId;
        private String xhbStock;
        private String xhbPrice;

        /**
         * Leaves xhbStock and xhbPrice null; they can be filled later through their setters.
         */
        public PManageEditParamsBean(String xhbProductParamsId) {
            this.xhbProductParamsId = xhbProductParamsId;
        }

        /**
         * Stores all three values as given, with no check that stock or price is numeric.
         */
        public PManageEditParamsBean(String xhbProductParamsId, String xhbStock, String xhbPrice) {
            this.xhbProductParamsId = xhbProductParamsId;
            this.xhbStock = xhbStock;
            this.xhbPrice = xhbPrice;
        }

        public String getXhbPrice() {
            return xhbPrice;
        }

        public String getXhbProductParamsId() {
            return xhbProductParamsId;
        }

        public String getXhbStock() {
            return xhbStock;
        }

        public void setXhbPrice(String xhbPrice) {
            this.xhbPrice = xhbPrice;
        }

        public void setXhbProductParamsId(String xhbProductParamsId) {
            this.xhbProductParamsId = xhbProductParamsId;
        }

        public void setXhbStock(String xhbStock) {
            this.xhbStock = xhbStock;
        }

        @Override
        public String toString() {
            return "PManageEditParamsBean{" +
                    "xhbProductParamsId='" + xhbProductParamsId + '\'' +
                    ", xhbStock='" + xhbStock + '\'' +
                    ", xhbPrice='" + xhbPrice + '\'' +
                    '}';
        }
    }
}
