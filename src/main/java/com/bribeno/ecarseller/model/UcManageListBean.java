/*
 * Wraps a list of DataBean records, each a flat set of vehicle, owner and listing fields, on top
 * of whatever BaseResponse contributes. There is no logic: getData and setData hand the list
 * reference through unchanged, and each record's getters and setters read and write a single
 * field. Neither this class nor its record type implements Serializable, unlike the types in
 * SweepCodeBean.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Does not implement Serializable. Because DataBean does not either, Java object serialization of
 * a populated instance fails unless the list is null or empty.
 */
public class UcManageListBean extends BaseResponse {

    /**
     * Null until setData is called. Code that loops over getData must guard against null, which
     * differs from an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes made by the caller alter this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record with no reference to an outer instance. It defines no toString, equals
     * or hashCode, so it prints and compares by identity.
     */
    public static class DataBean {

        /**
         * Many fields in this record are declared Object and hold whatever was assigned. Reading
         * them as text or numbers needs a runtime type check, a cast or String.valueOf.
         */
        private Object address;
        private Object area;
        private String battery;
        private String behindUrl;
        private String brand;
        private String carCodingUrl;
        private String carNo;
        private String carOwnerAddress;
        private String carOwnerName;
        private String carPl;
        private Object certificateTime;
        private Object city;
        private String color;
        private Object createBy;
        private String createTime;
        private Object email;
        private String frontUrl;
        private Object goodsName;
        private String id;
        /**
         * idCardFront is a String but idCardBehind is an Object, so code that handles the pair the
         * same way must convert one of them first.
         */
        private String idCard;
        private Object idCardBehind;
        private String idCardFront;
        private Object image;
        /**
         * Primitive int that defaults to 0, so an unset inventory cannot be told apart from an
         * explicit zero.
         */
        private int inventory;
        private Object isChange;
        private String isDelete;
        private Object keyWords;
        private String model;
        private String motorCodingURL;//发动机号码图片
        private String natStandard;
        private Object nickName;
        private Object otherBUrl;
        private Object otherUrl;
        private Object phone;
        /**
         * Price is text, so sorting or summing needs parsing. As strings, "100" sorts before "20".
         */
        private String price;
        private String profileUrl;
        private Object province;
        private Object releaseTime;
        private String remark;
        private String sellerId;
        /**
         * Free-form status string with no constants here; compare with equals.
         */
        private String shelvesStatus;
        private String sign;
        private Object sort;
        /**
         * Accessors follow this spelling, so callers must use getSoucre and setSoucre exactly.
         */
        private String soucre;
        private Object updateBy;
        /**
         * updateTime is Object-typed while createTime is a String, so the two timestamps cannot be
         * compared directly without conversion.
         */
        private Object updateTime;
        private Object userName;
        private Object videoUrl;
        private String voltage;
        private Object ztAddress;

        /**
         * Each getter returns its field unchanged. Reference fields return null when never set.
         */
        public Object getAddress() {
            return address;
        }

        public Object getArea() {
            return area;
        }

        public String getBattery() {
            return battery;
        }

        public String getBehindUrl() {
            return behindUrl;
        }

        public String getBrand() {
            return brand;
        }

        public String getCarCodingUrl() {
            return carCodingUrl;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCarOwnerAddress() {
            return carOwnerAddress;
        }

        public String getCarOwnerName() {
            return carOwnerName;
        }

        public String getCarPl() {
            return carPl;
        }

        public Object getCertificateTime() {
            return certificateTime;
        }

        public Object getCity() {
            return city;
        }

        public String getColor() {
            return color;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getEmail() {
            return email;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public Object getGoodsName() {
            return goodsName;
        }

        public String getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public Object getIdCardBehind() {
            return idCardBehind;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public Object getImage() {
            return image;
        }

        /**
         * Returns the primitive value, never null; see the field note on the 0 default.
         */
        public int getInventory() {
            return inventory;
        }

        public Object getIsChange() {
            return isChange;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public Object getKeyWords() {
            return keyWords;
        }

        public String getModel() {
            return model;
        }

        /**
         * The accessor keeps the field's upper-case URL suffix, so it is getMotorCodingURL, unlike
         * getCarCodingUrl and getFrontUrl.
         */
        public String getMotorCodingURL() {
            return motorCodingURL;
        }

        public String getNatStandard() {
            return natStandard;
        }

        public Object getNickName() {
            return nickName;
        }

        public Object getOtherBUrl() {
            return otherBUrl;
        }

        public Object getOtherUrl() {
            return otherUrl;
        }

        public Object getPhone() {
            return phone;
        }

        public String getPrice() {
            return price;
        }

        public String getProfileUrl() {
            return profileUrl;
        }

        public Object getProvince() {
            return province;
        }

        public Object getReleaseTime() {
            return releaseTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getShelvesStatus() {
            return shelvesStatus;
        }

        public String getSign() {
            return sign;
        }

        public Object getSort() {
            return sort;
        }

        public String getSoucre() {
            return soucre;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUserName() {
            return userName;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public String getVoltage() {
            return voltage;
        }

        public Object getZtAddress() {
            return ztAddress;
        }

        /**
         * Setters store their argument without validation or copying, and null is accepted for
         * every reference field.
         */
        public void setAddress(Object address) {
            this.address = address;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public void setBattery(String battery) {
            this.battery = battery;
        }

        public void setBehindUrl(String behindUrl) {
            this.behindUrl = behindUrl;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCarCodingUrl(String carCodingUrl) {
            this.carCodingUrl = carCodingUrl;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setCarOwnerAddress(String carOwnerAddress) {
            this.carOwnerAddress = carOwnerAddress;
        }

        public void setCarOwnerName(String carOwnerName) {
            this.carOwnerName = carOwnerName;
        }

        public void setCarPl(String carPl) {
            this.carPl = carPl;
        }

        public void setCertificateTime(Object certificateTime) {
            this.certificateTime = certificateTime;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setFrontUrl(String frontUrl) {
            this.frontUrl = frontUrl;
        }

        public void setGoodsName(Object goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIdCardBehind(Object idCardBehind) {
            this.idCardBehind = idCardBehind;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        /**
         * Any int is stored, including negative numbers; nothing here enforces a lower bound.
         */
        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setIsChange(Object isChange) {
            this.isChange = isChange;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setKeyWords(Object keyWords) {
            this.keyWords = keyWords;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setMotorCodingURL(String motorCodingURL) {
            this.motorCodingURL = motorCodingURL;
        }

        public void setNatStandard(String natStandard) {
            this.natStandard = natStandard;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public void setOtherBUrl(Object otherBUrl) {
            this.otherBUrl = otherBUrl;
        }

        public void setOtherUrl(Object otherUrl) {
            this.otherUrl = otherUrl;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProfileUrl(String profileUrl) {
            this.profileUrl = profileUrl;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public void setReleaseTime(Object releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setShelvesStatus(String shelvesStatus) {
            this.shelvesStatus = shelvesStatus;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setSoucre(String soucre) {
            this.soucre = soucre;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        /**
         * Last setter in the record. Like the others it only assigns, so keeping related fields
         * consistent is up to the calling code.
         */
        public void setZtAddress(Object ztAddress) {
            this.ztAddress = ztAddress;
        }
    }
}
