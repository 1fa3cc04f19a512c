/*
 * Holds app settings from the server under data as three strings in a Serializable DataBean, so
 * the settings object can be passed on through Java serialization.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.io.Serializable;

/**
 * App-wide settings: service phone and which withdraw channels are open ("0" closed).
 */
public class GetAllEbikeConfigListBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * With no serialVersionUID declared, Java derives one from the class shape, so changing the
     * fields makes older serialized copies unreadable.
     */
    public static class DataBean implements Serializable {

        /**
         * customerMobile is kept as given; nothing here checks its format.
         */
        private String customerMobile;
        private String isAlipay;
        private String isWx;

        public String getCustomerMobile() {
            return customerMobile;
        }

        public void setCustomerMobile(String customerMobile) {
            this.customerMobile = customerMobile;
        }

        public String getIsAlipay() {
            return isAlipay;
        }

        public void setIsAlipay(String isAlipay) {
            this.isAlipay = isAlipay;
        }

        public String getIsWx() {
            return isWx;
        }

        public void setIsWx(String isWx) {
            this.isWx = isWx;
        }
    }
}
