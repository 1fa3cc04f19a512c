/*
 * Models one upload slot for a vehicle registration submission, and builds the fixed slot list for
 * each kind of application. Every static builder clears the caller's list, and its map where one
 * is passed. It then appends new beans in display order, puts each into the map under the same
 * integer code given to the constructor, and marks each slot as required or optional. After that,
 * setters fill in upload state per slot: local path, base64 content, server URL, serial number and
 * city. Results go into the passed-in containers rather than being returned, so callers must keep
 * and reuse those instances.
 */
package com.bribeno.ecarseller.model.apply;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/** 车辆上牌办理-提交资料:辅助类 */
public class ApplyImgBean implements Serializable {
    /**
     * Fixed identifier for Java serialization. Changing it, or changing fields incompatibly, makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8867065811526026607L;
    private RegisterDataType dataType; //资料类型
    private String name; //命名(前端使用)
    private String lsh; //流水号
    /**
     * Holds the decimal string of the int code passed to the first constructor; for example, 180
     * becomes "180". The builders use that same int as the map key, so the two must describe the
     * same code.
     */
    private String type; //图片类型码
    private String filePath; //本地路径
    private String base64; //图片base64
    private String imgUrl; //服务器图片路径--图片地址
    /**
     * Defaults to true. Beans made with the name-and-URL constructor therefore count as required
     * unless setNeeded(false) is called.
     */
    private boolean isNeeded = true; //是否是必需的
    private String city; //当前上传图片的城市

    /**
     * 创建一个资料项,类型码以字符串形式保存
     */
    public ApplyImgBean(RegisterDataType dataType, String name, int type) {
        // Only this constructor sets dataType and type. The builders all use it, so every bean
        // they produce has both set.
        this.dataType = dataType;
        this.name = name;
        // Converts the int to text once here. getType therefore returns a String, and callers
        // comparing against an int code must convert one side.
        this.type = String.valueOf(type);
    }

    /**
     * 以名称和图片地址创建
     */
    public ApplyImgBean(String name, String imgUrl) {
        // Leaves dataType, type, lsh and the upload fields null, and isNeeded at its default of
        // true. A bean made this way has no code to find it by in a keyed map.
        this.name = name;
        this.imgUrl = imgUrl;
    }

