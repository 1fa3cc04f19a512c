/*
 * Holds a payment's data as plain fields: an order number, an amount, a payment type string and a
 * list of coupon records. Each coupon is a CouPonListBean with its own nested ParamsBean. Nothing
 * here computes or checks values. Every getter returns exactly what the matching setter last
 * stored. Unset fields stay at Java defaults, which is null for objects and 0 for numbers.
 */
package com.bribeno.ecarseller.model;

import java.util.List;

public class OldForNewPayBean {
    /**
     * The list is kept by reference: setCouPonList stores the caller's list and getCouPonList
     * hands back that same object, so adding or removing coupons through either side changes what
     * this bean holds. It is null until set.
     */
    private List<CouPonListBean> couPonList;
    private String orderNo;
    /**
     * A primitive float, so an amount that was never set reads as 0.0 rather than null, and
     * callers cannot tell an unset amount from a zero one.
     */
    private float payAccount;
    /**
     * A free-form string; no values are checked or mapped here.
     */
    private String payType;

    public List<CouPonListBean> getCouPonList() {
        return couPonList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public float getPayAccount() {
        return payAccount;
    }

    public String getPayType() {
        return payType;
    }

    public void setCouPonList(List<CouPonListBean> couPonList) {
        this.couPonList = couPonList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAccount(float payAccount) {
        this.payAccount = payAccount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * One coupon entry. It is static, so it is created without an outer OldForNewPayBean instance,
     * and it only becomes part of a payment once placed in the list passed to setCouPonList.
     */
    public static class CouPonListBean {
        private String canUseProducts;
        private String commonProductImage;
        /**
         * couponAmount is a float while thresholdAmount below is an int, so comparing them mixes
         * types: with couponAmount 5.5f and thresholdAmount 100, the int is widened to 100.0f
         * before the comparison.
         */
        private float couponAmount;
        private String couponId;
        private String couponImage;
        private String couponMoneyImage;
        private int couponQuantity;
        private String couponTitle;
        private String couponType;
        private String createBy;
        /**
         * Time values use differing types: createTime, updateTime and validBeginTime are long, but
         * validEndTime is a String, so checking a validity window needs the end converted first.
         */
        private long createTime;
        /**
         * Flags such as isDelete, isLimitNum and usedFlag are Strings, not booleans; this class
         * does not interpret their contents.
         */
        private String isDelete;
        private String isLimitNum;
        private String managementModel;
        /**
         * Null until setParams is called; the ParamsBean type carries no fields.
         */
        private ParamsBean params;
        private String sendCouponType;
        private int thresholdAmount;
        private String updateBy;
        private long updateTime;
        private String useScope;
        private String usedCondition;
        private String usedFlag;
        private long validBeginTime;
        private String validEndTime;

        public String getCanUseProducts() {
            return canUseProducts;
        }

        public String getCommonProductImage() {
            return commonProductImage;
        }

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

        public int getCouponQuantity() {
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

        public long getCreateTime() {
            return createTime;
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

        public ParamsBean getParams() {
            return params;
        }

        public String getSendCouponType() {
            return sendCouponType;
        }

        public int getThresholdAmount() {
            return thresholdAmount;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateTime() {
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

        public long getValidBeginTime() {
            return validBeginTime;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public void setCanUseProducts(String canUseProducts) {
            this.canUseProducts = canUseProducts;
        }

        public void setCommonProductImage(String commonProductImage) {
            this.commonProductImage = commonProductImage;
        }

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

        public void setCouponQuantity(int couponQuantity) {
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

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setSendCouponType(String sendCouponType) {
            this.sendCouponType = sendCouponType;
        }

        public void setThresholdAmount(int thresholdAmount) {
            this.thresholdAmount = thresholdAmount;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(long updateTime) {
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
         * validBeginTime and validEndTime are set independently; no check here keeps the begin
         * before the end.
         */
        public void setValidBeginTime(long validBeginTime) {
            this.validBeginTime = validBeginTime;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }

        /**
         * Has no fields or methods, so every instance holds no data of its own.
         */
        public static class ParamsBean {
        }
    }
}
