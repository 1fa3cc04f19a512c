package com.bribeno.ecarseller.model.sales.ucmanage;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Transfer fee of a city, shown in the fill-in screen's hint.
 */
public class TransferCostBean extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
