/*
 * Holds the version-check answer: a response with one DataBean of three strings (content, isUpdate
 * and url), each read and written with no checks.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Latest app version; isUpdate "1" no update, "2" optional, "3" forced.
 */
public class TAppversionListBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;
        /**
         * A String rather than a number or enum, so callers compare it as text, and any unexpected
         * value or null passes through unchanged.
         */
        private String isUpdate;
        private String url;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
