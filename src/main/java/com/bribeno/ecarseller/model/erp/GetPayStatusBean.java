/*
 * Wraps one flag string, erp_open_set, inside data; the field and its accessors keep the
 * underscore name.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Whether the ERP service is paid for; erp_open_set "Y" means open.
 */
public class GetPayStatusBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Any string or null passes through. Writing a comparison as constant.equals(value) gives
         * false for null instead of throwing.
         */
        private String erp_open_set;

        public String getErp_open_set() {
            return erp_open_set;
        }

        public void setErp_open_set(String erp_open_set) {
            this.erp_open_set = erp_open_set;
        }
    }
}
