/*
 * Carries the shop's delivery addresses as a list placed directly under data, with no wrapper
 * object. Each DataBean is Serializable, so a whole address can be handed over wherever a
 * Serializable is required. select is client state mixed into the server's fields.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The shop's delivery addresses; isDefualt "0" is not the default. select marks the chosen row on screen.
 */
public class MyAddressListBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
     * removing a field changes it, and copies written before the change can no longer be read
     * back.
     */
    public static class DataBean implements Serializable {

        private String addressId;
        /**
         * provice, city, counties and adress are separate parts of one address; no method here
         * joins them into a single line.
         */
        private String adress;
        private String city;
        private String consignee;
        private String counties;
        /**
         * Text, not a boolean; test with "0".equals(getIsDefualt()), which gives false for null
         * instead of throwing.
         */
        private String isDefualt;
        private String mobile;
        private String provice;
        /**
         * Not transient, so it is serialized with the rest and a handed-over address keeps its
         * checked mark; starts false.
         */
        private boolean select;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getCounties() {
            return counties;
        }

        public void setCounties(String counties) {
            this.counties = counties;
        }

        public String getIsDefualt() {
            return isDefualt;
        }

        public void setIsDefualt(String isDefualt) {
            this.isDefualt = isDefualt;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvice() {
            return provice;
        }

        public void setProvice(String provice) {
            this.provice = provice;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
