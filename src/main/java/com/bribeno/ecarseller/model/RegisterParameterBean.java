/*
 * Collects everything the sign-up flow gathers for a new shop in one Serializable object, with a
 * getter and a setter per field and no checks. Setters may be called in any order, and because the
 * same object is passed on, a later screen sees what earlier ones set, while anything not yet set
 * is null. Location, times and coordinates are all strings, and the open-account data sits in a
 * nested ParamsOpenAccountBean.
 */
package com.bribeno.ecarseller.model;

import java.io.Serializable;

/**
 * What the sign-up screens collect for a new shop, passed from screen to screen.
 */
public class RegisterParameterBean implements Serializable {

    /**
     * adCode, city, cityCode and province share names with the PoiAddressBean place fields, except
     * that this class has area where that one has district. Nothing here copies between the two
     * classes.
     */
    private String adCode;
    private String area;
    private String autograph;
    private String businessLicense;
    private String city;
    private String cityCode;
    /**
     * closeTime and openTime are free strings; no format is enforced and nothing checks that
     * opening comes before closing.
     */
    private String closeTime;
    /**
     * A plain string set by callers; this class neither sends nor checks it.
     */
    private String code;
    private String contactPeople;
    private String contactPhone;
    private String openTime;
    /**
     * Held by reference, and it must itself be Serializable for this object to serialize;
     * otherwise writing this object throws NotSerializableException.
     */
    private ParamsOpenAccountBean paramsOpenAccountBean;
    private String passWord;
    private String province;
    /**
     * Kept as given; a null or empty value is not rejected.
     */
    private String registrationId;
    private String salesBrand;
    private String storeAddress;
    /**
     * storeLat and storeLon are strings, unlike the double coordinates of PoiAddressBean, so a
     * value picked on the map must be converted. For example, String.valueOf(31.2304) gives
     * "31.2304", and nothing here parses the value back.
     */
    private String storeLat;
    private String storeLogo;
    private String storeLon;
    private String storeName;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContactPeople() {
        return contactPeople;
    }

    public void setContactPeople(String contactPeople) {
        this.contactPeople = contactPeople;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public ParamsOpenAccountBean getParamsOpenAccountBean() {
        return paramsOpenAccountBean;
    }

    public void setParamsOpenAccountBean(ParamsOpenAccountBean paramsOpenAccountBean) {
        this.paramsOpenAccountBean = paramsOpenAccountBean;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getSalesBrand() {
        return salesBrand;
    }

    public void setSalesBrand(String salesBrand) {
        this.salesBrand = salesBrand;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreLat() {
        return storeLat;
    }

    public void setStoreLat(String storeLat) {
        this.storeLat = storeLat;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreLon() {
        return storeLon;
    }

    public void setStoreLon(String storeLon) {
        this.storeLon = storeLon;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
