/*
 * Models a response with a DataBean plus top-level lilv, name and phone strings, alongside
 * whatever BaseResponse holds. Getters return the stored reference and setters replace it, with no
 * checks or conversion. Amounts are Strings and several fields are Object, so callers convert or
 * type-check values themselves.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

public class MyBankBillBean extends BaseResponse{

    /**
     * Null when the response omits data, and getData returns that null unchanged, so callers check
     * it before reading any amount.
     */
    private DataBean data;
    /**
     * Any arithmetic needs parsing first, e.g. new BigDecimal(lilv). That throws
     * NumberFormatException for text that isn't a number and NullPointerException when the value
     * is null.
     */
    private String lilv;
    private String name;
    private String phone;

    public DataBean getData() {
        return data;
    }

    public String getLilv() {
        return lilv;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setLilv(String lilv) {
        this.lilv = lilv;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Static nesting lets a reflection-based parser create it without an outer instance. It does
     * not implement Serializable, so writing it with ObjectOutputStream throws
     * NotSerializableException, unlike the register-record beans.
     */
    public static class DataBean {

        private String balanceAcctId;
        private String bookId;
        private Object createBy;
        private String createTime;
        private String cusId;
        /**
         * expensingAmount, pendingAmount and settledAmount are Strings, so totals need BigDecimal
         * parsing. "10.00" plus "2.50" gives 12.50, whereas joining the strings with + gives
         * "10.002.50".
         */
        private String expensingAmount;
        private String interest;
        /**
         * isDelete and isFrozen are Strings, not booleans, so test them with equals. Using ==
         * checks reference identity and can be false for equal text.
         */
        private String isDelete;
        private String isFrozen;
        private String mainType;
        /**
         * mchId, remark, supplierId, createBy and updateBy are Object, so each holds whatever type
         * the parser produced and needs an instanceof check before any cast.
         */
        private Object mchId;
        private String password;
        private String pendingAmount;
        private String relAcctNo;
        private Object remark;
        private String settledAmount;
        private String storeId;
        private Object supplierId;
        private Object updateBy;
        private String updateTime;

        public String getBalanceAcctId() {
            return balanceAcctId;
        }

        public String getBookId() {
            return bookId;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCusId() {
            return cusId;
        }

        public String getExpensingAmount() {
            return expensingAmount;
        }

        public String getInterest() {
            return interest;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getIsFrozen() {
            return isFrozen;
        }

        public String getMainType() {
            return mainType;
        }

        public Object getMchId() {
            return mchId;
        }

        public String getPassword() {
            return password;
        }

        public String getPendingAmount() {
            return pendingAmount;
        }

        public String getRelAcctNo() {
            return relAcctNo;
        }

        public Object getRemark() {
            return remark;
        }

        public String getSettledAmount() {
            return settledAmount;
        }

        public String getStoreId() {
            return storeId;
        }

        public Object getSupplierId() {
            return supplierId;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBalanceAcctId(String balanceAcctId) {
            this.balanceAcctId = balanceAcctId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCusId(String cusId) {
            this.cusId = cusId;
        }

        public void setExpensingAmount(String expensingAmount) {
            this.expensingAmount = expensingAmount;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsFrozen(String isFrozen) {
            this.isFrozen = isFrozen;
        }

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public void setMchId(Object mchId) {
            this.mchId = mchId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPendingAmount(String pendingAmount) {
            this.pendingAmount = pendingAmount;
        }

        public void setRelAcctNo(String relAcctNo) {
            this.relAcctNo = relAcctNo;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSettledAmount(String settledAmount) {
            this.settledAmount = settledAmount;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setSupplierId(Object supplierId) {
            this.supplierId = supplierId;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
