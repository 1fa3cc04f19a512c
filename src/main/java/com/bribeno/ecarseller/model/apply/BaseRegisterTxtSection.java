/*
 * Builds the rows of the sectioned registration forms. Each static add method appends one header
 * section, then one item section per field, to the activity's section list. It also puts the same
 * field bean into the activity's map under its RegisterTxtType. Because the list and the map share
 * bean objects, a change made to a bean found by key is the value its list row holds. Rows stay in
 * call order, so the order in which the activity calls these methods is the order the groups
 * appear, and the final row of each group is marked with setLastPosition(true).
 */
package com.bribeno.ecarseller.model.apply;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.date.DateUtils;

import com.chad.library.adapter.entity.SectionEntity;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyBaseActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.PreRecordedActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Wraps either a group header, which carries only its title text, or a form row, which carries one
 * BaseRegisterTxtBean for a sectioned list adapter.
 */
public class BaseRegisterTxtSection extends SectionEntity<BaseRegisterTxtBean> {

    /**
     * Header constructor, always called here with true and the group title, so the section has no
     * field bean.
     */
    public BaseRegisterTxtSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Item constructor for one field row.
     */
    public BaseRegisterTxtSection(BaseRegisterTxtBean t) {
        super(t);
    }

    /* 注册操作 --- */

    /**
     * 经办人信息
     */
    public static void addOperatorInfo(ApplyBaseActivity baseRegisterActivity) {
        // The operator name is read from the app's user name at build time. The row shows whoever
        // that is when the form is created, not when it is sent.
        String user = baseRegisterActivity.getApp().getUserName();

        List<BaseRegisterTxtSection> txtSections = baseRegisterActivity.txtSections;
        HashMap<RegisterTxtType, BaseRegisterTxtBean> txtContentMap = baseRegisterActivity.txtContentMap;

        // The header goes in before its rows so the list shows it above them.
        txtSections.add(new BaseRegisterTxtSection(true, "经办人信息"));
        BaseRegisterTxtBean opName = new BaseRegisterTxtBean("经办人", user, "", true, false,
                RegisterTxtType.operator_name, R.mipmap.oval_black);
        // The date is taken once, when the form is built. Under the usual pattern letters, the
        // single M and d give no leading zeros, so the fifth of March reads as the year followed
        // by 年3月5日.
        BaseRegisterTxtBean opDate = new BaseRegisterTxtBean("办理日期", DateUtils.formatNow("yyyy年M月d日"), "",
                true, false, RegisterTxtType.operator_date, R.mipmap.oval_black);
        // Marks the final row of this group. Every other builder marks its last row the same way.
        opDate.setLastPosition(true);

        txtSections.add(new BaseRegisterTxtSection(opName));
        txtSections.add(new BaseRegisterTxtSection(opDate));

        // operator_name and operator_date are used by no other builder here, so these puts never
        // replace another group's beans.
        txtContentMap.put(RegisterTxtType.operator_name, opName);
        txtContentMap.put(RegisterTxtType.operator_date, opDate);
    }

