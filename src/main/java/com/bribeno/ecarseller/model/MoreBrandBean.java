package com.bribeno.ecarseller.model;

import cn.rallera.cplibrary.widget.sidebar.SideBarBean;

/**
 * A brand row (or letter header) of the "more brands" list, with how many of the brand's
 * dealers the shop has signed.
 */
public class MoreBrandBean extends SideBarBean {

    private int signNum;

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }
}
