package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Answer carrying the signed Alipay auth info string in data.
 */
public class AlipayGetOrderStrBean extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
