/*
 * Wraps a single lsh string one level deep in data, so callers read getData().getLsh() after
 * checking that data is not null.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * A new serial number (lsh) for a stock-in.
 */
public class GetLshNewBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, and no format check is done.
         */
        private String lsh;

        public String getLsh() {
            return lsh;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }
    }
}
