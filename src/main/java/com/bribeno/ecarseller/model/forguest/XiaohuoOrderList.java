/*
 * Holds a response listing orders as plain mutable objects. An outer object extending BaseResponse
 * carries a list of DataBean orders, and each DataBean carries a list of OrderItemListBean line
 * items. No method computes anything: each getter returns its field and each setter overwrites it,
 * with no validation, copying or defaulting. Readers walk data and then each orderItemList.
 * Nothing is shared between instances and no call order is required, but an unset field reads as
 * null, or as 0.0f for orderAmount.
 */
package com.bribeno.ecarseller.model.forguest;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Adds only the data list to what BaseResponse provides. No constructor is declared, so the
 * implicit public no-argument constructor builds an instance whose data stays null until setData
 * is called.
 */
public class XiaohuoOrderList extends BaseResponse {

    /**
     * Null until set, which differs from an empty list. Looping over getData() without a null
     * check throws NullPointerException when no list was assigned, while an empty list simply
     * gives zero iterations.
     */
    private List<DataBean> data;

    /**
     * Returns the stored reference itself, not a copy, so adding to or removing from the returned
     * list changes what this object holds and what any later getData() call sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later edits the caller makes to that list show
     * through this object. Passing null returns it to the unset state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order. It is declared static, so new XiaohuoOrderList.DataBean() creates it with no
     * outer instance, and it holds no link back to the list that contains it.
     */
    public static class DataBean {

        /**
         * Kept as text rather than a number, so a reader that needs a count must parse it. For
         * example, Integer.parseInt("3") gives 3, while a null or non-numeric value makes parseInt
         * throw NumberFormatException.
         */
        private String allProductCount;
        /**
         * Each field declared as Object accepts any value at all. Readers must test it with
         * instanceof and cast it before use, and no compile-time check stops one writer storing a
         * String while another stores a different type.
         */
        private Object buyChannel;
        private Object cancelTime;
        private Object contactNo;
        private Object createBy;
        /**
         * Time fields do not share one type: createTime and effectime are Strings, while
         * cancelTime, payTime, refundTime and updateTime are Object. No single parsing path covers
         * all of them.
         */
        private String createTime;
        private String deliverWay;
        private Object deliveryTime;
        private String effectime;
        private Object freeGiftsId;
        private Object getProductCode;
        private Object invoiceId;
        /**
         * Flags such as isDelete and isParent are Strings, not booleans. A reader must compare
         * their text with equals, because nothing here converts a value to true or false.
         */
        private String isDelete;
        private String isParent;
        private Object leaveMessage;
        private Object logisticsCompany;
        private Object logisticsNumber;
        private Object notifyTempId;
        /**
         * The only primitive field in DataBean, so it can never be null: an order whose amount was
         * never set reads as 0.0f, the same as a real zero amount. A float keeps about seven
         * significant decimal digits, so 1234567.89 is stored as 1234567.875.
         */
        private float orderAmount;
        private String orderId;
        /**
         * Nested line items. Like data, this may be null or empty whatever allProductCount holds,
         * since nothing in this class keeps the two consistent.
         */
        private List<OrderItemListBean> orderItemList;
        private String orderNo;
        private String orderQrCode;
        /**
         * Status strings here and in refundStatus and settlementStatus are free text to this
         * class, with no set of allowed values checked. Compare them with equals rather than ==,
         * because two equal Strings need not be the same object.
         */
        private String orderStatus;
        private Object parentId;
        private Object payInfo;
        private Object payNo;
        private Object payTime;
        private Object payWay;
        /**
         * Held as a String while orderAmount is a float, so it must be parsed before the two are
         * combined; for example, Float.parseFloat("8.00") gives 8.0f. Float.parseFloat throws
         * NullPointerException on null and NumberFormatException on other non-numeric text.
         */
        private String postageAmount;
        /**
         * Typed Object here but String in OrderItemListBean, so code reading both levels cannot
         * treat them the same way. This one needs a type check before any parsing.
         */
        private Object realPayAmount;
        private String receiveAddress;
        private Object receiveArea;
        private Object receiveCity;
        private Object receiveProvince;
        private Object receiveTime;
        private String receiverMobile;
        private String receiverName;
        private Object refundApplyTime;
        private Object refundReason;
        private String refundStatus;
        private Object refundTime;
        private String registrationAll;
        private Object remark;
        private String sameOrderNo;
        private String settlementStatus;
        private String sourceText;
        private String sourceType;
        private String storeId;
        private Object storeTakeEbikeId;
        private Object updateBy;
        private Object updateTime;
        private Object userCouponId;
        /**
         * userId, storeId and orderId also appear on each OrderItemListBean as separate fields.
         * Setting one here does not change the item's copy, and nothing checks that they match.
         */
        private String userId;
        private String userIdcard;
        private String userName;
        private String userPhone;


