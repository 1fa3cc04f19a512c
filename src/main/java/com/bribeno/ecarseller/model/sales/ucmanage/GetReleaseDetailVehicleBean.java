/*
 * Response body for a release detail request: it extends BaseResponse and adds one data object.
 * DataBean is a flat set of String fields, each with a getter and setter. The fields are named for
 * a vehicle, its owner, images and video, location, price, listing status and audit details.
 * Nothing here parses or checks values: every number, time and flag is text, and any field never
 * set reads as null, so callers must parse and null-check before use.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Inherits its other response fields from BaseResponse; only data is added here.
 */
public class GetReleaseDetailVehicleBean extends BaseResponse {
    /**
     * Null until setData is called, so chains like getData().getPrice() need a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares no constructor, so Java supplies a public no-argument one and every field starts
     * null.
     */
    public static class DataBean {
        private String address;
        private String area;
        private String battery;
        /**
         * behindUrl, frontUrl and the other Url and URL fields are plain strings; nothing here
         * checks that they hold a well-formed address.
         */
        private String behindUrl;
        private String brand;
        private String carCodingUrl;
        /**
         * carNo and idCard are free text with no format check; any validation belongs to the code
         * that fills or reads them.
         */
        private String carNo;
        private String carOwnerAddress;
        private String carOwnerName;
        private String carPl;
        /**
         * certificateTime and the other time fields are strings, not date types. Comparing them
         * needs parsing, and plain string comparison gives time order only if every value uses the
         * same zero-padded layout.
         */
        private String certificateTime;
        private String city;
        private String color;
        private String createBy;
        private String createTime;
        private String email;
        private String endTime;
        private String frontUrl;
        private String goodsName;
        private String id;
        private String idCard;
        private String idCardBehind;
        private String idCardFront;
        private String image;
        /**
         * inventory and price are text, so parse them with a guard: Integer.parseInt(null) or
         * Integer.parseInt("") throws NumberFormatException.
         */
        private String inventory;
        /**
         * isChange and isDelete are strings, not booleans, so getIsChange and getIsDelete return
         * text that callers must compare themselves.
         */
        private String isChange;
        private String isDelete;
        private String keyWords;
        private String model;
        /**
         * Uses URL in capitals, while carCodingUrl uses Url; if this is renamed, the field, getter
         * and setter must change together.
         */
        private String motorCodingURL;
        /**
         * natStandard and natStandardName are stored independently, and nothing here keeps them
         * consistent when only one is set.
         */
        private String natStandard;
        private String natStandardName;
        private String nickName;
        private String otherBUrl;
        private String otherUrl;
        private String phone;
        private String price;
        private String profileUrl;
        private String province;
        private String releaseTime;
        private String remark;
        private String sellerId;
        /**
         * sort is text, so ordering by it compares characters: "10" comes before "9" unless the
         * values are parsed as numbers first.
         */
        private String shelvesStatus;
        private String sign;
        private String sort;
        /**
         * The field, getter and setter share this exact spelling; renaming one without the others
         * breaks the pairing.
         */
        private String soucre;
        private String startTime;
        private String updateBy;
        /**
         * updateBy and updateTime, like createBy and createTime, are only stored; nothing here
         * fills them automatically.
         */
        private String updateTime;
        private String userName;
        private String videoUrl;
        /**
         * voltage is a string, like the content of the car_voltage row built in
         * BaseUCFillTxtSection, so the two can be copied across without conversion.
         */
        private String voltage;
        /**
         * Stored apart from address, area, city and province; each of these is set on its own, and
         * none is derived from another.
         */
        private String ztAddress;

        /**
         * Each getter returns the stored reference as is, and each setter replaces it, including
         * with null.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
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

        public String getCertificateTime() {
            return certificateTime;
        }

        public void setCertificateTime(String certificateTime) {
            this.certificateTime = certificateTime;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public void setFrontUrl(String frontUrl) {
            this.frontUrl = frontUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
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

        public String getIdCardBehind() {
            return idCardBehind;
        }

        public void setIdCardBehind(String idCardBehind) {
            this.idCardBehind = idCardBehind;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getIsChange() {
            return isChange;
        }

        public void setIsChange(String isChange) {
            this.isChange = isChange;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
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

        public String getNatStandardName() {
            return natStandardName;
        }

        public void setNatStandardName(String natStandardName) {
            this.natStandardName = natStandardName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getOtherBUrl() {
            return otherBUrl;
        }

        public void setOtherBUrl(String otherBUrl) {
            this.otherBUrl = otherBUrl;
        }

        public String getOtherUrl() {
            return otherUrl;
        }

        public void setOtherUrl(String otherUrl) {
            this.otherUrl = otherUrl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProfileUrl() {
            return profileUrl;
        }

        public void setProfileUrl(String profileUrl) {
            this.profileUrl = profileUrl;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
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

        public String getShelvesStatus() {
            return shelvesStatus;
        }

        public void setShelvesStatus(String shelvesStatus) {
            this.shelvesStatus = shelvesStatus;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getSoucre() {
            return soucre;
        }

        public void setSoucre(String soucre) {
            this.soucre = soucre;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public String getZtAddress() {
            return ztAddress;
        }

        public void setZtAddress(String ztAddress) {
            this.ztAddress = ztAddress;
        }
    }
}
