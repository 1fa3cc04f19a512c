/*
 * Holds a list of flat records, each a set of String fields grouped by name prefix: business,
 * buyer, seller, old, new, wai, trade, pay and store, plus create and update bookkeeping. The
 * outer class extends BaseResponse and adds only the data list. The nested DataBean is a plain
 * mutable holder with one getter and one setter per field and no other logic. Nothing validates,
 * converts or copies values: every getter returns exactly what the matching setter last stored, or
 * null if it was never called, so callers own all parsing of numbers and times and all null
 * checks.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Adds the record list to whatever BaseResponse carries; no constructor is declared, so the
 * implicit no-argument one leaves data null until setData is called.
 */
public class UsedCarQueryList extends BaseResponse {

    /**
     * Stays null until set, and a null list is a different state from an empty one, so callers
     * that iterate must check for null first.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list reference itself, so adding or removing elements through the result
     * changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying; later changes to that list show up
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance; each instance is one element of
     * the data list. Every field is a String defaulting to null, and no equals or hashCode is
     * declared, so two records with identical fields are still unequal under equals.
     */
    public static class DataBean {

        /**
         * The five business fields are stored as given; nothing here ties businessNum or
         * businessPhone to any format.
         */
        private String businessAddress;
        private String businessLicense;
        private String businessName;
        private String businessNum;
        private String businessPhone;
        /**
         * The buyer and seller groups share one layout of eight fields (address, id-card back and
         * front, id-card number, name, phone, registered residence, send address), so code
         * handling one side can mirror the other field by field.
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
         * createTime and updateTime are Strings, so ordering them with compareTo goes character by
         * character and matches time order only if every value uses the same fixed-width layout.
         */
        private String createBy;
        private String createTime;
        private String groupphoto;
        private String ifsaoma;
        /**
         * isDelete is text, not a boolean, so a test with equals must match the exact text stored;
         * null means it was never set.
         */
        private String isDelete;
        /**
         * The new, old and wai groups reuse the suffixes Brand, Color, Contractor, Mcode, Model
         * and Vcode, so the same six lookups work on each group by swapping the prefix.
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
         * Amounts and the count are Strings, so totals need parsing first, and comparing them as
         * text misorders values: "9".compareTo("10") is positive because '9' sorts after '1'.
         */
        private String payAmount;
        private String payAmountCount;
        private String payAmountSum;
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
         * Ids and numbers such as storeId, tradeId, tradeNum and orderNum are kept as text, which
         * preserves leading zeros that a numeric type would drop, for example "007" stays "007".
         */
        private String storeId;
        private String storeName;
        private String tradeId;
        private String tradeNum;
        /**
         * tradeStatus and tradeType are open Strings rather than enums, so no set of allowed
         * values is enforced here.
         */
        private String tradeQrcode;
        private String tradeStatus;
        private String tradeType;
        private String typeLicence;
        private String updateBy;
        private String updateTime;
        private String waiBrand;
        /**
         * Beyond the six shared suffixes, the wai group also carries a name, card type, id-card
         * number, phone, live, mail and registered-residence addresses, nature and purpose.
         */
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
         * Each getter returns the raw field, so it yields null until its setter has run and never
         * substitutes a default.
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

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Accessor names follow the field spellings exactly, including getGroupphoto and
         * getIfsaoma, so any code that maps by property name depends on these spellings.
         */
        public String getGroupphoto() {
            return groupphoto;
        }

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
         * Returns the amount as stored text; any arithmetic needs the caller to parse it and to
         * handle null or non-numeric values.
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
         * Each setter stores its argument unchanged, accepting null or empty strings with no
         * trimming or validation; the last call wins.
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
         * Accepts any text, so a non-numeric amount is only discovered when some caller parses it.
         */
        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayAmountCount(String payAmountCount) {
            this.payAmountCount = payAmountCount;
        }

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
         * No transition rule is enforced: any status String may replace any other, in any order.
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
         * As with every setter here, the value is kept as passed, so a record can hold any mix of
         * set and null fields.
         */
        public void setWaiVcode(String waiVcode) {
            this.waiVcode = waiVcode;
        }
    }
}
