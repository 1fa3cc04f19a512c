/*
 * Holds the detail payload of a used-car trade query as a plain mutable bean. The outer class adds
 * a single DataBean to whatever it inherits from BaseResponse, and DataBean keeps every detail as
 * a String field with a matching getter and setter. No method here computes, converts or validates
 * anything: each getter returns exactly the reference its setter last stored, and a field never
 * set reads as null. Whoever fills the bean and whoever reads it share one DataBean instance, so a
 * setter call made after a read changes what later reads see.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * The data field is the only state this class adds. getData returns null until setData is called
 * or the field is otherwise filled, so callers must check for null before reaching into the
 * payload.
 */
public class UsedCarQueryDetailBean extends BaseResponse {
    /**
     * Returns the held DataBean itself, not a copy, so changes made through its setters are seen
     * by every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference as a whole: passing null clears the payload, and the DataBean held
     * before is left unchanged for anyone still holding it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    private DataBean data;

    /**
     * A static nested class carries no hidden reference to an enclosing response, so a DataBean
     * can be created, kept or passed around on its own and attached later with setData.
     */
    public static class DataBean {
        /**
         * The business group's five fields are all Strings, including businessNum and
         * businessPhone. That keeps leading zeros and any punctuation exactly as received, and no
         * number format is checked.
         */
        private String businessAddress;
        private String businessLicense;
        private String businessName;
        private String businessNum;
        private String businessPhone;
        /**
         * The buyer block has eight fields, and the seller block below mirrors it name for name
         * (address, the two idcard fields, idcard number, name, phone, registered residence, send
         * address), so code that handles one party can switch prefix for the other. The idcard
         * front and back values are opaque strings, and this class neither says nor checks what
         * form they take.
         */
        private String buyerAddress;
        private String buyerIdcardBack;
        private String buyerIdcardFront;
        private String buyerIdcardNum;
        private String buyerName;
        private String buyerPhone;
        private String buyerRegisteredResidence;
        private String buyerSendAddress;
        /**
         * createBy, createTime, updateBy and updateTime are audit-style fields whose times stay
         * text. The class imposes no date format, so any ordering or age check must parse them
         * first and handle null for a record that never carried the value.
         */
        private String createBy;
        private String createTime;
        private String groupphoto;
        private String ifsaoma;
        /**
         * isDelete is a String rather than a boolean, so a test on it must compare text. A null
         * read means the value was never set, which is not the same as an explicit negative value.
         */
        private String isDelete;
        /**
         * The new, old and wai prefixes each carry the same six vehicle-style suffixes (Brand,
         * Color, Contractor, Mcode, Model, Vcode). These fields are independent, and no rule here
         * ties a new value to its old counterpart.
         */
        private String newBrand;
        private String newColor;
        private String newContractor;
        private String newMcode;
        private String newModel;
        private String newVcode;
        private String oldBrand;
        private String oldColor;
        private String oldContractor;
        private String oldMcode;
        private String oldModel;
        private String oldVcode;
        private String orderNum;
        /**
         * The three pay-amount fields are text, and no arithmetic or consistency rule links
         * payAmount, payAmountCount and payAmountSum. For example, new BigDecimal(getPayAmount())
         * turns "12.50" into 12.50, but it throws NullPointerException on a null field and
         * NumberFormatException on text such as "" or "12,50".
         */
        private String payAmount;
        private String payAmountCount;
        private String payAmountSum;
        /**
         * payTime and payType, like the audit times, are stored unparsed. payType is free text
         * rather than an enum, so unexpected values pass straight through.
         */
        private String payTime;
        private String payType;
        private String remark;
        private String sellerAddress;
        private String sellerIdcardBack;
        private String sellerIdcardFront;
        private String sellerIdcardNum;
        private String sellerName;
        private String sellerPhone;
        private String sellerRegisteredResidence;
        private String sellerSendAddress;
        /**
         * storeId is a String, so comparing stores must use equals rather than ==. Two equal ids
         * read from different responses are usually different String objects.
         */
        private String storeId;
        private String storeName;
        /**
         * The trade group holds identifiers, a QR code value, status and type, all as unchecked
         * text. tradeStatus and tradeType accept any value the payload carries, with no closed set
         * of states enforced here.
         */
        private String tradeId;
        private String tradeNum;
        private String tradeQrcode;
        private String tradeStatus;
        private String tradeType;
        private String typeLicence;
        private String updateBy;
        private String updateTime;
        /**
         * The wai block has fifteen fields: the six vehicle-style suffixes shared with new and
         * old, plus person-style fields (card type, idcard number, live and mail addresses, name,
         * nature, phone, purpose, registered residence). So it describes both a vehicle and a
         * party in one set.
         */
        private String waiBrand;
        private String waiCardType;
        private String waiColor;
        private String waiContractor;
        private String waiIdcardNum;
        private String waiLiveAddress;
        private String waiMailAddress;
        private String waiMcode;
        private String waiModel;
        private String waiName;
        private String waiNature;
        private String waiPhone;
        private String waiPurpose;
        private String waiRegisteredResidence;
        private String waiVcode;

