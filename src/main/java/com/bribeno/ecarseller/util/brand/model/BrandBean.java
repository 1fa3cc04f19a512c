/*
 * Response model for the brand list. It holds one entry per brand, with its id, logo, name and
 * tag. Each entry also carries a select flag that the screen sets itself.
 */
package com.bribeno.ecarseller.util.brand.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * All brands; select marks the brands the user picked on screen.
 */
public class BrandBean extends BaseResponse {

    /**
     * Stays null until the response is parsed or setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One brand of the list.
     */
    public static class DataBean {

        private String brandId;
        private String brandLogo;
        private String brandName;
        private String brandTag;
        /**
         * Starts as false for every brand and is changed only through setSelect.
         */
        private boolean select;

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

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

        public String getBrandTag() {
            return brandTag;
        }

        public void setBrandTag(String brandTag) {
            this.brandTag = brandTag;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