    /**
     * 车主信息 --- 档案关联人
     */
    public static void addOwnerInfo(ApplyBaseActivity baseRegisterActivity, String ownerTile) {
        // The activity's certificate must be non-null when this runs, since its name and id fill
        // the first row. A null would throw a NullPointerException.
        CertificateBean currCertificate = baseRegisterActivity.certificate;

        List<BaseRegisterTxtSection> txtSections = baseRegisterActivity.txtSections;
        HashMap<RegisterTxtType, BaseRegisterTxtBean> txtContentMap = baseRegisterActivity.txtContentMap;

        // A title that StringUtils.isEmpty reports as empty falls back to the default owner
        // header. Any other text is used as given.
        txtSections.add(new BaseRegisterTxtSection(true,
                StringUtils.isEmpty(ownerTile) ? "车主信息" : ownerTile));

        BaseRegisterTxtBean ownerCertType = new BaseRegisterTxtBean("证件类型", currCertificate.getName(),
                "请选择证件类型", true, false, RegisterTxtType.owner_cert_type, R.mipmap.oval_black);
        // Besides the displayed name, the certificate id is kept on the row as its flag. The buyer
        // group's type row gets no flag in this class.
        ownerCertType.setFlag(currCertificate.getId());
        // The remaining owner rows start with an empty value and show only their hint until
        // filled.
        BaseRegisterTxtBean ownerCertNo = new BaseRegisterTxtBean("证件号码", "",
                "请输入/拍照证件号码", true, true, RegisterTxtType.owner_cert_no, R.mipmap.oval_black);

        BaseRegisterTxtBean ownerName = new BaseRegisterTxtBean("证件姓名", "",
                "请输入车主姓名", true, true, RegisterTxtType.owner_name, R.mipmap.oval_black);

        BaseRegisterTxtBean ownerPhone = new BaseRegisterTxtBean("电话号码", "",
                "请输入车主号码", true, true, RegisterTxtType.owner_phone, R.mipmap.oval_black);

        BaseRegisterTxtBean ownerAddrFamily = new BaseRegisterTxtBean("户籍地址", "",
                "请输入户籍地址", true, true, RegisterTxtType.owner_addr_family, R.mipmap.oval_black);

        BaseRegisterTxtBean ownerAddrLive = new BaseRegisterTxtBean("居住地址", "",
                "请输入居住地址", true, true, RegisterTxtType.owner_addr_live, R.mipmap.oval_black);
        ownerAddrLive.setLastPosition(true);

        txtSections.add(new BaseRegisterTxtSection(ownerCertType));
        txtSections.add(new BaseRegisterTxtSection(ownerCertNo));
        txtSections.add(new BaseRegisterTxtSection(ownerName));
        txtSections.add(new BaseRegisterTxtSection(ownerPhone));
        txtSections.add(new BaseRegisterTxtSection(ownerAddrFamily));
        txtSections.add(new BaseRegisterTxtSection(ownerAddrLive));

        txtContentMap.put(RegisterTxtType.owner_cert_type, ownerCertType);
        txtContentMap.put(RegisterTxtType.owner_cert_no, ownerCertNo);
        txtContentMap.put(RegisterTxtType.owner_name, ownerName);
        txtContentMap.put(RegisterTxtType.owner_phone, ownerPhone);
        txtContentMap.put(RegisterTxtType.owner_addr_family, ownerAddrFamily);
        txtContentMap.put(RegisterTxtType.owner_addr_live, ownerAddrLive);
    }

