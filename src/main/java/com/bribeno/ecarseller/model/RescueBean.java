/*
 * Holds one response payload whose data is a list of records. Each record only stores values
 * through a getter and a setter per field, with no logic. Coordinates are doubles, amounts, times
 * and status are strings, and several fields are typed Object.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

public class RescueBean extends BaseResponse{

    /**
     * Null until set. getData returns this same list reference, so a caller that changes the
     * returned list also changes this response.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class. Every field starts null except the two doubles, which start at 0.0.
     */
    public static class DataBean {
        private Object createBy;
        /**
         * createTime is a String here but an Object in ReleaseVehicleBean.DataBean, so code shared
         * between the two must not assume one type.
         */
        private String createTime;
        private String esoAddress;
        private String esoBuyTime;
        private String esoId;
        /**
         * A primitive double, so a missing coordinate reads as 0.0 and cannot be told apart from a
         * real zero.
         */
        private double esoLat;
        private double esoLng;
        /**
         * The amount is kept as text. It must be parsed before any arithmetic, and nothing here
         * checks its format.
         */
        private String esoOrderMoney;
        private String esoOrderNo;
        private String esoPayTime;
        private String esoPaymentType;
        private String esoSequenceId;
        /**
         * A status kept as a String, so compare its text. Nothing here limits which values are
         * allowed.
         */
        private String esoStatus;
        private Object esoStopTime;
        private Object esoStuType;
        private String esoUserId;
        private String esoUserMobile;
        private String esoUserName;
        private Object esuId;
        private String isDelete;
        /**
         * Typed Object, unlike the String remark in ReleaseVehicleBean.DataBean.
         */
        private Object remark;
        private Object storeId;
        private Object updateBy;
        private String updateTime;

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

        public String getEsoAddress() {
            return esoAddress;
        }

        public void setEsoAddress(String esoAddress) {
            this.esoAddress = esoAddress;
        }

        public String getEsoBuyTime() {
            return esoBuyTime;
        }

        public void setEsoBuyTime(String esoBuyTime) {
            this.esoBuyTime = esoBuyTime;
        }

        public String getEsoId() {
            return esoId;
        }

        public void setEsoId(String esoId) {
            this.esoId = esoId;
        }

        /**
         * Returns 0.0 when nothing was stored.
         */
        public double getEsoLat() {
            return esoLat;
        }

        public void setEsoLat(double esoLat) {
            this.esoLat = esoLat;
        }

        public double getEsoLng() {
            return esoLng;
        }

        public void setEsoLng(double esoLng) {
            this.esoLng = esoLng;
        }

        /**
         * Returns the raw text without parsing or formatting.
         */
        public String getEsoOrderMoney() {
            return esoOrderMoney;
        }

        public void setEsoOrderMoney(String esoOrderMoney) {
            this.esoOrderMoney = esoOrderMoney;
        }

        public String getEsoOrderNo() {
            return esoOrderNo;
        }

        public void setEsoOrderNo(String esoOrderNo) {
            this.esoOrderNo = esoOrderNo;
        }

        public String getEsoPayTime() {
            return esoPayTime;
        }

        public void setEsoPayTime(String esoPayTime) {
            this.esoPayTime = esoPayTime;
        }

        public String getEsoPaymentType() {
            return esoPaymentType;
        }

        public void setEsoPaymentType(String esoPaymentType) {
            this.esoPaymentType = esoPaymentType;
        }

        public String getEsoSequenceId() {
            return esoSequenceId;
        }

        public void setEsoSequenceId(String esoSequenceId) {
            this.esoSequenceId = esoSequenceId;
        }

        public String getEsoStatus() {
            return esoStatus;
        }

        public void setEsoStatus(String esoStatus) {
            this.esoStatus = esoStatus;
        }

        public Object getEsoStopTime() {
            return esoStopTime;
        }

        public void setEsoStopTime(Object esoStopTime) {
            this.esoStopTime = esoStopTime;
        }

        public Object getEsoStuType() {
            return esoStuType;
        }

        public void setEsoStuType(Object esoStuType) {
            this.esoStuType = esoStuType;
        }

        public String getEsoUserId() {
            return esoUserId;
        }

        public void setEsoUserId(String esoUserId) {
            this.esoUserId = esoUserId;
        }

        public String getEsoUserMobile() {
            return esoUserMobile;
        }

        public void setEsoUserMobile(String esoUserMobile) {
            this.esoUserMobile = esoUserMobile;
        }

        public String getEsoUserName() {
            return esoUserName;
        }

        public void setEsoUserName(String esoUserName) {
            this.esoUserName = esoUserName;
        }

        public Object getEsuId() {
            return esuId;
        }

        public void setEsuId(Object esuId) {
            this.esuId = esuId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getStoreId() {
            return storeId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
