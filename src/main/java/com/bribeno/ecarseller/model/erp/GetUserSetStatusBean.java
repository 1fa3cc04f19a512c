/*
 * Wraps one DataBean holding three Strings, an expiration time, a set status and a status message,
 * each with a plain getter and setter.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

public class GetUserSetStatusBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text, so a caller must parse it before comparing it as a date. setStatus is
         * likewise text, not a number, and both read null until set.
         */
        private String expirationTime;
        private String setStatus;
        private String setStatusMsg;

        public String getExpirationTime() {
            return expirationTime;
        }

        public String getSetStatus() {
            return setStatus;
        }

        public String getSetStatusMsg() {
            return setStatusMsg;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public void setSetStatus(String setStatus) {
            this.setStatus = setStatus;
        }

        public void setSetStatusMsg(String setStatusMsg) {
            this.setStatusMsg = setStatusMsg;
        }
    }
}