    /**
     * 车辆信息
     */
    public static void addCarInfo(ApplyBaseActivity baseRegisterActivity) {

        List<BaseRegisterTxtSection> txtSections = baseRegisterActivity.txtSections;
        HashMap<RegisterTxtType, BaseRegisterTxtBean> txtContentMap = baseRegisterActivity.txtContentMap;

        txtSections.add(new BaseRegisterTxtSection(true, "车辆信息"));

        // Among the car rows, only the VIN row passes true as the fifth argument. The rest start
        // empty with an information-style hint.
        BaseRegisterTxtBean carVin = new BaseRegisterTxtBean("整车编码", "",
                "请输入整车编码", true, true, RegisterTxtType.car_vin, R.mipmap.oval_black);

        BaseRegisterTxtBean carBrand = new BaseRegisterTxtBean("车辆品牌", "",
                "车辆品牌信息", true, false, RegisterTxtType.car_brand, R.mipmap.oval_black);

        BaseRegisterTxtBean carType = new BaseRegisterTxtBean("车辆型号", "",
                "车辆型号信息", true, false, RegisterTxtType.car_type, R.mipmap.oval_black);

        BaseRegisterTxtBean carManufacturer = new BaseRegisterTxtBean("生产厂商", "",
                "生产厂商信息", true, false, RegisterTxtType.car_manufacturer, R.mipmap.oval_black);

        BaseRegisterTxtBean carColor = new BaseRegisterTxtBean("车辆颜色", "",
                "车辆颜色信息", true, false, RegisterTxtType.car_color, R.mipmap.oval_black);

        BaseRegisterTxtBean carMotorNo = new BaseRegisterTxtBean("电机编码", "",
                "电机编码信息", true, false, RegisterTxtType.car_motor_no, R.mipmap.oval_black);

        BaseRegisterTxtBean carProperty = new BaseRegisterTxtBean("使用性质", "",
                "使用性质信息", true, false, RegisterTxtType.car_property, R.mipmap.oval_black);

        BaseRegisterTxtBean carUsing = new BaseRegisterTxtBean("车辆用途", "",
                "车辆用途信息", true, false, RegisterTxtType.car_using, R.mipmap.oval_black);
        carUsing.setLastPosition(true);

        txtSections.add(new BaseRegisterTxtSection(carVin));
        txtSections.add(new BaseRegisterTxtSection(carBrand));
        txtSections.add(new BaseRegisterTxtSection(carType));
        txtSections.add(new BaseRegisterTxtSection(carManufacturer));
        txtSections.add(new BaseRegisterTxtSection(carColor));
        txtSections.add(new BaseRegisterTxtSection(carMotorNo));
        txtSections.add(new BaseRegisterTxtSection(carProperty));
        txtSections.add(new BaseRegisterTxtSection(carUsing));

        // addCancelCarInfo puts the same car keys, so if both run on one activity, the map keeps
        // whichever ran last while the list holds both sets of rows.
        txtContentMap.put(RegisterTxtType.car_vin, carVin);
        txtContentMap.put(RegisterTxtType.car_brand, carBrand);
        txtContentMap.put(RegisterTxtType.car_type, carType);
        txtContentMap.put(RegisterTxtType.car_manufacturer, carManufacturer);
        txtContentMap.put(RegisterTxtType.car_color, carColor);
        txtContentMap.put(RegisterTxtType.car_motor_no, carMotorNo);
        txtContentMap.put(RegisterTxtType.car_property, carProperty);
        txtContentMap.put(RegisterTxtType.car_using, carUsing);
    }

    /**
     * 新车主信息
     */
    public static void addBuyerInfo(ApplyBaseActivity baseRegisterActivity) {
        // Same precondition as addOwnerInfo: the activity's certificate must be non-null, or
        // getName throws.
        CertificateBean currCertificate = baseRegisterActivity.certificate;

        List<BaseRegisterTxtSection> txtSections = baseRegisterActivity.txtSections;
        HashMap<RegisterTxtType, BaseRegisterTxtBean> txtContentMap = baseRegisterActivity.txtContentMap;

        txtSections.add(new BaseRegisterTxtSection(true, "新车主信息"));

        // Only the certificate name is shown. Unlike the owner group, no id is stored on this row.
        BaseRegisterTxtBean buyerCertType = new BaseRegisterTxtBean("证件类型", currCertificate.getName(),
                "请选择证件类型", true, false, RegisterTxtType.buyer_cert_type, R.mipmap.oval_black);

        BaseRegisterTxtBean buyerCertNo = new BaseRegisterTxtBean("证件号码", "",
                "请输入/拍照证件号码", true, true, RegisterTxtType.buyer_cert_no, R.mipmap.oval_black);

        BaseRegisterTxtBean buyerName = new BaseRegisterTxtBean("证件姓名", "",
                "请输入证件姓名", true, true, RegisterTxtType.buyer_name, R.mipmap.oval_black);

        BaseRegisterTxtBean buyerPhone = new BaseRegisterTxtBean("电话号码", "",
                "请输入电话号码", true, true, RegisterTxtType.buyer_phone, R.mipmap.oval_black);

        // The three buyer address rows are the only rows in this class built with false as the
        // fourth argument. Every other row passes true.
        BaseRegisterTxtBean buyerAddrFamily = new BaseRegisterTxtBean("户籍地址", "",
                "请输入户籍地址", false, true, RegisterTxtType.buyer_addr_family, R.mipmap.oval_black);

        // The mail row sits between the household and living addresses, so the living address row
        // is still last and carries the last-position flag.
        BaseRegisterTxtBean buyerAddrMail = new BaseRegisterTxtBean("邮寄地址", "",
                "请选择邮寄地址", false, true, RegisterTxtType.buyer_addr_mail, R.mipmap.oval_black);

        BaseRegisterTxtBean buyerAddrLive = new BaseRegisterTxtBean("居住地址", "",
                "请输入居住地址", false, true, RegisterTxtType.buyer_addr_live, R.mipmap.oval_black);
        buyerAddrLive.setLastPosition(true);

        txtSections.add(new BaseRegisterTxtSection(buyerCertType));
        txtSections.add(new BaseRegisterTxtSection(buyerCertNo));
        txtSections.add(new BaseRegisterTxtSection(buyerName));
        txtSections.add(new BaseRegisterTxtSection(buyerPhone));
        txtSections.add(new BaseRegisterTxtSection(buyerAddrFamily));
        txtSections.add(new BaseRegisterTxtSection(buyerAddrMail));
        txtSections.add(new BaseRegisterTxtSection(buyerAddrLive));

        txtContentMap.put(RegisterTxtType.buyer_cert_type, buyerCertType);
        txtContentMap.put(RegisterTxtType.buyer_cert_no, buyerCertNo);
        txtContentMap.put(RegisterTxtType.buyer_name, buyerName);
        txtContentMap.put(RegisterTxtType.buyer_phone, buyerPhone);
        txtContentMap.put(RegisterTxtType.buyer_addr_family, buyerAddrFamily);
        txtContentMap.put(RegisterTxtType.buyer_addr_mail, buyerAddrMail);
        txtContentMap.put(RegisterTxtType.buyer_addr_live, buyerAddrLive);
    }

