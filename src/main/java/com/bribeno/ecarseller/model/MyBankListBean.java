/*
 * Carries banks or bank cards as a list placed directly under data, each with androidurl, code,
 * id, logo, name and remark. Entries can come from the answer through setters or be built locally
 * from just a name.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Bank cards (or banks) with logo and the link that opens the bank's app.
 */
public class MyBankListBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Plain text; nothing here checks that it is a valid link or that anything can open it.
         */
        private String androidurl;
        private String bankCode;
        private String bankId;
        private String logo;
        private String name;
        private String remark;

        /**
         * Needed next to the name constructor: once any constructor is declared Java adds no
         * default one, so code creating an empty instance relies on this.
         */
        public DataBean() {
        }

        /**
         * Sets only name; the other five fields stay null, so code reading logo or androidurl from
         * such a row must check for null.
         */
        public DataBean(String name) {
            this.name = name;
        }

        public String getAndroidurl() {
            return androidurl;
        }

        public void setAndroidurl(String androidurl) {
            this.androidurl = androidurl;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
