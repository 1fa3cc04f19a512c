/*
 * Models a response that carries a list of RowsBean records under rows, each with the same fields
 * and types as InvoiceDetailBean.DataBean but declared as its own class. A caller iterates
 * getRows() and reads each row's getters. Nothing here pages, sorts, filters or counts the rows,
 * and unlike SelectArchivesListBean there is no total field. Each field's getter and setter is a
 * plain read or assignment with no checks.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

public class InvoiceRecordBean extends BaseResponse
{

    /**
     * Null until setRows runs, so a loop over getRows() needs a null guard; an empty list simply
     * yields no iterations.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so the list is shared, not copied.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Mirrors InvoiceDetailBean.DataBean field for field. A field added or retyped in one class is
     * not reflected in the other, so the two must be edited together to stay alike.
     */
    public static class RowsBean {

        private String billFpStatus;
        private String billGrName;
        private String billKjStatus;
        /**
         * billKjTime is an Object while createTime is a String, so the two need different handling
         * when read.
         */
        private Object billKjTime;
        /**
         * billMoney is a string, so totalling rows means converting each value, and a null or
         * non-numeric entry makes that conversion fail.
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
         * createBy, remark, updateBy, updateTime and userId accept any value and need a runtime
         * type check before a cast.
         */
        private Object createBy;
        private String createTime;
        /**
         * del is a string, so any flag test on it is a string comparison, with null as a possible
         * value.
         */
        private String del;
        private String id;
        private Object remark;
        private Object updateBy;
        private Object updateTime;
        private Object userId;

        public String getBillFpStatus() {
            return billFpStatus;
        }

        public void setBillFpStatus(String billFpStatus) {
            this.billFpStatus = billFpStatus;
        }

        public String getBillGrName() {
            return billGrName;
        }

        public void setBillGrName(String billGrName) {
            this.billGrName = billGrName;
        }

        public String getBillKjStatus() {
            return billKjStatus;
        }

        public void setBillKjStatus(String billKjStatus) {
            this.billKjStatus = billKjStatus;
        }

        public Object getBillKjTime() {
            return billKjTime;
        }

        public void setBillKjTime(Object billKjTime) {
            this.billKjTime = billKjTime;
        }

        public String getBillMoney() {
            return billMoney;
        }

        public void setBillMoney(String billMoney) {
            this.billMoney = billMoney;
        }

        public String getBillQyAddress() {
            return billQyAddress;
        }

        public void setBillQyAddress(String billQyAddress) {
            this.billQyAddress = billQyAddress;
        }

        public String getBillQyBank() {
            return billQyBank;
        }

        public void setBillQyBank(String billQyBank) {
            this.billQyBank = billQyBank;
        }

        public String getBillQyBankAccount() {
            return billQyBankAccount;
        }

        public void setBillQyBankAccount(String billQyBankAccount) {
            this.billQyBankAccount = billQyBankAccount;
        }

        public String getBillQyCode() {
            return billQyCode;
        }

        public void setBillQyCode(String billQyCode) {
            this.billQyCode = billQyCode;
        }

        public String getBillQyName() {
            return billQyName;
        }

        public void setBillQyName(String billQyName) {
            this.billQyName = billQyName;
        }

        public String getBillQyTel() {
            return billQyTel;
        }

        public void setBillQyTel(String billQyTel) {
            this.billQyTel = billQyTel;
        }

        public String getBillRise() {
            return billRise;
        }

        public void setBillRise(String billRise) {
            this.billRise = billRise;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getCollectContent() {
            return collectContent;
        }

        public void setCollectContent(String collectContent) {
            this.collectContent = collectContent;
        }

        public String getCollectMaill() {
            return collectMaill;
        }

        public void setCollectMaill(String collectMaill) {
            this.collectMaill = collectMaill;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDel() {
            return del;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
