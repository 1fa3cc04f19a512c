package com.bribeno.ecarseller.model.apply;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * A new serial number (lsh) for a plate application.
 */
public class GetLshBean extends BaseResponse {

    private String lsh;

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }
}
