/*
 * Holds one fill-in row: its title, entered content, hint, required, editable and last-in-group
 * flags, side line color, an optional tip and flag, and a RegisterTxtType key.
 * BaseUCFillTxtSection wraps these beans as list items and also stores the same objects in maps
 * keyed by RegisterTxtType. A setContent made through the map is therefore seen by the list row,
 * and the reverse holds too.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

import com.bribeno.ecarseller.model.apply.RegisterTxtType;

public class BaseUCFillTxtBean {
    private String title;
    private String content;
    private String hint;
    /**
     * Defaults to required. The two-argument constructor keeps this default, and the
     * seven-argument one overwrites it.
     */
    private boolean isNeed = true;
    /**
     * The section builders set this true on the final row of each group; no constructor sets it.
     */
    private boolean isLastPosition;
    private boolean isEdit;
    // color resource id of the row's side line
    private int lineBgColor= 2131099686;
    /**
     * tip and flag are set only through their setters and stay null otherwise.
     */
    private String tip;
    private String flag;

    private RegisterTxtType registerTxtType;

    /**
     * Leaves hint and registerTxtType null and isEdit false. Such a row has no map key unless
     * setRegisterTxtType is called.
     */
    public BaseUCFillTxtBean(String title, String content) {
        this.title = title;
        this.content = content;
    }


    /**
     * Every builder in BaseUCFillTxtSection uses this form and passes the same lineBgColor value
     * as the field default.
     */
    public BaseUCFillTxtBean(String title, String content, String hint, boolean isNeed, boolean isEdit, RegisterTxtType registerTxtType,int lineBgColor) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.isNeed = isNeed;
        this.isEdit = isEdit;
        this.lineBgColor=lineBgColor;
        this.registerTxtType = registerTxtType;
    }

    public String getContent() {
        return content;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public String getFlag() {
        return flag;
    }

    public String getHint() {
        return hint;
    }

    public int getLineBgColor() {
        return lineBgColor;
    }

    public RegisterTxtType getRegisterTxtType() {
        return registerTxtType;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLastPosition() {
        return isLastPosition;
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

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLastPosition(boolean lastPosition) {
        isLastPosition = lastPosition;
    }

    public void setLineBgColor(int lineBgColor) {
        this.lineBgColor = lineBgColor;
    }

    public void setNeed(boolean need) {
        isNeed = need;
    }

    public void setRegisterTxtType(RegisterTxtType registerTxtType) {
        this.registerTxtType = registerTxtType;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only title and content, for example {title='A', content=''}; all other fields are
     * left out.
     */
    @Override
    public String toString() {
        return "{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
