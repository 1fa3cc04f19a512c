/*
 * Mutable holder for the parameters of a vehicle registration request: owner, vehicle, address,
 * rider and archive values, all as strings, plus a list of images and one separate image. It holds
 * no logic beyond plain getters and setters and a toString, so values go in and come out
 * unchanged, and no field is checked, trimmed or derived from another. Several fields start with
 * preset values, so a bean that is filled only in part still carries them. All other fields start
 * null.
 */
package com.bribeno.ecarseller.model.apply;

import java.util.List;

public class BaseRegisterParamsBean {

    private String orderItemId;// 电子面签订单项id

    private String login_name;// 电子面签员登录名
    private String company;// 营运单位
    private String factory_card;// 档案号
    private String model;// 车辆型号
    private String address;// 户籍地址
    private String residental_address;// 居住地 == live
    /**
     * Starts as an empty string rather than null, unlike address and residental_address. So
     * getMailing_address returns "" until a setter call, and toString prints mailing_address=''
     * instead of mailing_address='null'.
     */
    private String mailing_address = "";// 邮寄地址 == mail
    private String area;// 县区
    private String province;
    private String city;
    private String color;// 车辆颜色
    private String company_no;// 车企代码
    private String engine_no;// 电机号
    /**
     * Like issue_date and identification_no, this starts empty rather than null, so a caller
     * reading it without setting it gets "" back.
     */
    private String id_3c = "";// 3c证书号
    /**
     * Starts empty, so a bean whose setter is never called carries no ID number alongside
     * identification_type "A".
     */
    private String identification_no = "";// 证件号码
    /**
     * Preset, so a bean built without calling setIdentification_type still names a type. Passing
     * null to the setter replaces the preset with null.
     */
    private String identification_type = "A";// A居民身份证
    private String invoice_no;// 发票 收据号码
    /**
     * Preset value that stays unless setNation is called. The setter takes any string, null
     * included.
     */
    private String nation = "汉";
    private String operatorer;// 经办员
    private String owner_name;// 车主姓名，同NAME
    private String issue_date = "";// 发证日期
    private String register_date;// 挂牌日期
    /**
     * Preset value that is kept unless setSource replaces it. Neither this nor the flag-like
     * fields below are checked against a set of allowed values anywhere in this class.
     */
    private String source = "4";// 数据来源
    private String vin; // 车架号
    private String remarks;// 备注 经办人填写
    private String tel;// 车主电话
    private String lsh;// 档案流水号
    private String using_nature;// 使用性质
    private String is_lp = "0";// 是否是沪牌
    private String ebike_using;// 电动车用途
    private String is_change_plate = "2";// 是否换牌，2：否，1：是
    private String is_scan = "1";// 是否扫描，1：是
    /**
     * Starts at "0", and nothing in this class ever moves it to "1". The caller must set it when
     * the vehicle was registered before.
     */
    private String registerFlag = "0";// 车辆是否已经注册过 值: 0 没注册, 1已经注册
    private String plate_no;// 车牌号
    /**
     * Five rider fields are declared in one statement. Each starts null and has its own getter and
     * setter, and toString prints all five.
     */
    private String rider_plate_no, rider_name, rider_cert_no, rider_phone, rider_unit_service_name;

    private String lshold;// 原车辆流水号

    /**
     * Null until setImgList is called. The bean keeps the caller's list object itself, so adding
     * to that list afterwards changes what getImgList returns.
     */
    private List<ApplyImgBean> imgList;// 图片信息
    /**
     * A single image held apart from imgList. Neither image field appears in toString.
     */
    private ApplyImgBean imgSignBean;

    /**
     * The getters below return the stored field as it is, so an unset field comes back either null
     * or its preset.
     */
    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getColor() {
        return color;
    }

    public String getCompany() {
        return company;
    }

    public String getCompany_no() {
        return company_no;
    }

    public String getEbike_using() {
        return ebike_using;
    }

    public String getEngine_no() {
        return engine_no;
    }

    public String getFactory_card() {
        return factory_card;
    }

    public String getId_3c() {
        return id_3c;
    }

    /**
     * Returns "" rather than null when no ID number was set, because of the field's preset.
     */
    public String getIdentification_no() {
        return identification_no;
    }

    public String getIdentification_type() {
        return identification_type;
    }

    public List<ApplyImgBean> getImgList() {
        return imgList;
    }

