/*
 * Holds one response payload: the fields inherited from BaseResponse plus a single data object.
 * That object only stores values through one getter and one setter per field, with no checks or
 * conversion. Many fields are typed Object rather than String, so callers get them untyped and
 * must check their runtime type before use. Every other field is a String except price, which is
 * an int.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

public class ReleaseVehicleBean extends BaseResponse{

    /**
     * Starts null and stays null until setData is called or the response is filled. getData
     * returns the stored reference without creating a default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer ReleaseVehicleBean. Every field
     * starts null except price, which starts at 0.
     */
    public static class DataBean {

        /**
         * Object-typed fields such as this one accept any value through their setters. A number or
         * a map can end up where text is expected, so callers should check the type before
         * casting.
         */
        private Object address;
        private Object area;
        private String battery;
        /**
         * Fields ending in Url or URL are plain strings. Nothing here checks their format or
         * whether they are set.
         */
        private String behindUrl;
        private String brand;
        private String carCodingUrl;
        private String carNo;
        private String carOwnerAddress;
        private String carOwnerName;
        private String carPl;
        /**
         * Time fields in this class are Object, not a date type, so nothing is parsed on get or
         * set.
         */
        private Object certificateTime;
        private Object city;
        private String color;
        private Object createBy;
        private Object createTime;
        private Object email;
        private String frontUrl;
        private Object goodsName;
        private String id;
        private String idCard;
        private Object idCardBehind;
        /**
         * idCardFront is a String but idCardBehind is an Object, so the two accessors cannot be
         * handled the same way.
         */
        private String idCardFront;
        private Object image;
        private Object inventory;
        private Object isChange;
        /**
         * A String, not a boolean, so callers must compare its text rather than test it as a flag.
         */
        private String isDelete;
        private Object keyWords;
        private String model;
        private String motorCodingURL;
        private String natStandard;
        private Object nickName;
        private Object otherBUrl;
        private Object otherUrl;
        private Object phone;
        /**
         * A primitive int, so an unset price reads as 0, the same as a real zero, and it cannot
         * hold a fractional part.
         */
        private int price;
        private String profileUrl;
        private Object province;
        private Object releaseTime;
        private String remark;
        private String sellerId;
        private Object shelvesStatus;
        private String sign;
        private Object sort;
        private String soucre;
        private Object updateBy;
        private Object updateTime;
        private Object userName;
        private Object videoUrl;
        private String voltage;
        private Object ztAddress;

        /**
         * Returns the stored Object unchanged, which may be null. Check for null before calling
         * toString on it.
         */
        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public String getBattery() {
            return battery;
        }

        public void setBattery(String battery) {
            this.battery = battery;
        }

        public String getBehindUrl() {
            return behindUrl;
        }

        public void setBehindUrl(String behindUrl) {
            this.behindUrl = behindUrl;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCarCodingUrl() {
            return carCodingUrl;
        }

        public void setCarCodingUrl(String carCodingUrl) {
            this.carCodingUrl = carCodingUrl;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarOwnerAddress() {
            return carOwnerAddress;
        }

        public void setCarOwnerAddress(String carOwnerAddress) {
            this.carOwnerAddress = carOwnerAddress;
        }

        public String getCarOwnerName() {
            return carOwnerName;
        }

        public void setCarOwnerName(String carOwnerName) {
            this.carOwnerName = carOwnerName;
        }

        public String getCarPl() {
            return carPl;
        }

        public void setCarPl(String carPl) {
            this.carPl = carPl;
        }

        /**
         * Returns whatever was stored, which may be null. Any date parsing is left to the caller.
         */
        public Object getCertificateTime() {
            return certificateTime;
        }

        public void setCertificateTime(Object certificateTime) {
            this.certificateTime = certificateTime;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public void setFrontUrl(String frontUrl) {
            this.frontUrl = frontUrl;
        }

        public Object getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(Object goodsName) {
            this.goodsName = goodsName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public Object getIdCardBehind() {
            return idCardBehind;
        }

        public void setIdCardBehind(Object idCardBehind) {
            this.idCardBehind = idCardBehind;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public Object getImage() {
            return image;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public Object getInventory() {
            return inventory;
        }

        public void setInventory(Object inventory) {
            this.inventory = inventory;
        }

        public Object getIsChange() {
            return isChange;
        }

        public void setIsChange(Object isChange) {
            this.isChange = isChange;
        }

        /**
         * Returns the raw text. Interpreting its values is left to the caller.
         */
        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public Object getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(Object keyWords) {
            this.keyWords = keyWords;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getMotorCodingURL() {
            return motorCodingURL;
        }

        public void setMotorCodingURL(String motorCodingURL) {
            this.motorCodingURL = motorCodingURL;
        }

        public String getNatStandard() {
            return natStandard;
        }

        public void setNatStandard(String natStandard) {
            this.natStandard = natStandard;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public Object getOtherBUrl() {
            return otherBUrl;
        }

        public void setOtherBUrl(Object otherBUrl) {
            this.otherBUrl = otherBUrl;
        }

        public Object getOtherUrl() {
            return otherUrl;
        }

        public void setOtherUrl(Object otherUrl) {
            this.otherUrl = otherUrl;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        /**
         * Returns 0 when no price was ever set.
         */
        public int getPrice() {
            return price;
        }

        /**
         * Stores the value exactly as given. Negative numbers are accepted.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public String getProfileUrl() {
            return profileUrl;
        }

        public void setProfileUrl(String profileUrl) {
            this.profileUrl = profileUrl;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Object releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        /**
         * Returns the status as an Object. Compare it only after checking its runtime type.
         */
        public Object getShelvesStatus() {
            return shelvesStatus;
        }

        public void setShelvesStatus(Object shelvesStatus) {
            this.shelvesStatus = shelvesStatus;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * sort is an Object, so it cannot be used directly for ordering without conversion.
         */
        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public String getSoucre() {
            return soucre;
        }

        public void setSoucre(String soucre) {
            this.soucre = soucre;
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

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public Object getZtAddress() {
            return ztAddress;
        }

        public void setZtAddress(Object ztAddress) {
            this.ztAddress = ztAddress;
        }
    }
}
