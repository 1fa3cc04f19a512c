/*
 * Carries vehicle data as a mutable bean, plus a list of image entries typed by the nested
 * DataBean of GetImageSxListBean. Every field starts null, and each setter stores what it receives
 * with no checks or conversions.
 */
package com.bribeno.ecarseller.model.params;

import com.bribeno.ecarseller.model.erp.GetImageSxListBean;

import java.util.List;

public class ParamsERPInBean {

    private String clzwsb;
    private String cpxh;
    private String csys;
    /**
     * The field keeps a capital C, so a serializer that reads field names uses the key CtCode,
     * while JavaBeans introspection turns getCtCode into the property ctCode; renaming the field
     * changes the first but not the second.
     */
    private String CtCode;
    private String djbm;
    private String fimage;
    private String scqymc;
    private String syxz;
    private String vin;
    private String yjbz;
    private List<GetImageSxListBean.DataBean> imgList;

    public String getClzwsb() {
        return clzwsb;
    }

    public void setClzwsb(String clzwsb) {
        this.clzwsb = clzwsb;
    }

    public String getCpxh() {
        return cpxh;
    }

    public void setCpxh(String cpxh) {
        this.cpxh = cpxh;
    }

    public String getCsys() {
        return csys;
    }

    public void setCsys(String csys) {
        this.csys = csys;
    }

    public String getCtCode() {
        return CtCode;
    }

    public void setCtCode(String CtCode) {
        this.CtCode = CtCode;
    }

    public String getDjbm() {
        return djbm;
    }

    public void setDjbm(String djbm) {
        this.djbm = djbm;
    }

    public String getFimage() {
        return fimage;
    }

    public void setFimage(String fimage) {
        this.fimage = fimage;
    }

    public String getScqymc() {
        return scqymc;
    }

    public void setScqymc(String scqymc) {
        this.scqymc = scqymc;
    }

    public String getSyxz() {
        return syxz;
    }

    public void setSyxz(String syxz) {
        this.syxz = syxz;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getYjbz() {
        return yjbz;
    }

    public void setYjbz(String yjbz) {
        this.yjbz = yjbz;
    }

    public List<GetImageSxListBean.DataBean> getImgList() {
        return imgList;
    }

    /**
     * The list reference is stored as is, so later changes to the caller's list show through
     * getImgList.
     */
    public void setImgList(List<GetImageSxListBean.DataBean> imgList) {
        this.imgList = imgList;
    }
}
