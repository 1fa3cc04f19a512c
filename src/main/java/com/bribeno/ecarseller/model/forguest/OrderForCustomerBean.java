package com.bribeno.ecarseller.model.forguest;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Answer to creating an order for a walk-in customer; data is handed to the QR code screen.
 */
public class OrderForCustomerBean extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
