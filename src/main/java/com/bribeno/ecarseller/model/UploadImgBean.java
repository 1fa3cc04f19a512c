/*
 * Models an upload response that keeps data, filePath and img_file_id directly on the response
 * object, where UploadFile1Bean nests similar fields one level down inside its DataBean.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

public class UploadImgBean extends BaseResponse {

    private Object data;
    private String filePath;
    private String img_file_id;

    public Object getData() {
        return data;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImg_file_id() {
        return img_file_id;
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
}
