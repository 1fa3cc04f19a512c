/*
 * Holds a list response built on BaseResponse: a list of RowsBean records plus a separate int
 * total. Each RowsBean is a flat record of getters and setters. Two fields need care: codeX is
 * filled from the JSON key "code", and useStatus starts at "0". Fields typed Object can hold any
 * JSON shape, so a reader must check the runtime type before casting.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectCodeListBean extends BaseResponse {


    /**
     * rows stays null when the JSON has no "rows" key or sets it to null, so check for null before
     * iterating.
     */
    private List<RowsBean> rows;
    /**
     * Because total is a primitive, a missing "total" leaves it at 0. Nothing here ties it to
     * rows.size(), so total 25 with 10 rows is stored as given.
     */
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A static nested class, so it can be created without an enclosing SelectCodeListBean. It
     * shares its simple name with SelectMyVehicleListBean.RowsBean, so code that uses both must
     * qualify them by their outer class.
     */
    public static class RowsBean {

        /**
         * Fields typed Object, such as remark, cityName and clyt, take Gson's default mapping: a
         * String for a JSON string, a Double for a number, a map for an object, a list for an
         * array, or null.
         */
        private Object remark;
        private String company;
        private Object cityName;
        private String createTime;
        private String id;
        private Object clyt;
        private String userId;
        /**
         * The JSON key is "code", not "codeX". If the annotation is removed or changed, this field
         * stays null after parsing, while the accessors keep the X suffix.
         */
        @SerializedName("code")
        private String codeX;
        private String brand;
        private String motorCode;
        private String qrCode;
        /**
         * payAmount and singlePay are kept as raw Strings. Any arithmetic must convert them first
         * and handle null or non-numeric text.
         */
        private String payAmount;
        private String color;
        private String model;
        private String singlePay;
        /**
         * The preset "0" survives when the JSON has no useStatus key, because the implicit no-arg
         * constructor runs field initializers. An explicit JSON null still overwrites it with
         * null.
         */
        private String useStatus = "0";
        private Object updateBy;
        private Object sellerMobile;
        /**
         * Typed String here, although the other list bean declares btnType as Object, so values do
         * not pass between the two row types without conversion.
         */
        private String btnType;

        private Object updateTime;
        private Object createBy;
        private Object sellerName;
        private Object syxz;

        public String getBrand() {
            return brand;
        }

        public String getBtnType() {
            return btnType;
        }

        public Object getCityName() {
            return cityName;
        }

        public Object getClyt() {
            return clyt;
        }

        /**
         * Named after the field rather than the JSON key, so bean-style tools see the property as
         * "codeX", not "code".
         */
        public String getCodeX() {
            return codeX;
        }

        public String getColor() {
            return color;
        }

        public String getCompany() {
            return company;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getMotorCode() {
            return motorCode;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getQrCode() {
            return qrCode;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSellerMobile() {
            return sellerMobile;
        }

        public Object getSellerName() {
            return sellerName;
        }

        public String getSinglePay() {
            return singlePay;
        }

        public Object getSyxz() {
            return syxz;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns "0" for a fresh or parsed row that never received a value. It returns null only
         * after an explicit null from JSON or from setUseStatus.
         */
        public String getUseStatus() {
            return useStatus;
        }

        public String getUserId() {
            return userId;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBtnType(String btnType) {
            this.btnType = btnType;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public void setClyt(Object clyt) {
            this.clyt = clyt;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setMotorCode(String motorCode) {
            this.motorCode = motorCode;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSellerMobile(Object sellerMobile) {
            this.sellerMobile = sellerMobile;
        }

        public void setSellerName(Object sellerName) {
            this.sellerName = sellerName;
        }

        public void setSinglePay(String singlePay) {
            this.singlePay = singlePay;
        }

        public void setSyxz(Object syxz) {
            this.syxz = syxz;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Passing null here replaces the "0" default, and getUseStatus then returns null.
         */
        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
