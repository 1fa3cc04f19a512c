/*
 * Holds a response extending BaseResponse whose data payload carries a float total money, an int
 * total count and a list of product parameter entries. Each entry is a flat record of String and
 * Object fields reached through getters and setters. Nothing here computes the totals from the
 * list or checks that totalNum matches its size, so callers read each value independently. Fields
 * start as null or zero until a setter sets them.
 */
package com.bribeno.ecarseller.model.forguest;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * getData returns null until setData runs, so callers must check it before reading totals or the
 * list.
 */
public class OrderFCusProListBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and filled without an outer response object.
     */
    public static class DataBean {

        /**
         * Stored as float, so money is approximate: 0.1f holds only a close binary value of one
         * tenth, and adding several such amounts can show rounding when printed without
         * formatting.
         */
        private float totalMoney;
        /**
         * Primitive int, so it reads 0 when never set, which can't be told apart from a real zero
         * count.
         */
        private int totalNum;
        /**
         * Null until set, which differs from an empty list; loops over getXhbProductParamsList
         * need a null guard.
         */
        private List<XhbProductParamsListBean> xhbProductParamsList;

        public float getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(float totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * Returns the stored list itself, not a copy, so edits by a caller are seen by every later
         * reader of this DataBean.
         */
        public List<XhbProductParamsListBean> getXhbProductParamsList() {
            return xhbProductParamsList;
        }

        /**
         * Keeps the caller's reference, so later changes to that list show through here.
         */
        public void setXhbProductParamsList(List<XhbProductParamsListBean> xhbProductParamsList) {
            this.xhbProductParamsList = xhbProductParamsList;
        }

        /**
         * One product parameter entry; its setters store values as given with no checks or
         * conversion.
         */
        public static class XhbProductParamsListBean {

            private String carModel;
            /**
             * Typed Object, as are isReplenishment, remark, saleNum, updateBy, xhbProduct and
             * xhbSku1 to xhbSku5, so the runtime type is whatever was assigned; test with
             * instanceof before casting.
             */
            private Object countStatus;
            private String createBy;
            /**
             * Kept as text, as is updateTime; nothing here parses it, so date arithmetic needs the
             * caller to parse it first.
             */
            private String createTime;
            /**
             * A String rather than a boolean, so checks must compare text, and it is null when
             * unset.
             */
            private String isDelete;
            private Object isReplenishment;
            private String logo;
            private String paramPicture;
            /**
             * Text that may hold a count; Integer.parseInt throws NumberFormatException on null or
             * non-numeric text, so guard before converting.
             */
            private String proCarNum;
            private String productDes;
            private String productName;
            private Object remark;
            private Object saleNum;
            private String status;
            /**
             * Identifiers kept as text, so comparisons must use equals, not ==.
             */
            private String storeId;
            private String supplierId;
            private Object updateBy;
            private String updateTime;
            private String wopinde;
            private String xhbBattery;
            private String xhbBrake;
            private String xhbColor;
            /**
             * Text, so any numeric use needs parsing first, with the same null and format failures
             * as the price.
             */
            private String xhbMileage;
            /**
             * Text, unlike the float totalMoney of DataBean; Float.parseFloat throws
             * NullPointerException on null and NumberFormatException on non-numeric text.
             */
            private String xhbPrice;
            private Object xhbProduct;
            private String xhbProductId;
            private String xhbProductNum;
            private String xhbProductParamsId;
            private Object xhbSku1;
            private Object xhbSku2;
            private Object xhbSku3;
            private Object xhbSku4;
            private Object xhbSku5;
            /**
             * Text as well, so a stock check must parse it before comparing it with a number.
             */
            private String xhbStock;
            private String xhbVoltage;

            public String getCarModel() {
                return carModel;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }

            /**
             * Returns the stored object as is, possibly null.
             */
            public Object getCountStatus() {
                return countStatus;
            }

            /**
             * Accepts any object or null with no type check.
             */
            public void setCountStatus(Object countStatus) {
                this.countStatus = countStatus;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public Object getIsReplenishment() {
                return isReplenishment;
            }

            public void setIsReplenishment(Object isReplenishment) {
                this.isReplenishment = isReplenishment;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getParamPicture() {
                return paramPicture;
            }

            public void setParamPicture(String paramPicture) {
                this.paramPicture = paramPicture;
            }

            public String getProCarNum() {
                return proCarNum;
            }

            public void setProCarNum(String proCarNum) {
                this.proCarNum = proCarNum;
            }

            public String getProductDes() {
                return productDes;
            }

            public void setProductDes(String productDes) {
                this.productDes = productDes;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(Object saleNum) {
                this.saleNum = saleNum;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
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

            public String getWopinde() {
                return wopinde;
            }

            public void setWopinde(String wopinde) {
                this.wopinde = wopinde;
            }

            public String getXhbBattery() {
                return xhbBattery;
            }

            public void setXhbBattery(String xhbBattery) {
                this.xhbBattery = xhbBattery;
            }

            public String getXhbBrake() {
                return xhbBrake;
            }

            public void setXhbBrake(String xhbBrake) {
                this.xhbBrake = xhbBrake;
            }

            public String getXhbColor() {
                return xhbColor;
            }

            public void setXhbColor(String xhbColor) {
                this.xhbColor = xhbColor;
            }

            public String getXhbMileage() {
                return xhbMileage;
            }

            public void setXhbMileage(String xhbMileage) {
                this.xhbMileage = xhbMileage;
            }

            public String getXhbPrice() {
                return xhbPrice;
            }

            /**
             * Accepts any text, including empty or non-numeric, with no validation.
             */
            public void setXhbPrice(String xhbPrice) {
                this.xhbPrice = xhbPrice;
            }

            /**
             * Untyped, so a nested value here stays whatever the assigner stored, and a cast to
             * the wrong type throws ClassCastException.
             */
            public Object getXhbProduct() {
                return xhbProduct;
            }

            public void setXhbProduct(Object xhbProduct) {
                this.xhbProduct = xhbProduct;
            }

            public String getXhbProductId() {
                return xhbProductId;
            }

            public void setXhbProductId(String xhbProductId) {
                this.xhbProductId = xhbProductId;
            }

            public String getXhbProductNum() {
                return xhbProductNum;
            }

            public void setXhbProductNum(String xhbProductNum) {
                this.xhbProductNum = xhbProductNum;
            }

            public String getXhbProductParamsId() {
                return xhbProductParamsId;
            }

            public void setXhbProductParamsId(String xhbProductParamsId) {
                this.xhbProductParamsId = xhbProductParamsId;
            }

            /**
             * The five sku slots are separate fields with no array, so code that scans them must
             * call each getter in turn.
             */
            public Object getXhbSku1() {
                return xhbSku1;
            }

            public void setXhbSku1(Object xhbSku1) {
                this.xhbSku1 = xhbSku1;
            }

            public Object getXhbSku2() {
                return xhbSku2;
            }

            public void setXhbSku2(Object xhbSku2) {
                this.xhbSku2 = xhbSku2;
            }

            public Object getXhbSku3() {
                return xhbSku3;
            }

            public void setXhbSku3(Object xhbSku3) {
                this.xhbSku3 = xhbSku3;
            }

            public Object getXhbSku4() {
                return xhbSku4;
            }

            public void setXhbSku4(Object xhbSku4) {
                this.xhbSku4 = xhbSku4;
            }

            public Object getXhbSku5() {
                return xhbSku5;
            }

            /**
             * Last of the five sku setters; like the others it stores any object unchecked.
             */
            public void setXhbSku5(Object xhbSku5) {
                this.xhbSku5 = xhbSku5;
            }

            public String getXhbStock() {
                return xhbStock;
            }

            public void setXhbStock(String xhbStock) {
                this.xhbStock = xhbStock;
            }

            public String getXhbVoltage() {
                return xhbVoltage;
            }

            public void setXhbVoltage(String xhbVoltage) {
                // Stores the text as given with no range or unit check.
                this.xhbVoltage = xhbVoltage;
            }
        }
    }


}
