/*
 * Holds a list of dealer rows from the server, each with isSign, name and supplierId as strings.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Dealers of a brand, shown as tabs; isSign "1" means the shop has signed with the dealer.
 */
public class DealerTitleBean extends BaseResponse {

    /**
     * Null until set; list order is kept as stored.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text, so callers compare it with String equals; null or any value other than "1"
         * falls outside the signed case.
         */
        private String isSign;
        private String name;
        private String supplierId;

        public String getIsSign() {
            return isSign;
        }

        public void setIsSign(String isSign) {
            this.isSign = isSign;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }
    }
}
