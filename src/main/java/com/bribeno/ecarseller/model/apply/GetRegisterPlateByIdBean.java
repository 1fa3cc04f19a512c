/*
 * A response wrapper that carries a single GetRegisterPlateList.DataBean, so any change to that
 * nested class also changes this response's data.
 */
package com.bribeno.ecarseller.model.apply;

import com.bribeno.ecarseller.callback.BaseResponse;

public class GetRegisterPlateByIdBean extends BaseResponse
{

    private GetRegisterPlateList.DataBean data;

    public GetRegisterPlateList.DataBean getData()
    {
        return data;
    }

    public void setData(GetRegisterPlateList.DataBean data)
    {
        this.data = data;
    }

}
