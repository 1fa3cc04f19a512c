/*
 * Row model for a sectioned list adapter, built on SectionEntity from the adapter library. A
 * header row is made from a flag and a text, and an item row wraps one PManageEditBean. Each bean
 * carries a title, content, unit, hint, required and editable flags, and a SkuTxtType that tags
 * which of two SKU fields the row holds. The section and the bean each keep their own
 * xhbProductParamsId, and neither constructor copies one into the other.
 */
package com.bribeno.ecarseller.model.sales;

import com.chad.library.adapter.entity.SectionEntity;

public class PManageEditSection extends SectionEntity<PManageEditSection.PManageEditBean> {
    /**
     * Set only by the header constructor. For item sections it stays null unless
     * setXhbProductParamsId is called; an item's id lives in its bean instead.
     */
    private String xhbProductParamsId;

    /**
     * Wraps the bean as an item row without touching the section-level xhbProductParamsId.
     */
    public PManageEditSection(PManageEditBean pManageEditBean) {
        super(pManageEditBean);
    }
    /**
     * Passes isHeader and curStorage straight to SectionEntity, so curStorage is the header text
     * and the id is stored on the section itself.
     */
    public PManageEditSection( boolean isHeader, String curStorage ,String xhbProductParamsId) {
        super(isHeader,  curStorage);
        this.xhbProductParamsId = xhbProductParamsId;
    }

    /**
     * Only two values exist; a bean built with the short constructor has no type at all (null).
     */
    public enum SkuTxtType {
        sku_price, sku_storage;
    }

    public static class PManageEditBean {
        private String title;
        private String content;
        private String unit;
        private String hint;
        /**
         * Rows start required and not editable. Neither constructor takes these two flags, so only
         * the setters change them.
         */
        private boolean isNeed = true;
        private boolean isEdit;
        private SkuTxtType skuTxtType;
        private String xhbProductParamsId;

        /**
         * Leaves unit, hint and skuTxtType null, so code reading getSkuTxtType or getUnit must
         * allow for null.
         */
        public PManageEditBean(String title, String content, String xhbProductParamsId) {
            this.title = title;
            this.content = content;
            this.xhbProductParamsId = xhbProductParamsId;
        }

        /**
         * Fills every field except the two flags, which keep their defaults of required and not
         * editable.
         */
        public PManageEditBean(String title, String content, String unit, String hint, SkuTxtType skuTxtType, String xhbProductParamsId) {
            this.title = title;
            this.content = content;
            this.unit = unit;
            this.hint = hint;
            this.skuTxtType = skuTxtType;
            this.xhbProductParamsId = xhbProductParamsId;
        }

        public String getContent() {
            return content;
        }

        public String getHint() {
            return hint;
        }

        public SkuTxtType getSkuTxtType() {
            return skuTxtType;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public String getXhbProductParamsId() {
            return xhbProductParamsId;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public boolean isNeed() {
            return isNeed;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setNeed(boolean need) {
            isNeed = need;
        }

        public void setSkuTxtType(SkuTxtType skuTxtType) {
            this.skuTxtType = skuTxtType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setXhbProductParamsId(String xhbProductParamsId) {
            this.xhbProductParamsId = xhbProductParamsId;
        }
    }

    /**
     * Returns the header-level id; for item rows read the bean's getXhbProductParamsId instead.
     */
    public String getXhbProductParamsId() {
        return xhbProductParamsId;
    }

    public void setXhbProductParamsId(String xhbProductParamsId) {
        this.xhbProductParamsId = xhbProductParamsId;
    }
}
