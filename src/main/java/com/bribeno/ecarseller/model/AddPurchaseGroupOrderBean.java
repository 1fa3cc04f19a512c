package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Answer to joining a group buy; data carries the id of the new group-buy order.
 */
public class AddPurchaseGroupOrderBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String purchaseGroupOrderId;

        public String getPurchaseGroupOrderId() {
            return purchaseGroupOrderId;
        }

        public void setPurchaseGroupOrderId(String purchaseGroupOrderId) {
            this.purchaseGroupOrderId = purchaseGroupOrderId;
        }
    }
}
