/*
 * Carries whether a pay password exists as a text flag inside DataBean; data and flag may both be
 * null, so check each before comparing flag with equals.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Whether the pay password is set, as a flag string.
 */
public class MyPayPwdSetBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String flag;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
