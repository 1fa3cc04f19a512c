/*
 * Models a response that carries a list of registration records; each record is a DataBean of
 * plain stored values, with its image entries nested as ImgObjBean items. Both nested classes are
 * Serializable with fixed serialVersionUID values, so instances can be written and read back as
 * long as every value they hold at that moment is itself serializable. Apart from getEbikeNo,
 * which returns "" for an empty number, every accessor stores or returns its field unchanged, with
 * no checks or conversion, so nulls and raw values pass straight through. GetRegisterPlateByIdBean
 * reuses DataBean for a single record.
 */
package com.bribeno.ecarseller.model.apply;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse, so this list sits alongside whatever fields that base class declares.
 */
public class GetRegisterPlateList extends BaseResponse
{
    /**
     * Null until set; setData keeps the caller's list itself, so later edits to that list show
     * through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData()
    {
        return data;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    /**
     * A flat record of one registration. It does no validation, so any mix of null and filled
     * fields is accepted. Java serialization writes every field here, including the Object-typed
     * ones, so a non-Serializable value in any of them makes serialization throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable
    {

        /**
         * Times such as applyTime, createTime and updateTime are kept as String; nothing here
         * parses or orders them, so any comparison has to be done on the text by the caller.
         */
        private String applyTime;
        private String applyUserId;
        private String brandReceiver;
        private String brandReceiverAddress;
        /**
         * Fields typed Object hold whatever value was assigned, and the getters return it
         * untouched, so callers must check or cast the runtime type before use.
         */
        private Object brandReceiverPhone;
        private Object businessVoucher;
        private Object cardAfter;
        private Object cardBefore;
        private String certAddress;
        private String certNo;
        /**
         * certType is a plain String; nothing here checks it against CertificateBean.getMap(), so
         * an unknown code is kept as it is.
         */
        private String certType;
        private String createBy;
        private String createTime;
        private Object currentBrandNo;
        private String ebikeBrand;
        /**
         * ebikeColor is a single String; nothing here maps it to ColorBean titles or hex values.
         */
        private String ebikeColor;
        private String ebikeManufacturer;
        private String ebikeModel;
        private String ebikeNo;
        private String ebikeUse;
        private String ebikeVehicleCoding;
        private Object expressCompany;
        private Object handCardImage;
        /**
         * imgList and imgObj are independent fields: setting one never updates the other, so code
         * that reads images must know which of the two was filled.
         */
        private String imgList;
        private List<ImgObjBean> imgObj;
        /**
         * Flag-like fields such as isDelete, checkFail and isBuyInsurance are Strings, so tests on
         * them need string equality, and a null field is distinct from any value.
         */
        private String isDelete;
        private String liveAddress;
        private Object liveImage;
        /**
         * Identifier fields such as applyUserId, managerId, orderItemId and registerBrandId are
         * Strings, so they are matched by text and never parsed as numbers in this class.
         */
        private String managerId;
        private String mobile;
        private Object motoNoImage;
        private String orderItemId;
        private Object originalImage;
        private String registerBrandId;
        /**
         * registerBrandNo is a String while currentBrandNo is an Object, so comparing the two
         * first needs a check of currentBrandNo's runtime type.
         */
        private String registerBrandNo;
        private String registerType;
        private String remark;
        private Object signatureImage;
        private String status;
        private String updateBy;
        private String updateTime;
        /**
         * The three vehicle coding image fields are separate Object values, each set and read on
         * its own, with no state shared between them.
         */
        private Object vehicleCodingImage;
        private Object vehicleCodingImage45;
        private Object vehicleCodingImage90;
        private String checkFail;
        private Object courierNumber;
        private String ebikeUsability;
        private String ebikeMotorNo;
        private Object ebikeSequenceNo;
        private String isBuyInsurance;
        /**
         * otherImg is declared here, but its accessors sit at the end of the class.
         */
        private Object otherImg;
        private Object keyword;
        private Object policyCompany;
        private Object policyNo;
        private Object registerFlag;


