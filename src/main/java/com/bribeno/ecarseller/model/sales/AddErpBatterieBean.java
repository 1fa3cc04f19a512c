/*
 * Models a JSON reply that carries alert text, a mall string and a nested DataBean of battery
 * details such as brand, model, specs and an image URL, on top of whatever BaseResponse supplies.
 * The Gson annotation shows it is filled by Gson, which matches JSON keys to field names, so each
 * field name is its wire key unless annotated. Nothing is computed: every value is what the JSON
 * carried, and any key missing from the JSON leaves its field null.
 */
package com.bribeno.ecarseller.model.sales;

import com.bribeno.ecarseller.callback.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class AddErpBatterieBean extends BaseResponse {

    /**
     * alert and alertMsg are independent strings, and nothing here ties one to the other.
     */
    private String alert;
    private String alertMsg;
    /**
     * Null when the JSON has no data object, so callers must check it before reading any DataBean
     * field.
     */
    private DataBean data;
    private String mall;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMall() {
        return mall;
    }

    public void setMall(String mall) {
        this.mall = mall;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    /**
     * Mirrors the data object field by field. Fields typed Object accept any JSON value, which
     * Gson turns into a String, Double, Boolean, list or map depending on the JSON, so callers
     * must check the runtime type before casting.
     */
    public static class DataBean {

        private String areaCode;
        private String batterNo;
        private String brand;
        /**
         * The JSON key code binds to codeX through this annotation, so renaming the field leaves
         * parsing intact but changing the annotation value breaks it.
         */
        @SerializedName("code")
        private String codeX;
        private String createBy;
        private String createTime;
        private String dcdy;
        private Object dcgl;
        private Object dclx;
        private String dcqy;
        private String dcrl;
        private Object dcxh;
        /**
         * id and vecodeId are String fields; Gson also accepts a JSON number here and stores its
         * digits as text.
         */
        private String id;
        /**
         * imgurl is all lower case, so it binds only to the JSON key imgurl and not to imgUrl as
         * spelled in ParamsBatteryBean.
         */
        private String imgurl;
        private String model;
        private Object remark;
        private Object scode;
        private String specs;
        private Object updateBy;
        private Object updateTime;
        /**
         * Gson reads this from the key vCode, yet JavaBeans introspection names the property
         * behind getVCode as VCode, because a name whose first two letters are capitals keeps its
         * case.
         */
        private Object vCode;
        private String vecodeId;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getBatterNo() {
            return batterNo;
        }

        public void setBatterNo(String batterNo) {
            this.batterNo = batterNo;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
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

        public String getDcdy() {
            return dcdy;
        }

        public void setDcdy(String dcdy) {
            this.dcdy = dcdy;
        }

        public Object getDcgl() {
            return dcgl;
        }

        public void setDcgl(Object dcgl) {
            this.dcgl = dcgl;
        }

        public Object getDclx() {
            return dclx;
        }

        public void setDclx(Object dclx) {
            this.dclx = dclx;
        }

        public String getDcqy() {
            return dcqy;
        }

        public void setDcqy(String dcqy) {
            this.dcqy = dcqy;
        }

        public String getDcrl() {
            return dcrl;
        }

        public void setDcrl(String dcrl) {
            this.dcrl = dcrl;
        }

        public Object getDcxh() {
            return dcxh;
        }

        public void setDcxh(Object dcxh) {
            this.dcxh = dcxh;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getScode() {
            return scode;
        }

        public void setScode(Object scode) {
            this.scode = scode;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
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

        public Object getVCode() {
            return vCode;
        }

        public void setVCode(Object vCode) {
            this.vCode = vCode;
        }

        public String getVecodeId() {
            return vecodeId;
        }

        public void setVecodeId(String vecodeId) {
            this.vecodeId = vecodeId;
        }
    }
}
