/*
 * Holds the fields of a location fix, which LocationHelper writes from a successful AMap result.
 * Until something is set, the coordinates are 0.0 and the text fields are null.
 */
package com.bribeno.ecarseller.location;

/**
 * The last location fix, as LocationHelper stores it in the application.
 */
public class LocationBean {
    /**
     * Decimal degrees as copied from the fix.
     */
    private double latitude;
    private double longitude;
    /**
     * Formatted address from the fix, filled because the client asks for address data.
     */
    private String address;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