        public String getAllProductCount() {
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

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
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

        public Object getLeaveMessage() {
            return leaveMessage;
        }

        public Object getLogisticsCompany() {
            return logisticsCompany;
        }

        public Object getLogisticsNumber() {
            return logisticsNumber;
        }

        public Object getNotifyTempId() {
            return notifyTempId;
        }

        /**
         * Returns the primitive value, so callers get 0.0f rather than null when nothing was set.
         * This getter alone cannot tell those two cases apart.
         */
        public float getOrderAmount() {
            return orderAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Returns the live list held by this order, not a copy, or null if setOrderItemList was
         * never called.
         */
        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderQrCode() {
            return orderQrCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public Object getParentId() {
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

        public String getPostageAmount() {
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

        public String getRegistrationAll() {
            return registrationAll;
        }

        public Object getRemark() {
            return remark;
        }

        public String getSameOrderNo() {
            return sameOrderNo;
        }

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public String getSourceText() {
            return sourceText;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getStoreId() {
            return storeId;
        }

        public Object getStoreTakeEbikeId() {
            return storeTakeEbikeId;
        }

        public Object getUpdateBy() {
            return updateBy;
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

        public String getUserIdcard() {
            return userIdcard;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        /**
         * Setters in this class store the argument as given, with no trimming, parsing or null
         * check. Any string, including an empty or non-numeric one, is accepted.
         */
        public void setAllProductCount(String allProductCount) {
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

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        /**
         * Each accessor name is the field name with get or set in front and its first letter
         * upper-cased. That is why the field getProductCode yields getGetProductCode and
         * setGetProductCode; keep that pattern when renaming a field so each pair still matches
         * its field.
         */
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

        public void setLeaveMessage(Object leaveMessage) {
            this.leaveMessage = leaveMessage;
        }

        public void setLogisticsCompany(Object logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setLogisticsNumber(Object logisticsNumber) {
            this.logisticsNumber = logisticsNumber;
        }

        public void setNotifyTempId(Object notifyTempId) {
            this.notifyTempId = notifyTempId;
        }

        /**
         * Takes a float, so a double argument such as 19.99 needs an explicit cast or an f suffix
         * to compile. An int argument widens to float automatically.
         */
        public void setOrderAmount(float orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Stores the caller's list by reference, so an edit made later through either reference is
         * seen through both.
         */
        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderQrCode(String orderQrCode) {
            this.orderQrCode = orderQrCode;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setParentId(Object parentId) {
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

        public void setPostageAmount(String postageAmount) {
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

        public void setRegistrationAll(String registrationAll) {
            this.registrationAll = registrationAll;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSameOrderNo(String sameOrderNo) {
            this.sameOrderNo = sameOrderNo;
        }

        public void setSettlementStatus(String settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public void setSourceText(String sourceText) {
            this.sourceText = sourceText;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreTakeEbikeId(Object storeTakeEbikeId) {
            this.storeTakeEbikeId = storeTakeEbikeId;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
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

        public void setUserIdcard(String userIdcard) {
            this.userIdcard = userIdcard;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * One line item within an order. It is declared static inside DataBean, so new
         * XiaohuoOrderList.DataBean.OrderItemListBean() creates it without any enclosing order,
         * and it keeps no reference to the DataBean that lists it.
         */
        public static class OrderItemListBean {


            /**
             * As in DataBean, fields typed Object take any value and must be type-checked and cast
             * by the reader. Fields typed String are stored exactly as set.
             */
            private Object brandId;
            private Object brandName;
            private Object createBy;
            private String createTime;
            private Object deliveryTime;
            private Object freeGiftsId;
            private Object getProductCode;
            private String isDelete;
            private String isEvaluate;
            private Object logisticsCompany;
            private Object logisticsNumber;
            private String logo;
            private String orderId;
            /**
             * The amount is text here, unlike DataBean.orderAmount, which is a float. Summing
             * items to compare with the order total means parsing each one first; for example,
             * "5.50" and "4.50" parse to 5.5f and 4.5f, which add to 10.0f.
             */
            private String orderItemAmount;
            private String orderItemId;
            private String orderItemStatus;
            private String productDes;
            private String productId;
            private String productName;
            private String productNumber;
            private String productSkuId;
            /**
             * A String here although DataBean.realPayAmount is Object, so the two are not
             * interchangeable without a conversion.
             */
            private String realPayAmount;
            private Object receiveTime;
            private Object refundApplyTime;
            private Object refundReason;
            private String refundStatus;
            private Object refundTime;
            private String registration;
            private Object remark;
            private String startNum;
            private String storeId;
            private Object updateBy;
            private Object updateTime;
            private Object userCouponId;
            private String userId;
            private String wopinde;
            /**
             * The xhb fields are a block of String values with no parsing or checks. A caller that
             * uses any of them as a number must parse it and handle null or malformed text itself.
             */
            private String xhbBattery;
            private String xhbBrake;
            private String xhbColor;
            private String xhbMileage;
            private String xhbModel;
            private String xhbPrice;
            private String xhbProductNum;
            private String xhbStock;
            private String xhbType;
            private String xhbVoltage;

            /**
             * Getters here, as in DataBean, return the field unchanged. An Object-typed field may
             * hold any type, and every reference-typed field stays null until its setter runs.
             */
            public Object getBrandId() {
                return brandId;
            }

            public Object getBrandName() {
                return brandName;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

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

            public String getOrderItemAmount() {
                return orderItemAmount;
            }

            public String getOrderItemId() {
                return orderItemId;
            }

            public String getOrderItemStatus() {
                return orderItemStatus;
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

            public String getProductNumber() {
                return productNumber;
            }

            public String getProductSkuId() {
                return productSkuId;
            }

            /**
             * Returns the stored text unparsed. It may be empty or null, since setRealPayAmount
             * accepts either.
             */
            public String getRealPayAmount() {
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

            public String getRegistration() {
                return registration;
            }

            public Object getRemark() {
                return remark;
            }

            public String getStartNum() {
                return startNum;
            }

            public String getStoreId() {
                return storeId;
            }

            public Object getUpdateBy() {
                return updateBy;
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

            public String getWopinde() {
                return wopinde;
            }

            public String getXhbBattery() {
                return xhbBattery;
            }

            public String getXhbBrake() {
                return xhbBrake;
            }

            public String getXhbColor() {
                return xhbColor;
            }

            public String getXhbMileage() {
                return xhbMileage;
            }

            public String getXhbModel() {
                return xhbModel;
            }

            public String getXhbPrice() {
                return xhbPrice;
            }

            public String getXhbProductNum() {
                return xhbProductNum;
            }

            public String getXhbStock() {
                return xhbStock;
            }

            public String getXhbType() {
                return xhbType;
            }

            public String getXhbVoltage() {
                return xhbVoltage;
            }

            /**
             * Setters in this class store their argument as given. None rejects null or checks
             * format, and none touches the enclosing DataBean or its totals.
             */
            public void setBrandId(Object brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(Object brandName) {
                this.brandName = brandName;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public void setOrderItemAmount(String orderItemAmount) {
                this.orderItemAmount = orderItemAmount;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            public void setOrderItemStatus(String orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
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

            public void setProductNumber(String productNumber) {
                this.productNumber = productNumber;
            }

            public void setProductSkuId(String productSkuId) {
                this.productSkuId = productSkuId;
            }

            public void setRealPayAmount(String realPayAmount) {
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

            public void setRegistration(String registration) {
                this.registration = registration;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setStartNum(String startNum) {
                this.startNum = startNum;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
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

            public void setWopinde(String wopinde) {
                this.wopinde = wopinde;
            }

            public void setXhbBattery(String xhbBattery) {
                this.xhbBattery = xhbBattery;
            }

            public void setXhbBrake(String xhbBrake) {
                this.xhbBrake = xhbBrake;
            }

            public void setXhbColor(String xhbColor) {
                this.xhbColor = xhbColor;
            }

            public void setXhbMileage(String xhbMileage) {
                this.xhbMileage = xhbMileage;
            }

            public void setXhbModel(String xhbModel) {
                this.xhbModel = xhbModel;
            }

            public void setXhbPrice(String xhbPrice) {
                this.xhbPrice = xhbPrice;
            }

            public void setXhbProductNum(String xhbProductNum) {
                this.xhbProductNum = xhbProductNum;
            }

            public void setXhbStock(String xhbStock) {
                this.xhbStock = xhbStock;
            }

            public void setXhbType(String xhbType) {
                this.xhbType = xhbType;
            }

            /**
             * Like the other setters, this one replaces the previous value, so calling it twice
             * keeps only the second argument.
             */
            public void setXhbVoltage(String xhbVoltage) {
                this.xhbVoltage = xhbVoltage;
            }
        }
    }
}
