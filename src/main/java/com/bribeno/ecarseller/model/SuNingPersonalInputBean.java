/*
 * Holds the result of a personal-information input request: one DataBean record plus an isInPut
 * String, added to whatever BaseResponse carries. Every member is a plain field with a getter and
 * setter. No method validates, converts or links values, so code that reads them must handle nulls
 * and check types itself.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

//苏宁个人信息录入接口
public class SuNingPersonalInputBean extends BaseResponse {

    /**
     * Stored and returned as the same reference, and null when never set.
     */
    private DataBean data;
    /**
     * A String rather than a boolean; nothing in this class limits it to particular values.
     */
    private String isInPut;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getIsInPut() {
        return isInPut;
    }

    public void setIsInPut(String isInPut) {
        this.isInPut = isInPut;
    }

    /**
     * Mixes String fields with Object ones. The Object fields accept any value type, so callers
     * must check the runtime type before casting.
     */
    public static class DataBean {

        /**
         * No allowed values for applicationStatus are defined or checked here.
         */
        private String applicationStatus;
        private String createBy;
        /**
         * createTime and updateTime are typed Object, so whether they hold text, a number or
         * something else depends on whatever fills them, not on this class.
         */
        private Object createTime;
        private String cusApplicationId;
        private Object cusId;
        /**
         * Typed Object, so it may hold a single value or a collection; nothing here decides which.
         */
        private Object failureMsgs;
        /**
         * idCardCopy is a String while idCardCopyUrl is an Object. The two are set independently
         * and nothing keeps them in step, and the same holds for idCardNational and
         * idCardNationalUrl.
         */
        private String idCardCopy;
        private Object idCardCopyUrl;
        private String idCardName;
        private String idCardNational;
        private Object idCardNationalUrl;
        private String idCardNumber;
        /**
         * Stored as a plain String with no format check.
         */
        private String idCardValidTime;
        private String isDelete;
        private String mainType;
        private Object metadata;
        private String mobileNumber;
        private String password;
        private String personalInputId;
        private Object remark;
        /**
         * Each settlement field has its own setter, and none is checked for presence or format.
         * settleAcctBankAddressCode is an Object while the other code fields are Strings.
         */
        private String settleAcctBankAcctNo;
        private Object settleAcctBankAddressCode;
        private String settleAcctBankBranchCode;
        private String settleAcctBankCode;
        private String settleAcctName;
        private String smsCode;
        private String storeId;
        /**
         * Typed Object here, whereas ShopCarBean entries hold supplierId as a String, so values
         * moving between the two need conversion.
         */
        private Object supplierId;
        private Object updateBy;
        private Object updateTime;

        public String getApplicationStatus() {
            return applicationStatus;
        }

        public void setApplicationStatus(String applicationStatus) {
            this.applicationStatus = applicationStatus;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        /**
         * Returns the raw Object, so cast it only after checking its type.
         */
        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getCusApplicationId() {
            return cusApplicationId;
        }

        public void setCusApplicationId(String cusApplicationId) {
            this.cusApplicationId = cusApplicationId;
        }

        public Object getCusId() {
            return cusId;
        }

        public void setCusId(Object cusId) {
            this.cusId = cusId;
        }

        public Object getFailureMsgs() {
            return failureMsgs;
        }

        public void setFailureMsgs(Object failureMsgs) {
            this.failureMsgs = failureMsgs;
        }

        public String getIdCardCopy() {
            return idCardCopy;
        }

        public void setIdCardCopy(String idCardCopy) {
            this.idCardCopy = idCardCopy;
        }

        public Object getIdCardCopyUrl() {
            return idCardCopyUrl;
        }

        public void setIdCardCopyUrl(Object idCardCopyUrl) {
            this.idCardCopyUrl = idCardCopyUrl;
        }

        public String getIdCardName() {
            return idCardName;
        }

        public void setIdCardName(String idCardName) {
            this.idCardName = idCardName;
        }

        public String getIdCardNational() {
            return idCardNational;
        }

        public void setIdCardNational(String idCardNational) {
            this.idCardNational = idCardNational;
        }

        public Object getIdCardNationalUrl() {
            return idCardNationalUrl;
        }

        public void setIdCardNationalUrl(Object idCardNationalUrl) {
            this.idCardNationalUrl = idCardNationalUrl;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getIdCardValidTime() {
            return idCardValidTime;
        }

        public void setIdCardValidTime(String idCardValidTime) {
            this.idCardValidTime = idCardValidTime;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getMainType() {
            return mainType;
        }

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public Object getMetadata() {
            return metadata;
        }

        public void setMetadata(Object metadata) {
            this.metadata = metadata;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPersonalInputId() {
            return personalInputId;
        }

        public void setPersonalInputId(String personalInputId) {
            this.personalInputId = personalInputId;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getSettleAcctBankAcctNo() {
            return settleAcctBankAcctNo;
        }

        public void setSettleAcctBankAcctNo(String settleAcctBankAcctNo) {
            this.settleAcctBankAcctNo = settleAcctBankAcctNo;
        }

        public Object getSettleAcctBankAddressCode() {
            return settleAcctBankAddressCode;
        }

        public void setSettleAcctBankAddressCode(Object settleAcctBankAddressCode) {
            this.settleAcctBankAddressCode = settleAcctBankAddressCode;
        }

        public String getSettleAcctBankBranchCode() {
            return settleAcctBankBranchCode;
        }

        public void setSettleAcctBankBranchCode(String settleAcctBankBranchCode) {
            this.settleAcctBankBranchCode = settleAcctBankBranchCode;
        }

        public String getSettleAcctBankCode() {
            return settleAcctBankCode;
        }

        public void setSettleAcctBankCode(String settleAcctBankCode) {
            this.settleAcctBankCode = settleAcctBankCode;
        }

        public String getSettleAcctName() {
            return settleAcctName;
        }

        public void setSettleAcctName(String settleAcctName) {
            this.settleAcctName = settleAcctName;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public Object getSupplierId() {
            return supplierId;
        }

        /**
         * Accepts any object, including null, without conversion.
         */
        public void setSupplierId(Object supplierId) {
            this.supplierId = supplierId;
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

        /**
         * updateBy and updateTime are set separately, so setting one never changes the other.
         */
        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
