/*
 * Holds a BaseResponse subtype that carries one nested DataBean record and a desc string. A caller
 * reads getData() and then the record's getters. Every field starts as null, or false for the
 * boolean, until its setter runs. No setter checks or converts its input, so getData() must be
 * null-checked before the record is read.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

public class AppVinXdCheckBean extends BaseResponse
{

    /**
     * Stays null until setData is called, so getData() can return null.
     */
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
     * A plain record of six strings and one boolean; nothing here relates or checks the fields
     * against each other.
     */
    public static class DataBean {

        private String dcqy;
        private String eddy;
        private boolean is_check_xd;
        private String vin;
        private String xd_code;
        private String xlx;
        private String xrl;

        public String getDcqy() {
            return dcqy;
        }

        public String getEddy() {
            return eddy;
        }

        public String getVin() {
            return vin;
        }

        public String getXd_code() {
            return xd_code;
        }

        public String getXlx() {
            return xlx;
        }

        public String getXrl() {
            return xrl;
        }

        /**
         * Returns false when setIs_check_xd has never been called, because that is the default of
         * a boolean field.
         */
        public boolean isIs_check_xd() {
            return is_check_xd;
        }

        public void setDcqy(String dcqy) {
            this.dcqy = dcqy;
        }

        public void setEddy(String eddy) {
            this.eddy = eddy;
        }

        public void setIs_check_xd(boolean is_check_xd) {
            this.is_check_xd = is_check_xd;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setXd_code(String xd_code) {
            this.xd_code = xd_code;
        }

        public void setXlx(String xlx) {
            this.xlx = xlx;
        }

        public void setXrl(String xrl) {
            this.xrl = xrl;
        }
    }
}
