/*
 * Holds one brand's name, logo, id, tag and selection flag on top of the sidebar index entry it
 * extends. It is a mutable bean with getters, setters and a toString for logging.
 */
package com.bribeno.ecarseller.util.brand.model;

import cn.rallera.cplibrary.widget.sidebar.SideBarBean;

/**
 * Brand with pinyin bean .sidebar name index
 */
public class BrandWithPinYinBean extends SideBarBean {
    private String brandName;

    private String brandLogo;

    private String brandId;

    /**
     * Starts false and is not set by either constructor, so selection is changed only through
     * setSelect.
     */
    private boolean isSelect;

    private String brandTag;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandTag() {
        return brandTag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandTag(String brandTag) {
        this.brandTag = brandTag;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Lists only this class's five fields; anything held by SideBarBean is not printed.
     */
    @Override
    public String toString() {
        return "BrandWithPinYinBean{" +
                "isSelect=" + isSelect +
                ", brandName='" + brandName + '\'' +
                ", brandLogo='" + brandLogo + '\'' +
                ", brandId='" + brandId + '\'' +
                ", brandTag='" + brandTag + '\'' +
                '}';
    }

    public BrandWithPinYinBean() {
    }

    /**
     * Sets the four string fields; isSelect stays false and the inherited state is left as the
     * superclass constructor made it.
     */
    public BrandWithPinYinBean(String brandName, String brandLogo, String brandId, String brandTag) {
        this.brandName = brandName;
        this.brandLogo = brandLogo;
        this.brandId = brandId;
        this.brandTag = brandTag;
    }
}
