package com.bribeno.ecarseller.model.apply;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Answer to uploading an application image: where it is stored.
 */
public class UploadApplyImgBean extends BaseResponse {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
