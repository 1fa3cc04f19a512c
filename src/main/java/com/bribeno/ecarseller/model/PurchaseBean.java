/*
 * Holds a list of brand entries under data, each with a logo, a name and an int count of signed
 * dealers. There is no logic here, and the list keeps the order in which it was given.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Brands on sale to the shop, with how many of their dealers the shop has signed.
 */
public class PurchaseBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String brandLogo;
        private String brandName;
        /**
         * A primitive int, so a missing count reads as 0 rather than null, the same as a real
         * count of zero.
         */
        private int signNum;

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getSignNum() {
            return signNum;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }
    }
}
