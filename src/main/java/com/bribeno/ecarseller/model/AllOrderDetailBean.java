/*
 * Carries the server's detail of one purchase order as plain data on top of BaseResponse. The
 * order's header values sit in DataBean under data, and its line items form a list of
 * OrderItemListBean inside it. Nothing here computes or checks anything: each getter returns the
 * stored field and each setter replaces it. Amounts, times and statuses therefore arrive and leave
 * as strings for callers to parse or show.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Detail of one purchase order with its line items.
 */
public class AllOrderDetailBean extends BaseResponse {

    /**
     * Stays null until set, so callers reading any order field must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every header value except allProductCount is a String, including amounts and times; an
         * absent value stays null, and nothing here parses or formats it.
         */
        private String afterSalesPhone;
        /**
         * An int, so a count never set reads as 0 rather than null; it is held apart from the
         * items and is not summed from their productNumber values here.
         */
        private int allProductCount;
        /**
         * createTime, deliveryTime and payTime are text, so any ordering or date formatting of
         * them needs parsing by the caller.
         */
        private String createTime;
        private String deliveryTime;
        private String effectime;
        private String leaveMessage;
        private String name;
        /**
         * Kept as text, so sums or comparisons need parsing, and a malformed or empty amount fails
         * at the caller, not here.
         */
        private String orderAmount;
        /**
         * Null until set; the getter hands back this very list and the setter keeps the caller's
         * reference, so edits on either side show in the other.
         */
        private List<OrderItemListBean> orderItemList;
        private String orderNo;
        private String orderStatus;
        private String payTime;
        private String payWay;
        private String receiveAddress;
        private String receiverMobile;
        private String receiverName;

        public String getAfterSalesPhone() {
            return afterSalesPhone;
        }

        public void setAfterSalesPhone(String afterSalesPhone) {
            this.afterSalesPhone = afterSalesPhone;
        }

        public int getAllProductCount() {
            return allProductCount;
        }

        public void setAllProductCount(int allProductCount) {
            this.allProductCount = allProductCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getEffectime() {
            return effectime;
        }

        public void setEffectime(String effectime) {
            this.effectime = effectime;
        }

        public String getLeaveMessage() {
            return leaveMessage;
        }

        public void setLeaveMessage(String leaveMessage) {
            this.leaveMessage = leaveMessage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        /**
         * One line item of the order; like the header, it only stores values.
         */
        public static class OrderItemListBean {

            private String paramPicture;
            private String productId;
            private String productName;
            /**
             * An int quantity that reads as 0 when never set; it is the only numeric field in the
             * item.
             */
            private int productNumber;
            private String productSkuId;
            /**
             * Kept as a String, so any arithmetic with productNumber needs parsing by the caller.
             */
            private String sppPrice;
            private String wopinde;

            public String getParamPicture() {
                return paramPicture;
            }

            public void setParamPicture(String paramPicture) {
                this.paramPicture = paramPicture;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }

            public String getProductSkuId() {
                return productSkuId;
            }

            public void setProductSkuId(String productSkuId) {
                this.productSkuId = productSkuId;
            }

            public String getSppPrice() {
                return sppPrice;
            }

            public void setSppPrice(String sppPrice) {
                this.sppPrice = sppPrice;
            }

            public String getWopinde() {
                return wopinde;
            }

            public void setWopinde(String wopinde) {
                this.wopinde = wopinde;
            }
        }
    }
}