        /**
         * This fixed value keeps previously serialized DataBean objects readable after compatible
         * edits; changing it makes reading those older streams fail with InvalidClassException.
         */
        private static final long serialVersionUID = -4299415736287821091L;


        public String getApplyTime()
        {
            return applyTime;
        }

        public void setApplyTime(String applyTime)
        {
            this.applyTime = applyTime;
        }

        public String getApplyUserId()
        {
            return applyUserId;
        }

        public void setApplyUserId(String applyUserId)
        {
            this.applyUserId = applyUserId;
        }

        public String getBrandReceiver()
        {
            return brandReceiver;
        }

        public void setBrandReceiver(String brandReceiver)
        {
            this.brandReceiver = brandReceiver;
        }

        public String getBrandReceiverAddress()
        {
            return brandReceiverAddress;
        }

        public void setBrandReceiverAddress(String brandReceiverAddress)
        {
            this.brandReceiverAddress = brandReceiverAddress;
        }

        public Object getBrandReceiverPhone()
        {
            return brandReceiverPhone;
        }

        public void setBrandReceiverPhone(Object brandReceiverPhone)
        {
            this.brandReceiverPhone = brandReceiverPhone;
        }

        public Object getBusinessVoucher()
        {
            return businessVoucher;
        }

        public void setBusinessVoucher(Object businessVoucher)
        {
            this.businessVoucher = businessVoucher;
        }

        public Object getCardAfter()
        {
            return cardAfter;
        }

        public void setCardAfter(Object cardAfter)
        {
            this.cardAfter = cardAfter;
        }

        public Object getCardBefore()
        {
            return cardBefore;
        }

        public void setCardBefore(Object cardBefore)
        {
            this.cardBefore = cardBefore;
        }

        public String getCertAddress()
        {
            return certAddress;
        }

        public void setCertAddress(String certAddress)
        {
            this.certAddress = certAddress;
        }

        public String getCertNo()
        {
            return certNo;
        }

        public void setCertNo(String certNo)
        {
            this.certNo = certNo;
        }

        public String getCertType()
        {
            return certType;
        }

        public void setCertType(String certType)
        {
            this.certType = certType;
        }

        public String getCreateBy()
        {
            return createBy;
        }

        public void setCreateBy(String createBy)
        {
            this.createBy = createBy;
        }

        public String getCreateTime()
        {
            return createTime;
        }

        public void setCreateTime(String createTime)
        {
            this.createTime = createTime;
        }

        public Object getCurrentBrandNo()
        {
            return currentBrandNo;
        }

        public void setCurrentBrandNo(Object currentBrandNo)
        {
            this.currentBrandNo = currentBrandNo;
        }

        public String getEbikeBrand()
        {
            return ebikeBrand;
        }

        public void setEbikeBrand(String ebikeBrand)
        {
            this.ebikeBrand = ebikeBrand;
        }

        public String getEbikeColor()
        {
            return ebikeColor;
        }

        public void setEbikeColor(String ebikeColor)
        {
            this.ebikeColor = ebikeColor;
        }

        public String getEbikeManufacturer()
        {
            return ebikeManufacturer;
        }

        public void setEbikeManufacturer(String ebikeManufacturer)
        {
            this.ebikeManufacturer = ebikeManufacturer;
        }

        public String getEbikeModel()
        {
            return ebikeModel;
        }

        public void setEbikeModel(String ebikeModel)
        {
            this.ebikeModel = ebikeModel;
        }

        /**
         * The only getter that alters its result: when StringUtils.isEmpty reports the stored
         * number empty, it returns "", so callers can concatenate or compare the result directly.
         * setEbikeNo still stores whatever it is given, so the raw field can differ from what this
         * getter returns.
         */
        public String getEbikeNo()
        {
            return StringUtils.isEmpty(ebikeNo) ? "" : ebikeNo;
        }

