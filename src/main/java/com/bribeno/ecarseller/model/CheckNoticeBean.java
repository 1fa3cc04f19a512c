/*
 * Carries a data string and an isNotice string beside the BaseResponse fields; isNotice is held as
 * a String, not a boolean, and both fields are null until set.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

public class CheckNoticeBean extends BaseResponse
{

    private String data;
    private String isNotice;

    public String getData() {
        return data;
    }

    public String getIsNotice() {
        return isNotice;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIsNotice(String isNotice) {
        this.isNotice = isNotice;
    }
}
