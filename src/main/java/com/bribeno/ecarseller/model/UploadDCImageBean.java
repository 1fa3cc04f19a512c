package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to uploading a battery or stock-in image: where it is stored and the code read from it.
 */
public class UploadDCImageBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("code")
        private String codeX;
        private String imgUrl;

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