    /* 注销 --- */

    /**
     * 注销 --- 车辆信息
     */
    public static void addCancelCarInfo(ApplyBaseActivity baseRegisterActivity) {

        List<BaseRegisterTxtSection> txtSections = baseRegisterActivity.txtSections;
        HashMap<RegisterTxtType, BaseRegisterTxtBean> txtContentMap = baseRegisterActivity.txtContentMap;

        txtSections.add(new BaseRegisterTxtSection(true, "车辆信息"));

        // All six locals hold "", so every cancel row starts empty and shows its hint until it is
        // filled elsewhere.
        String carName = "";
        String carCompany = "";
        String carColor = "";
        String carVin = "";
        String carEngineNo = "";
        String carBriand = "";

        // The row order differs from addCarInfo: type, manufacturer, colour, VIN, motor number,
        // and then brand, which is marked last.
        BaseRegisterTxtBean carTypeBean = new BaseRegisterTxtBean("车辆型号", carName,
                "车辆型号信息", true, false, RegisterTxtType.car_type, R.mipmap.oval_black);

        BaseRegisterTxtBean carManufacturerBean = new BaseRegisterTxtBean("生产厂商", carCompany,
                "生产厂商信息", true, false, RegisterTxtType.car_manufacturer, R.mipmap.oval_black);

        BaseRegisterTxtBean carColorBean = new BaseRegisterTxtBean("车辆颜色", carColor,
                "车辆颜色信息", true, false, RegisterTxtType.car_color, R.mipmap.oval_black);

        BaseRegisterTxtBean carVinBean = new BaseRegisterTxtBean("整车编码", carVin,
                "请输入整车编码", true, true, RegisterTxtType.car_vin, R.mipmap.oval_black);

        BaseRegisterTxtBean carMotorNoBean = new BaseRegisterTxtBean("电机编码", carEngineNo,
                "电机编码信息", true, false, RegisterTxtType.car_motor_no, R.mipmap.oval_black);

        BaseRegisterTxtBean carBrandBean = new BaseRegisterTxtBean("车辆品牌", carBriand,
                "车辆品牌信息", true, false, RegisterTxtType.car_brand, R.mipmap.oval_black);
        carBrandBean.setLastPosition(true);


        txtSections.add(new BaseRegisterTxtSection(carTypeBean));
        txtSections.add(new BaseRegisterTxtSection(carManufacturerBean));
        txtSections.add(new BaseRegisterTxtSection(carColorBean));
        txtSections.add(new BaseRegisterTxtSection(carVinBean));
        txtSections.add(new BaseRegisterTxtSection(carMotorNoBean));
        txtSections.add(new BaseRegisterTxtSection(carBrandBean));

        // There are no property or use rows here, so any car_property or car_using entries already
        // in the map are left as they were.
        txtContentMap.put(RegisterTxtType.car_type, carTypeBean);
        txtContentMap.put(RegisterTxtType.car_manufacturer, carManufacturerBean);
        txtContentMap.put(RegisterTxtType.car_color, carColorBean);
        txtContentMap.put(RegisterTxtType.car_vin, carVinBean);
        txtContentMap.put(RegisterTxtType.car_motor_no, carMotorNoBean);
        txtContentMap.put(RegisterTxtType.car_brand, carBrandBean);
    }

