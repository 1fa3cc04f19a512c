/*
 * Wraps a single DataBean under BaseResponse, holding identity-card fields as plain Strings. No
 * value is parsed or validated here. Dates stay as text, and result and riskType are never
 * compared with any constant, so callers interpret them.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

public class YIdCardDetailBean extends BaseResponse {


    /**
     * Null when the JSON has no "data" object or sets it to null, so check before calling
     * getData().getName().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without a YIdCardDetailBean instance.
     */
    public static class DataBean {

        private String name;
        private String idCard;
        private String idAddress;
        /**
         * qfDate and sxDate are kept as raw Strings. Their format is not checked, so comparing or
         * ordering them requires parsing by the caller.
         */
        private String qfDate;
        private String sxDate;
        /**
         * Whatever text the JSON holds is stored unchanged. Nothing here decodes or loads it.
         */
        private String headPhoto;
        private String riskType;

        /**
         * A plain String with no default, so it is null if the JSON omits "result".
         */
        private  String result;

        /**
         * Declared after result but has both a getter and a setter like the other fields.
         */
        private String idNation;

        /**
         * Returns the raw value. Equality checks against expected codes should call equals on the
         * constant, so a null result does not throw.
         */
        public String getResult() {
            return result;
        }

        public String getHeadPhoto() {
            return headPhoto;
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

        public String getQfDate() {
            return qfDate;
        }

        public String getRiskType() {
            return riskType;
        }

        public String getSxDate() {
            return sxDate;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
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

        public void setQfDate(String qfDate) {
            this.qfDate = qfDate;
        }

        /**
         * Overwrites any parsed value. Passing null clears it.
         */
        public void setResult(String result) {
            this.result = result;
        }

        public void setRiskType(String riskType) {
            this.riskType = riskType;
        }

        public void setSxDate(String sxDate) {
            this.sxDate = sxDate;
        }
    }
}
