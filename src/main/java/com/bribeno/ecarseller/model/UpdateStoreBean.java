package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * The shop as saved after an update.
 */
public class UpdateStoreBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The saved shop: the same fields as the shop in the login answer. */
    public static class DataBean extends LoginBean.DataBean.StoreBean {
    }
}