    /**
     * 车辆信息录入 --- vehicle rows of the pre-record form. The text rows can be typed by hand or
     * filled from a scanned code; colour, use nature and use are picked from lists.
     */
    public static void addPreCarInfo(PreRecordedActivity activity) {
        // Writes to PreRecordedActivity's own sections and txtMap, so these entries never replace
        // the ones made by the builders that take an ApplyBaseActivity.
        List<BaseRegisterTxtSection> sections = activity.sections;
        HashMap<RegisterTxtType, BaseRegisterTxtBean> txtMap = activity.txtMap;

        sections.add(new BaseRegisterTxtSection(true, "车辆信息"));

        // Unlike addCarInfo, the VIN, brand, type, manufacturer and motor rows pass true as the
        // fifth argument and have input-style hints. Colour, property and use pass false.
        BaseRegisterTxtBean carVin = new BaseRegisterTxtBean("整车编码", "",
                "请输入整车编码", true, true, RegisterTxtType.car_vin, R.mipmap.oval_black);
        BaseRegisterTxtBean carBrand = new BaseRegisterTxtBean("车辆品牌", "",
                "请输入车辆品牌", true, true, RegisterTxtType.car_brand, R.mipmap.oval_black);
        BaseRegisterTxtBean carType = new BaseRegisterTxtBean("车辆型号", "",
                "请输入车辆型号", true, true, RegisterTxtType.car_type, R.mipmap.oval_black);
        BaseRegisterTxtBean carManufacturer = new BaseRegisterTxtBean("生产厂商", "",
                "请输入生产厂商", true, true, RegisterTxtType.car_manufacturer, R.mipmap.oval_black);
        BaseRegisterTxtBean carColor = new BaseRegisterTxtBean("车辆颜色", "",
                "请选择车辆颜色", true, false, RegisterTxtType.car_color, R.mipmap.oval_black);
        BaseRegisterTxtBean carMotorNo = new BaseRegisterTxtBean("电机编码", "",
                "请输入电机编码", true, true, RegisterTxtType.car_motor_no, R.mipmap.oval_black);
        BaseRegisterTxtBean carProperty = new BaseRegisterTxtBean("使用性质", "",
                "请选择使用性质", true, false, RegisterTxtType.car_property, R.mipmap.oval_black);
        BaseRegisterTxtBean carUsing = new BaseRegisterTxtBean("车辆用途", "",
                "请选择车辆用途", true, false, RegisterTxtType.car_using, R.mipmap.oval_black);
        carUsing.setLastPosition(true);

        // Array order sets display order. carUsing sits at the end, so the last-position flag
        // falls on the row shown last.
        BaseRegisterTxtBean[] rows = {carVin, carBrand, carType, carManufacturer, carColor, carMotorNo, carProperty, carUsing};
        for (BaseRegisterTxtBean row : rows) {
            sections.add(new BaseRegisterTxtSection(row));
            // Each row is keyed by its own type, so adding a bean to the array is enough to both
            // list it and map it.
            txtMap.put(row.getRegisterTxtType(), row);
        }
    }

    /**
     * Prints only the wrapped item, not the header text or header flag. A header section has no
     * item, so it prints t=null}.
     */
    @Override
    public String toString() {
        return "t=" + t + "}";
    }
}
