/*
 * Holds one selectable SKU value as plain mutable state. The constructor fills all seven fields at
 * once, and each setter replaces one field with no checks, so callers can flip enabled and
 * selected in place after construction.
 */
package com.bribeno.ecarseller.model;

/**
 * One value of a SKU group (e.g. one colour) in the SKU picker. childLevelCode is the index of its group;
 * status "1" means out of stock; remarks holds the group's key.
 */
public class SkuContentBean {

    private String childId;
    /**
     * A primitive int, so it always holds a number; the only constructor shown always sets it, and
     * the setter can change it later.
     */
    private int childLevelCode;
    private String childName;
    private boolean enabled;
    private String remarks;
    private boolean selected;
    /**
     * Any string is accepted here, including null, and no value is checked.
     */
    private String status;

    /**
     * The argument order differs from the field order, with childName first and childId second, so
     * swapping the two strings still compiles but mixes up name and id.
     */
    public SkuContentBean(String childName, String childId, int childLevelCode, boolean enabled, boolean selected, String status, String remarks) {
        this.childName = childName;
        this.childId = childId;
        this.childLevelCode = childLevelCode;
        this.enabled = enabled;
        this.selected = selected;
        this.status = status;
        this.remarks = remarks;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public int getChildLevelCode() {
        return childLevelCode;
    }

    public void setChildLevelCode(int childLevelCode) {
        this.childLevelCode = childLevelCode;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
