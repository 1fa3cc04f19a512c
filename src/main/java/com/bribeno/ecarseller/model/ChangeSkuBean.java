/*
 * Holds one SKU record as a plain mutable bean: the outer class inherits from BaseResponse and
 * adds a single data field, and the nested DataBean carries the record's fields through paired
 * getters and setters with no checks, copying or derived values. Nothing is computed here, so
 * every getter returns exactly what the matching setter last stored, or the Java default when the
 * setter was never called.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

public class ChangeSkuBean extends BaseResponse{

    /**
     * Stays null until setData is called, so callers reading getData must handle a missing record.
     */
    private ChangeSkuBean.DataBean data;

    public ChangeSkuBean.DataBean getData() {
        return data;
    }

    public void setData(ChangeSkuBean.DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created without an outer ChangeSkuBean instance;
     * several fields are typed Object, which lets them hold any value, including null, without
     * conversion.
     */
    public static class DataBean {

        /**
         * Typed Object here, while ConfirmOrderBean's SuppProductParamsBean keeps proNum as an
         * int, so a value read from this class needs a type check or cast before any arithmetic.
         */
        private Object proNum;
        /**
         * The only primitive field: when never set it reads as 0 rather than null, so an unset
         * stock and a stock of zero look the same to callers.
         */
        private int sppStock;
        private String supplierProductParamsId;
        private Object updateTime;
        private Object updateBy;
        private String createBy;
        private Object remark;
        private Object saleNum;
        private String supplierProductId;
        private String wopinde;
        private String productName;
        private String sppColor;
        private String sppMileage;
        private String sppVoltage;
        private String sppBattery;
        private String sppBrake;
        /**
         * Price is kept as text and never parsed in this class, so any numeric comparison or sum
         * has to convert it first.
         */
        private String sppPrice;
        /**
         * The five sppSku fields are untyped and nothing in this class links them to the named spp
         * fields above or to each other.
         */
        private Object sppSku1;
        private Object sppSku2;
        private Object sppSku3;
        private Object sppSku4;
        private Object sppSku5;
        private String supplierId;
        private String paramPicture;
        /**
         * The delete flag and status are plain strings; no set of allowed values is checked here.
         */
        private String isDelete;
        /**
         * createTime is typed String but updateTime is Object, so code handling both timestamps
         * has to treat them differently.
         */
        private String createTime;
        private String status;

        public Object getProNum() {
            return proNum;
        }

        public void setProNum(Object proNum) {
            this.proNum = proNum;
        }

        public int getSppStock() {
            return sppStock;
        }

        /**
         * Any int is accepted, including negative values; no range is enforced.
         */
        public void setSppStock(int sppStock) {
            this.sppStock = sppStock;
        }

        public String getSupplierProductParamsId() {
            return supplierProductParamsId;
        }

        public void setSupplierProductParamsId(String supplierProductParamsId) {
            this.supplierProductParamsId = supplierProductParamsId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * Returns the untyped value as stored; a caller expecting a number must check its runtime
         * type first.
         */
        public Object getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(Object saleNum) {
            this.saleNum = saleNum;
        }

        public String getSupplierProductId() {
            return supplierProductId;
        }

        public void setSupplierProductId(String supplierProductId) {
            this.supplierProductId = supplierProductId;
        }

        public String getWopinde() {
            return wopinde;
        }

        public void setWopinde(String wopinde) {
            this.wopinde = wopinde;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSppColor() {
            return sppColor;
        }

        public void setSppColor(String sppColor) {
            this.sppColor = sppColor;
        }

        public String getSppMileage() {
            return sppMileage;
        }

        public void setSppMileage(String sppMileage) {
            this.sppMileage = sppMileage;
        }

        public String getSppVoltage() {
            return sppVoltage;
        }

        public void setSppVoltage(String sppVoltage) {
            this.sppVoltage = sppVoltage;
        }

        public String getSppBattery() {
            return sppBattery;
        }

        public void setSppBattery(String sppBattery) {
            this.sppBattery = sppBattery;
        }

        public String getSppBrake() {
            return sppBrake;
        }

        public void setSppBrake(String sppBrake) {
            this.sppBrake = sppBrake;
        }

        public String getSppPrice() {
            return sppPrice;
        }

        public void setSppPrice(String sppPrice) {
            this.sppPrice = sppPrice;
        }

        public Object getSppSku1() {
            return sppSku1;
        }

        public void setSppSku1(Object sppSku1) {
            this.sppSku1 = sppSku1;
        }

        public Object getSppSku2() {
            return sppSku2;
        }

        public void setSppSku2(Object sppSku2) {
            this.sppSku2 = sppSku2;
        }

        public Object getSppSku3() {
            return sppSku3;
        }

        public void setSppSku3(Object sppSku3) {
            this.sppSku3 = sppSku3;
        }

        public Object getSppSku4() {
            return sppSku4;
        }

        public void setSppSku4(Object sppSku4) {
            this.sppSku4 = sppSku4;
        }

        public Object getSppSku5() {
            return sppSku5;
        }

        public void setSppSku5(Object sppSku5) {
            this.sppSku5 = sppSku5;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getParamPicture() {
            return paramPicture;
        }

        public void setParamPicture(String paramPicture) {
            this.paramPicture = paramPicture;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
