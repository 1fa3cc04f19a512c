/*
 * Adds two String pay-type values and an untyped data value to whatever BaseResponse carries;
 * nothing here reads or checks them.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

public class SupportPayTypeBean extends BaseResponse {

    /**
     * Typed Object, so callers must check its runtime type before casting.
     */
    private Object data;
    private String weiXinType;
    private String zhifubaoType;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getWeiXinType() {
        return weiXinType;
    }

    public void setWeiXinType(String weiXinType) {
        this.weiXinType = weiXinType;
    }

    public String getZhifubaoType() {
        return zhifubaoType;
    }

    public void setZhifubaoType(String zhifubaoType) {
        this.zhifubaoType = zhifubaoType;
    }
}
