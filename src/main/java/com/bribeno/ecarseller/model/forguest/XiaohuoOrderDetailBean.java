/*
 * Holds the detail of one order as plain values. The outer object carries a single DataBean with
 * order-wide fields, and that DataBean carries a list of OrderItemListBean entries. Data is
 * reached top down: getData gives the DataBean, then getOrderItemList gives the items, and either
 * step can return null if nothing was set. No method computes or checks anything: every getter
 * returns its stored field and every setter overwrites it. The values are therefore exactly what
 * was last set, and the item list is the only object shared by reference.
 */
package com.bribeno.ecarseller.model.forguest;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Whatever BaseResponse declares is inherited; the shown body adds only the data field and its
 * accessor pair.
 */
public class XiaohuoOrderDetailBean extends BaseResponse {

    /**
     * Stays null until setData runs, because no default DataBean is created, so a chained call
     * such as getData().getOrderNo() needs a null check first.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying; passing null clears the detail.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so an instance can be created without any enclosing response object and
     * keeps no hidden reference to one.
     */
    public static class DataBean {

        /**
         * Kept as text even though it reads as a count, so any arithmetic needs parsing first, and
         * Integer.parseInt throws NumberFormatException on null or non-digit text.
         */
        private String allProductCount;
        private String buyChannel;
        /**
         * Every time field in this class is a String except effectime, so no format is enforced.
         * Sorting by these values matches time order only when all of them share one fixed-width
         * format.
         */
        private String cancelTime;
        private String contactNo;
        private String createBy;
        private String createTime;
        private String deliverWay;
        private String deliveryTime;
        /**
         * A long primitive, so it reads 0 when never set and cannot signal absence the way the
         * null String fields can.
         */
        private long effectime;
        private String freeGiftsId;
        /**
         * The field name itself starts with get, which is why its accessors are getGetProductCode
         * and setGetProductCode. Renaming the field without them breaks the pairing that
         * name-based bean introspection relies on.
         */
        private String getProductCode;
        private String invoiceId;
        private String invoiceTitle;
        private String invoiceType;
        /**
         * Flags such as isDelete and isParent are Strings rather than booleans, so a check must
         * compare text, and a null value counts as neither true nor false.
         */
        private String isDelete;
        private String isParent;
        private String leaveMessage;
        private String logisticsCompany;
        private String logisticsNumber;
        private String notifyTempId;
        /**
         * Money is held as a float, which keeps about seven significant decimal digits. For
         * example, 0.1f is stored as the nearest binary value, so exact equality tests on sums of
         * amounts can miss by a tiny fraction. Unset amounts read 0.0.
         */
        private float orderAmount;
        private String orderId;
        /**
         * orderNo and orderId are independent fields, and nothing here derives one from the other
         * or checks that they refer to the same order.
         */
        private String orderNo;
        private String orderQrCode;
        private String orderStatus;
        /**
         * parentId and isParent are stored separately, and no code in this class checks that they
         * agree.
         */
        private String parentId;
        private String payInfo;
        private String payNo;
        private String payTime;
        private String payWay;
        /**
         * No method derives realPayAmount from orderAmount and postageAmount. Each of the three is
         * only the value last set, so any relation between them has to be checked by the caller.
         */
        private float postageAmount;
        private float realPayAmount;
        /**
         * The destination is split over receiveProvince, receiveCity, receiveArea and
         * receiveAddress with no combined form, so building one line means joining them and
         * handling any that are null.
         */
        private String receiveAddress;
        private String receiveArea;
        private String receiveCity;
        private String receiveProvince;
        private String receiveTime;
        private String receiverMobile;
        private String receiverName;
        private String refundApplyTime;
        private String refundReason;
        /**
         * Refund fields exist both here and on each item as separate copies, and setting one level
         * never updates the other.
         */
        private String refundStatus;
        private String refundTime;
        private String remark;
        private String sameOrderNo;
        private String settlementStatus;
        private String sourceText;
        private String sourceType;
        /**
         * storeId, userId and the user fields also appear on each item; the copies are independent
         * and nothing keeps them in step.
         */
        private String storeId;
        private String storeTakeEbikeId;
        private String taxNumber;
        private String updateBy;
        private String updateTime;
        private String userCouponId;
        private String userId;
        private String userIdcard;
        private String userName;
        private String userPhone;
        /**
         * May be null if never set and may also be empty, so loops over it should guard both
         * cases. The reference is kept as given, not copied.
         */
        private List<OrderItemListBean> orderItemList;

