/*
 * Defines a response model that adds a text field `desc` and a nested record `DataBean` to
 * whatever `BaseResponse` provides. `DataBean` carries forty-six String properties, each with a
 * plain getter and setter, plus a `toString` that prints them all. No method here reads another
 * property, converts a value or checks input, so the beans keep whatever strings are assigned to
 * them, including null. Callers fill a `DataBean` through its setters, attach it with `setData`,
 * and read it back with `getData`. No call order is enforced, and the objects share no state
 * beyond the references they hold.
 */
package com.bribeno.ecarseller.model.apply;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.io.Serializable;

/**
 * Inherits all of `BaseResponse`'s members and adds only `desc` and `data`. Both fields start as
 * null, and the constructor is the implicit default one, so a freshly created instance has no
 * payload until `setData` runs.
 */
public class AppCqcInfoBean extends BaseResponse {

    /**
     * No setter is declared for this field and no method of the class writes it. It therefore
     * stays null unless it is filled by some means other than this class's own methods.
     */
    private String desc;

    /**
     * Returns the stored value unchanged, which is null whenever nothing outside the class's
     * methods has assigned the field.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Holds a single `DataBean` reference, not a collection. The value is null until `setData` is
     * called, so readers of `getData` must handle null.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself rather than a copy. Changing properties on the returned
     * object changes what this response holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is, replacing any earlier one. Passing null clears the
     * payload, and later changes made through the caller's reference are visible through
     * `getData`.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer `AppCqcInfoBean`. Implementing
     * `Serializable` lets a `DataBean` be written by Java serialization even if the outer response
     * is not.
     */
    public static class DataBean implements Serializable {
        /**
         * Fixing the serial version keeps previously serialized `DataBean` instances readable
         * after recompilation. Changing this number makes those streams fail to deserialize with
         * an `InvalidClassException`. Adding or removing fields while keeping it follows Java's
         * compatible-change rules instead.
         */
        private static final long serialVersionUID = -7746913462466218068L;
        /**
         * Every property in this class is a String, and none is parsed or validated. Any of them
         * may be null, empty or arbitrary text, and consumers must do their own conversion and
         * checks.
         */
        private String img;
        private String djms;
        private String ccczsbhbb;
        private String edscgl;
        private String hlxh;
        private String xlx;
        private String zzrq;
        private String zcbmwz;
        private String cphgzbm;
        /**
         * Stored as an ordinary String like the other properties, with no length limit or decoding
         * applied here. It is also printed in full by `toString`, so that output grows with this
         * value.
         */
        private String base64;
        private String clywsb;
        private String clzzs;
        private String djscqy;
        private String scc;
        private String qdfs;
        private String sqr;
        private String qhlzxj;
        private String djxh;
        private String kxh;
        /**
         * Held as text, with no format or length checks applied in this class.
         */
        private String vin;
        private String eddy;
        private String certificateAuthority;
        private String bgldh;
        private String xhlc;
        private String xscqy;
        private String zczl;
        private String csys;
        private String ccczsbh;
        private String xxh;
        private String scqydz;
        private String scqymc;
        private String cpmc;
        private String clzwsb;
        private String glbhz;
        private String sjcs;
        private String zzs;
        private String cpxh;
        private String xrl;
        private String ccczsfz;
        private String edzs;
        private String mpgdwz;
        private String kscqy;
        private String qybhz;
        private String ckg;
        private String djbm;
        private String qlxh;

        /**
         * Each getter below simply returns its field, so reading a property never fails and yields
         * null for anything that was never set.
         */
        public String getImg() {
            return img;
        }

        public String getDjms() {
            return djms;
        }

        public String getCcczsbhbb() {
            return ccczsbhbb;
        }

        public String getEdscgl() {
            return edscgl;
        }

        public String getHlxh() {
            return hlxh;
        }

        public String getXlx() {
            return xlx;
        }

        public String getZzrq() {
            return zzrq;
        }

        public String getZcbmwz() {
            return zcbmwz;
        }

        public String getCphgzbm() {
            return cphgzbm;
        }

        public String getBase64() {
            return base64;
        }

        public String getClywsb() {
            return clywsb;
        }

        public String getClzzs() {
            return clzzs;
        }

        public String getDjscqy() {
            return djscqy;
        }

        public String getScc() {
            return scc;
        }

        public String getQdfs() {
            return qdfs;
        }

        public String getSqr() {
            return sqr;
        }

        public String getQhlzxj() {
            return qhlzxj;
        }

        public String getDjxh() {
            return djxh;
        }

