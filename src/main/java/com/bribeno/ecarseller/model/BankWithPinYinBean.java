package com.bribeno.ecarseller.model;

import cn.rallera.cplibrary.widget.sidebar.SideBarBean;

/**
 * A bank entry that extends SideBarBean, so it can be sorted by pinyin. isSelect marks the
 * entry chosen in a list.
 */
public class BankWithPinYinBean extends SideBarBean {
    private String androidurl;
    private String iosurl;
    /**
     * Starts false. The accessors are isSelect and setSelect, so the bean property is named
     * "select".
     */
    private boolean isSelect;
    private String status;
    private String bankId;
    private String logo;
    private String bankCode;

    /**
     * Declaring the three-argument constructor removes Java's implicit no-argument one, so this
     * keeps new BankWithPinYinBean() possible.
     */
    public BankWithPinYinBean() {
    }

    public String getAndroidurl() {
        return androidurl;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankId() {
        return bankId;
    }

    public String getIosurl() {
        return iosurl;
    }

    public String getLogo() {
        return logo;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAndroidurl(String androidurl) {
        this.androidurl = androidurl;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setIosurl(String iosurl) {
        this.iosurl = iosurl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Sets only these three fields. androidurl, iosurl and status stay null, isSelect stays false,
     * and no SideBarBean state is set here.
     */
    public BankWithPinYinBean(String bankId,String logo, String bankCode) {
        this.bankId = bankId;
        this.logo = logo;
        this.bankCode = bankCode;
    }
}
