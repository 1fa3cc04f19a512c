package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Answer to changing a cart quantity; data is the quantity now in the cart.
 */
public class ChangeShoppingCartNumBean extends BaseResponse {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