        public String getKxh() {
            return kxh;
        }

        /**
         * Returns the text exactly as last set. Nothing here trims, upper-cases or checks its
         * length.
         */
        public String getVin() {
            return vin;
        }

        public String getEddy() {
            return eddy;
        }

        public String getCertificateAuthority() {
            return certificateAuthority;
        }

        public String getBgldh() {
            return bgldh;
        }

        public String getXhlc() {
            return xhlc;
        }

        public String getXscqy() {
            return xscqy;
        }

        public String getZczl() {
            return zczl;
        }

        public String getCsys() {
            return csys;
        }

        public String getCcczsbh() {
            return ccczsbh;
        }

        public String getXxh() {
            return xxh;
        }

        public String getScqydz() {
            return scqydz;
        }

        public String getScqymc() {
            return scqymc;
        }

        public String getCpmc() {
            return cpmc;
        }

        public String getClzwsb() {
            return clzwsb;
        }

        public String getGlbhz() {
            return glbhz;
        }

        public String getSjcs() {
            return sjcs;
        }

        public String getZzs() {
            return zzs;
        }

        public String getCpxh() {
            return cpxh;
        }

        public String getXrl() {
            return xrl;
        }

        public String getCcczsfz() {
            return ccczsfz;
        }

        public String getEdzs() {
            return edzs;
        }

        public String getMpgdwz() {
            return mpgdwz;
        }

        public String getKscqy() {
            return kscqy;
        }

        public String getQybhz() {
            return qybhz;
        }

        public String getCkg() {
            return ckg;
        }

        public String getDjbm() {
            return djbm;
        }

        public String getQlxh() {
            return qlxh;
        }

        /**
         * Each setter below assigns its argument directly, with no null, empty or format check. A
         * later call overwrites an earlier one, and setting one property never affects another.
         */
        public void setImg(String img) {
            this.img = img;
        }

        public void setDjms(String djms) {
            this.djms = djms;
        }

        public void setCcczsbhbb(String ccczsbhbb) {
            this.ccczsbhbb = ccczsbhbb;
        }

        public void setEdscgl(String edscgl) {
            this.edscgl = edscgl;
        }

        public void setHlxh(String hlxh) {
            this.hlxh = hlxh;
        }

        public void setXlx(String xlx) {
            this.xlx = xlx;
        }

        public void setZzrq(String zzrq) {
            this.zzrq = zzrq;
        }

        public void setZcbmwz(String zcbmwz) {
            this.zcbmwz = zcbmwz;
        }

        public void setCphgzbm(String cphgzbm) {
            this.cphgzbm = cphgzbm;
        }

        public void setBase64(String base64) {
            this.base64 = base64;
        }

        public void setClywsb(String clywsb) {
            this.clywsb = clywsb;
        }

        public void setClzzs(String clzzs) {
            this.clzzs = clzzs;
        }

        public void setDjscqy(String djscqy) {
            this.djscqy = djscqy;
        }

        public void setScc(String scc) {
            this.scc = scc;
        }

        public void setQdfs(String qdfs) {
            this.qdfs = qdfs;
        }

        public void setSqr(String sqr) {
            this.sqr = sqr;
        }

        public void setQhlzxj(String qhlzxj) {
            this.qhlzxj = qhlzxj;
        }

        public void setDjxh(String djxh) {
            this.djxh = djxh;
        }

        public void setKxh(String kxh) {
            this.kxh = kxh;
        }

        /**
         * Accepts any string, including null, and keeps it verbatim.
         */
        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setEddy(String eddy) {
            this.eddy = eddy;
        }

        /**
         * Replaces the previous value even when the new one is null or empty. No other property is
         * derived from it.
         */
        public void setCertificateAuthority(String certificateAuthority) {
            this.certificateAuthority = certificateAuthority;
        }

        public void setBgldh(String bgldh) {
            this.bgldh = bgldh;
        }

        public void setXhlc(String xhlc) {
            this.xhlc = xhlc;
        }

        public void setXscqy(String xscqy) {
            this.xscqy = xscqy;
        }

        public void setZczl(String zczl) {
            this.zczl = zczl;
        }

        public void setCsys(String csys) {
            this.csys = csys;
        }

        public void setCcczsbh(String ccczsbh) {
            this.ccczsbh = ccczsbh;
        }

        public void setXxh(String xxh) {
            this.xxh = xxh;
        }

        public void setScqydz(String scqydz) {
            this.scqydz = scqydz;
        }

        public void setScqymc(String scqymc) {
            this.scqymc = scqymc;
        }

