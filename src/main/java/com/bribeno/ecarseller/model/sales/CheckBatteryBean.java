/*
 * Wraps a reply whose data object holds three scan-related settings, each kept as a string rather
 * than a boolean.
 */
package com.bribeno.ecarseller.model.sales;

import com.bribeno.ecarseller.callback.BaseResponse;

public class CheckBatteryBean extends BaseResponse {

    /**
     * Null when the reply has no data object, so reading a setting needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The values stay raw strings and are never parsed here, so what counts as on is left to
         * callers.
         */
        private String isCheckScan;
        private String isOpenScan;
        private String isOpenUpdate;

        public String getIsCheckScan() {
            return isCheckScan;
        }

        public void setIsCheckScan(String isCheckScan) {
            this.isCheckScan = isCheckScan;
        }

        public String getIsOpenScan() {
            return isOpenScan;
        }

        public void setIsOpenScan(String isOpenScan) {
            this.isOpenScan = isOpenScan;
        }

        public String getIsOpenUpdate() {
            return isOpenUpdate;
        }

        public void setIsOpenUpdate(String isOpenUpdate) {
            this.isOpenUpdate = isOpenUpdate;
        }
    }
}
