/*
 * Builds the rows of a fill-in form on UCBaseFillActivity. Each static builder appends one header
 * section and then item sections, in display order, to a list held by the activity. It also puts
 * each same bean into a HashMap on the activity keyed by its RegisterTxtType, so code holding the
 * map can read or change a row's content by type. addCarInfo and addCarInfoEdit fill
 * carTxtSections and carTxtMap, the edit variant with two fewer rows, while addOwnerInfo fills
 * ownerTxtSections and ownerTxtMap. The builders only append and never clear, so the activity's
 * list and map fields must be non-null, or a NullPointerException follows.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

import com.chad.library.adapter.entity.SectionEntity;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCBaseFillActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Item rows wrap a BaseUCFillTxtBean; header rows carry only a text.
 */
public class BaseUCFillTxtSection extends SectionEntity<BaseUCFillTxtBean> {

    public BaseUCFillTxtSection(BaseUCFillTxtBean pManageEditBean) {
        super(pManageEditBean);
    }

    /**
     * Header constructor; curStorage is the header text handed to SectionEntity.
     */
    public BaseUCFillTxtSection(boolean isHeader, String curStorage) {
        super(isHeader, curStorage);
    }
    /**
     * Appends one header and seven rows. Calling it twice adds a second header and seven more rows
     * to the list, while each map put replaces the earlier bean, so the map would then point only
     * at the second set.
     */
    public static void addCarInfo(UCBaseFillActivity ucBaseFillActivity){
        List<BaseUCFillTxtSection> carTxtSections = ucBaseFillActivity.carTxtSections;
        HashMap<RegisterTxtType, BaseUCFillTxtBean> carTxtMap = ucBaseFillActivity.carTxtMap;
        // 车辆信息
        carTxtSections.add(new BaseUCFillTxtSection(true, "基本信息"));
        // The only row in this group built with isEdit false. Every row here is required and uses
        // the same lineBgColor resource id.
        BaseUCFillTxtBean carNationStandardType = new BaseUCFillTxtBean("国标类型", "", "请选择国标类型", true, false, RegisterTxtType.car_nation_standard, 2131099686);
        BaseUCFillTxtBean carPlateNo = new BaseUCFillTxtBean("车牌号码", "", "请输入车牌号码", true, true, RegisterTxtType.car_plate_no, 2131099686);
        BaseUCFillTxtBean carBrand = new BaseUCFillTxtBean("车辆品牌", "", "请输入车辆品牌", true, true, RegisterTxtType.car_brand, 2131099686);
        BaseUCFillTxtBean carType = new BaseUCFillTxtBean("车辆型号", "", "请输入车辆型号", true, true, RegisterTxtType.car_type, 2131099686);
        BaseUCFillTxtBean carColor = new BaseUCFillTxtBean("车辆颜色", "", "请输入车辆颜色", true, true, RegisterTxtType.car_color, 2131099686);
        BaseUCFillTxtBean carBatteryType = new BaseUCFillTxtBean("电池类型", "", "请输入电池类型", true, true, RegisterTxtType.car_battery_type, 2131099686);
        BaseUCFillTxtBean carVoltage = new BaseUCFillTxtBean("电池电压", "", "请输入电池电压", true, true, RegisterTxtType.car_voltage, 2131099686);
        // Marks the last row of the group; if rows are reordered, this flag must move to whichever
        // bean is added last.
        carVoltage.setLastPosition(true);
        // The add order here is the on-screen order. The map below is unordered and only serves
        // lookup by type.
        carTxtSections.add(new BaseUCFillTxtSection(carNationStandardType));
        carTxtSections.add(new BaseUCFillTxtSection(carPlateNo));
        carTxtSections.add(new BaseUCFillTxtSection(carBrand));
        carTxtSections.add(new BaseUCFillTxtSection(carType));
        carTxtSections.add(new BaseUCFillTxtSection(carColor));
        carTxtSections.add(new BaseUCFillTxtSection(carBatteryType));
        carTxtSections.add(new BaseUCFillTxtSection(carVoltage));
        carTxtMap.put(RegisterTxtType.car_nation_standard, carNationStandardType);
        carTxtMap.put(RegisterTxtType.car_plate_no, carPlateNo);
        carTxtMap.put(RegisterTxtType.car_brand, carBrand);
        carTxtMap.put(RegisterTxtType.car_type, carType);
        carTxtMap.put(RegisterTxtType.car_color, carColor);
        carTxtMap.put(RegisterTxtType.car_battery_type, carBatteryType);
        carTxtMap.put(RegisterTxtType.car_voltage, carVoltage);
    }
    /**
     * Same as addCarInfo but without the car_nation_standard and car_plate_no rows. Those keys are
     * absent from carTxtMap unless an earlier call put them, so readers must not assume every car
     * type has a bean.
     */
    public static void addCarInfoEdit(UCBaseFillActivity ucBaseFillActivity){
        List<BaseUCFillTxtSection> carTxtSections = ucBaseFillActivity.carTxtSections;
        HashMap<RegisterTxtType, BaseUCFillTxtBean> carTxtMap = ucBaseFillActivity.carTxtMap;
        // 车辆信息
        carTxtSections.add(new BaseUCFillTxtSection(true, "基本信息"));

        BaseUCFillTxtBean carBrand = new BaseUCFillTxtBean("车辆品牌", "", "请输入车辆品牌", true, true, RegisterTxtType.car_brand, 2131099686);
        BaseUCFillTxtBean carType = new BaseUCFillTxtBean("车辆型号", "", "请输入车辆型号", true, true, RegisterTxtType.car_type, 2131099686);
        BaseUCFillTxtBean carColor = new BaseUCFillTxtBean("车辆颜色", "", "请输入车辆颜色", true, true, RegisterTxtType.car_color, 2131099686);
        BaseUCFillTxtBean carBatteryType = new BaseUCFillTxtBean("电池类型", "", "请输入电池类型", true, true, RegisterTxtType.car_battery_type, 2131099686);
        BaseUCFillTxtBean carVoltage = new BaseUCFillTxtBean("电池电压", "", "请输入电池电压", true, true, RegisterTxtType.car_voltage, 2131099686);
        carVoltage.setLastPosition(true);
        carTxtSections.add(new BaseUCFillTxtSection(carBrand));
        carTxtSections.add(new BaseUCFillTxtSection(carType));
        carTxtSections.add(new BaseUCFillTxtSection(carColor));
        carTxtSections.add(new BaseUCFillTxtSection(carBatteryType));
        carTxtSections.add(new BaseUCFillTxtSection(carVoltage));
        carTxtMap.put(RegisterTxtType.car_brand, carBrand);
        carTxtMap.put(RegisterTxtType.car_type, carType);
        carTxtMap.put(RegisterTxtType.car_color, carColor);
        carTxtMap.put(RegisterTxtType.car_battery_type, carBatteryType);
        carTxtMap.put(RegisterTxtType.car_voltage, carVoltage);
    }
    /**
     * Appends a header and three required, editable owner rows, marks the address row last, and
     * maps each row by its owner type.
     */
    public static void addOwnerInfo(UCBaseFillActivity ucBaseFillActivity){
        List<BaseUCFillTxtSection> ownerTxtSections = ucBaseFillActivity.ownerTxtSections;
        HashMap<RegisterTxtType, BaseUCFillTxtBean> ownerTxtMap = ucBaseFillActivity.ownerTxtMap;
        // 车主信息
        ownerTxtSections.add(new BaseUCFillTxtSection(true, "车主信息"));
        BaseUCFillTxtBean ownerName = new BaseUCFillTxtBean("车主姓名", "", "请输入车主姓名", true, true, RegisterTxtType.owner_name,2131099686 );
        BaseUCFillTxtBean ownerCertNo = new BaseUCFillTxtBean("证件号码", "", "请输入车主身份证号码", true, true, RegisterTxtType.owner_cert_no,2131099686);
        BaseUCFillTxtBean ownerAddrFamily = new BaseUCFillTxtBean("户籍地址", "", "请输入车主户籍地址", true, true, RegisterTxtType.owner_addr_family,2131099686 );
        ownerAddrFamily.setLastPosition(true);
        ownerTxtSections.add(new BaseUCFillTxtSection(ownerName));
        ownerTxtSections.add(new BaseUCFillTxtSection(ownerCertNo));
        ownerTxtSections.add(new BaseUCFillTxtSection(ownerAddrFamily));
        ownerTxtMap.put(RegisterTxtType.owner_name, ownerName);
        ownerTxtMap.put(RegisterTxtType.owner_cert_no, ownerCertNo);
        ownerTxtMap.put(RegisterTxtType.owner_addr_family, ownerAddrFamily);
    }



    /**
     * String.valueOf returns the text "null" instead of throwing when its argument is null.
     */
    @Override
    public String toString() {
        return "t=" + String.valueOf(t) + '}';
    }
}
