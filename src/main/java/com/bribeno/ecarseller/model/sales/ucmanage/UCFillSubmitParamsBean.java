/*
 * Carries the fields of a car entry submission under their own names, such as carNo and
 * natStandard, which differ from those in UCFillParamsBean, so a caller has to copy values across
 * one by one. Apart from the two ID card images, every field can only be written. The source field
 * starts with a preset value, while all the others stay null until set.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

public class UCFillSubmitParamsBean {
    private String battery;//	电池类型
    private String behindUrl;//	车辆全景图
    private String brand;//	车辆品牌
    private String carCodingUrl;//	车辆编码照
    private String carNo;//	车牌号
    private String carOwnerAddress;//	车主地址
    private String carOwnerName;//	车主名字
    private String carPl;//	牌照所在地
    private String color;//	车身颜色
    private String frontUrl;//	车辆正面照
    private String idCard;//	证件号
    private String idCardBehind;//	证件背面
    private String idCardFront;//	证件正面
    private String model;//	车辆型号
    private String motorCodingURL;//	电机编码照
    private String natStandard;//	车辆标准
    private String otherBUrl;//	其他照片2
    private String otherUrl;//	其他照片1
    private String price;//	价格
    private String profileUrl;//	车辆侧面照
    /**
     * remark has no inline note, unlike the fields around it, and only a setter.
     */
    private String remark;
    private String sign;//	签名
    /**
     * Starts as "2" rather than null, so it holds a value even if setSoucre is never called.
     */
    private String soucre = "2";//	来源
    private String videoUrl;//	车辆视频
    private String voltage;//	电压

    /**
     * The two ID card image fields are the only ones with getters; every other field can be
     * written but not read back through this class.
     */
    public String getIdCardBehind() {
        return idCardBehind;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setBehindUrl(String behindUrl) {
        this.behindUrl = behindUrl;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarCodingUrl(String carCodingUrl) {
        this.carCodingUrl = carCodingUrl;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarOwnerAddress(String carOwnerAddress) {
        this.carOwnerAddress = carOwnerAddress;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public void setCarPl(String carPl) {
        this.carPl = carPl;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardBehind(String idCardBehind) {
        this.idCardBehind = idCardBehind;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMotorCodingURL(String motorCodingURL) {
        this.motorCodingURL = motorCodingURL;
    }

    public void setNatStandard(String natStandard) {
        this.natStandard = natStandard;
    }

    public void setOtherBUrl(String otherBUrl) {
        this.otherBUrl = otherBUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Replaces the preset "2". Passing null clears it, and nothing restores the default
     * afterwards.
     */
    public void setSoucre(String soucre) {
        this.soucre = soucre;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }


}
