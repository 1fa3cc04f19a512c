package com.bribeno.ecarseller.model.apply;

/**
 * One text row of a plate application form: label, entered value, hint and display flags.
 * lineBgColor is the colour resource of the row's divider; it stays 0 (no divider) until the
 * form's check colours the row. icon is the drawable resource of the row's marker.
 */
public class BaseRegisterTxtBean {
    private String title;
    private String content;
    private String hint;
    private boolean isNeed = true;
    private boolean isEdit;
    private boolean isLastPosition;
    private int lineBgColor;
    private int icon;
    private String flag;
    private RegisterTxtType registerTxtType;

    /**
     * A plain value row: no hint, no type, no divider.
     */
    public BaseRegisterTxtBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public BaseRegisterTxtBean(String title, String content, String hint, boolean isNeed, boolean isEdit, RegisterTxtType registerTxtType, int icon) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.isNeed = isNeed;
        this.isEdit = isEdit;
        this.registerTxtType = registerTxtType;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHint() {
        return hint;
    }

    public boolean isNeed() {
        return isNeed;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isLastPosition() {
        return isLastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        isLastPosition = lastPosition;
    }

    public int getLineBgColor() {
        return lineBgColor;
    }

    public void setLineBgColor(int lineBgColor) {
        this.lineBgColor = lineBgColor;
    }

    public int getIcon() {
        return icon;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public RegisterTxtType getRegisterTxtType() {
        return registerTxtType;
    }
}
