/*
 * Wraps one DataBean of ten String values, among them name, idCard, idAddress, idNation and
 * result. Each has a plain getter and setter that neither converts nor checks the value.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

public class GetIdCardDetailBean extends BaseResponse {

    /**
     * Null until setData is called; getData returns that reference unchanged.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String csrq;
        private String idAddress;
        /**
         * Held as text, so leading zeros and letters survive. No length or format check is made
         * here.
         */
        private String idCard;
        private String idNation;
        private String name;
        private String qfjg;
        private String qfrq;
        /**
         * Kept as a String rather than a boolean or an enum, so a caller comparing it must match
         * the exact text and allow for null.
         */
        private String result;
        private String sxrq;
        private String xb;

        public String getCsrq() {
            return csrq;
        }

        public String getIdAddress() {
            return idAddress;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdNation() {
            return idNation;
        }

        public String getName() {
            return name;
        }

        public String getQfjg() {
            return qfjg;
        }

        public String getQfrq() {
            return qfrq;
        }

        public String getResult() {
            return result;
        }

        public String getSxrq() {
            return sxrq;
        }

        public String getXb() {
            return xb;
        }

        /**
         * The setters store the argument as given, so a later call replaces the earlier value and
         * null clears it.
         */
        public void setCsrq(String csrq) {
            this.csrq = csrq;
        }

        public void setIdAddress(String idAddress) {
            this.idAddress = idAddress;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIdNation(String idNation) {
            this.idNation = idNation;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQfjg(String qfjg) {
            this.qfjg = qfjg;
        }

        public void setQfrq(String qfrq) {
            this.qfrq = qfrq;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSxrq(String sxrq) {
            this.sxrq = sxrq;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }
    }
}
