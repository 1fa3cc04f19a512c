/*
 * Defines the data shape for an order-list response: an AllOrderBean holds a list of DataBean
 * orders, and each order holds a list of OrderItemListBean line items. Data reaches callers by
 * that path, getData() then getOrderItemList() on each order, and either list may be null because
 * nothing here creates a default. The classes only store and return values. They do no parsing,
 * validation or arithmetic and need no call order, so the last setter call on a field wins.
 * Order-level and item-level copies of the same kind of field are separate storage, and nothing
 * keeps them in step.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Adds a single data list on top of BaseResponse, and no method here reads or changes any
 * inherited state. Equality is the identity equality inherited through the hierarchy as far as
 * this class goes, since it declares no equals or hashCode.
 */
public class AllOrderBean extends BaseResponse {
    /**
     * Holds null from construction until setData is called. Callers that iterate it must check for
     * null first, because no empty list is substituted.
     */
    private List<DataBean> data;

    /**
     * Returns the stored reference itself, not a copy. Adding or removing orders through the
     * returned list changes what this bean holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list by reference with no copy and no null check. A later call replaces the
     * previous list entirely instead of merging.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. Being a static nested class, it can be created as new
     * AllOrderBean.DataBean() with no enclosing AllOrderBean, and it keeps no link back to one.
     * With no constructor declared, every reference field starts null and every int field starts
     * 0.
     */
    public static class DataBean {

        /**
         * Starts at 0, so an unset count cannot be told apart from a real zero. No code here
         * derives it from orderItemList: with two items whose productNumber values are 1 and 2,
         * nothing checks that this field reads 3.
         */
        private int allProductCount;
        /**
         * Object-typed fields such as this one carry no fixed type, so a caller must test with
         * instanceof or cast before use. Calling toString() on a null value throws
         * NullPointerException, while String.valueOf on it yields the text "null".
         */
        private Object buyChannel;
        private Object cancelTime;
        private Object contactNo;
        private String deliverWay;
        private Object deliveryTime;
        /**
         * Kept as raw text, and no date or time parsing happens in this class.
         */
        private String effectime;
        private Object freeGiftsId;
        private Object getProductCode;
        private Object invoiceId;
        /**
         * This flag is a String, not a boolean, and no code here maps its values to true or false.
         * Compare it with equals and allow for null.
         */
        private String isDelete;
        /**
         * Stored independently of parentId, and no code enforces any agreement between the two.
         */
        private String isParent;
        private String leaveMessage;
        private Object logisticsCompany;
        private Object logisticsNumber;
        private String name;
        private Object notifyTempId;
        /**
         * Held as text, while postageAmount is an int and realPayAmount is an Object, so no total
         * can be formed without parsing. For example, new BigDecimal(getOrderAmount()) throws on
         * null or on non-numeric text.
         */
        private String orderAmount;
        private String orderId;
        /**
         * Null unless set. Each item carries its own orderId string, and nothing checks that it
         * matches this order's orderId.
         */
        private List<OrderItemListBean> orderItemList;
        /**
         * orderNo, orderId and sameOrderNo are three independent strings, and no code here relates
         * or derives one from another.
         */
        private String orderNo;
        private String orderStatus;
        private String parentId;
        private Object payInfo;
        private Object payNo;
        private Object payTime;
        private Object payWay;
        /**
         * An int defaulting to 0, unlike the text-typed orderAmount.
         */
        private int postageAmount;
        private Object realPayAmount;
        /**
         * A plain String, while receiveArea, receiveCity and receiveProvince are Object. No method
         * combines them into one address.
         */
        private String receiveAddress;
        private Object receiveArea;
        private Object receiveCity;
        private Object receiveProvince;
        private Object receiveTime;
        private String receiverMobile;
        private String receiverName;
        private Object refundApplyTime;
        private Object refundReason;
        /**
         * Order-level refund fields live here, and the items keep their own refundStatus,
         * refundTime, refundReason and refundApplyTime. Setting one level never updates the other.
         */
        private String refundStatus;
        private Object refundTime;
        private String sameOrderNo;
        private String settlementStatus;
        private String sourceType;
        private String storeId;
        private String storeName;
        private Object storeTakeEbikeId;
        private Object updateTime;
        private Object userCouponId;
        private String userId;

