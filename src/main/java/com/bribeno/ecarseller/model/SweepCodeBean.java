/*
 * A plain data holder that pairs one DataBean record with a list of YouhuiquanBean records, on top
 * of whatever BaseResponse contributes. It has no logic: each getter returns its field unchanged
 * and each setter stores its argument as given, with no copying, checks or conversion. Both record
 * types are static nested classes, so they can be built without an outer instance. The outer class
 * and both record types implement Serializable, so a populated instance can go through Java object
 * serialization as long as every value placed in its fields can too.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also serializes the data record and each element of the list.
 * The list implementation and any value stored in an Object-typed field must be serializable as
 * well, or writing fails with NotSerializableException. No serialVersionUID is declared, so the
 * runtime derives one from the class shape, and adding or removing a field makes previously
 * serialized instances unreadable.
 */
public class SweepCodeBean extends BaseResponse implements Serializable{

    /**
     * Stays null until setData is called, so getData can return null and callers must check before
     * reading fields.
     */
    private DataBean data;
    /**
     * The list reference is kept as passed in. Changes a caller makes to that list, or to the one
     * returned by getYouhuiquan, show up in this bean. A null list and an empty list are different
     * states here.
     */
    private List<YouhuiquanBean> youhuiquan;

    public DataBean getData() {
        return data;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<YouhuiquanBean> getYouhuiquan() {
        return youhuiquan;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setYouhuiquan(List<YouhuiquanBean> youhuiquan) {
        this.youhuiquan = youhuiquan;
    }

    /**
     * Flat record of string, double and Object fields. Because it is static, it holds no reference
     * to an enclosing SweepCodeBean.
     */
    public static class DataBean implements Serializable {

        /**
         * Declared as Object, so it holds whatever was assigned. Code reading it must check the
         * runtime type before casting.
         */
        private Object createBy;
        private String createTime;
        private String esoAddress;
        private String esoBuyTime;
        private String esoId;
        /**
         * Primitive double defaults to 0.0, so a record whose latitude was never set reads exactly
         * like one set to 0.0. The same holds for esoLng.
         */
        private double esoLat;
        private double esoLng;
        /**
         * The amount is kept as text. Arithmetic needs parsing first, for example new
         * BigDecimal("12.50"), which throws NumberFormatException on an empty string and
         * NullPointerException on null.
         */
        private String esoOrderMoney;
        private String esoOrderNo;
        private String esoPayTime;
        private String esoPaymentType;
        private String esoSequenceId;
        /**
         * Free-form string with no constants defined here, so comparisons must use equals rather
         * than ==.
         */
        private String esoStatus;
        /**
         * esoStopTime and esoStuType are Object-typed while the other time fields are String, so
         * they cannot be treated as text without a type check or String.valueOf.
         */
        private Object esoStopTime;
        private Object esoStuType;
        private String esoUserId;
        private String esoUserMobile;
        private String esoUserName;
        private String esuId;
        /**
         * A String, not a boolean, so any deleted or not-deleted test depends on comparing against
         * specific text.
         */
        private String isDelete;
        private Object remark;
        private String storeId;
        private Object updateBy;
        private String updateTime;

        /**
         * Each getter in this record returns its field with no defaulting, so unset reference
         * fields come back as null.
         */
        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEsoAddress() {
            return esoAddress;
        }

        public String getEsoBuyTime() {
            return esoBuyTime;
        }

        public String getEsoId() {
            return esoId;
        }

        /**
         * Returns the primitive value, never null; see the field note on the 0.0 default.
         */
        public double getEsoLat() {
            return esoLat;
        }

        public double getEsoLng() {
            return esoLng;
        }

        public String getEsoOrderMoney() {
            return esoOrderMoney;
        }

        public String getEsoOrderNo() {
            return esoOrderNo;
        }

        public String getEsoPayTime() {
            return esoPayTime;
        }

        public String getEsoPaymentType() {
            return esoPaymentType;
        }

        public String getEsoSequenceId() {
            return esoSequenceId;
        }

        public String getEsoStatus() {
            return esoStatus;
        }

        public Object getEsoStopTime() {
            return esoStopTime;
        }

        public Object getEsoStuType() {
            return esoStuType;
        }

        public String getEsoUserId() {
            return esoUserId;
        }

        public String getEsoUserMobile() {
            return esoUserMobile;
        }

        public String getEsoUserName() {
            return esoUserName;
        }

        public String getEsuId() {
            return esuId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public Object getRemark() {
            return remark;
        }

        public String getStoreId() {
            return storeId;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Setters in this record accept any value, including null, without validation.
         */
        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEsoAddress(String esoAddress) {
            this.esoAddress = esoAddress;
        }

        public void setEsoBuyTime(String esoBuyTime) {
            this.esoBuyTime = esoBuyTime;
        }

        public void setEsoId(String esoId) {
            this.esoId = esoId;
        }

        /**
         * Stores the coordinate as given. No range check keeps it within latitude bounds.
         */
        public void setEsoLat(double esoLat) {
            this.esoLat = esoLat;
        }

        public void setEsoLng(double esoLng) {
            this.esoLng = esoLng;
        }

        public void setEsoOrderMoney(String esoOrderMoney) {
            this.esoOrderMoney = esoOrderMoney;
        }

        public void setEsoOrderNo(String esoOrderNo) {
            this.esoOrderNo = esoOrderNo;
        }

        public void setEsoPayTime(String esoPayTime) {
            this.esoPayTime = esoPayTime;
        }

        public void setEsoPaymentType(String esoPaymentType) {
            this.esoPaymentType = esoPaymentType;
        }

        public void setEsoSequenceId(String esoSequenceId) {
            this.esoSequenceId = esoSequenceId;
        }

        public void setEsoStatus(String esoStatus) {
            this.esoStatus = esoStatus;
        }

        public void setEsoStopTime(Object esoStopTime) {
            this.esoStopTime = esoStopTime;
        }

        public void setEsoStuType(Object esoStuType) {
            this.esoStuType = esoStuType;
        }

        public void setEsoUserId(String esoUserId) {
            this.esoUserId = esoUserId;
        }

        public void setEsoUserMobile(String esoUserMobile) {
            this.esoUserMobile = esoUserMobile;
        }

        public void setEsoUserName(String esoUserName) {
            this.esoUserName = esoUserName;
        }

        public void setEsuId(String esuId) {
            this.esuId = esuId;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Static nested, Serializable record that stores coupon-style data. It is the only type in
     * this file that overrides toString; it does not override equals or hashCode, so two instances
     * with identical fields are still unequal.
     */
    public static class YouhuiquanBean implements Serializable{

        private String canUseProducts;
        private Object commonCouponDesc;
        private String commonProductImage;
        /**
         * A primitive float, so it defaults to 0.0f when never set and cannot hold most decimal
         * fractions exactly. For example, 0.1f is stored as about 0.10000000149.
         */
        private float couponAmount;
        private String couponId;
        private String couponImage;
        private String couponMoneyImage;
        /**
         * Quantity is kept as a String, so counting or comparing needs Integer.parseInt first,
         * which throws on null or non-numeric text.
         */
        private String couponQuantity;
        private String couponTitle;
        private String couponType;
        private String createBy;
        private String createTime;
        private Object deliverMode;
        private String isDelete;
        private String isLimitNum;
        private String managementModel;
        private Object oldfornewId;
        private Object orderId;
        private Object productIds;
        private Object remark;
        private String sendCouponType;
        private Object storeId;
        private Object storeName;
        /**
         * Unlike couponAmount, this amount is a String. Comparing the two means parsing first:
         * Float.parseFloat("50") gives 50.0f, which can then be compared with couponAmount.
         */
        private String thresholdAmount;
        private String updateBy;
        private String updateTime;
        private String useScope;
        private String usedCondition;
        private String usedFlag;
        private Object usedStatus;
        private Object userCouponId;
        /**
         * validBegStringime and validBegStringimeStr are separate fields. Setting one leaves the
         * other untouched, so they can disagree.
         */
        private String validBegStringime;
        private Object validBegStringimeStr;
        /**
         * validEndTime (String) and validEndTimeStr (Object) are likewise independent, and only
         * validEndTime appears in toString.
         */
        private String validEndTime;
        private Object validEndTimeStr;

        public String getCanUseProducts() {
            return canUseProducts;
        }

        public Object getCommonCouponDesc() {
            return commonCouponDesc;
        }

        public String getCommonProductImage() {
            return commonProductImage;
        }

        /**
         * Returns the primitive float, never null.
         */
        public float getCouponAmount() {
            return couponAmount;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponImage() {
            return couponImage;
        }

        public String getCouponMoneyImage() {
            return couponMoneyImage;
        }

        public String getCouponQuantity() {
            return couponQuantity;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getDeliverMode() {
            return deliverMode;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getIsLimitNum() {
            return isLimitNum;
        }

        public String getManagementModel() {
            return managementModel;
        }

        public Object getOldfornewId() {
            return oldfornewId;
        }

        public Object getOrderId() {
            return orderId;
        }

        public Object getProductIds() {
            return productIds;
        }

        public Object getRemark() {
            return remark;
        }

        public String getSendCouponType() {
            return sendCouponType;
        }

        public Object getStoreId() {
            return storeId;
        }

        public Object getStoreName() {
            return storeName;
        }

        public String getThresholdAmount() {
            return thresholdAmount;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUseScope() {
            return useScope;
        }

        public String getUsedCondition() {
            return usedCondition;
        }

        public String getUsedFlag() {
            return usedFlag;
        }

        public Object getUsedStatus() {
            return usedStatus;
        }

        public Object getUserCouponId() {
            return userCouponId;
        }

        /**
         * Accessor names follow the field spelling as it stands, so callers must use
         * getValidBegStringime exactly.
         */
        public String getValidBegStringime() {
            return validBegStringime;
        }

        public Object getValidBegStringimeStr() {
            return validBegStringimeStr;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public Object getValidEndTimeStr() {
            return validEndTimeStr;
        }

        public void setCanUseProducts(String canUseProducts) {
            this.canUseProducts = canUseProducts;
        }

        public void setCommonCouponDesc(Object commonCouponDesc) {
            this.commonCouponDesc = commonCouponDesc;
        }

        public void setCommonProductImage(String commonProductImage) {
            this.commonProductImage = commonProductImage;
        }

        /**
         * Stores the float as given. Negative values and NaN are not rejected.
         */
        public void setCouponAmount(float couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponImage(String couponImage) {
            this.couponImage = couponImage;
        }

        public void setCouponMoneyImage(String couponMoneyImage) {
            this.couponMoneyImage = couponMoneyImage;
        }

        public void setCouponQuantity(String couponQuantity) {
            this.couponQuantity = couponQuantity;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliverMode(Object deliverMode) {
            this.deliverMode = deliverMode;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsLimitNum(String isLimitNum) {
            this.isLimitNum = isLimitNum;
        }

        public void setManagementModel(String managementModel) {
            this.managementModel = managementModel;
        }

        public void setOldfornewId(Object oldfornewId) {
            this.oldfornewId = oldfornewId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public void setProductIds(Object productIds) {
            this.productIds = productIds;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSendCouponType(String sendCouponType) {
            this.sendCouponType = sendCouponType;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(Object storeName) {
            this.storeName = storeName;
        }

        public void setThresholdAmount(String thresholdAmount) {
            this.thresholdAmount = thresholdAmount;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUseScope(String useScope) {
            this.useScope = useScope;
        }

        public void setUsedCondition(String usedCondition) {
            this.usedCondition = usedCondition;
        }

        public void setUsedFlag(String usedFlag) {
            this.usedFlag = usedFlag;
        }

        /**
         * usedStatus is Object-typed while usedFlag is a String. The two are set independently and
         * nothing here keeps them consistent.
         */
        public void setUsedStatus(Object usedStatus) {
            this.usedStatus = usedStatus;
        }

        public void setUserCouponId(Object userCouponId) {
            this.userCouponId = userCouponId;
        }

        public void setValidBegStringime(String validBegStringime) {
            this.validBegStringime = validBegStringime;
        }

        public void setValidBegStringimeStr(Object validBegStringimeStr) {
            this.validBegStringimeStr = validBegStringimeStr;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }

        public void setValidEndTimeStr(Object validEndTimeStr) {
            this.validEndTimeStr = validEndTimeStr;
        }

        /**
         * Only five fields are printed: remark, couponId, couponTitle, validEndTime and
         * couponType. Two coupons that differ only in, say, couponAmount print identically.
         */
        @Override
        public String toString() {
            // String concatenation turns null into the text null, so a null couponTitle prints as
            // couponTitle='null'. The four String fields are wrapped in single quotes; the
            // Object-typed remark is printed bare, through its own toString.
            return "YouhuiquanBean{" +
                    "remark=" + remark +
                    ", couponId='" + couponId + '\'' +
                    ", couponTitle='" + couponTitle + '\'' +
                    ", validEndTime='" + validEndTime + '\'' +
                    ", couponType='" + couponType + '\'' +
                    '}';
        }
    }
}
