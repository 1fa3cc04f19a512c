/*
 * Holds one record rather than a list, plus a cost String, on top of BaseResponse. The nested
 * DataBean shares many field names with the record in UsedCarQueryList. It declares payAmount,
 * payTime, payType and tradeQrcode as Object, however, so their runtime type is whatever was
 * stored. Like that holder, it validates and copies nothing.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

public class UserCarCommitBean extends BaseResponse {

    /**
     * cost sits on the outer class beside data, not inside the record, and is null until setCost
     * runs.
     */
    private String cost;
    /**
     * A single record, null until set; getData returns this same reference, so edits made through
     * it change this object.
     */
    private DataBean data;

    public String getCost() {
        return cost;
    }

    public DataBean getData() {
        return data;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No equals or hashCode is declared, so two instances compare by identity even when every
     * field matches.
     */
    public static class DataBean {

        private String buyerAddress;
        private String buyerIdcardBack;
        private String buyerIdcardFront;
        private String buyerIdcardNum;
        private String buyerName;
        private String buyerPhone;
        private String buyerRegisteredResidence;
        private String isDelete;
        /**
         * These four fields are typed Object, so callers must check the runtime type before
         * casting; casting to String throws ClassCastException if a Double was stored.
         */
        private Object payAmount;
        private Object payTime;
        private Object payType;
        private String sellerIdcardBack;
        private String sellerIdcardFront;
        private String sellerIdcardNum;
        private String sellerName;
        private String storeId;
        private String tradeId;
        private String tradeNum;
        private Object tradeQrcode;
        private String tradeStatus;

        public String getBuyerAddress() {
            return buyerAddress;
        }

        public String getBuyerIdcardBack() {
            return buyerIdcardBack;
        }

        public String getBuyerIdcardFront() {
            return buyerIdcardFront;
        }

        public String getBuyerIdcardNum() {
            return buyerIdcardNum;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getBuyerRegisteredResidence() {
            return buyerRegisteredResidence;
        }

        public String getIsDelete() {
            return isDelete;
        }

        /**
         * Returns whatever object was stored, so code treating it as a number must handle null, a
         * String and numeric types alike.
         */
        public Object getPayAmount() {
            return payAmount;
        }

        public Object getPayTime() {
            return payTime;
        }

        public Object getPayType() {
            return payType;
        }

        public String getSellerIdcardBack() {
            return sellerIdcardBack;
        }

        public String getSellerIdcardFront() {
            return sellerIdcardFront;
        }

        public String getSellerIdcardNum() {
            return sellerIdcardNum;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getTradeId() {
            return tradeId;
        }

        public String getTradeNum() {
            return tradeNum;
        }

        /**
         * Typed Object like the pay fields, unlike tradeStatus, which is a String.
         */
        public Object getTradeQrcode() {
            return tradeQrcode;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public void setBuyerAddress(String buyerAddress) {
            this.buyerAddress = buyerAddress;
        }

        public void setBuyerIdcardBack(String buyerIdcardBack) {
            this.buyerIdcardBack = buyerIdcardBack;
        }

        public void setBuyerIdcardFront(String buyerIdcardFront) {
            this.buyerIdcardFront = buyerIdcardFront;
        }

        public void setBuyerIdcardNum(String buyerIdcardNum) {
            this.buyerIdcardNum = buyerIdcardNum;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public void setBuyerRegisteredResidence(String buyerRegisteredResidence) {
            this.buyerRegisteredResidence = buyerRegisteredResidence;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * Accepts any object, including null, with no conversion, so getPayAmount returns exactly
         * the type passed here.
         */
        public void setPayAmount(Object payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public void setSellerIdcardBack(String sellerIdcardBack) {
            this.sellerIdcardBack = sellerIdcardBack;
        }

        public void setSellerIdcardFront(String sellerIdcardFront) {
            this.sellerIdcardFront = sellerIdcardFront;
        }

        public void setSellerIdcardNum(String sellerIdcardNum) {
            this.sellerIdcardNum = sellerIdcardNum;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public void setTradeNum(String tradeNum) {
            this.tradeNum = tradeNum;
        }

        /**
         * Same open typing as setPayAmount: any object is stored as is.
         */
        public void setTradeQrcode(Object tradeQrcode) {
            this.tradeQrcode = tradeQrcode;
        }

        /**
         * Any String is accepted, and no order of status changes is enforced.
         */
        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }
    }
}
