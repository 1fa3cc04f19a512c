/*
 * Holds a server answer whose data is a flat list of strings, with no nested types and no checks.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Invoice content names to pick from.
 */
public class BillContentListBean extends BaseResponse {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
