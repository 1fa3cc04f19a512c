package com.bribeno.ecarseller.model;

/**
 * A city name shown in the city picker.
 */
public class CitySelectBean {

    private String cityName;

    public CitySelectBean() {
    }

    public CitySelectBean(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
