/*
 * Keys for the image slots, used as the HashMap keys in UCFillImgBean.addUCImgs.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

public enum UCFillImgTypeEnum {
    VIDEO,FRONT,RIGHT_REAR,BACK,VIN,MOTORNUM,OTHER1,OTHER2
}
