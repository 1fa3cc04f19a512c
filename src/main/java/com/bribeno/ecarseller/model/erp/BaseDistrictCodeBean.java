package com.bribeno.ecarseller.model.erp;

import cn.rallera.cplibrary.widget.picker.entity.DistrictEntity;

/**
 * A district of the address picker together with its administrative code.
 */
public class BaseDistrictCodeBean extends DistrictEntity {

    private String code;

    public BaseDistrictCodeBean(String name, String code) {
        super(name);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
