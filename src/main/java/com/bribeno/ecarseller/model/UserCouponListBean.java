/*
 * Carries a coupon answer whose data is a list of DataBean rows rather than a single object. Each
 * row mixes eight strings from the answer with one boolean, select, that the screen flips. Since
 * select defaults to false, every newly built row starts unselected.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * The shop's coupons; usedStatus "0" is unused. select marks the chosen coupon on screen.
 */
public class UserCouponListBean extends BaseResponse {

    /**
     * getData() hands out the held list itself, so adding, removing or reordering through it
     * changes this answer.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The amount is text, so it must be parsed before any sum or comparison.
         */
        private String couponAmount;
        private String couponTitle;
        private String doorsill;
        /**
         * A primitive boolean, so it stays false unless setSelect(true) runs. Nothing here clears
         * the other rows when one is set, so keeping a single chosen coupon is up to the caller.
         */
        private boolean select;
        private String usedCondition;
        private String usedStatus;
        private String userCouponId;
        /**
         * The validity bounds are raw strings with no parsing, so nothing here checks that begin
         * comes before end or that the coupon is still valid.
         */
        private String validBeginTime;
        private String validEndTime;

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getDoorsill() {
            return doorsill;
        }

        public void setDoorsill(String doorsill) {
            this.doorsill = doorsill;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getUsedCondition() {
            return usedCondition;
        }

        public void setUsedCondition(String usedCondition) {
            this.usedCondition = usedCondition;
        }

        public String getUsedStatus() {
            return usedStatus;
        }

        public void setUsedStatus(String usedStatus) {
            this.usedStatus = usedStatus;
        }

        public String getUserCouponId() {
            return userCouponId;
        }

        public void setUserCouponId(String userCouponId) {
            this.userCouponId = userCouponId;
        }

        public String getValidBeginTime() {
            return validBeginTime;
        }

        public void setValidBeginTime(String validBeginTime) {
            this.validBeginTime = validBeginTime;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }
    }
}
