/*
 * Mutable holder made only of String fields with paired getters and setters. No method checks,
 * trims or converts a value, so whatever a caller sets is read back unchanged. The fields fall
 * into prefix groups: new, old, buyer, business and wai. The new and old groups repeat the same
 * six attributes (Mcode, Vcode, Color, Contractor, Model, Brand), so two values of each attribute
 * travel side by side. Two fields start with a non-null default, and every other field stays null
 * until its setter runs.
 */
package com.bribeno.ecarseller.model.params;

/**
 * Instances share no state and hold only their own strings, so an instance can be filled field by
 * field in any order before it is read.
 */
public class ParamsCarInfoUpdateBean {

    /**
     * Starts as the string "0" rather than null, so a reader gets "0" when no caller sets it;
     * calling setTypeLicence(null) replaces the default with null.
     */
    private String typeLicence = "0";
    /**
     * First of six new-prefixed fields mirrored by the old-prefixed fields below. Matching pairs
     * such as newColor and oldColor hold two values of one attribute, and nothing here checks that
     * they differ or that both are set.
     */
    private String newMcode;
    private String newVcode;
    private String newColor;
    private String newContractor;
    private String newModel;
    private String newBrand;
    private String oldMcode;
    private String oldVcode;
    private String oldColor;
    private String oldContractor;
    private String oldModel;
    private String oldBrand;
    /**
     * Buyer fields are free-form strings with no format or length check, so an empty or malformed
     * phone or card number is kept exactly as given.
     */
    private String buyerName;
    private String buyerPhone;
    private String buyerIdcardNum;
    private String buyerAddress;
    /**
     * Defaults to the string "1". Because it is a String, comparisons must use equals rather than
     * ==, and a setter call with null clears the default.
     */
    private String tradeType = "1";
    /**
     * Business fields are null until set and are independent of the buyer fields; setting one
     * group never touches the other.
     */
    private String businessName;
    private String businessNum;
    private String businessAddress;
    private String businessPhone;
    /**
     * The wai group repeats the Vcode, Mcode, Brand, Model, Color and Contractor attributes of the
     * new and old groups and adds identity, contact and address fields. It is stored and read
     * separately from them.
     */
    private String waiVcode;
    private String waiMcode;
    private String waiCardType;
    private String waiIdcardNum;
    private String waiName;
    private String waiRegisteredResidence;
    private String waiMailAddress;
    private String waiPhone;
    private String waiBrand;
    private String waiModel;
    private String waiColor;
    private String waiContractor;
    private String waiNature;
    private String waiPurpose;
    private String waiLiveAddress;

    /**
     * Getters return the stored reference directly and never substitute a default, so an unset
     * field reads as null, except typeLicence and tradeType.
     */
    public String getBusinessAddress() {
        return businessAddress;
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

    public String getBuyerIdcardNum() {
        return buyerIdcardNum;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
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

    public String getTradeType() {
        return tradeType;
    }

    public String getTypeLicence() {
        return typeLicence;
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
     * Setters overwrite without any check; calling one twice keeps only the last value, and
     * passing null clears the field.
     */
    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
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

    public void setBuyerIdcardNum(String buyerIdcardNum) {
        this.buyerIdcardNum = buyerIdcardNum;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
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

    /**
     * Passing null here removes the "1" default, and getTradeType then returns null.
     */
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Passing null here removes the "0" default, and getTypeLicence then returns null.
     */
    public void setTypeLicence(String typeLicence) {
        this.typeLicence = typeLicence;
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

    public void setWaiVcode(String waiVcode) {
        this.waiVcode = waiVcode;
    }
}
