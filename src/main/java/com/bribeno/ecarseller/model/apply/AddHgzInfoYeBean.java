/*
 * Carries a desc string and one DataBean holding a qrCode and a vin. Each accessor only reads or
 * writes its own field, so any value never set reads back as null.
 */
package com.bribeno.ecarseller.model.apply;

import com.bribeno.ecarseller.callback.BaseResponse;

public class AddHgzInfoYeBean extends BaseResponse {

    private DataBean data;
    private String desc;

    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Static nested, so it can be created and filled on its own and then attached with setData.
     */
    public static class DataBean {

        private String qrCode;
        private String vin;

        public String getQrCode() {
            return qrCode;
        }

        public String getVin() {
            return vin;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
