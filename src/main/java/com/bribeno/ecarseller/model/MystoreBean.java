/*
 * Carries the shop summary for one screen: DataBean holds the shop name and logo plus three
 * totals, all as Strings. The totals are shown as given or parsed by the caller; no rounding or
 * formatting happens here.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Shop name, logo and today's and total takings for the "me" page.
 */
public class MystoreBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * countMoney, countNow and countNowMoney are numbers held as text; new
         * BigDecimal("1250.5") keeps the exact value, while null or an empty string throws, so
         * check before parsing.
         */
        private String countMoney;
        private String countNow;
        private String countNowMoney;
        private String storeLogo;
        private String storeName;

        public String getCountMoney() {
            return countMoney;
        }

        public void setCountMoney(String countMoney) {
            this.countMoney = countMoney;
        }

        public String getCountNow() {
            return countNow;
        }

        public void setCountNow(String countNow) {
            this.countNow = countNow;
        }

        public String getCountNowMoney() {
            return countNowMoney;
        }

        public void setCountNowMoney(String countNowMoney) {
            this.countNowMoney = countNowMoney;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
