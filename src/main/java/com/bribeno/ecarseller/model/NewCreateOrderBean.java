/*
 * Holds the result of placing a purchase order as nested plain beans: data wraps one order record
 * and a list of supplier entries. Nothing here computes or checks values. Callers read data, then
 * orderF or supplierList, and any of these may be null when it was never set.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Answer to placing a purchase order: the order to pay and the suppliers in it.
 */
public class NewCreateOrderBean extends BaseResponse {

    /**
     * Null until setData is called, so callers must check it before reading orderF or
     * supplierList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private OrderFBean orderF;
        private List<SupplierListBean> supplierList;

        public OrderFBean getOrderF() {
            return orderF;
        }

        public void setOrderF(OrderFBean orderF) {
            this.orderF = orderF;
        }

        public List<SupplierListBean> getSupplierList() {
            return supplierList;
        }

        public void setSupplierList(List<SupplierListBean> supplierList) {
            this.supplierList = supplierList;
        }

        public static class OrderFBean {

            /**
             * Amount and number are kept as text exactly as given; no parsing or rounding happens
             * here.
             */
            private String orderAmount;
            private String orderNo;

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }
        }

        public static class SupplierListBean {

            /**
             * Each supplier entry in this answer carries just this one field.
             */
            private String afterSalesPhone;

            public String getAfterSalesPhone() {
                return afterSalesPhone;
            }

            public void setAfterSalesPhone(String afterSalesPhone) {
                this.afterSalesPhone = afterSalesPhone;
            }
        }
    }
}