        public void setEbikeNo(String ebikeNo)
        {
            this.ebikeNo = ebikeNo;
        }

        public String getEbikeUse()
        {
            return ebikeUse;
        }

        public void setEbikeUse(String ebikeUse)
        {
            this.ebikeUse = ebikeUse;
        }

        public String getEbikeVehicleCoding()
        {
            return ebikeVehicleCoding;
        }

        public void setEbikeVehicleCoding(String ebikeVehicleCoding)
        {
            this.ebikeVehicleCoding = ebikeVehicleCoding;
        }

        public Object getExpressCompany()
        {
            return expressCompany;
        }

        public void setExpressCompany(Object expressCompany)
        {
            this.expressCompany = expressCompany;
        }

        public Object getHandCardImage()
        {
            return handCardImage;
        }

        public void setHandCardImage(Object handCardImage)
        {
            this.handCardImage = handCardImage;
        }

        public String getImgList()
        {
            return imgList;
        }

        public void setImgList(String imgList)
        {
            this.imgList = imgList;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made by the caller change this
         * record.
         */
        public List<ImgObjBean> getImgObj()
        {
            return imgObj;
        }

        /**
         * Keeps the caller's list reference; for serialization, the list's own class must be
         * serializable too, not only its ImgObjBean elements.
         */
        public void setImgObj(List<ImgObjBean> imgObj)
        {
            this.imgObj = imgObj;
        }

        public String getIsDelete()
        {
            return isDelete;
        }

        public void setIsDelete(String isDelete)
        {
            this.isDelete = isDelete;
        }

        public String getLiveAddress()
        {
            return liveAddress;
        }

        public void setLiveAddress(String liveAddress)
        {
            this.liveAddress = liveAddress;
        }

        public Object getLiveImage()
        {
            return liveImage;
        }

        public void setLiveImage(Object liveImage)
        {
            this.liveImage = liveImage;
        }

        public String getManagerId()
        {
            return managerId;
        }

        public void setManagerId(String managerId)
        {
            this.managerId = managerId;
        }

        public String getMobile()
        {
            return mobile;
        }

        public void setMobile(String mobile)
        {
            this.mobile = mobile;
        }

        public Object getMotoNoImage()
        {
            return motoNoImage;
        }

        public void setMotoNoImage(Object motoNoImage)
        {
            this.motoNoImage = motoNoImage;
        }

        public String getOrderItemId()
        {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId)
        {
            this.orderItemId = orderItemId;
        }

        public Object getOriginalImage()
        {
            return originalImage;
        }

        public void setOriginalImage(Object originalImage)
        {
            this.originalImage = originalImage;
        }


        public String getRegisterBrandId()
        {
            return registerBrandId;
        }

        public void setRegisterBrandId(String registerBrandId)
        {
            this.registerBrandId = registerBrandId;
        }

        public String getRegisterBrandNo()
        {
            return registerBrandNo;
        }

        public void setRegisterBrandNo(String registerBrandNo)
        {
            this.registerBrandNo = registerBrandNo;
        }

        public String getRegisterType()
        {
            return registerType;
        }

        public void setRegisterType(String registerType)
        {
            this.registerType = registerType;
        }

        public String getRemark()
        {
            return remark;
        }

        public void setRemark(String remark)
        {
            this.remark = remark;
        }

        public Object getSignatureImage()
        {
            return signatureImage;
        }

        public void setSignatureImage(Object signatureImage)
        {
            this.signatureImage = signatureImage;
        }

        public String getStatus()
        {
            return status;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }

        public String getUpdateBy()
        {
            return updateBy;
        }

        public void setUpdateBy(String updateBy)
        {
            this.updateBy = updateBy;
        }

        public String getUpdateTime()
        {
            return updateTime;
        }

        public void setUpdateTime(String updateTime)
        {
            this.updateTime = updateTime;
        }

        public Object getVehicleCodingImage()
        {
            return vehicleCodingImage;
        }

        public void setVehicleCodingImage(Object vehicleCodingImage)
        {
            this.vehicleCodingImage = vehicleCodingImage;
        }

        public Object getVehicleCodingImage45()
        {
            return vehicleCodingImage45;
        }

        public void setVehicleCodingImage45(Object vehicleCodingImage45)
        {
            this.vehicleCodingImage45 = vehicleCodingImage45;
        }

        public Object getVehicleCodingImage90()
        {
            return vehicleCodingImage90;
        }

        public void setVehicleCodingImage90(Object vehicleCodingImage90)
        {
            this.vehicleCodingImage90 = vehicleCodingImage90;
        }

        public String getCheckFail()
        {
            return checkFail;
        }

        public void setCheckFail(String checkFail)
        {
            this.checkFail = checkFail;
        }


        /**
         * The remaining accessors of DataBean follow the same pattern: setters replace the field
         * outright, so passing null clears it, and getters hand back the stored reference.
         */
        public Object getCourierNumber()
        {
            return courierNumber;
        }

        public void setCourierNumber(Object courierNumber)
        {
            this.courierNumber = courierNumber;
        }

        public String getEbikeUsability()
        {
            return ebikeUsability;
        }

        public void setEbikeUsability(String ebikeUsability)
        {
            this.ebikeUsability = ebikeUsability;
        }

        public String getEbikeMotorNo()
        {
            return ebikeMotorNo;
        }

        public void setEbikeMotorNo(String ebikeMotorNo)
        {
            this.ebikeMotorNo = ebikeMotorNo;
        }

        public Object getEbikeSequenceNo()
        {
            return ebikeSequenceNo;
        }

        public void setEbikeSequenceNo(Object ebikeSequenceNo)
        {
            this.ebikeSequenceNo = ebikeSequenceNo;
        }

        public String getIsBuyInsurance()
        {
            return isBuyInsurance;
        }

        public void setIsBuyInsurance(String isBuyInsurance)
        {
            this.isBuyInsurance = isBuyInsurance;
        }

        public Object getKeyword()
        {
            return keyword;
        }

        public void setKeyword(Object keyword)
        {
            this.keyword = keyword;
        }

        public Object getPolicyCompany()
        {
            return policyCompany;
        }

        public void setPolicyCompany(Object policyCompany)
        {
            this.policyCompany = policyCompany;
        }

        public Object getPolicyNo()
        {
            return policyNo;
        }

        public void setPolicyNo(Object policyNo)
        {
            this.policyNo = policyNo;
        }

        public Object getRegisterFlag()
        {
            return registerFlag;
        }

        public void setRegisterFlag(Object registerFlag)
        {
            this.registerFlag = registerFlag;
        }

        public Object getOtherImg()
        {
            return otherImg;
        }

        public void setOtherImg(Object otherImg)
        {
            this.otherImg = otherImg;
        }

        /**
         * One image entry of imgObj: a name, an int type and a url, all stored without checks;
         * type is 0 until set, because an int field defaults to 0.
         */
        public static class ImgObjBean implements Serializable
        {
            /**
             * Has its own fixed serialVersionUID, separate from DataBean's, so each class's
             * serialized form is versioned on its own.
             */
            private static final long serialVersionUID = -2256258310564330352L;
            private String name;
            private int type;
            private String url;

            public String getName()
            {
                return name;
            }

            public void setName(String name)
            {
                this.name = name;
            }

            public int getType()
            {
                return type;
            }

            public void setType(int type)
            {
                this.type = type;
            }

            public String getUrl()
            {
                return url;
            }

            public void setUrl(String url)
            {
                this.url = url;
            }

            /**
             * Lists name, url and type in that order, which differs from the declaration order; a
             * null name or url prints as the text null.
             */
            @Override
            public String toString()
            {
                return "ImgObjBean{" +
                        "name='" + name + '\'' +
                        ", url='" + url + '\'' +
                        ", type=" + type +
                        '}';
            }
        }
    }
}
