package com.bribeno.ecarseller.model.erp;

import cn.rallera.cplibrary.widget.picker.entity.ProvinceEntity;

/**
 * A province of the address picker together with its administrative code.
 */
public class BaseProvinceCodeBean extends ProvinceEntity<BaseCityCodeBean> {

    private String code;

    public BaseProvinceCodeBean(String name, String code) {
        super(name);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
