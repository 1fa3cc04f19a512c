package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Product and prices of the group buy being confirmed.
 */
public class GetPurchaseGroupByOrderIdBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The ordered SKU with the group price's deposit and final payment. */
    public static class DataBean extends GetOrderDetailByOrderIdBean.DataBean.ProductSkuBean {

        private String downPayment;
        private String finalPrice;

        public String getDownPayment() {
            return downPayment;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }
    }
}
