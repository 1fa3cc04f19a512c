/*
 * Carries an order number, a pay status and an expire time at the top level, beside an untyped
 * data field, all with plain accessors.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

public class QueryOrderStatusBean extends BaseResponse {

    private Object data;
    /**
     * An int, so it reads 0 until set, and an unset value cannot be told apart from a stored 0.
     */
    private int expireTime;
    private String orderNo;
    private String payStatus;

    public Object getData() {
        return data;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
