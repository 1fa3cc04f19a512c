package com.bribeno.ecarseller.model;

import com.chad.library.adapter.entity.SectionEntity;

/**
 * One row of the dealer's car-model list: a letter header, or a model in t.
 * pys holds the pinyin (or "#") the list is sorted and indexed by.
 */
public class DealerTypeBean extends SectionEntity<DealerTypeBean.BrandBean> {

    public String pys;

    public DealerTypeBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DealerTypeBean(BrandBean t) {
        super(t);
    }

    public String getPys() {
        return pys;
    }

    public void setPys(String pys) {
        this.pys = pys;
    }

    /**
     * A car model with its picture.
     */
    public static class BrandBean {

        private String carName;
        private String iconUrl;
        private String id;

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
