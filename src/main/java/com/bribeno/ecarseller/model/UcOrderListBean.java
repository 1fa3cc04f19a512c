/*
 * Holds a list of orders as a response object. The outer class adds a List of DataBean records,
 * and each record has its own nested GoodsInfo and UserInfo. All members are plain fields with
 * getters and setters that store and return values unchanged. The shapes parallel
 * UcOrderDetailBean but are separate classes with different field sets and types, so a list entry
 * cannot be passed where a detail DataBean is expected. Moving data between them means copying
 * field by field.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

public class UcOrderListBean extends BaseResponse{

    /**
     * getData returns this same list reference, so changes made through it alter this object. The
     * list is null if never set and may be empty, so check both before indexing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row. Compared with the detail DataBean, it lacks startTime and endTime, and
     * applyReturnTime, createTime, payTime and returnTime are Object here rather than String. Code
     * shared between the two beans must convert each of these separately.
     */
    public static class DataBean {

        /**
         * Object-typed: under Gson a JSON string arrives as a String, a number as a Double, and
         * null or an absent key as null. Cast only after an instanceof check.
         */
        private Object applyReturnTime;
        private String buyerId;
        private String cancelTime;
        /**
         * carPrice, changePrice and discountPrice are ints and read 0 when never set.
         */
        private int carPrice;
        private int changePrice;
        private Object createBy;
        private Object createTime;
        private int discountPrice;
        private String goodsId;
        /**
         * This entry's goods, using this file's smaller GoodsInfo. It is null if not set.
         */
        private GoodsInfo goodsInfo;
        private String id;
        private String ifWithdrawal;
        private String isDelete;
        private Object isPaySeller;
        private String message;
        private String orderNo;
        private String orderStatus;
        private Object payTime;
        private String payWay;
        private Object remark;
        private String returnReason;
        private Object returnTime;
        /**
         * revisedPrice and totalPrice are Strings, so they need parsing before any comparison with
         * the int price fields.
         */
        private String revisedPrice;
        private String sellerId;
        private String sellerSoucre;
        private String totalPrice;
        private String updateBy;
        /**
         * updateTime is a String while createTime is an Object, so the two cannot be compared
         * directly.
         */
        private String updateTime;
        private UserInfo userInfo;

        public Object getApplyReturnTime() {
            return applyReturnTime;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public int getCarPrice() {
            return carPrice;
        }

        public int getChangePrice() {
            return changePrice;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public GoodsInfo getGoodsInfo() {
            return goodsInfo;
        }

        public String getId() {
            return id;
        }

        public String getIfWithdrawal() {
            return ifWithdrawal;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public Object getIsPaySeller() {
            return isPaySeller;
        }

        public String getMessage() {
            return message;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public Object getPayTime() {
            return payTime;
        }

        public String getPayWay() {
            return payWay;
        }

        public Object getRemark() {
            return remark;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public Object getReturnTime() {
            return returnTime;
        }

        public String getRevisedPrice() {
            return revisedPrice;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getSellerSoucre() {
            return sellerSoucre;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        /**
         * Accepts any object. Setters here store arguments as given, with no validation.
         */
        public void setApplyReturnTime(Object applyReturnTime) {
            this.applyReturnTime = applyReturnTime;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setCarPrice(int carPrice) {
            this.carPrice = carPrice;
        }

        public void setChangePrice(int changePrice) {
            this.changePrice = changePrice;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsInfo(GoodsInfo goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIfWithdrawal(String ifWithdrawal) {
            this.ifWithdrawal = ifWithdrawal;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsPaySeller(Object isPaySeller) {
            this.isPaySeller = isPaySeller;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public void setReturnTime(Object returnTime) {
            this.returnTime = returnTime;
        }

        public void setRevisedPrice(String revisedPrice) {
            this.revisedPrice = revisedPrice;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setSellerSoucre(String sellerSoucre) {
            this.sellerSoucre = sellerSoucre;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Reduced goods record with ten fields, against the twenty-three in the detail bean's
         * GoodsInfo. Of the URL-named fields, only frontUrl is present here.
         */
        public static class GoodsInfo {

            private String battery;
            private String brand;
            private String color;
            private String frontUrl;
            private Object goodsName;
            private String id;
            private String model;
            private String price;
            private String sellerId;

            /**
             * Reads voltage, which is declared below these accessors. Java resolves instance
             * fields anywhere in the class body, so the order has no effect on behaviour.
             */
            public String getVoltage() {
                return voltage;
            }

            public void setVoltage(String voltage) {
                this.voltage = voltage;
            }

            /**
             * Declared after its accessors; under name-matching mappers only the name counts, not
             * the position.
             */
            private String voltage;

            public String getBattery() {
                return battery;
            }

            public void setBattery(String battery) {
                this.battery = battery;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getFrontUrl() {
                return frontUrl;
            }

            public void setFrontUrl(String frontUrl) {
                this.frontUrl = frontUrl;
            }

            /**
             * Object-typed like the detail bean's goodsName, so check its type before treating it
             * as text.
             */
            public Object getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(Object goodsName) {
                this.goodsName = goodsName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            /**
             * Returns the price as a String with no parsing, so formatting is left to the caller.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSellerId() {
                return sellerId;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }
        }

        /**
         * Same three String fields as the detail bean's UserInfo, but a separate class, so the two
         * are not interchangeable.
         */
        public static class UserInfo {

            private String nickname;
            private String phone;
            private String username;

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getUsername() {
                return username;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }

}
