/*
 * Models one image slot of a car entry form: its type key, display label, file path, image URL and
 * whether the image is required. addUCImgs builds the standard set of slots and puts each bean
 * into both a caller-owned list and a caller-owned map. The list gives display order and the map
 * gives lookup by type. Because both hold the same objects, a path or URL set through one is
 * visible through the other.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class UCFillImgBean implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 8867065811526026607L;
    private UCFillImgTypeEnum typeEnum;
    private String name;

    /**
     * filePath and imgUrl start null and are only filled through their setters, so toString prints
     * "null" for a fresh slot.
     */
    private String filePath;

    private String imgUrl;
    /**
     * Defaults to true, so every slot counts as required unless setNeeded(false) is called, as
     * addUCImgs does for the video and both extra photo slots.
     */
    private boolean isNeeded=true;

    public UCFillImgBean(UCFillImgTypeEnum typeEnum, String name) {
        this.typeEnum = typeEnum;
        this.name = name;
    }

    /**
     * Returns without touching either collection if either one is null. Otherwise it clears both
     * first, so a second call still yields seven entries instead of fourteen. It then adds, in
     * order, VIDEO, FRONT, RIGHT_REAR, VIN, MOTORNUM, OTHER1 and OTHER2. BACK gets no slot, so
     * mapImg.get(BACK) returns null.
     */
    public static void addUCImgs(List<UCFillImgBean> listImg, HashMap<UCFillImgTypeEnum, UCFillImgBean> mapImg){
        if(listImg==null||mapImg==null) return;
        listImg.clear();
        mapImg.clear();
        UCFillImgBean imgBean=null;
        imgBean=new UCFillImgBean(UCFillImgTypeEnum.VIDEO,"车辆视频");
        listImg.add(imgBean);
        mapImg.put(UCFillImgTypeEnum.VIDEO,imgBean);
        // Marking the bean optional after it is stored still takes effect in both collections,
        // because they hold the same reference.
        imgBean.setNeeded(false);

        imgBean=new UCFillImgBean(UCFillImgTypeEnum.FRONT,"正面照");
        listImg.add(imgBean);
        mapImg.put(UCFillImgTypeEnum.FRONT,imgBean);

        imgBean=new UCFillImgBean(UCFillImgTypeEnum.RIGHT_REAR,"右后方45°照");
        listImg.add(imgBean);
        mapImg.put(UCFillImgTypeEnum.RIGHT_REAR,imgBean);

        imgBean=new UCFillImgBean(UCFillImgTypeEnum.VIN,"整车编码");
        listImg.add(imgBean);
        mapImg.put(UCFillImgTypeEnum.VIN,imgBean);

        imgBean=new UCFillImgBean(UCFillImgTypeEnum.MOTORNUM,"电机编码照");
        listImg.add(imgBean);
        mapImg.put(UCFillImgTypeEnum.MOTORNUM,imgBean);

        imgBean=new UCFillImgBean(UCFillImgTypeEnum.OTHER1,"其他外观照1");
        listImg.add(imgBean);
        mapImg.put(UCFillImgTypeEnum.OTHER1,imgBean);
        imgBean.setNeeded(false);
        imgBean=new UCFillImgBean(UCFillImgTypeEnum.OTHER2,"其他外观照2");
        listImg.add(imgBean);
        mapImg.put(UCFillImgTypeEnum.OTHER2,imgBean);
        imgBean.setNeeded(false);
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public UCFillImgTypeEnum getTypeEnum() {
        return typeEnum;
    }

    public boolean isNeeded() {
        return isNeeded;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeeded(boolean needed) {
        isNeeded = needed;
    }

    public void setTypeEnum(UCFillImgTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    @Override
    public String toString() {
        return "UCFillImgBean{" +
                "typeEnum=" + typeEnum +
                ", name='" + name + '\'' +
                ", filePath='" + filePath + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", isNeeded=" + isNeeded +
                '}';
    }
}
