package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * The plate number given to a paid registration.
 */
public class GetPlateNoBean extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
