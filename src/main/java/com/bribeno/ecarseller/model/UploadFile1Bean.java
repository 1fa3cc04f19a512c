/*
 * Models an upload response whose payload is a nested DataBean holding a result code, a message, a
 * file path and two identifiers. It is filled through Gson, with annotations renaming two keys,
 * and its accessors store and return values unchanged.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class UploadFile1Bean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Gson reads the JSON key "code" into codeX and writes it back out as "code". Java callers
         * see only getCodeX, and the int reads 0 when the key is absent.
         */
        @SerializedName("code")
        private int codeX;
        private Object data;
        private String filePath;
        private String img_file_id;
        private String media_id;
        /**
         * Same mapping for the key "msg" into msgX.
         */
        @SerializedName("msg")
        private String msgX;

        public int getCodeX() {
            return codeX;
        }

        public Object getData() {
            return data;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getImg_file_id() {
            return img_file_id;
        }

        public String getMedia_id() {
            return media_id;
        }

        public String getMsgX() {
            return msgX;
        }

        public void setCodeX(int codeX) {
            this.codeX = codeX;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setImg_file_id(String img_file_id) {
            this.img_file_id = img_file_id;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }
    }
}
