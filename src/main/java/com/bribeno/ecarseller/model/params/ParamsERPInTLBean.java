/*
 * Bundles a vehicle record with owner identity, contact details and a three-level address, each
 * level held as a name and a code, and a list of image entries, so all of it can travel as one
 * Serializable object. It only stores values: every field is null until set, and nothing checks,
 * for example, that cityCode matches city or that the list is non-empty.
 */
package com.bribeno.ecarseller.model.params;

import com.bribeno.ecarseller.model.erp.GetImageSxListBean;

import java.io.Serializable;
import java.util.List;

public class ParamsERPInTLBean implements Serializable {

    /**
     * Keeping this value while adding or removing fields lets Java serialization read streams
     * written with the other field layout, whereas changing it makes ObjectInputStream reject them
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 5208339071226653169L;
    /**
     * Snake_case names such as owner_phone give getters like getOwner_phone, and a serializer that
     * reads field names writes these keys with the underscores unchanged.
     */
    private String address_cert;
    private String address_detail;
    private String address_live;
    private String cert_no;
    private String cert_type;
    private String city;
    private String cityCode;
    private String clzwsb;
    private String cpxh;
    private String csys;
    private String district;
    private String districtCode;
    private String djbm;
    private String lsh;
    private String owner_name;
    private String owner_phone;
    /**
     * province, city and district each pair with a Code field; each half is set on its own, so a
     * caller that changes one must change the other to keep them consistent.
     */
    private String province;
    private String provinceCode;
    private String scqymc;
    private String vin;
    /**
     * Java serialization also writes every element of this list, so each entry's class must be
     * Serializable or writeObject throws NotSerializableException; the setter keeps the caller's
     * list reference.
     */
    private List<GetImageSxListBean.DataBean> imgList;

    public String getAddress_cert() {
        return address_cert;
    }

    public void setAddress_cert(String address_cert) {
        this.address_cert = address_cert;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getAddress_live() {
        return address_live;
    }

    public void setAddress_live(String address_live) {
        this.address_live = address_live;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getCert_type() {
        return cert_type;
    }

    public void setCert_type(String cert_type) {
        this.cert_type = cert_type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDjbm() {
        return djbm;
    }

    public void setDjbm(String djbm) {
        this.djbm = djbm;
    }

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_phone() {
        return owner_phone;
    }

    public void setOwner_phone(String owner_phone) {
        this.owner_phone = owner_phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getScqymc() {
        return scqymc;
    }

    public void setScqymc(String scqymc) {
        this.scqymc = scqymc;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public List<GetImageSxListBean.DataBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<GetImageSxListBean.DataBean> imgList) {
        this.imgList = imgList;
    }
}
