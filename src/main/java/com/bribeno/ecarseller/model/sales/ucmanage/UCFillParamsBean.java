/*
 * Holds the text answers of a car entry form together with the map of image slots. It is a plain
 * holder without validation. Price and voltage are kept as strings, so any parsing or range checks
 * fall to the caller. The map is kept by reference, so it shares state with whatever filled it,
 * for example UCFillImgBean.addUCImgs and any later setFilePath or setImgUrl calls on its beans.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

import java.util.HashMap;

public class UCFillParamsBean {
    private String car_nation_standard;//	车辆标准
    private String carPl;//	牌照所在地
    private String car_plate_no;//	车牌号
    private String car_brand;//	车辆品牌
    private String car_type;//	车辆型号
    private String car_color;//	车身颜色
    private String car_battery_type;//	电池类型
    private String car_voltage;//	电压
    private String owner_name;//	车主名字
    private String owner_cert_no;//	证件号
    private String owner_addr_family;//	家庭住址
    /**
     * Price is free text here: nothing checks that it is numeric or non-negative.
     */
    private String car_price;//	价格
    private String car_des;//	推荐理由
    /**
     * Protected so that subclasses can reach the map directly. It stays null until setMapImg is
     * called, so callers of getMapImg must handle null.
     */
    protected HashMap<UCFillImgTypeEnum, UCFillImgBean> mapImg;

    /**
     * Leaves every field null, including mapImg.
     */
    public UCFillParamsBean() {
    }

    public String getCarPl() {
        return carPl;
    }

    public String getCar_battery_type() {
        return car_battery_type;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public String getCar_color() {
        return car_color;
    }

    public String getCar_des() {
        return car_des;
    }

    public String getCar_nation_standard() {
        return car_nation_standard;
    }

    public String getCar_plate_no() {
        return car_plate_no;
    }

    public String getCar_price() {
        return car_price;
    }

    public String getCar_type() {
        return car_type;
    }

    public String getCar_voltage() {
        return car_voltage;
    }

    /**
     * Returns the stored map itself, so entries added or changed by the caller change this bean's
     * state too.
     */
    public HashMap<UCFillImgTypeEnum, UCFillImgBean> getMapImg() {
        return mapImg;
    }

    public String getOwner_addr_family() {
        return owner_addr_family;
    }

    public String getOwner_cert_no() {
        return owner_cert_no;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setCarPl(String carPl) {
        this.carPl = carPl;
    }

    public void setCar_battery_type(String car_battery_type) {
        this.car_battery_type = car_battery_type;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public void setCar_des(String car_des) {
        this.car_des = car_des;
    }

    public void setCar_nation_standard(String car_nation_standard) {
        this.car_nation_standard = car_nation_standard;
    }

    public void setCar_plate_no(String car_plate_no) {
        this.car_plate_no = car_plate_no;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public void setCar_voltage(String car_voltage) {
        this.car_voltage = car_voltage;
    }

    /**
     * Keeps the caller's map rather than a copy. Later clears, for example by another addUCImgs
     * call on the same map, therefore empty this bean's image set as well.
     */
    public void setMapImg(HashMap<UCFillImgTypeEnum, UCFillImgBean> mapImg) {
        this.mapImg = mapImg;
    }

    public void setOwner_addr_family(String owner_addr_family) {
        this.owner_addr_family = owner_addr_family;
    }

    public void setOwner_cert_no(String owner_cert_no) {
        this.owner_cert_no = owner_cert_no;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    /**
     * The output includes the owner's name, certificate number and address, and every image bean
     * through UCFillImgBean.toString, which includes file paths and URLs.
     */
    @Override
    public String toString() {
        return "UCFillParamsBean{" +
                "car_nation_standard='" + car_nation_standard + '\'' +
                ", carPl='" + carPl + '\'' +
                ", car_plate_no='" + car_plate_no + '\'' +
                ", car_brand='" + car_brand + '\'' +
                ", car_type='" + car_type + '\'' +
                ", car_color='" + car_color + '\'' +
                ", car_battery_type='" + car_battery_type + '\'' +
                ", car_voltage='" + car_voltage + '\'' +
                ", owner_name='" + owner_name + '\'' +
                ", owner_cert_no='" + owner_cert_no + '\'' +
                ", owner_addr_family='" + owner_addr_family + '\'' +
                ", car_price='" + car_price + '\'' +
                ", car_des='" + car_des + '\'' +
                ", mapImg=" + mapImg +
                '}';
    }
}
