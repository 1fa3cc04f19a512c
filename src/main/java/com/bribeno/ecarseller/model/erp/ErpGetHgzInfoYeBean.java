/*
 * Carries one DataBean that holds fifty-one values under short field names, all String except
 * certState, which is typed Object. Callers fill it through the setters and read it back through
 * the getters. Each accessor touches only its own field, so there is no derived value, default,
 * check or state shared between fields. Whatever was never set reads back as null. Anything else
 * about the response is inherited from BaseResponse.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

public class ErpGetHgzInfoYeBean extends BaseResponse {

    /**
     * The single payload object; it is null until setData is called.
     */
    private DataBean data;

    /**
     * Returns the same reference that setData stored, so changes made through it are visible to
     * every other holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy or null check, so passing null clears the
     * payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built and filled on its own before being attached with
     * setData. It declares no constructor, so only the implicit no-argument one exists and every
     * field starts null. It overrides neither equals nor hashCode, so two beans with identical
     * values still compare as different objects.
     */
    public static class DataBean {

        /**
         * Field names are used exactly as they stand. Renaming a field without its getter and
         * setter, or the reverse, changes which property name the pair exposes, and that can break
         * anything that looks values up by property name.
         */
        private String bgldh;
        /**
         * brands_id, company_no and qcode_url keep their underscores in both the field and the
         * accessor names. Their property names therefore stay brands_id, company_no and qcode_url
         * rather than turning into camel case.
         */
        private String brands_id;
        private String ccczsbh;
        private String ccczsbhbb;
        private String ccczsfz;
        /**
         * Typed Object rather than String, so it can hold a value of any type. Readers must check
         * the runtime type before casting, because a blind cast to String fails on any other type.
         */
        private Object certState;
        private String certificateAuthority;
        private String ckg;
        private String clywsb;
        private String clzwsb;
        private String clzzs;
        private String company_no;
        private String cphgzbm;
        private String cpmc;
        private String cpxh;
        private String csys;
        private String djbm;
        private String djms;
        private String djscqy;
        private String djxh;
        private String eddy;
        private String edscgl;
        private String edzs;
        private String glbhz;
        private String guid;
        private String hlxh;
        /**
         * id and guid are separate String fields with separate accessors, and setting one never
         * touches the other.
         */
        private String id;
        private String img;
        private String kscqy;
        private String kxh;
        private String mpgdwz;
        private String qcode_url;
        private String qdfs;
        private String qhlzxj;
        private String qlxh;
        private String qybhz;
        private String scc;
        private String scqydz;
        private String scqymc;
        private String sjcs;
        private String sqr;
        private String state;
        /**
         * Held as a plain String with no length or format check, so any value, including an empty
         * string or null, is kept as given.
         */
        private String vin;
        private String xhlc;
        private String xlx;
        private String xrl;
        private String xscqy;
        private String xxh;
        private String zcbmwz;
        private String zczl;
        private String zzrq;

        /**
         * Each getter from here on returns its field with no conversion, trimming or fallback. An
         * empty string comes back empty and a value never set comes back null, so callers that
         * display or compare these values must handle null themselves.
         */
        public String getBgldh() {
            return bgldh;
        }

        /**
         * Returns the underscored field unchanged; its name fixes the property name that
         * getter-based lookups will see.
         */
        public String getBrands_id() {
            return brands_id;
        }

        public String getCcczsbh() {
            return ccczsbh;
        }

        public String getCcczsbhbb() {
            return ccczsbhbb;
        }

        public String getCcczsfz() {
            return ccczsfz;
        }

        /**
         * Returns the stored Object as is. A caller expecting text must handle null and must also
         * handle any value that is not a String.
         */
        public Object getCertState() {
            return certState;
        }

        public String getCertificateAuthority() {
            return certificateAuthority;
        }

        public String getCkg() {
            return ckg;
        }

        public String getClywsb() {
            return clywsb;
        }

        public String getClzwsb() {
            return clzwsb;
        }

        public String getClzzs() {
            return clzzs;
        }

        public String getCompany_no() {
            return company_no;
        }

        public String getCphgzbm() {
            return cphgzbm;
        }

        public String getCpmc() {
            return cpmc;
        }

        public String getCpxh() {
            return cpxh;
        }

        public String getCsys() {
            return csys;
        }

        public String getDjbm() {
            return djbm;
        }

        public String getDjms() {
            return djms;
        }

        public String getDjscqy() {
            return djscqy;
        }

        public String getDjxh() {
            return djxh;
        }

        public String getEddy() {
            return eddy;
        }

        public String getEdscgl() {
            return edscgl;
        }

        public String getEdzs() {
            return edzs;
        }

        public String getGlbhz() {
            return glbhz;
        }

        public String getGuid() {
            return guid;
        }

        public String getHlxh() {
            return hlxh;
        }

        /**
         * Returns id as stored; nothing here keeps it consistent with guid.
         */
        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getKscqy() {
            return kscqy;
        }

        public String getKxh() {
            return kxh;
        }

        public String getMpgdwz() {
            return mpgdwz;
        }

        /**
         * Returns the stored string unchanged; nothing here checks that it is well formed.
         */
        public String getQcode_url() {
            return qcode_url;
        }

        public String getQdfs() {
            return qdfs;
        }

        public String getQhlzxj() {
            return qhlzxj;
        }

        public String getQlxh() {
            return qlxh;
        }

        public String getQybhz() {
            return qybhz;
        }

        public String getScc() {
            return scc;
        }

        public String getScqydz() {
            return scqydz;
        }

        public String getScqymc() {
            return scqymc;
        }

        public String getSjcs() {
            return sjcs;
        }

        public String getSqr() {
            return sqr;
        }

        public String getState() {
            return state;
        }

        /**
         * Returns vin exactly as the setter received it, so whitespace or letter case is not
         * normalised.
         */
        public String getVin() {
            return vin;
        }

        public String getXhlc() {
            return xhlc;
        }

        public String getXlx() {
            return xlx;
        }

        public String getXrl() {
            return xrl;
        }

        public String getXscqy() {
            return xscqy;
        }

        public String getXxh() {
            return xxh;
        }

        public String getZcbmwz() {
            return zcbmwz;
        }

        public String getZczl() {
            return zczl;
        }

        public String getZzrq() {
            return zzrq;
        }

        /**
         * Each setter below assigns its argument straight to its field and returns void, so calls
         * cannot be chained. A later call simply overwrites the earlier value, and there is no
         * trimming, validation or copy.
         */
        public void setBgldh(String bgldh) {
            this.bgldh = bgldh;
        }

        /**
         * Setter name mirrors the underscored field so that getter and setter describe the same
         * property.
         */
        public void setBrands_id(String brands_id) {
            this.brands_id = brands_id;
        }

        public void setCcczsbh(String ccczsbh) {
            this.ccczsbh = ccczsbh;
        }

        public void setCcczsbhbb(String ccczsbhbb) {
            this.ccczsbhbb = ccczsbhbb;
        }

        public void setCcczsfz(String ccczsfz) {
            this.ccczsfz = ccczsfz;
        }

        /**
         * Accepts any object, including null; getCertState later hands back that same reference.
         */
        public void setCertState(Object certState) {
            this.certState = certState;
        }

        public void setCertificateAuthority(String certificateAuthority) {
            this.certificateAuthority = certificateAuthority;
        }

        public void setCkg(String ckg) {
            this.ckg = ckg;
        }

        public void setClywsb(String clywsb) {
            this.clywsb = clywsb;
        }

        public void setClzwsb(String clzwsb) {
            this.clzwsb = clzwsb;
        }

        public void setClzzs(String clzzs) {
            this.clzzs = clzzs;
        }

        public void setCompany_no(String company_no) {
            this.company_no = company_no;
        }

        public void setCphgzbm(String cphgzbm) {
            this.cphgzbm = cphgzbm;
        }

        public void setCpmc(String cpmc) {
            this.cpmc = cpmc;
        }

        public void setCpxh(String cpxh) {
            this.cpxh = cpxh;
        }

        public void setCsys(String csys) {
            this.csys = csys;
        }

        public void setDjbm(String djbm) {
            this.djbm = djbm;
        }

        public void setDjms(String djms) {
            this.djms = djms;
        }

        public void setDjscqy(String djscqy) {
            this.djscqy = djscqy;
        }

        public void setDjxh(String djxh) {
            this.djxh = djxh;
        }

        public void setEddy(String eddy) {
            this.eddy = eddy;
        }

        public void setEdscgl(String edscgl) {
            this.edscgl = edscgl;
        }

        public void setEdzs(String edzs) {
            this.edzs = edzs;
        }

        public void setGlbhz(String glbhz) {
            this.glbhz = glbhz;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setHlxh(String hlxh) {
            this.hlxh = hlxh;
        }

        /**
         * Overwrites id only; guid keeps whatever value it held before.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setKscqy(String kscqy) {
            this.kscqy = kscqy;
        }

        public void setKxh(String kxh) {
            this.kxh = kxh;
        }

        public void setMpgdwz(String mpgdwz) {
            this.mpgdwz = mpgdwz;
        }

        /**
         * Stores the value as given; an empty string is kept and does not become null.
         */
        public void setQcode_url(String qcode_url) {
            this.qcode_url = qcode_url;
        }

        public void setQdfs(String qdfs) {
            this.qdfs = qdfs;
        }

        public void setQhlzxj(String qhlzxj) {
            this.qhlzxj = qhlzxj;
        }

        public void setQlxh(String qlxh) {
            this.qlxh = qlxh;
        }

        public void setQybhz(String qybhz) {
            this.qybhz = qybhz;
        }

        public void setScc(String scc) {
            this.scc = scc;
        }

        public void setScqydz(String scqydz) {
            this.scqydz = scqydz;
        }

        public void setScqymc(String scqymc) {
            this.scqymc = scqymc;
        }

        public void setSjcs(String sjcs) {
            this.sjcs = sjcs;
        }

        public void setSqr(String sqr) {
            this.sqr = sqr;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Stores the vin unchanged, so any value passed in, empty or null, is what getVin returns
         * next.
         */
        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setXhlc(String xhlc) {
            this.xhlc = xhlc;
        }

        public void setXlx(String xlx) {
            this.xlx = xlx;
        }

        public void setXrl(String xrl) {
            this.xrl = xrl;
        }

        public void setXscqy(String xscqy) {
            this.xscqy = xscqy;
        }

        public void setXxh(String xxh) {
            this.xxh = xxh;
        }

        public void setZcbmwz(String zcbmwz) {
            this.zcbmwz = zcbmwz;
        }

        public void setZczl(String zczl) {
            this.zczl = zczl;
        }

        /**
         * The last setter of the bean; like the others it performs no check, so fields may be set
         * in any order and any number of times.
         */
        public void setZzrq(String zzrq) {
            this.zzrq = zzrq;
        }
    }
}
