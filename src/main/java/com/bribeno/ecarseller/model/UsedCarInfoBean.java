/*
 * Holds text fields about a business, a buyer and a seller, plus a typeLicence value. Every field
 * is a String that starts null, and each getter and setter returns or stores it unchanged without
 * validation. The class implements Serializable and holds only Strings, so an instance can be
 * written whole with Java object serialization and later read back into the same shape.
 */
package com.bribeno.ecarseller.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding, removing
 * or retyping a field changes that value, and bytes written before the change will then fail to
 * read back.
 */
public class UsedCarInfoBean implements Serializable {

    /**
     * The four business fields are plain text with no format check; any of them may be null.
     */
    private String businessAddress;
    private String businessLicense;
    private String businessName;
    private String businessNum;
    private String buyerAddress;
    /**
     * buyerIdcardBack and buyerIdcardFront are plain Strings, and nothing here checks their
     * content.
     */
    private String buyerIdcardBack;
    private String buyerIdcardFront;
    private String buyerIdcardNum;
    private String buyerName;
    private String buyerPhone;
    private String buyerRegisteredResidence;
    /**
     * The seller fields mirror the buyer fields one for one, so code handling both parties can
     * treat the two groups in the same order.
     */
    private String sellerAddress;
    private String sellerIdcardBack;
    private String sellerIdcardFront;
    private String sellerIdcardNum;
    private String sellerName;
    private String sellerPhone;
    private String sellerRegisteredResidence;
    /**
     * A String like the rest, stored and returned as given.
     */
    private String typeLicence;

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

    public String getTypeLicence() {
        return typeLicence;
    }

    /**
     * Setters overwrite the field with the argument, null included, so clearing a value means
     * passing null.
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

    public void setTypeLicence(String typeLicence) {
        this.typeLicence = typeLicence;
    }
}
