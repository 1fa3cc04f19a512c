/*
 * Extends the library's SideBarBean with two lists of CitySelectBean entries and one single
 * CitySelectBean, all stored as given and null until set.
 */
package com.bribeno.ecarseller.model;

import cn.rallera.cplibrary.widget.sidebar.SideBarBean;

import java.util.List;

public class CityWithPinYinBean extends SideBarBean {
    private List<CitySelectBean> hotList;
    private List<CitySelectBean> comUseList;

    /**
     * Kept apart from both lists; nothing here keeps it in step with hotList or comUseList.
     */
    private CitySelectBean bean;

    public CitySelectBean getBean() {
        return bean;
    }

    public void setBean(CitySelectBean bean) {
        this.bean = bean;
    }

    public List<CitySelectBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<CitySelectBean> hotList) {
        this.hotList = hotList;
    }

    public List<CitySelectBean> getComUseList() {
        return comUseList;
    }

    public void setComUseList(List<CitySelectBean> comUseList) {
        this.comUseList = comUseList;
    }


}