        /**
         * Getters come first, one per field in alphabetical order. Each returns the stored
         * reference unchanged, with no defaulting, so a field the payload lacked comes back as
         * null, not "".
         */
        public String getBusinessAddress() {
            return businessAddress;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getBusinessNum() {
            return businessNum;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public String getBuyerAddress() {
            return buyerAddress;
        }

        public String getBuyerIdcardBack() {
            return buyerIdcardBack;
        }

        public String getBuyerIdcardFront() {
            return buyerIdcardFront;
        }

        public String getBuyerIdcardNum() {
            return buyerIdcardNum;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getBuyerRegisteredResidence() {
            return buyerRegisteredResidence;
        }

        public String getBuyerSendAddress() {
            return buyerSendAddress;
        }

        public String getCreateBy() {
            return createBy;
        }

        /**
         * The raw text comes back. Comparing two createTime strings with compareTo orders them by
         * characters, not by time, unless every value shares one fixed layout.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getGroupphoto() {
            return groupphoto;
        }

        /**
         * Returns the stored value as is. Its meaning is not interpreted anywhere in this class,
         * so any check on it belongs to the caller.
         */
        public String getIfsaoma() {
            return ifsaoma;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getNewBrand() {
            return newBrand;
        }

        public String getNewColor() {
            return newColor;
        }

        public String getNewContractor() {
            return newContractor;
        }

        public String getNewMcode() {
            return newMcode;
        }

        public String getNewModel() {
            return newModel;
        }

        public String getNewVcode() {
            return newVcode;
        }

        public String getOldBrand() {
            return oldBrand;
        }

        public String getOldColor() {
            return oldColor;
        }

        public String getOldContractor() {
            return oldContractor;
        }

        public String getOldMcode() {
            return oldMcode;
        }

        public String getOldModel() {
            return oldModel;
        }

        public String getOldVcode() {
            return oldVcode;
        }

        public String getOrderNum() {
            return orderNum;
        }

        /**
         * A null result means the amount was absent. An empty string means it was present but
         * blank. Callers that parse the amount should separate these two cases before calling a
         * numeric parser.
         */
        public String getPayAmount() {
            return payAmount;
        }

        public String getPayAmountCount() {
            return payAmountCount;
        }

        public String getPayAmountSum() {
            return payAmountSum;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getRemark() {
            return remark;
        }

        public String getSellerAddress() {
            return sellerAddress;
        }

        public String getSellerIdcardBack() {
            return sellerIdcardBack;
        }

        public String getSellerIdcardFront() {
            return sellerIdcardFront;
        }

        public String getSellerIdcardNum() {
            return sellerIdcardNum;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerPhone() {
            return sellerPhone;
        }

        public String getSellerRegisteredResidence() {
            return sellerRegisteredResidence;
        }

        public String getSellerSendAddress() {
            return sellerSendAddress;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTradeId() {
            return tradeId;
        }

        public String getTradeNum() {
            return tradeNum;
        }

        public String getTradeQrcode() {
            return tradeQrcode;
        }

        /**
         * A Java switch on a String throws NullPointerException when the value is null. So code
         * that does switch (getTradeStatus()) needs a null check first for responses that lack a
         * status.
         */
        public String getTradeStatus() {
            return tradeStatus;
        }

        public String getTradeType() {
            return tradeType;
        }

        public String getTypeLicence() {
            return typeLicence;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getWaiBrand() {
            return waiBrand;
        }

        public String getWaiCardType() {
            return waiCardType;
        }

        public String getWaiColor() {
            return waiColor;
        }

        public String getWaiContractor() {
            return waiContractor;
        }

        /**
         * The wai idcard number, like the buyer and seller ones, stays text. A value such as one
         * ending in a letter or starting with zero is kept exactly, which a numeric type would not
         * allow.
         */
        public String getWaiIdcardNum() {
            return waiIdcardNum;
        }

        public String getWaiLiveAddress() {
            return waiLiveAddress;
        }

        public String getWaiMailAddress() {
            return waiMailAddress;
        }

        public String getWaiMcode() {
            return waiMcode;
        }

        public String getWaiModel() {
            return waiModel;
        }

        public String getWaiName() {
            return waiName;
        }

        public String getWaiNature() {
            return waiNature;
        }

        public String getWaiPhone() {
            return waiPhone;
        }

        public String getWaiPurpose() {
            return waiPurpose;
        }

        public String getWaiRegisteredResidence() {
            return waiRegisteredResidence;
        }

        public String getWaiVcode() {
            return waiVcode;
        }

        /**
         * Setters follow in the same alphabetical order. Each assigns its argument with no
         * trimming, null check or format check, so null and "" are stored as distinct values, and
         * a second call simply overwrites the first.
         */
        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setBusinessNum(String businessNum) {
            this.businessNum = businessNum;
        }

        public void setBusinessPhone(String businessPhone) {
            this.businessPhone = businessPhone;
        }

        public void setBuyerAddress(String buyerAddress) {
            this.buyerAddress = buyerAddress;
        }

        public void setBuyerIdcardBack(String buyerIdcardBack) {
            this.buyerIdcardBack = buyerIdcardBack;
        }

        public void setBuyerIdcardFront(String buyerIdcardFront) {
            this.buyerIdcardFront = buyerIdcardFront;
        }

        public void setBuyerIdcardNum(String buyerIdcardNum) {
            this.buyerIdcardNum = buyerIdcardNum;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public void setBuyerRegisteredResidence(String buyerRegisteredResidence) {
            this.buyerRegisteredResidence = buyerRegisteredResidence;
        }

        public void setBuyerSendAddress(String buyerSendAddress) {
            this.buyerSendAddress = buyerSendAddress;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGroupphoto(String groupphoto) {
            this.groupphoto = groupphoto;
        }

        public void setIfsaoma(String ifsaoma) {
            this.ifsaoma = ifsaoma;
        }

        /**
         * Setting this changes only the local copy. Nothing in the bean sends, persists or reacts
         * to the change, so other fields such as tradeStatus are not updated to match.
         */
        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setNewBrand(String newBrand) {
            this.newBrand = newBrand;
        }

        public void setNewColor(String newColor) {
            this.newColor = newColor;
        }

        public void setNewContractor(String newContractor) {
            this.newContractor = newContractor;
        }

        public void setNewMcode(String newMcode) {
            this.newMcode = newMcode;
        }

        public void setNewModel(String newModel) {
            this.newModel = newModel;
        }

        public void setNewVcode(String newVcode) {
            this.newVcode = newVcode;
        }

        public void setOldBrand(String oldBrand) {
            this.oldBrand = oldBrand;
        }

        public void setOldColor(String oldColor) {
            this.oldColor = oldColor;
        }

        public void setOldContractor(String oldContractor) {
            this.oldContractor = oldContractor;
        }

        public void setOldMcode(String oldMcode) {
            this.oldMcode = oldMcode;
        }

        public void setOldModel(String oldModel) {
            this.oldModel = oldModel;
        }

        public void setOldVcode(String oldVcode) {
            this.oldVcode = oldVcode;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * Any text is accepted, including "" or non-numeric input. Validation of the amount has to
         * happen before this call or after reading it back, because the bean stores the string
         * untouched.
         */
        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayAmountCount(String payAmountCount) {
            this.payAmountCount = payAmountCount;
        }

        /**
         * payAmountSum is set on its own. Changing payAmount or payAmountCount does not recompute
         * it, so a caller that edits one amount field must update the related ones itself if they
         * should agree.
         */
        public void setPayAmountSum(String payAmountSum) {
            this.payAmountSum = payAmountSum;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSellerAddress(String sellerAddress) {
            this.sellerAddress = sellerAddress;
        }

        public void setSellerIdcardBack(String sellerIdcardBack) {
            this.sellerIdcardBack = sellerIdcardBack;
        }

        public void setSellerIdcardFront(String sellerIdcardFront) {
            this.sellerIdcardFront = sellerIdcardFront;
        }

        public void setSellerIdcardNum(String sellerIdcardNum) {
            this.sellerIdcardNum = sellerIdcardNum;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public void setSellerPhone(String sellerPhone) {
            this.sellerPhone = sellerPhone;
        }

        public void setSellerRegisteredResidence(String sellerRegisteredResidence) {
            this.sellerRegisteredResidence = sellerRegisteredResidence;
        }

        public void setSellerSendAddress(String sellerSendAddress) {
            this.sellerSendAddress = sellerSendAddress;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public void setTradeNum(String tradeNum) {
            this.tradeNum = tradeNum;
        }

        public void setTradeQrcode(String tradeQrcode) {
            this.tradeQrcode = tradeQrcode;
        }

        /**
         * Stores the new status text on this instance only. Two DataBean objects describing the
         * same trade can therefore hold different statuses until one is replaced.
         */
        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public void setTypeLicence(String typeLicence) {
            this.typeLicence = typeLicence;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWaiBrand(String waiBrand) {
            this.waiBrand = waiBrand;
        }

        public void setWaiCardType(String waiCardType) {
            this.waiCardType = waiCardType;
        }

        public void setWaiColor(String waiColor) {
            this.waiColor = waiColor;
        }

        public void setWaiContractor(String waiContractor) {
            this.waiContractor = waiContractor;
        }

        /**
         * The wai idcard number is stored as given, with no length or character check. Masking or
         * validating it, if needed, is up to the caller before display or reuse.
         */
        public void setWaiIdcardNum(String waiIdcardNum) {
            this.waiIdcardNum = waiIdcardNum;
        }

        public void setWaiLiveAddress(String waiLiveAddress) {
            this.waiLiveAddress = waiLiveAddress;
        }

        public void setWaiMailAddress(String waiMailAddress) {
            this.waiMailAddress = waiMailAddress;
        }

        public void setWaiMcode(String waiMcode) {
            this.waiMcode = waiMcode;
        }

        public void setWaiModel(String waiModel) {
            this.waiModel = waiModel;
        }

        public void setWaiName(String waiName) {
            this.waiName = waiName;
        }

        public void setWaiNature(String waiNature) {
            this.waiNature = waiNature;
        }

        public void setWaiPhone(String waiPhone) {
            this.waiPhone = waiPhone;
        }

        public void setWaiPurpose(String waiPurpose) {
            this.waiPurpose = waiPurpose;
        }

        public void setWaiRegisteredResidence(String waiRegisteredResidence) {
            this.waiRegisteredResidence = waiRegisteredResidence;
        }

        /**
         * This is the last setter. As with the rest, the bean keeps no record of which fields were
         * set, so a field left untouched and a field set to null cannot be told apart by reading
         * it.
         */
        public void setWaiVcode(String waiVcode) {
            this.waiVcode = waiVcode;
        }
    }
}
