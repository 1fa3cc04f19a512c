/*
 * Wraps one imgUrl string inside data, so callers read getData().getImgUrl() after checking data
 * for null.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Answer to uploading a stock-in image: where it is stored.
 */
public class UploadImageTlBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as given, and nothing here checks that it is a well-formed address.
         */
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
