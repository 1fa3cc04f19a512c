/*
 * Holds battery details as a plain mutable bean whose string fields are read and written only
 * through paired getters and setters. Nothing is validated or derived, so each field stays null
 * until its setter runs, and every value, vin and imgUrl included, is kept exactly as passed.
 */
package com.bribeno.ecarseller.model.params;

public class ParamsBatteryBean {

    /**
     * code and scode are separate fields, and nothing keeps any link between them.
     */
    private String code;
    private String scode;
    private String brand;
    private String model;
    private String dcdy;
    private String dcqy;
    private String dcrl;
    private String specs;
    private String imgUrl;
    /**
     * Setting vin does not fill any other field, so callers must set brand, model and the
     * dc-prefixed values themselves.
     */
    private String vin;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDcdy() {
        return dcdy;
    }

    public void setDcdy(String dcdy) {
        this.dcdy = dcdy;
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

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
