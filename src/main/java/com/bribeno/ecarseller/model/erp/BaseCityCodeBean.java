package com.bribeno.ecarseller.model.erp;

import cn.rallera.cplibrary.widget.picker.entity.CityEntity;

/**
 * A city of the address picker together with its administrative code.
 */
public class BaseCityCodeBean extends CityEntity<BaseDistrictCodeBean> {

    private String code;

    public BaseCityCodeBean(String name, String code) {
        super(name);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