    public ApplyImgBean getImgSignBean() {
        return imgSignBean;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public String getIs_change_plate() {
        return is_change_plate;
    }

    public String getIs_lp() {
        return is_lp;
    }

    public String getIs_scan() {
        return is_scan;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getLogin_name() {
        return login_name;
    }

    public String getLsh() {
        return lsh;
    }

    public String getLshold() {
        return lshold;
    }

    /**
     * Returns "" when never set. It returns null only if setMailing_address(null) was called.
     */
    public String getMailing_address() {
        return mailing_address;
    }

    public String getModel() {
        return model;
    }

    public String getNation() {
        return nation;
    }

    public String getOperatorer() {
        return operatorer;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getPlate_no() {
        return plate_no;
    }

    public String getProvince() {
        return province;
    }

    public String getRegisterFlag() {
        return registerFlag;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getResidental_address() {
        return residental_address;
    }

    public String getRider_cert_no() {
        return rider_cert_no;
    }

    public String getRider_name() {
        return rider_name;
    }

    public String getRider_phone() {
        return rider_phone;
    }

    public String getRider_plate_no() {
        return rider_plate_no;
    }

    public String getRider_unit_service_name() {
        return rider_unit_service_name;
    }

    public String getSource() {
        return source;
    }

    public String getTel() {
        return tel;
    }

    public String getUsing_nature() {
        return using_nature;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Each address field is set on its own. Setting this one leaves residental_address and
     * mailing_address untouched.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompany_no(String company_no) {
        this.company_no = company_no;
    }

    public void setEbike_using(String ebike_using) {
        this.ebike_using = ebike_using;
    }

    public void setEngine_no(String engine_no) {
        this.engine_no = engine_no;
    }

    public void setFactory_card(String factory_card) {
        this.factory_card = factory_card;
    }

    public void setId_3c(String id_3c) {
        this.id_3c = id_3c;
    }

    public void setIdentification_no(String identification_no) {
        this.identification_no = identification_no;
    }

    public void setIdentification_type(String identification_type) {
        this.identification_type = identification_type;
    }

    /**
     * Stores the reference as passed, with no copy and no null check, so the bean and the caller
     * share one list.
     */
    public void setImgList(List<ApplyImgBean> imgList) {
        this.imgList = imgList;
    }

    public void setImgSignBean(ApplyImgBean imgSignBean) {
        this.imgSignBean = imgSignBean;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    /**
     * Accepts any string. The 1/2 meaning given on the field is not enforced here.
     */
    public void setIs_change_plate(String is_change_plate) {
        this.is_change_plate = is_change_plate;
    }

    public void setIs_lp(String is_lp) {
        this.is_lp = is_lp;
    }

    public void setIs_scan(String is_scan) {
        this.is_scan = is_scan;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public void setLshold(String lshold) {
        this.lshold = lshold;
    }

    /**
     * Passing null here replaces the "" preset, after which getMailing_address and toString show
     * null.
     */
    public void setMailing_address(String mailing_address) {
        this.mailing_address = mailing_address;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOperatorer(String operatorer) {
        this.operatorer = operatorer;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public void setPlate_no(String plate_no) {
        this.plate_no = plate_no;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Accepts any string. The 0/1 meaning of the flag is not enforced here.
     */
    public void setRegisterFlag(String registerFlag) {
        this.registerFlag = registerFlag;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResidental_address(String residental_address) {
        this.residental_address = residental_address;
    }

    public void setRider_cert_no(String rider_cert_no) {
        this.rider_cert_no = rider_cert_no;
    }

    public void setRider_name(String rider_name) {
        this.rider_name = rider_name;
    }

    public void setRider_phone(String rider_phone) {
        this.rider_phone = rider_phone;
    }

    public void setRider_plate_no(String rider_plate_no) {
        this.rider_plate_no = rider_plate_no;
    }

    public void setRider_unit_service_name(String rider_unit_service_name) {
        this.rider_unit_service_name = rider_unit_service_name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUsing_nature(String using_nature) {
        this.using_nature = using_nature;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Each string field is quoted in turn, with lshold last. For example, a fresh bean prints
     * vin='null', identification_type='A' and source='4'. imgList and imgSignBean are left out.
     */
    @Override
    public String toString() {
        return "BaseRegisterParamsBean{" +
                "orderItemId='" + orderItemId + '\'' +
                ", login_name='" + login_name + '\'' +
                ", company='" + company + '\'' +
                ", factory_card='" + factory_card + '\'' +
                ", model='" + model + '\'' +
                ", address='" + address + '\'' +
                ", residental_address='" + residental_address + '\'' +
                ", mailing_address='" + mailing_address + '\'' +
                ", area='" + area + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", color='" + color + '\'' +
                ", company_no='" + company_no + '\'' +
                ", engine_no='" + engine_no + '\'' +
                ", id_3c='" + id_3c + '\'' +
                ", identification_no='" + identification_no + '\'' +
                ", identification_type='" + identification_type + '\'' +
                ", invoice_no='" + invoice_no + '\'' +
                ", nation='" + nation + '\'' +
                ", operatorer='" + operatorer + '\'' +
                ", owner_name='" + owner_name + '\'' +
                ", issue_date='" + issue_date + '\'' +
                ", register_date='" + register_date + '\'' +
                ", source='" + source + '\'' +
                ", vin='" + vin + '\'' +
                ", remarks='" + remarks + '\'' +
                ", tel='" + tel + '\'' +
                ", lsh='" + lsh + '\'' +
                ", using_nature='" + using_nature + '\'' +
                ", is_lp='" + is_lp + '\'' +
                ", ebike_using='" + ebike_using + '\'' +
                ", is_change_plate='" + is_change_plate + '\'' +
                ", is_scan='" + is_scan + '\'' +
                ", registerFlag='" + registerFlag + '\'' +
                ", plate_no='" + plate_no + '\'' +
                ", rider_plate_no='" + rider_plate_no + '\'' +
                ", rider_name='" + rider_name + '\'' +
                ", rider_cert_no='" + rider_cert_no + '\'' +
                ", rider_phone='" + rider_phone + '\'' +
                ", rider_unit_service_name='" + rider_unit_service_name + '\'' +
                ", lshold='" + lshold + '\'' +
                '}';
    }
}
