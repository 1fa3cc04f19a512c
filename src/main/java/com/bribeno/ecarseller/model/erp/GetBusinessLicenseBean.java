/*
 * Wraps a single DataBean of sixteen String values under short field names, with one getter and
 * one setter per field. No accessor converts, checks or defaults a value, so values come back
 * exactly as stored, and unset ones come back null.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

public class GetBusinessLicenseBean extends BaseResponse {


    /**
     * Null until setData runs; getData then returns that same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested with only the implicit no-argument constructor, so an instance starts with
     * every field null and is filled through its setters.
     */
    public static class DataBean {

        /**
         * All sixteen fields are String, so a value that looks like a number or a date is still
         * text here. Callers must parse it themselves and must handle empty, malformed or null
         * strings.
         */
        private String clrq;
        private String dwmc;
        private String dz;
        private String dzjg;
        private String fr;
        private String hzrq;
        private String jyfw;
        private String lx;
        private String shxydm;
        private String sszb;
        private String swdjh;
        private String yxq;
        private String yxqqsrq;
        private String zcxs;
        private String zczb;
        private String zjhm;

        /**
         * The getters return their fields unchanged, with no fallback for null and no trimming.
         */
        public String getClrq() {
            return clrq;
        }

        public String getDwmc() {
            return dwmc;
        }

        public String getDz() {
            return dz;
        }

        public String getDzjg() {
            return dzjg;
        }

        public String getFr() {
            return fr;
        }

        public String getHzrq() {
            return hzrq;
        }

        public String getJyfw() {
            return jyfw;
        }

        public String getLx() {
            return lx;
        }

        public String getShxydm() {
            return shxydm;
        }

        public String getSszb() {
            return sszb;
        }

        public String getSwdjh() {
            return swdjh;
        }

        public String getYxq() {
            return yxq;
        }

        public String getYxqqsrq() {
            return yxqqsrq;
        }

        public String getZcxs() {
            return zcxs;
        }

        public String getZczb() {
            return zczb;
        }

        public String getZjhm() {
            return zjhm;
        }

        /**
         * The setters overwrite their field with the argument as given, null included, and do no
         * validation. Calling them in any order gives the same end state.
         */
        public void setClrq(String clrq) {
            this.clrq = clrq;
        }

        public void setDwmc(String dwmc) {
            this.dwmc = dwmc;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public void setDzjg(String dzjg) {
            this.dzjg = dzjg;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }

        public void setHzrq(String hzrq) {
            this.hzrq = hzrq;
        }

        public void setJyfw(String jyfw) {
            this.jyfw = jyfw;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public void setShxydm(String shxydm) {
            this.shxydm = shxydm;
        }

        public void setSszb(String sszb) {
            this.sszb = sszb;
        }

        public void setSwdjh(String swdjh) {
            this.swdjh = swdjh;
        }

        public void setYxq(String yxq) {
            this.yxq = yxq;
        }

        public void setYxqqsrq(String yxqqsrq) {
            this.yxqqsrq = yxqqsrq;
        }

        public void setZcxs(String zcxs) {
            this.zcxs = zcxs;
        }

        public void setZczb(String zczb) {
            this.zczb = zczb;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }
    }
}
