/*
 * Holds a vehicle list response built on BaseResponse: a list of RowsBean records plus a separate
 * int total. Each RowsBean carries a wider set of fields than SelectCodeListBean.RowsBean. Several
 * fields the two share are typed differently here: clyt and syxz are Strings, while payAmount and
 * btnType are Objects. useStatus has no preset. Values copied between the two row types therefore
 * need explicit conversion. Object-typed fields hold whatever shape the JSON gave, so callers must
 * test their runtime type before casting.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectMyVehicleListBean extends BaseResponse {

    /**
     * Null when the JSON omits "rows" or sets it to null, so guard before looping.
     */
    private List<RowsBean> rows;
    /**
     * Defaults to 0 when "total" is absent. It is not checked against rows.size(), so a count of
     * 40 with 20 rows is kept as sent.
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
     * A static nested class, so it can be built without an enclosing SelectMyVehicleListBean. It
     * shares its simple name with SelectCodeListBean.RowsBean, so imports or references must name
     * the outer class to tell them apart.
     */
    public static class RowsBean {

        /**
         * Each field typed Object takes Gson's default mapping for its JSON value: String for a
         * string, Double for a number, a map for an object, a list for an array, or null.
         */
        private Object sellerMobile;
        private Object clzzs;
        private String id;
        private Object xlx;
        private Object shztDesc;
        private String userId;
        /**
         * Filled from the JSON key "code". Removing or altering the annotation leaves codeX null
         * after parsing.
         */
        @SerializedName("code")
        private String codeX;
        private Object createBy;
        private String tbzt;
        private Object clzwsb;
        private String dcly;
        private String qrCode;
        private String color;
        /**
         * singlePay is a String here, but payAmount below is an Object. In the other list bean,
         * both are Strings.
         */
        private String singlePay;
        private Object shsj;
        private String shzt;
        private String brand;
        private String motorCode;
        private Object ver;
        private Object shby;
        private Object eddy;
        private String createTime;
        private Object ips;
        private Object image;
        /**
         * clyt is a String here but an Object in SelectCodeListBean.RowsBean, so a JSON number in
         * this field arrives as text only if the server quotes it.
         */
        private String clyt;
        private Object remark;
        private String isQuick;
        private String model;
        private Object updateBy;
        private String company;
        private Object dcm;
        /**
         * Unlike the other row type, this field has no initial "0", so it is null whenever the
         * JSON leaves it out.
         */
        private String useStatus;
        private Object updateTime;
        private Object cpxh;
        private Object xrl;

        /**
         * Typed Object, so the numeric JSON value 12.5 arrives as Double 12.5, while the quoted
         * value "12.5" arrives as a String.
         */
        private Object payAmount;
        /**
         * Object here but String in the other row type. Comparing it with a String literal needs
         * equals on the right type, not a cast.
         */
        private Object btnType;
        private String lylx;
        private Object sellerName;
        private Object cityName;
        private Object xscqy;
        private Object useTime;
        /**
         * A String here, while SelectCodeListBean.RowsBean holds syxz as an Object.
         */
        private String syxz;
        private Object single;


        public String getBrand() {
            return brand;
        }

        public Object getBtnType() {
            return btnType;
        }

        public Object getCityName() {
            return cityName;
        }

        public String getClyt() {
            return clyt;
        }

        public Object getClzwsb() {
            return clzwsb;
        }

        public Object getClzzs() {
            return clzzs;
        }

        /**
         * Keeps the field's X suffix, so bean-style tooling sees the property as "codeX", not
         * "code".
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

        public Object getCpxh() {
            return cpxh;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDcly() {
            return dcly;
        }

        public Object getDcm() {
            return dcm;
        }

        public Object getEddy() {
            return eddy;
        }

        public String getId() {
            return id;
        }

        public Object getImage() {
            return image;
        }

        public Object getIps() {
            return ips;
        }

        public String getIsQuick() {
            return isQuick;
        }

        public String getLylx() {
            return lylx;
        }

        public String getModel() {
            return model;
        }

        public String getMotorCode() {
            return motorCode;
        }

        /**
         * Callers must use instanceof before casting. A direct (String) cast fails when the JSON
         * held a number.
         */
        public Object getPayAmount() {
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

        public Object getShby() {
            return shby;
        }

        public Object getShsj() {
            return shsj;
        }

        public String getShzt() {
            return shzt;
        }

        public Object getShztDesc() {
            return shztDesc;
        }

        public Object getSingle() {
            return single;
        }

        public String getSinglePay() {
            return singlePay;
        }

        public String getSyxz() {
            return syxz;
        }

        public String getTbzt() {
            return tbzt;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        /**
         * May return null, because no default is set. Compare with "0".equals(getUseStatus()) to
         * stay null-safe.
         */
        public String getUseStatus() {
            return useStatus;
        }

        public Object getUseTime() {
            return useTime;
        }

        public String getUserId() {
            return userId;
        }

        public Object getVer() {
            return ver;
        }

        public Object getXlx() {
            return xlx;
        }

        public Object getXrl() {
            return xrl;
        }

        public Object getXscqy() {
            return xscqy;
        }

        /**
         * Gson writes fields directly, so these setters matter only to code that builds or edits
         * rows by hand.
         */
        public void setBrand(String brand) {
            this.brand = brand;
        }

        /**
         * Accepts any object, because the field is untyped. Code that later reads it as a String
         * needs a type check.
         */
        public void setBtnType(Object btnType) {
            this.btnType = btnType;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public void setClyt(String clyt) {
            this.clyt = clyt;
        }

        public void setClzwsb(Object clzwsb) {
            this.clzwsb = clzwsb;
        }

        public void setClzzs(Object clzzs) {
            this.clzzs = clzzs;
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

        public void setCpxh(Object cpxh) {
            this.cpxh = cpxh;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDcly(String dcly) {
            this.dcly = dcly;
        }

        public void setDcm(Object dcm) {
            this.dcm = dcm;
        }

        public void setEddy(Object eddy) {
            this.eddy = eddy;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public void setIps(Object ips) {
            this.ips = ips;
        }

        public void setIsQuick(String isQuick) {
            this.isQuick = isQuick;
        }

        public void setLylx(String lylx) {
            this.lylx = lylx;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setMotorCode(String motorCode) {
            this.motorCode = motorCode;
        }

        public void setPayAmount(Object payAmount) {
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

        public void setShby(Object shby) {
            this.shby = shby;
        }

        public void setShsj(Object shsj) {
            this.shsj = shsj;
        }

        public void setShzt(String shzt) {
            this.shzt = shzt;
        }

        public void setShztDesc(Object shztDesc) {
            this.shztDesc = shztDesc;
        }

        public void setSingle(Object single) {
            this.single = single;
        }

        public void setSinglePay(String singlePay) {
            this.singlePay = singlePay;
        }

        public void setSyxz(String syxz) {
            this.syxz = syxz;
        }

        public void setTbzt(String tbzt) {
            this.tbzt = tbzt;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Passing null stores null, and no default comes back afterwards.
         */
        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }

        public void setUseTime(Object useTime) {
            this.useTime = useTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVer(Object ver) {
            this.ver = ver;
        }

        public void setXlx(Object xlx) {
            this.xlx = xlx;
        }

        public void setXrl(Object xrl) {
            this.xrl = xrl;
        }

        /**
         * Accepts any value, including maps or lists produced by Gson for nested JSON.
         */
        public void setXscqy(Object xscqy) {
            this.xscqy = xscqy;
        }
    }
}
