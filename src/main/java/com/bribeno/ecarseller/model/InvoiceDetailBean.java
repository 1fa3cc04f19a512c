/*
 * Models a response with one DataBean record of string and Object fields, read through getData()
 * and then the record's getters. InvoiceRecordBean.RowsBean has the same field set, but the two
 * are separate classes with no shared type. A value from one can't be passed where the other is
 * expected without copying each field. No setter checks or converts its argument.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

public class InvoiceDetailBean extends BaseResponse {

    /**
     * Null until setData runs; unlike GetPListBean there is no desc field beside it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field starts null, and nothing here marks a field as required.
     */
    public static class DataBean {

        /**
         * billFpStatus, billKjStatus and del are strings, not enums or booleans, so any text is
         * accepted and must be compared by value with equals.
         */
        private String billFpStatus;
        private String billGrName;
        private String billKjStatus;
        /**
         * billKjTime is an Object while createTime is a String, so the two time values are read
         * differently; the Object one needs a type check before use.
         */
        private Object billKjTime;
        /**
         * billMoney is text, so summing or comparing amounts means converting first, for example
         * new BigDecimal("12.50"), which fails on a null or non-numeric string.
         */
        private String billMoney;
        private String billQyAddress;
        private String billQyBank;
        private String billQyBankAccount;
        private String billQyCode;
        private String billQyName;
        private String billQyTel;
        private String billRise;
        private String billType;
        private String collectContent;
        private String collectMaill;
        /**
         * createBy, remark, updateBy, updateTime and userId are typed Object, so a caller must
         * check the runtime type before a cast.
         */
        private Object createBy;
        private String createTime;
        private String del;
        /**
         * id is a String, so comparing two ids needs equals rather than ==.
         */
        private String id;
        private Object remark;
        private Object updateBy;
        private Object updateTime;
        private Object userId;

        public String getBillFpStatus() {
            return billFpStatus;
        }

        public String getBillGrName() {
            return billGrName;
        }

        public String getBillKjStatus() {
            return billKjStatus;
        }

        public Object getBillKjTime() {
            return billKjTime;
        }

        public String getBillMoney() {
            return billMoney;
        }

        public String getBillQyAddress() {
            return billQyAddress;
        }

        public String getBillQyBank() {
            return billQyBank;
        }

        public String getBillQyBankAccount() {
            return billQyBankAccount;
        }

        public String getBillQyCode() {
            return billQyCode;
        }

        public String getBillQyName() {
            return billQyName;
        }

        public String getBillQyTel() {
            return billQyTel;
        }

        public String getBillRise() {
            return billRise;
        }

        public String getBillType() {
            return billType;
        }

        public String getCollectContent() {
            return collectContent;
        }

        public String getCollectMaill() {
            return collectMaill;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDel() {
            return del;
        }

        public String getId() {
            return id;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUserId() {
            return userId;
        }

        public void setBillFpStatus(String billFpStatus) {
            this.billFpStatus = billFpStatus;
        }

        public void setBillGrName(String billGrName) {
            this.billGrName = billGrName;
        }

        public void setBillKjStatus(String billKjStatus) {
            this.billKjStatus = billKjStatus;
        }

        public void setBillKjTime(Object billKjTime) {
            this.billKjTime = billKjTime;
        }

        public void setBillMoney(String billMoney) {
            this.billMoney = billMoney;
        }

        public void setBillQyAddress(String billQyAddress) {
            this.billQyAddress = billQyAddress;
        }

        public void setBillQyBank(String billQyBank) {
            this.billQyBank = billQyBank;
        }

        public void setBillQyBankAccount(String billQyBankAccount) {
            this.billQyBankAccount = billQyBankAccount;
        }

        public void setBillQyCode(String billQyCode) {
            this.billQyCode = billQyCode;
        }

        public void setBillQyName(String billQyName) {
            this.billQyName = billQyName;
        }

        public void setBillQyTel(String billQyTel) {
            this.billQyTel = billQyTel;
        }

        public void setBillRise(String billRise) {
            this.billRise = billRise;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public void setCollectContent(String collectContent) {
            this.collectContent = collectContent;
        }

        public void setCollectMaill(String collectMaill) {
            this.collectMaill = collectMaill;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
