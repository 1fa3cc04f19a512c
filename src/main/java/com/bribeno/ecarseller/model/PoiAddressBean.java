/*
 * Holds one map-picked place as nine values that the constructor sets all at once. Each value can
 * still be changed later through its setter. The class is Serializable, so the whole object can be
 * written out and read back as one piece when it is handed between screens.
 */
package com.bribeno.ecarseller.model;

import java.io.Serializable;

/**
 * A place picked on the map, handed back to the shop-info screens.
 */
public class PoiAddressBean implements Serializable {

    private String adCode;
    private String city;
    private String cityCode;
    private String district;
    /**
     * Latitude and longitude are primitive doubles, so an unset value reads 0.0, which can't be
     * told apart from a real coordinate of zero.
     */
    private double latitude;
    private double longitude;
    /**
     * The spelling with three d's is carried into getPoiAdddress and setPoiAdddress, so callers
     * must use that exact spelling.
     */
    private String poiAdddress;
    private String poiName;
    private String province;

    /**
     * The parameter order differs from the field order: longitude comes before latitude, so
     * swapping the first two arguments silently moves the point. This is the only constructor, so
     * every instance is built with all nine values given up front, though any string may be null.
     */
    public PoiAddressBean(double longitude, double latitude, String poiName, String poiAdddress, String province, String city, String cityCode, String district, String adCode) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.poiName = poiName;
        this.poiAdddress = poiAdddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPoiAdddress() {
        return poiAdddress;
    }

    public void setPoiAdddress(String poiAdddress) {
        this.poiAdddress = poiAdddress;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