        public String getAllProductCount() {
            return allProductCount;
        }

        public String getBuyChannel() {
            return buyChannel;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliverWay() {
            return deliverWay;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        /**
         * Returns the primitive value, so 0 means either never set or set to 0.
         */
        public long getEffectime() {
            return effectime;
        }

        public String getFreeGiftsId() {
            return freeGiftsId;
        }

        public String getGetProductCode() {
            return getProductCode;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getInvoiceType() {
            return invoiceType;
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

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public String getNotifyTempId() {
            return notifyTempId;
        }

        /**
         * Returns the raw float, and display formatting is left to the caller; for example,
         * String.format("%.2f", 12.5f) yields 12.50.
         */
        public float getOrderAmount() {
            return orderAmount;
        }

        public String getOrderId() {
            return orderId;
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

        public String getParentId() {
            return parentId;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public String getPayNo() {
            return payNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayWay() {
            return payWay;
        }

        public float getPostageAmount() {
            return postageAmount;
        }

        /**
         * Returns the stored value unchanged; it is not recomputed from the other amounts or from
         * the items.
         */
        public float getRealPayAmount() {
            return realPayAmount;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getReceiveArea() {
            return receiveArea;
        }

        public String getReceiveCity() {
            return receiveCity;
        }

        public String getReceiveProvince() {
            return receiveProvince;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getRefundApplyTime() {
            return refundApplyTime;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getRemark() {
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

        public String getStoreTakeEbikeId() {
            return storeTakeEbikeId;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserCouponId() {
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
         * Hands back the same list object that was set, so adding or removing entries through it
         * changes this bean's contents too.
         */
        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        /**
         * Stores the text unchecked; nothing compares it with the size of orderItemList or with
         * the sum of item productNumber values.
         */
        public void setAllProductCount(String allProductCount) {
            this.allProductCount = allProductCount;
        }

        public void setBuyChannel(String buyChannel) {
            this.buyChannel = buyChannel;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliverWay(String deliverWay) {
            this.deliverWay = deliverWay;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        /**
         * Accepts any long, including negatives, because no range is checked.
         */
        public void setEffectime(long effectime) {
            this.effectime = effectime;
        }

        public void setFreeGiftsId(String freeGiftsId) {
            this.freeGiftsId = freeGiftsId;
        }

        public void setGetProductCode(String getProductCode) {
            this.getProductCode = getProductCode;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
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

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setLogisticsNumber(String logisticsNumber) {
            this.logisticsNumber = logisticsNumber;
        }

        public void setNotifyTempId(String notifyTempId) {
            this.notifyTempId = notifyTempId;
        }

        /**
         * No validation is done, so negative or NaN amounts are stored as given.
         */
        public void setOrderAmount(float orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setPostageAmount(float postageAmount) {
            this.postageAmount = postageAmount;
        }

        public void setRealPayAmount(float realPayAmount) {
            this.realPayAmount = realPayAmount;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setReceiveArea(String receiveArea) {
            this.receiveArea = receiveArea;
        }

        public void setReceiveCity(String receiveCity) {
            this.receiveCity = receiveCity;
        }

        public void setReceiveProvince(String receiveProvince) {
            this.receiveProvince = receiveProvince;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setRefundApplyTime(String refundApplyTime) {
            this.refundApplyTime = refundApplyTime;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setRemark(String remark) {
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

        public void setStoreTakeEbikeId(String storeTakeEbikeId) {
            this.storeTakeEbikeId = storeTakeEbikeId;
        }

        public void setTaxNumber(String taxNumber) {
            this.taxNumber = taxNumber;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserCouponId(String userCouponId) {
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
         * Stores the caller's list, so later changes the caller makes to that list show up here;
         * pass a copy if that sharing is unwanted.
         */
        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        /**
         * Implements Serializable, so an item can be written and read with Java object
         * serialization on its own. Its fields are all Strings or primitives, which serialize with
         * no extra code.
         */
        public static class OrderItemListBean implements Serializable {

            /**
             * A fixed serialVersionUID keeps previously serialized items readable after compatible
             * field changes. Changing the number makes items written earlier fail to load with
             * InvalidClassException.
             */
            private static final long serialVersionUID = -5632997900757169775L;

            private String brandId;
            private String brandName;
            private String createBy;
            private String createTime;
            private String deliveryTime;
            private String freeGiftsId;
            private String getProductCode;
            private String isDelete;
            private String isEvaluate;
            private String logisticsCompany;
            private String logisticsNumber;
            private String logo;
            private String motorCode;
            /**
             * Each item carries its own orderId, and nothing here checks it against the enclosing
             * DataBean's orderId.
             */
            private String orderId;
            /**
             * Held as a float like the order amounts, and it reads 0.0 when unset. No product of
             * unit price and productNumber is computed anywhere in this class.
             */
            private float orderItemAmount;
            private String orderItemId;
            private String orderItemStatus;
            private String productDes;
            private String productId;
            private String productName;
            /**
             * An int, unlike the parent's String allProductCount, so it reads 0 both when absent
             * and when genuinely zero.
             */
            private int productNumber;
            private String productSkuId;
            private float realPayAmount;
            private String receiveTime;
            private String refundApplyTime;
            private String refundReason;
            private String refundStatus;
            private String refundTime;
            private String registration;
            private String remark;
            /**
             * An int primitive, so it defaults to 0 when the value was never set.
             */
            private int startNum;
            private String storeId;
            private String updateBy;
            private String updateTime;
            private String userCouponId;
            private String userId;
            private String userIdcard;
            private String userName;
            private String userPhone;
            private String vehicleCode;
            private String vehicleUrl;
            private String wopinde;
            /**
             * The xhb-prefixed fields are Strings except xhbPrice, a float, and xhbStock, an int,
             * so only those two can be compared numerically without parsing.
             */
            private String xhbBattery;
            private String xhbBrake;
            private String xhbColor;
            private String xhbMileage;
            private String xhbModel;
            /**
             * Stored apart from orderItemAmount and realPayAmount, and nothing here ties the three
             * together.
             */
            private float xhbPrice;
            private String xhbProductNum;
            /**
             * Reads 0 when never set, which cannot be told apart from a stock value that was
             * actually set to 0.
             */
            private int xhbStock;
            private String xhbType;
            private String xhbVoltage;

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public String getFreeGiftsId() {
                return freeGiftsId;
            }

            /**
             * Named with a doubled get because the field itself is called getProductCode; the
             * return value is just that field.
             */
            public String getGetProductCode() {
                return getProductCode;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public String getIsEvaluate() {
                return isEvaluate;
            }

            public String getLogisticsCompany() {
                return logisticsCompany;
            }

            public String getLogisticsNumber() {
                return logisticsNumber;
            }

            public String getLogo() {
                return logo;
            }

            public String getMotorCode() {
                return motorCode;
            }

            public String getOrderId() {
                return orderId;
            }

            /**
             * Returns the stored float, which is 0.0 if never set.
             */
            public float getOrderItemAmount() {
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

            /**
             * Returns 0 both when the count was never set and when it was set to 0.
             */
            public int getProductNumber() {
                return productNumber;
            }

            public String getProductSkuId() {
                return productSkuId;
            }

            /**
             * Returns the item's own paid amount, which is independent of the parent's
             * realPayAmount and is not summed into it.
             */
            public float getRealPayAmount() {
                return realPayAmount;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public String getRefundApplyTime() {
                return refundApplyTime;
            }

            public String getRefundReason() {
                return refundReason;
            }

            public String getRefundStatus() {
                return refundStatus;
            }

            public String getRefundTime() {
                return refundTime;
            }

            public String getRegistration() {
                return registration;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Returns the primitive value, so callers get 0 rather than null when it was never
             * set.
             */
            public int getStartNum() {
                return startNum;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUserCouponId() {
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

            public String getVehicleCode() {
                return vehicleCode;
            }

            public String getVehicleUrl() {
                return vehicleUrl;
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

            /**
             * Returns the raw float with no rounding applied.
             */
            public float getXhbPrice() {
                return xhbPrice;
            }

            public String getXhbProductNum() {
                return xhbProductNum;
            }

            /**
             * Returns the stored int directly, and any negative value set earlier is returned as
             * is.
             */
            public int getXhbStock() {
                return xhbStock;
            }

            public String getXhbType() {
                return xhbType;
            }

            public String getXhbVoltage() {
                return xhbVoltage;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public void setFreeGiftsId(String freeGiftsId) {
                this.freeGiftsId = freeGiftsId;
            }

            /**
             * Writes the field named getProductCode; the doubled get keeps the setter paired with
             * getGetProductCode.
             */
            public void setGetProductCode(String getProductCode) {
                this.getProductCode = getProductCode;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public void setIsEvaluate(String isEvaluate) {
                this.isEvaluate = isEvaluate;
            }

            public void setLogisticsCompany(String logisticsCompany) {
                this.logisticsCompany = logisticsCompany;
            }

            public void setLogisticsNumber(String logisticsNumber) {
                this.logisticsNumber = logisticsNumber;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setMotorCode(String motorCode) {
                this.motorCode = motorCode;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            /**
             * Stores the amount without checking sign or range.
             */
            public void setOrderItemAmount(float orderItemAmount) {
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

            /**
             * Accepts any int, including zero and negatives, because no check is made.
             */
            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }

            public void setProductSkuId(String productSkuId) {
                this.productSkuId = productSkuId;
            }

            /**
             * Overwrites only this item's amount; the parent order's realPayAmount is left
             * unchanged.
             */
            public void setRealPayAmount(float realPayAmount) {
                this.realPayAmount = realPayAmount;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public void setRefundApplyTime(String refundApplyTime) {
                this.refundApplyTime = refundApplyTime;
            }

            public void setRefundReason(String refundReason) {
                this.refundReason = refundReason;
            }

            public void setRefundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setRefundTime(String refundTime) {
                this.refundTime = refundTime;
            }

            public void setRegistration(String registration) {
                this.registration = registration;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Stores the int as given with no range check.
             */
            public void setStartNum(int startNum) {
                this.startNum = startNum;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserCouponId(String userCouponId) {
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

            public void setVehicleCode(String vehicleCode) {
                this.vehicleCode = vehicleCode;
            }

            public void setVehicleUrl(String vehicleUrl) {
                this.vehicleUrl = vehicleUrl;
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

            /**
             * Stores the float unchecked; nothing updates orderItemAmount or realPayAmount to
             * match.
             */
            public void setXhbPrice(float xhbPrice) {
                this.xhbPrice = xhbPrice;
            }

            public void setXhbProductNum(String xhbProductNum) {
                this.xhbProductNum = xhbProductNum;
            }

            /**
             * Any int is accepted, including negatives, and no other field is adjusted.
             */
            public void setXhbStock(int xhbStock) {
                this.xhbStock = xhbStock;
            }

            public void setXhbType(String xhbType) {
                this.xhbType = xhbType;
            }

            /**
             * Voltage is held as text, so whatever string is given is kept as is and must be
             * parsed before any arithmetic.
             */
            public void setXhbVoltage(String xhbVoltage) {
                this.xhbVoltage = xhbVoltage;
            }
        }
    }
}
