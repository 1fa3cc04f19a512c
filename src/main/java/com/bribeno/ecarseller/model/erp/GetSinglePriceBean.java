/*
 * Wraps one price string one level deep in data, so callers read getData().getPrice() after
 * checking data for null.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Price of one stock-out record.
 */
public class GetSinglePriceBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The price is text, so a value such as "99.00" must be parsed before any arithmetic.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