        public int getAllProductCount() {
            return allProductCount;
        }

        public Object getBuyChannel() {
            return buyChannel;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public Object getContactNo() {
            return contactNo;
        }

        public String getDeliverWay() {
            return deliverWay;
        }

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public String getEffectime() {
            return effectime;
        }

        public Object getFreeGiftsId() {
            return freeGiftsId;
        }

        /**
         * The doubled prefix appears because the field itself is named getProductCode. The
         * accessor pair follows the usual get or set plus capitalised field name pattern.
         */
        public Object getGetProductCode() {
            return getProductCode;
        }

        public Object getInvoiceId() {
            return invoiceId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getIsParent() {
            return isParent;
        }

        public String getLeaveMessage() {
            return leaveMessage;
        }

        public Object getLogisticsCompany() {
            return logisticsCompany;
        }

        public Object getLogisticsNumber() {
            return logisticsNumber;
        }

        public String getName() {
            return name;
        }

        public Object getNotifyTempId() {
            return notifyTempId;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Returns the live list, so changes made through it affect this order, and the result is
         * null when no list was set.
         */
        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getParentId() {
            return parentId;
        }

        public Object getPayInfo() {
            return payInfo;
        }

        public Object getPayNo() {
            return payNo;
        }

        public Object getPayTime() {
            return payTime;
        }

        public Object getPayWay() {
            return payWay;
        }

        /**
         * Returns 0 when the field was never set.
         */
        public int getPostageAmount() {
            return postageAmount;
        }

        public Object getRealPayAmount() {
            return realPayAmount;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public Object getReceiveArea() {
            return receiveArea;
        }

        public Object getReceiveCity() {
            return receiveCity;
        }

        public Object getReceiveProvince() {
            return receiveProvince;
        }

        public Object getReceiveTime() {
            return receiveTime;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public Object getRefundApplyTime() {
            return refundApplyTime;
        }

        public Object getRefundReason() {
            return refundReason;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public Object getRefundTime() {
            return refundTime;
        }

        public String getSameOrderNo() {
            return sameOrderNo;
        }

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public Object getStoreTakeEbikeId() {
            return storeTakeEbikeId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUserCouponId() {
            return userCouponId;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Accepts any int, including negatives, with no range check.
         */
        public void setAllProductCount(int allProductCount) {
            this.allProductCount = allProductCount;
        }

        public void setBuyChannel(Object buyChannel) {
            this.buyChannel = buyChannel;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setContactNo(Object contactNo) {
            this.contactNo = contactNo;
        }

        public void setDeliverWay(String deliverWay) {
            this.deliverWay = deliverWay;
        }

        public void setDeliveryTime(Object deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setEffectime(String effectime) {
            this.effectime = effectime;
        }

        public void setFreeGiftsId(Object freeGiftsId) {
            this.freeGiftsId = freeGiftsId;
        }

        public void setGetProductCode(Object getProductCode) {
            this.getProductCode = getProductCode;
        }

        public void setInvoiceId(Object invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsParent(String isParent) {
            this.isParent = isParent;
        }

        public void setLeaveMessage(String leaveMessage) {
            this.leaveMessage = leaveMessage;
        }

        public void setLogisticsCompany(Object logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setLogisticsNumber(Object logisticsNumber) {
            this.logisticsNumber = logisticsNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotifyTempId(Object notifyTempId) {
            this.notifyTempId = notifyTempId;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Stores the reference as given. No item is told which order now holds it.
         */
        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPayInfo(Object payInfo) {
            this.payInfo = payInfo;
        }

        public void setPayNo(Object payNo) {
            this.payNo = payNo;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public void setPayWay(Object payWay) {
            this.payWay = payWay;
        }

        /**
         * No validation, so negative postage is stored as is.
         */
        public void setPostageAmount(int postageAmount) {
            this.postageAmount = postageAmount;
        }

        public void setRealPayAmount(Object realPayAmount) {
            this.realPayAmount = realPayAmount;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setReceiveArea(Object receiveArea) {
            this.receiveArea = receiveArea;
        }

        public void setReceiveCity(Object receiveCity) {
            this.receiveCity = receiveCity;
        }

        public void setReceiveProvince(Object receiveProvince) {
            this.receiveProvince = receiveProvince;
        }

        public void setReceiveTime(Object receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setRefundApplyTime(Object refundApplyTime) {
            this.refundApplyTime = refundApplyTime;
        }

        public void setRefundReason(Object refundReason) {
            this.refundReason = refundReason;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRefundTime(Object refundTime) {
            this.refundTime = refundTime;
        }

        public void setSameOrderNo(String sameOrderNo) {
            this.sameOrderNo = sameOrderNo;
        }

        public void setSettlementStatus(String settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStoreTakeEbikeId(Object storeTakeEbikeId) {
            this.storeTakeEbikeId = storeTakeEbikeId;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserCouponId(Object userCouponId) {
            this.userCouponId = userCouponId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * One line item of an order. It is static, so it holds no reference to the enclosing
         * DataBean and identifies its order only through the orderId string.
         */
        public static class OrderItemListBean {

            private Object deliveryTime;
            private Object freeGiftsId;
            private Object getProductCode;
            private String isDelete;
            private String isEvaluate;
            private Object logisticsCompany;
            private Object logisticsNumber;
            private String logo;
            private String orderId;
            private String orderItemId;
            private String orderItemStatus;
            private String paramPicture;
            private String productDes;
            private String productId;
            private String productName;
            /**
             * An int that defaults to 0. Nothing here compares it with sppStock or startNum, so a
             * quantity below startNum or above sppStock is stored unchanged.
             */
            private int productNumber;
            private String productSkuId;
            private Object realPayAmount;
            private Object receiveTime;
            private Object refundApplyTime;
            private Object refundReason;
            private String refundStatus;
            private Object refundTime;
            private String spModel;
            private String spType;
            private String sppBattery;
            private String sppBrake;
            private String sppColor;
            private String sppMileage;
            /**
             * The price is text while the stock is an int, so computing a line total means parsing
             * this string first.
             */
            private String sppPrice;
            private int sppStock;
            private String sppVoltage;
            /**
             * A plain int with no relation enforced to productNumber.
             */
            private int startNum;
            private String storeId;
            private String supplierProductNum;
            private Object userCouponId;
            private String userId;
            private String wopinde;

            public Object getDeliveryTime() {
                return deliveryTime;
            }

            public Object getFreeGiftsId() {
                return freeGiftsId;
            }

            public Object getGetProductCode() {
                return getProductCode;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public String getIsEvaluate() {
                return isEvaluate;
            }

            public Object getLogisticsCompany() {
                return logisticsCompany;
            }

            public Object getLogisticsNumber() {
                return logisticsNumber;
            }

            public String getLogo() {
                return logo;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderItemId() {
                return orderItemId;
            }

            public String getOrderItemStatus() {
                return orderItemStatus;
            }

            public String getParamPicture() {
                return paramPicture;
            }

            public String getProductDes() {
                return productDes;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            /**
             * Returns 0 when unset, the same value as an explicit zero.
             */
            public int getProductNumber() {
                return productNumber;
            }

            public String getProductSkuId() {
                return productSkuId;
            }

            public Object getRealPayAmount() {
                return realPayAmount;
            }

            public Object getReceiveTime() {
                return receiveTime;
            }

            public Object getRefundApplyTime() {
                return refundApplyTime;
            }

            public Object getRefundReason() {
                return refundReason;
            }

            public String getRefundStatus() {
                return refundStatus;
            }

            public Object getRefundTime() {
                return refundTime;
            }

            public String getSpModel() {
                return spModel;
            }

            public String getSpType() {
                return spType;
            }

            public String getSppBattery() {
                return sppBattery;
            }

            public String getSppBrake() {
                return sppBrake;
            }

            public String getSppColor() {
                return sppColor;
            }

            public String getSppMileage() {
                return sppMileage;
            }

            public String getSppPrice() {
                return sppPrice;
            }

            /**
             * Returns 0 when unset.
             */
            public int getSppStock() {
                return sppStock;
            }

            public String getSppVoltage() {
                return sppVoltage;
            }

            public int getStartNum() {
                return startNum;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getSupplierProductNum() {
                return supplierProductNum;
            }

            public Object getUserCouponId() {
                return userCouponId;
            }

            public String getUserId() {
                return userId;
            }

            public String getWopinde() {
                return wopinde;
            }

            public void setDeliveryTime(Object deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public void setFreeGiftsId(Object freeGiftsId) {
                this.freeGiftsId = freeGiftsId;
            }

            public void setGetProductCode(Object getProductCode) {
                this.getProductCode = getProductCode;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public void setIsEvaluate(String isEvaluate) {
                this.isEvaluate = isEvaluate;
            }

            public void setLogisticsCompany(Object logisticsCompany) {
                this.logisticsCompany = logisticsCompany;
            }

            public void setLogisticsNumber(Object logisticsNumber) {
                this.logisticsNumber = logisticsNumber;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            public void setOrderItemStatus(String orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
            }

            public void setParamPicture(String paramPicture) {
                this.paramPicture = paramPicture;
            }

            public void setProductDes(String productDes) {
                this.productDes = productDes;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            /**
             * Any int is accepted, and nothing updates the order's allProductCount.
             */
            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }

            public void setProductSkuId(String productSkuId) {
                this.productSkuId = productSkuId;
            }

            public void setRealPayAmount(Object realPayAmount) {
                this.realPayAmount = realPayAmount;
            }

            public void setReceiveTime(Object receiveTime) {
                this.receiveTime = receiveTime;
            }

            public void setRefundApplyTime(Object refundApplyTime) {
                this.refundApplyTime = refundApplyTime;
            }

            public void setRefundReason(Object refundReason) {
                this.refundReason = refundReason;
            }

            public void setRefundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setRefundTime(Object refundTime) {
                this.refundTime = refundTime;
            }

            public void setSpModel(String spModel) {
                this.spModel = spModel;
            }

            public void setSpType(String spType) {
                this.spType = spType;
            }

            public void setSppBattery(String sppBattery) {
                this.sppBattery = sppBattery;
            }

            public void setSppBrake(String sppBrake) {
                this.sppBrake = sppBrake;
            }

            public void setSppColor(String sppColor) {
                this.sppColor = sppColor;
            }

            public void setSppMileage(String sppMileage) {
                this.sppMileage = sppMileage;
            }

            public void setSppPrice(String sppPrice) {
                this.sppPrice = sppPrice;
            }

            /**
             * Stored with no bounds check.
             */
            public void setSppStock(int sppStock) {
                this.sppStock = sppStock;
            }

            public void setSppVoltage(String sppVoltage) {
                this.sppVoltage = sppVoltage;
            }

            /**
             * Stored with no bounds check or comparison against productNumber.
             */
            public void setStartNum(int startNum) {
                this.startNum = startNum;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setSupplierProductNum(String supplierProductNum) {
                this.supplierProductNum = supplierProductNum;
            }

            public void setUserCouponId(Object userCouponId) {
                this.userCouponId = userCouponId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setWopinde(String wopinde) {
                this.wopinde = wopinde;
            }
        }
    }
}