        public void setCpmc(String cpmc) {
            this.cpmc = cpmc;
        }

        public void setClzwsb(String clzwsb) {
            this.clzwsb = clzwsb;
        }

        public void setGlbhz(String glbhz) {
            this.glbhz = glbhz;
        }

        public void setSjcs(String sjcs) {
            this.sjcs = sjcs;
        }

        public void setZzs(String zzs) {
            this.zzs = zzs;
        }

        public void setCpxh(String cpxh) {
            this.cpxh = cpxh;
        }

        public void setXrl(String xrl) {
            this.xrl = xrl;
        }

        public void setCcczsfz(String ccczsfz) {
            this.ccczsfz = ccczsfz;
        }

        public void setEdzs(String edzs) {
            this.edzs = edzs;
        }

        public void setMpgdwz(String mpgdwz) {
            this.mpgdwz = mpgdwz;
        }

        public void setKscqy(String kscqy) {
            this.kscqy = kscqy;
        }

        public void setQybhz(String qybhz) {
            this.qybhz = qybhz;
        }

        public void setCkg(String ckg) {
            this.ckg = ckg;
        }

        public void setDjbm(String djbm) {
            this.djbm = djbm;
        }

        public void setQlxh(String qlxh) {
            this.qlxh = qlxh;
        }

        /**
         * Mirrors the field declarations, so a field added to the class is missing from this
         * output until it is added here by hand.
         */
        @Override
        public String toString() {
            // Concatenates every property in declaration order, each wrapped in single quotes
            // after its name. String concatenation turns a null field into the text `null`, so an
            // unset property prints as `img='null'`, not as empty. For example, a bean whose only
            // set property is `vin`, with value `ABC`, prints as `DataBean{img='null',
            // djms='null', ...` and shows `vin='ABC'` in the twentieth position. A value
            // containing a quote character is not escaped, so this text is meant for reading and
            // cannot be parsed back reliably.
            return "DataBean{" +
                    "img='" + img + '\'' +
                    ", djms='" + djms + '\'' +
                    ", ccczsbhbb='" + ccczsbhbb + '\'' +
                    ", edscgl='" + edscgl + '\'' +
                    ", hlxh='" + hlxh + '\'' +
                    ", xlx='" + xlx + '\'' +
                    ", zzrq='" + zzrq + '\'' +
                    ", zcbmwz='" + zcbmwz + '\'' +
                    ", cphgzbm='" + cphgzbm + '\'' +
                    ", base64='" + base64 + '\'' +
                    ", clywsb='" + clywsb + '\'' +
                    ", clzzs='" + clzzs + '\'' +
                    ", djscqy='" + djscqy + '\'' +
                    ", scc='" + scc + '\'' +
                    ", qdfs='" + qdfs + '\'' +
                    ", sqr='" + sqr + '\'' +
                    ", qhlzxj='" + qhlzxj + '\'' +
                    ", djxh='" + djxh + '\'' +
                    ", kxh='" + kxh + '\'' +
                    ", vin='" + vin + '\'' +
                    ", eddy='" + eddy + '\'' +
                    ", certificateAuthority='" + certificateAuthority + '\'' +
                    ", bgldh='" + bgldh + '\'' +
                    ", xhlc='" + xhlc + '\'' +
                    ", xscqy='" + xscqy + '\'' +
                    ", zczl='" + zczl + '\'' +
                    ", csys='" + csys + '\'' +
                    ", ccczsbh='" + ccczsbh + '\'' +
                    ", xxh='" + xxh + '\'' +
                    ", scqydz='" + scqydz + '\'' +
                    ", scqymc='" + scqymc + '\'' +
                    ", cpmc='" + cpmc + '\'' +
                    ", clzwsb='" + clzwsb + '\'' +
                    ", glbhz='" + glbhz + '\'' +
                    ", sjcs='" + sjcs + '\'' +
                    ", zzs='" + zzs + '\'' +
                    ", cpxh='" + cpxh + '\'' +
                    ", xrl='" + xrl + '\'' +
                    ", ccczsfz='" + ccczsfz + '\'' +
                    ", edzs='" + edzs + '\'' +
                    ", mpgdwz='" + mpgdwz + '\'' +
                    ", kscqy='" + kscqy + '\'' +
                    ", qybhz='" + qybhz + '\'' +
                    ", ckg='" + ckg + '\'' +
                    ", djbm='" + djbm + '\'' +
                    ", qlxh='" + qlxh + '\'' +
                    '}';
        }
    }
}