    /**
     * 默认的提交的图片
     */
    public static void addDefaultDatas(List<ApplyImgBean> applyImgBeans) {
        // A null list makes the call a silent no-op; the caller gets no signal that nothing was
        // built.
        if (applyImgBeans == null) {
            return;
        }
        // Clearing first stops repeated calls from appending duplicates. It also drops any beans
        // already holding uploaded paths or URLs, so a caller must not rebuild a list it still
        // needs.
        applyImgBeans.clear();
        // Builds thirteen slots with no key map. Five are required: both ID card sides, motor
        // number, vehicle number and the rear 45-degree photo. Lookup by code here means scanning
        // the list and comparing getType strings.
        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.INVOICE, "来历证明", 10);
        applyImgBeans.add(imgBean);
        // Setting the flag after add still takes effect, because the list holds the same object
        // reference, not a copy.
        imgBean.setNeeded(false);
        imgBean = new ApplyImgBean(RegisterDataType.CERTIFICATE, "合格证", 20);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(false);
        imgBean = new ApplyImgBean(RegisterDataType.IDCARDFRONT, "身份证正面", 30);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(true);
        imgBean = new ApplyImgBean(RegisterDataType.IDCARDBEHIND, "身份证反面", 40);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(true);
        imgBean = new ApplyImgBean(RegisterDataType.IDCARDHOLDER, "手持身份证", 180);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(false);
        imgBean = new ApplyImgBean(RegisterDataType.MOTORNUM, "电动机编码", 50);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(true);
        imgBean = new ApplyImgBean(RegisterDataType.CARNUM, "整车编码", 70);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(true);
        imgBean = new ApplyImgBean(RegisterDataType.CARNUM1, "整车编码1", 190);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(false);
        imgBean = new ApplyImgBean(RegisterDataType.CARBEHIND, "右后方45度整车照片", 60);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(true);
        imgBean = new ApplyImgBean(RegisterDataType.RESIDENCE, "居住证", 170);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(false);
        imgBean = new ApplyImgBean(RegisterDataType.OTHER, "其他", 80);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(false);
        imgBean = new ApplyImgBean(RegisterDataType.OTHER1, "其他1", 200);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(false);
        imgBean = new ApplyImgBean(RegisterDataType.OTHER2, "其他2", 210);
        applyImgBeans.add(imgBean);
        imgBean.setNeeded(false);
    }

    /**
     * 默认的提交的图片(申请入户)
     */
    public static void addApplyRegisterImgs(List<ApplyImgBean> applyImgBeans, HashMap<Integer, ApplyImgBean> keyMap) {
        // Both containers are checked together. If either is null, neither is touched, not even
        // the non-null one.
        if (applyImgBeans == null || keyMap == null) {
            return;
        }
        // List and map are cleared together so that every map entry points at a bean in the
        // current list. A stale map entry would refer to a bean no longer shown.
        applyImgBeans.clear();
        keyMap.clear();
        // Same thirteen slots, in the same order, as addDefaultDatas. Here, though, the origin
        // proof, the certificate and the hand-held ID photo are also required, for eight required
        // slots in all.
        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.INVOICE, "来历证明", 10);
        applyImgBeans.add(imgBean);
        // The key matches the constructor's code. Each code appears only once per builder, so the
        // map ends up with exactly as many entries as the list. A repeated code would make put
        // replace the earlier entry while the list kept both beans.
        keyMap.put(10, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CERTIFICATE, "合格证", 20);
        applyImgBeans.add(imgBean);
        keyMap.put(20, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.IDCARDFRONT, "身份证正面", 30);
        applyImgBeans.add(imgBean);
        keyMap.put(30, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.IDCARDBEHIND, "身份证反面", 40);
        applyImgBeans.add(imgBean);
        keyMap.put(40, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.IDCARDHOLDER, "手持身份证", 180);
        applyImgBeans.add(imgBean);
        keyMap.put(180, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.MOTORNUM, "电动机编码", 50);
        applyImgBeans.add(imgBean);
        keyMap.put(50, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM, "整车编码", 70);
        applyImgBeans.add(imgBean);
        keyMap.put(70, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM1, "整车编码1", 190);
        applyImgBeans.add(imgBean);
        keyMap.put(190, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.CARBEHIND, "右后方45度整车照片", 60);
        applyImgBeans.add(imgBean);
        keyMap.put(60, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.RESIDENCE, "居住证", 170);
        applyImgBeans.add(imgBean);
        keyMap.put(170, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER, "其他", 80);
        applyImgBeans.add(imgBean);
        keyMap.put(80, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER1, "其他1", 200);
        applyImgBeans.add(imgBean);
        keyMap.put(200, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER2, "其他2", 210);
        applyImgBeans.add(imgBean);
        keyMap.put(210, imgBean);
        imgBean.setNeeded(false);
    }

    /**
     * 提交更新的图片
     */
    public static void addUpdateImg(List<ApplyImgBean> applyImgBeans, HashMap<Integer, ApplyImgBean> keyMap) {
        // The update list has seven slots: three vehicle photos, the motor number and two
        // applicant photos are required, while the second vehicle-number photo and "other" are
        // optional.
        if (applyImgBeans == null || keyMap == null) {
            return;
        }
        // Clears both containers before filling them, as every keyed builder does. Beans built by
        // an earlier call are no longer reachable through either container.
        applyImgBeans.clear();
        keyMap.clear();
        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.CARBEHIND, "右后方45度整车照片", 60);
        applyImgBeans.add(imgBean);
        keyMap.put(60, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM, "整车编码", 70);
        applyImgBeans.add(imgBean);
        keyMap.put(70, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM1, "整车编码1", 190);
        applyImgBeans.add(imgBean);
        keyMap.put(190, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.MOTORNUM, "电动机编码", 50);
        applyImgBeans.add(imgBean);
        keyMap.put(50, imgBean);
        imgBean.setNeeded(true);

        // Codes 290 and 300 for the applicant photos also appear in the cancellation and
        // supplementary lists, so a map key means the same slot across those three flows.
        imgBean = new ApplyImgBean(RegisterDataType.APPLICANT, "申请人照片", 290);
        applyImgBeans.add(imgBean);
        keyMap.put(290, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.APPLICANT_IDCARD, "申请人身份照片", 300);
        applyImgBeans.add(imgBean);
        keyMap.put(300, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER, "其他", 80);
        applyImgBeans.add(imgBean);
        keyMap.put(80, imgBean);
        imgBean.setNeeded(false);
    }

    /**
     * 提交资料列表(过户)
     */
    public static void addTransferImg(List<ApplyImgBean> applyImgBeans, HashMap<Integer, ApplyImgBean> keyMap) {
        // The transfer list has eight slots. Six are required: the rear photo, vehicle and motor
        // numbers, the two group photos of the previous and current applicants, and the transfer
        // agreement.
        if (applyImgBeans == null || keyMap == null) {
            return;
        }
        applyImgBeans.clear();
        keyMap.clear();
        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.CARBEHIND, "右后方45度整车照片", 60);
        applyImgBeans.add(imgBean);
        keyMap.put(60, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM, "整车编码", 70);
        applyImgBeans.add(imgBean);
        keyMap.put(70, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM1, "整车编码1", 190);
        applyImgBeans.add(imgBean);
        keyMap.put(190, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.MOTORNUM, "电动机编码", 50);
        applyImgBeans.add(imgBean);
        keyMap.put(50, imgBean);
        imgBean.setNeeded(true);

        // Codes 270 and 280 appear only in this builder. A caller looking them up in a map built
        // by any other builder gets null.
        imgBean = new ApplyImgBean(RegisterDataType.GROUP_PHOTO_APPLICANT, "原申请人和现申请人合照", 270);
        applyImgBeans.add(imgBean);
        keyMap.put(270, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.GROUP_PHOTO_IDCARD, "原申请人身份与现申请人身份合照", 280);
        applyImgBeans.add(imgBean);
        keyMap.put(280, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.TRANSFER_PROTOCOL, "转让协议", 140);
        applyImgBeans.add(imgBean);
        keyMap.put(140, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER, "其他", 80);
        applyImgBeans.add(imgBean);
        keyMap.put(80, imgBean);
        imgBean.setNeeded(false);
    }

    /**
     * 提交资料列表(查验)
     */
    public static void addDefaultDatasExamine(List<ApplyImgBean> applyImgBeans, HashMap<Integer, ApplyImgBean> keyMap) {
        // The inspection list holds only vehicle-side slots, seven in all. Just the motor number,
        // the vehicle number and the rear 45-degree photo are required.
        if (applyImgBeans == null || keyMap == null) {
            return;
        }
        applyImgBeans.clear();
        keyMap.clear();


        // No identity documents are listed here, so codes 30 and 40 resolve to null in this map.
        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.MOTORNUM, "电动机编码", 50);
        applyImgBeans.add(imgBean);
        keyMap.put(50, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM, "整车编码", 70);
        applyImgBeans.add(imgBean);
        keyMap.put(70, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM1, "整车编码1", 190);
        applyImgBeans.add(imgBean);
        keyMap.put(190, imgBean);
        imgBean.setNeeded(false);


        imgBean = new ApplyImgBean(RegisterDataType.CARBEHIND, "右后方45度整车照片", 60);
        applyImgBeans.add(imgBean);
        keyMap.put(60, imgBean);
        imgBean.setNeeded(true);


        imgBean = new ApplyImgBean(RegisterDataType.OTHER, "其他", 80);
        applyImgBeans.add(imgBean);
        keyMap.put(80, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER1, "其他1", 200);
        applyImgBeans.add(imgBean);
        keyMap.put(200, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER2, "其他2", 210);
        applyImgBeans.add(imgBean);
        keyMap.put(210, imgBean);
        imgBean.setNeeded(false);
    }

    /**
     * 提交资料列表 - 注销申请
     */
    public static void addCancelImg(List<ApplyImgBean> applyImgBeans, HashMap<Integer, ApplyImgBean> keyMap) {
        // The cancellation list has eight slots. Only the applicant photo, the applicant identity
        // photo and the cancellation form are required.
        if (applyImgBeans == null || keyMap == null) {
            return;
        }
        applyImgBeans.clear();
        keyMap.clear();
        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.APPLICANT, "申请人照片", 290);
        applyImgBeans.add(imgBean);
        keyMap.put(290, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.APPLICANT_IDCARD, "申请人身份照片", 300);
        applyImgBeans.add(imgBean);
        keyMap.put(300, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CANCEL_APPLY, "注销申请", 130);
        applyImgBeans.add(imgBean);
        keyMap.put(130, imgBean);
        imgBean.setNeeded(true);

        // Unlike in the update and transfer lists, the vehicle photos are optional here. A code's
        // required flag depends on which builder produced the bean, not on its data type.
        imgBean = new ApplyImgBean(RegisterDataType.CARBEHIND, "右后方45度整车照片", 60);
        applyImgBeans.add(imgBean);
        keyMap.put(60, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM, "整车编码", 70);
        applyImgBeans.add(imgBean);
        keyMap.put(70, imgBean);
        imgBean.setNeeded(false);
        imgBean = new ApplyImgBean(RegisterDataType.CARNUM1, "整车编码1", 190);
        applyImgBeans.add(imgBean);
        keyMap.put(190, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.MOTORNUM, "电动机编码", 50);
        applyImgBeans.add(imgBean);
        keyMap.put(50, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER, "其他", 80);
        applyImgBeans.add(imgBean);
        keyMap.put(80, imgBean);
        imgBean.setNeeded(false);
    }

    /**
     * 提交资料列表 - 补充附件
     */
    public static void addSubImg(List<ApplyImgBean> applyImgBeans, HashMap<Integer, ApplyImgBean> keyMap) {
        // The supplementary list is the smallest, with three slots: two applicant photos required
        // and "other" optional.
        if (applyImgBeans == null || keyMap == null) {
            return;
        }
        applyImgBeans.clear();
        keyMap.clear();

        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.APPLICANT, "申请人照片", 290);
        applyImgBeans.add(imgBean);
        keyMap.put(290, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.APPLICANT_IDCARD, "申请人身份照片", 300);
        applyImgBeans.add(imgBean);
        keyMap.put(300, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER, "其他", 80);
        applyImgBeans.add(imgBean);
        keyMap.put(80, imgBean);
        imgBean.setNeeded(false);
    }

    /**
     * 交付上牌-挂牌车辆过户申请
     */
    public static void addDeliveryTransferImg(List<ApplyImgBean> applyImgBeans, HashMap<Integer, ApplyImgBean> keyMap) {
        // The plated-vehicle transfer list has nine slots. Seven are required, including code 390
        // for the transaction invoice, which appears in no other builder. The two "other" slots
        // are optional.
        if (applyImgBeans == null || keyMap == null) {
            return;
        }
        applyImgBeans.clear();
        keyMap.clear();

        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.IDCARDFRONT, "身份证正面", 30);
        applyImgBeans.add(imgBean);
        keyMap.put(30, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.IDCARDBEHIND, "身份证反面", 40);
        applyImgBeans.add(imgBean);
        keyMap.put(40, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARBEHIND, "右后方45度整车照片", 60);
        applyImgBeans.add(imgBean);
        keyMap.put(60, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM, "整车编码", 70);
        applyImgBeans.add(imgBean);
        keyMap.put(70, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.MOTORNUM, "电动机编码", 50);
        applyImgBeans.add(imgBean);
        keyMap.put(50, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.TRANSFER_PROTOCOL, "转让协议", 140);
        applyImgBeans.add(imgBean);
        keyMap.put(140, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.INVOICE_DEAL, "交易发票", 390);
        applyImgBeans.add(imgBean);
        keyMap.put(390, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER, "其他", 80);
        applyImgBeans.add(imgBean);
        keyMap.put(80, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER1, "其他1", 200);
        applyImgBeans.add(imgBean);
        keyMap.put(200, imgBean);
        imgBean.setNeeded(false);
    }

    /**
     * 交付上牌-过户申请
     */
    public static void addOldTransferImg(List<ApplyImgBean> applyImgBeans, HashMap<Integer, ApplyImgBean> keyMap) {
        // The older transfer list has five slots, and every one is required. It includes the
        // group-photo codes 370 and 380, which appear in no other builder.
        if (applyImgBeans == null || keyMap == null) {
            return;
        }
        applyImgBeans.clear();
        keyMap.clear();

        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.MOTORNUM, "电动机编码", 50);
        applyImgBeans.add(imgBean);
        keyMap.put(50, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM, "整车编码", 70);
        applyImgBeans.add(imgBean);
        keyMap.put(70, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARBEHIND, "右后方45度整车照片", 60);
        applyImgBeans.add(imgBean);
        keyMap.put(60, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.ID_COMPANY, "身份证合影", 370);
        applyImgBeans.add(imgBean);
        keyMap.put(370, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.APPLICANT_COMPANY, "申请人合影", 380);
        applyImgBeans.add(imgBean);
        keyMap.put(380, imgBean);
        imgBean.setNeeded(true);
    }

    /**
     * 交付上牌-挂牌申请
     */
    public static void addDeliverySupPlateImg(List<ApplyImgBean> applyImgBeans, HashMap<Integer, ApplyImgBean> keyMap) {
        // The plate application list has ten slots. The eight before the two "other" entries are
        // all required.
        if (applyImgBeans == null || keyMap == null) {
            return;
        }
        applyImgBeans.clear();
        keyMap.clear();

        // Codes 400 to 430 are used only by this builder. They cover the rider photos and the rear
        // photo of the plated vehicle.
        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.RIDER_CERT_GROUP, "骑手身份证合照", 400);
        applyImgBeans.add(imgBean);
        keyMap.put(400, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.RIDER_CAR_GROUP_OLD, "骑手和车辆合照·老", 410);
        applyImgBeans.add(imgBean);
        keyMap.put(410, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.RIDER_CAR_GROUP_NEW, "骑手和车辆合照·新", 420);
        applyImgBeans.add(imgBean);
        keyMap.put(420, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.RIDER_CAR_BEHIND45, "挂号牌车辆右后方45照片", 430);
        applyImgBeans.add(imgBean);
        keyMap.put(430, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.IDCARDFRONT, "身份证正面", 30);
        applyImgBeans.add(imgBean);
        keyMap.put(30, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.IDCARDBEHIND, "身份证反面", 40);
        applyImgBeans.add(imgBean);
        keyMap.put(40, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.CARNUM, "整车编码", 70);
        applyImgBeans.add(imgBean);
        keyMap.put(70, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.MOTORNUM, "电动机编码", 50);
        applyImgBeans.add(imgBean);
        keyMap.put(50, imgBean);
        imgBean.setNeeded(true);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER, "其他", 80);
        applyImgBeans.add(imgBean);
        keyMap.put(80, imgBean);
        imgBean.setNeeded(false);

        imgBean = new ApplyImgBean(RegisterDataType.OTHER1, "其他1", 200);
        applyImgBeans.add(imgBean);
        keyMap.put(200, imgBean);
        imgBean.setNeeded(false);
    }

    /**
     * 交付上牌 - 补充附件
     */
    public static void addOldDSubImg(List<ApplyImgBean> applyImgBeans, HashMap<Integer, ApplyImgBean> keyMap) {
        // Five slots, all required, in the order ID front, ID back, rear photo, vehicle number,
        // motor number. The map therefore has keys 30, 40, 60, 70 and 50.
        if (applyImgBeans == null || keyMap == null) {
            return;
        }
        applyImgBeans.clear();
        keyMap.clear();

        // Each bean has its own local variable here, whereas other builders reuse one. The add,
        // put and setNeeded steps per slot are the same either way.
        ApplyImgBean imgBean1 = new ApplyImgBean(RegisterDataType.IDCARDFRONT, "身份证正面", 30);
        applyImgBeans.add(imgBean1);
        keyMap.put(30, imgBean1);
        imgBean1.setNeeded(true);

        ApplyImgBean imgBean2 = new ApplyImgBean(RegisterDataType.IDCARDBEHIND, "身份证反面", 40);
        applyImgBeans.add(imgBean2);
        keyMap.put(40, imgBean2);
        imgBean2.setNeeded(true);

        ApplyImgBean imgBean3 = new ApplyImgBean(RegisterDataType.CARBEHIND, "右后方45度整车照片", 60);
        applyImgBeans.add(imgBean3);
        keyMap.put(60, imgBean3);
        imgBean3.setNeeded(true);

        ApplyImgBean imgBean = new ApplyImgBean(RegisterDataType.CARNUM, "整车编码", 70);
        applyImgBeans.add(imgBean);
        keyMap.put(70, imgBean);
        imgBean.setNeeded(true);

        ApplyImgBean imgBean4 = new ApplyImgBean(RegisterDataType.MOTORNUM, "电动机编码", 50);
        applyImgBeans.add(imgBean4);
        keyMap.put(50, imgBean4);
        imgBean4.setNeeded(true);
    }

    /**
     * Null until a caller sets it, since no constructor or builder fills the base64 content.
     */
    public String getBase64() {
        return base64;
    }

    /**
     * Null until set. No constructor assigns the city.
     */
    public String getCity() {
        return city;
    }

    /**
     * Null for beans made with the name-and-URL constructor.
     */
    public RegisterDataType getDataType() {
        return dataType;
    }

    /**
     * Null until set; no constructor assigns the local path.
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Set only by the name-and-URL constructor or setImgUrl. Beans from the builders start with it
     * null.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Null until set; no constructor or builder assigns the serial number.
     */
    public String getLsh() {
        return lsh;
    }

    /**
     * Set by both constructors, so it is non-null whenever a non-null name was passed in.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the string form of the code, for example "60" for the rear photo slot, or null for
     * beans made with the name-and-URL constructor.
     */
    public String getType() {
        return type;
    }

    /**
     * For builder-made beans, the result reflects the value the builder chose for that slot in
     * that flow.
     */
    public boolean isNeeded() {
        return isNeeded;
    }

    /**
     * Stores the reference as given, without checking its format or size.
     */
    public void setBase64(String base64) {
        this.base64 = base64;
    }

    /**
     * Plain assignment with no check on the value.
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Does not update type. Changing the data type alone leaves the string code, and any map key a
     * builder assigned, pointing at the old meaning.
     */
    public void setDataType(RegisterDataType dataType) {
        this.dataType = dataType;
    }

    /**
     * Plain assignment. Nothing here checks that a file exists at the path.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Plain assignment with no format check on the value.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Plain assignment; no constructor sets the serial number, so this is its only source.
     */
    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    /**
     * Replaces the name only. The data type and code stay as they were.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Overrides the builder's choice for this bean only. Other beans with the same code in other
     * lists are unaffected.
     */
    public void setNeeded(boolean needed) {
        isNeeded = needed;
    }

    /**
     * Changes only this bean's string. A map filled by a builder still holds the bean under its
     * original integer key, so lookups by the new code will miss it.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints every field except base64, so the output stays short even after image content has
        // been loaded into the bean.
        return "ApplyImgBean{" +
                "dataType=" + dataType +
                ", name='" + name + '\'' +
                ", lsh='" + lsh + '\'' +
                ", type='" + type + '\'' +
                ", filePath='" + filePath + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", isNeeded=" + isNeeded +
                ", city='" + city + '\'' +
                '}';
    }
}
