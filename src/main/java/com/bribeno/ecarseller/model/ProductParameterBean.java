/*
 * Serializable holder for a product's parameter page: supplier-facing fields plus a list of
 * entries that pair a key with a description and an optional url. The nested DataBean is also
 * Serializable, so the whole object, list included, can go through Java serialization.
 */
package com.bribeno.ecarseller.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductParameterBean implements Serializable {
    private String address;
    private String afterSalesPhone;
    private String brandAuthorizationPicture;
    private String buslicensePicture;
    /**
     * Stored as a String here, unlike the int numStarts in ProductDetailOrderBean.DataBean.
     */
    private String numStarts;
    private String ppText;
    /**
     * Starts as an empty ArrayList, so getProductList is non-null until setProductList assigns
     * null.
     */
    private List<DataBean> productList = new ArrayList<>();

    public String getNumStarts() {
        return numStarts;
    }

    public void setNumStarts(String numStarts) {
        this.numStarts = numStarts;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAfterSalesPhone() {
        return afterSalesPhone;
    }

    public void setAfterSalesPhone(String afterSalesPhone) {
        this.afterSalesPhone = afterSalesPhone;
    }

    public String getBrandAuthorizationPicture() {
        return brandAuthorizationPicture;
    }

    public void setBrandAuthorizationPicture(String brandAuthorizationPicture) {
        this.brandAuthorizationPicture = brandAuthorizationPicture;
    }

    public String getBuslicensePicture() {
        return buslicensePicture;
    }

    public void setBuslicensePicture(String buslicensePicture) {
        this.buslicensePicture = buslicensePicture;
    }

    public List<DataBean> getProductList() {
        return productList;
    }

    public void setProductList(List<DataBean> productList) {
        this.productList = productList;
    }

    public String getPpText() {
        return ppText;
    }

    public void setPpText(String ppText) {
        this.ppText = ppText;
    }

    /**
     * key : 车身重量
     * dec : 72kg
     */
    public static class DataBean implements Serializable {
        private String key;
        private String dec;
        private String url;

        public DataBean() {

        }

        /**
         * Fills all three fields at once; the no-argument constructor above leaves key, dec and
         * url null.
         */
        public DataBean(String key, String dec, String url) {
            this.key = key;
            this.dec = dec;
            this.url = url;
        }

        public String getDec() {
            return dec;
        }

        public void setDec(String dec) {
            this.dec = dec;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Prints the three fields in declaration order, with null values shown as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "key='" + key + '\'' +
                    ", dec='" + dec + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

}
