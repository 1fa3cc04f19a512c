/*
 * Holds one order's details as a response object. The outer class adds a single data payload,
 * DataBean carries the order's own fields, and two nested classes carry the goods and the user
 * attached to that order. Every member is a plain field with a getter and setter that store and
 * return the value unchanged, with no checks, copying or derived values, so the object is only as
 * complete as whatever filled it. Readers walk data, then goodsInfo or userInfo, and any of these
 * references can be null because nothing here guards the chain.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

public class UcOrderDetailBean extends BaseResponse{

    /**
     * Single order payload. It stays null until setData is called or a mapper fills it, so callers
     * of getData must check it before dereferencing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of the order's fields, which fall into three kinds: Strings, three int price
     * fields, and Object fields whose concrete type is whatever the filler supplies. Under Gson,
     * which the model package uses, an Object field receives null, a String, a Double, a List or a
     * Map depending on the JSON value. Readers must therefore check with instanceof before
     * casting.
     */
    public static class DataBean {

        private String applyReturnTime;
        private String buyerId;
        private String cancelTime;
        /**
         * int fields default to 0 when never set, so a 0 here cannot be told apart from an absent
         * value. The same holds for changePrice and discountPrice.
         */
        private int carPrice;
        private int changePrice;
        /**
         * Declared as Object rather than String, so getCreateBy returns no typed value, unlike
         * createTime, which is a String.
         */
        private Object createBy;
        private String createTime;
        private int discountPrice;
        /**
         * endTime and startTime exist only in this detail bean and not in UcOrderListBean's
         * DataBean, and both are untyped Object.
         */
        private Object endTime;
        private String goodsId;
        /**
         * Nested goods record for this order. It is null if never set, so guard it before reading
         * its fields.
         */
        private GoodsInfo goodsInfo;
        private String id;
        private String ifWithdrawal;
        private String isDelete;
        private Object isPaySeller;
        private String message;
        private String orderNo;
        private String orderStatus;
        private String payTime;
        private String payWay;
        private Object remark;
        private String returnReason;
        private String returnTime;
        /**
         * revisedPrice and totalPrice are Strings while carPrice, changePrice and discountPrice
         * are ints. Any arithmetic across them needs parsing first, and a null or non-numeric
         * string makes the parse throw.
         */
        private String revisedPrice;
        private String sellerId;
        /**
         * With a name-matching mapper such as Gson, the field name is the JSON key, so renaming
         * the field changes which key is read and written.
         */
        private String sellerSoucre;
        private Object startTime;
        private String totalPrice;
        private String updateBy;
        private String updateTime;
        /**
         * Nested user record. It is a distinct class from UcOrderListBean's UserInfo even though
         * both have the same three fields, so values cannot be assigned across them without
         * copying each field.
         */
        private UserInfo userInfo;

        public String getApplyReturnTime() {
            return applyReturnTime;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        /**
         * Returns the raw int with no scale applied. For example, a never-set price and a price of
         * zero both come back as 0.
         */
        public int getCarPrice() {
            return carPrice;
        }

        public int getChangePrice() {
            return changePrice;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public Object getEndTime() {
            return endTime;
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

        /**
         * Unlike isDelete and ifWithdrawal, which are Strings, this flag is an Object, so
         * comparing it with equals against a String only matches when the stored value is itself a
         * String.
         */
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

        public String getPayTime() {
            return payTime;
        }

        public String getPayWay() {
            return payWay;
        }

        /**
         * Returns the untyped value as stored. To show it as text without a cast, String.valueOf
         * works, but it turns null into the text "null".
         */
        public Object getRemark() {
            return remark;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public String getReturnTime() {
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

        public Object getStartTime() {
            return startTime;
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
         * Setters store the argument as given, null included, and validate nothing. The same holds
         * for every setter in this file.
         */
        public void setApplyReturnTime(String applyReturnTime) {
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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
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

        public void setPayTime(String payTime) {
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

        public void setReturnTime(String returnTime) {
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

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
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
         * Goods attached to the order. The URL-named fields frontUrl, behindUrl, carCodingUrl,
         * motorCodingURL and profileUrl are Strings, while otherUrl, otherBUrl, videoUrl and image
         * are Object. Only the first group can be used as text without a type check.
         */
        public static class GoodsInfo {

            private String battery;
            private String behindUrl;
            private String brand;
            private String carCodingUrl;
            private String color;
            /**
             * email, nickName, phone and userName are Object here, while UserInfo holds nickname,
             * phone and username as Strings. The two sets are separate fields and nothing keeps
             * them in step.
             */
            private Object email;
            private String frontUrl;
            private Object goodsName;
            private String id;
            private Object image;
            private String model;
            /**
             * Its name ends in uppercase URL, unlike the other URL-named fields. Under name
             * matching, the case must stay exactly as written or the value is no longer read.
             */
            private String motorCodingURL;
            private Object nickName;
            private Object otherBUrl;
            private Object otherUrl;
            private Object phone;
            /**
             * A String, unlike DataBean.carPrice, which is an int. The two are stored
             * independently and nothing here keeps them equal.
             */
            private String price;
            private String profileUrl;
            /**
             * Separate from DataBean.sellerId, and nothing here checks that the two match.
             */
            private String sellerId;
            /**
             * A field of its own, independent of DataBean.sellerSoucre, and each keeps whatever
             * value it was given.
             */
            private String soucre;
            private Object userName;
            private Object videoUrl;
            private String voltage;

            public String getBattery() {
                return battery;
            }

            public String getBehindUrl() {
                return behindUrl;
            }

            public String getBrand() {
                return brand;
            }

            public String getCarCodingUrl() {
                return carCodingUrl;
            }

            public String getColor() {
                return color;
            }

            public Object getEmail() {
                return email;
            }

            public String getFrontUrl() {
                return frontUrl;
            }

            public Object getGoodsName() {
                return goodsName;
            }

            public String getId() {
                return id;
            }

            public Object getImage() {
                return image;
            }

            public String getModel() {
                return model;
            }

            public String getMotorCodingURL() {
                return motorCodingURL;
            }

            public Object getNickName() {
                return nickName;
            }

            public Object getOtherBUrl() {
                return otherBUrl;
            }

            public Object getOtherUrl() {
                return otherUrl;
            }

            public Object getPhone() {
                return phone;
            }

            public String getPrice() {
                return price;
            }

            public String getProfileUrl() {
                return profileUrl;
            }

            public String getSellerId() {
                return sellerId;
            }

            public String getSoucre() {
                return soucre;
            }

            public Object getUserName() {
                return userName;
            }

            /**
             * Object-typed, so a String URL only comes back as a String if the filler stored one.
             */
            public Object getVideoUrl() {
                return videoUrl;
            }

            public String getVoltage() {
                return voltage;
            }

            public void setBattery(String battery) {
                this.battery = battery;
            }

            public void setBehindUrl(String behindUrl) {
                this.behindUrl = behindUrl;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setCarCodingUrl(String carCodingUrl) {
                this.carCodingUrl = carCodingUrl;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public void setFrontUrl(String frontUrl) {
                this.frontUrl = frontUrl;
            }

            public void setGoodsName(Object goodsName) {
                this.goodsName = goodsName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(Object image) {
                this.image = image;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setMotorCodingURL(String motorCodingURL) {
                this.motorCodingURL = motorCodingURL;
            }

            public void setNickName(Object nickName) {
                this.nickName = nickName;
            }

            public void setOtherBUrl(Object otherBUrl) {
                this.otherBUrl = otherBUrl;
            }

            public void setOtherUrl(Object otherUrl) {
                this.otherUrl = otherUrl;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProfileUrl(String profileUrl) {
                this.profileUrl = profileUrl;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public void setSoucre(String soucre) {
                this.soucre = soucre;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public void setVideoUrl(Object videoUrl) {
                this.videoUrl = videoUrl;
            }

            public void setVoltage(String voltage) {
                this.voltage = voltage;
            }
        }

        /**
         * User attached to the order. All three fields are plain Strings that start null.
         */
        public static class UserInfo {

            private String nickname;
            /**
             * A String here, whereas GoodsInfo.phone is an Object, so the two cannot be compared
             * with equals unless the Object also holds a String.
             */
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

            /**
             * Stores the name as given, without trimming or an empty check.
             */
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
