/*
 * Defines the data shape for a balance-detail response: a BalanceDetailBean holds a list of
 * DataBean entries, each pairing amounts with balances as strings alongside trade identifiers. The
 * classes only store and return values, with no parsing, validation or required call order.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Adds a single data list to BaseResponse and reads no inherited state.
 */
public class BalanceDetailBean extends BaseResponse {
    /**
     * Null until setData is called. getData returns this same reference, and setData stores the
     * caller's list without copying it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry, created standalone since the class is static. Every field starts null because it
     * declares no constructor and has no primitive fields.
     */
    public static class DataBean {

        /**
         * The amount and balance pairs for expensing, pending and settled are all text. Nothing
         * here checks that a balance equals a previous balance plus its amount, so callers must
         * parse them before any arithmetic.
         */
        private String expensingAmount;
        private String expensingBalance;
        /**
         * Typed Object here, unlike the String-typed isDelete of the order classes, so the same
         * check cannot be shared between the two.
         */
        private Object isDelete;
        private Object mainType;
        private Object origOutOrderNo;
        private Object origTradeId;
        private Object outOrderNo;
        private String pendingAmount;
        private String pendingBalance;
        private String settledAmount;
        private String settledBalance;
        /**
         * A raw string with no date parsing done in this class.
         */
        private String succeededAt;
        private Object tradeId;
        /**
         * tradeType is a String and txnType is an Object. They are stored separately, and no code
         * links them.
         */
        private String tradeType;
        private Object txnType;

        public String getExpensingAmount() {
            return expensingAmount;
        }

        public String getExpensingBalance() {
            return expensingBalance;
        }

        public Object getIsDelete() {
            return isDelete;
        }

        public Object getMainType() {
            return mainType;
        }

        public Object getOrigOutOrderNo() {
            return origOutOrderNo;
        }

        public Object getOrigTradeId() {
            return origTradeId;
        }

        public Object getOutOrderNo() {
            return outOrderNo;
        }

        public String getPendingAmount() {
            return pendingAmount;
        }

        public String getPendingBalance() {
            return pendingBalance;
        }

        public String getSettledAmount() {
            return settledAmount;
        }

        public String getSettledBalance() {
            return settledBalance;
        }

        public String getSucceededAt() {
            return succeededAt;
        }

        public Object getTradeId() {
            return tradeId;
        }

        public String getTradeType() {
            return tradeType;
        }

        public Object getTxnType() {
            return txnType;
        }

        public void setExpensingAmount(String expensingAmount) {
            this.expensingAmount = expensingAmount;
        }

        public void setExpensingBalance(String expensingBalance) {
            this.expensingBalance = expensingBalance;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public void setMainType(Object mainType) {
            this.mainType = mainType;
        }

        public void setOrigOutOrderNo(Object origOutOrderNo) {
            this.origOutOrderNo = origOutOrderNo;
        }

        public void setOrigTradeId(Object origTradeId) {
            this.origTradeId = origTradeId;
        }

        public void setOutOrderNo(Object outOrderNo) {
            this.outOrderNo = outOrderNo;
        }

        public void setPendingAmount(String pendingAmount) {
            this.pendingAmount = pendingAmount;
        }

        public void setPendingBalance(String pendingBalance) {
            this.pendingBalance = pendingBalance;
        }

        public void setSettledAmount(String settledAmount) {
            this.settledAmount = settledAmount;
        }

        public void setSettledBalance(String settledBalance) {
            this.settledBalance = settledBalance;
        }

        public void setSucceededAt(String succeededAt) {
            this.succeededAt = succeededAt;
        }

        public void setTradeId(Object tradeId) {
            this.tradeId = tradeId;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public void setTxnType(Object txnType) {
            this.txnType = txnType;
        }
    }
}
