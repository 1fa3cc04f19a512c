/*
 * A response wrapper whose data field carries one AppGetTransferData record on top of the
 * BaseResponse fields.
 */
package com.bribeno.ecarseller.model.apply;

import com.bribeno.ecarseller.callback.BaseResponse;

public class GetEbikeInfoByEbikeNoBean extends BaseResponse
{
    private AppGetTransferData data;

    public AppGetTransferData getData()
    {
        return data;
    }

    public void setData(AppGetTransferData data)
    {
        this.data = data;
    }

}
