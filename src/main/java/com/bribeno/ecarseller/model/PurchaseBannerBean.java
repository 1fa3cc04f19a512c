/*
 * Holds the purchase page's banner list under data, one entry per banner with five string fields.
 * Entries keep the order in which they were given, and the class itself makes no choice based on
 * adMessageJump.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Banner ads of the purchase page; adMessageJump tells where a tap leads.
 */
public class PurchaseBannerBean extends BaseResponse {

    /**
     * Null until set, so callers need a null check before iterating.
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
         * Only an Android link field is present; its value, like adMessageJump, is a plain string
         * with no checks.
         */
        private String adMessageAdurlAndroid;
        private String adMessageImgurl;
        private String adMessageJump;
        private String adMessageName;
        /**
         * Stored as text, so the id is compared as a string, not as a number, and leading zeros
         * count.
         */
        private String supplierProductId;

        public String getAdMessageAdurlAndroid() {
            return adMessageAdurlAndroid;
        }

        public void setAdMessageAdurlAndroid(String adMessageAdurlAndroid) {
            this.adMessageAdurlAndroid = adMessageAdurlAndroid;
        }

        public String getAdMessageImgurl() {
            return adMessageImgurl;
        }

        public void setAdMessageImgurl(String adMessageImgurl) {
            this.adMessageImgurl = adMessageImgurl;
        }

        public String getAdMessageJump() {
            return adMessageJump;
        }

        public void setAdMessageJump(String adMessageJump) {
            this.adMessageJump = adMessageJump;
        }

        public String getAdMessageName() {
            return adMessageName;
        }

        public void setAdMessageName(String adMessageName) {
            this.adMessageName = adMessageName;
        }

        public String getSupplierProductId() {
            return supplierProductId;
        }

        public void setSupplierProductId(String supplierProductId) {
            this.supplierProductId = supplierProductId;
        }
    }
}
