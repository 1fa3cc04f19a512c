/*
 * Holds a dealer's filter options from the server under data. carModelList holds model rows, each
 * a logo and model string, and skuDataList holds plain strings. Both lists are stored and returned
 * by reference.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Kinds and car models a dealer sells, for the dealer filter.
 */
public class DealerKindAndModelBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CarModelListBean> carModelList;
        /**
         * Plain strings with no ids, so a picked entry can only be matched back by its text.
         */
        private List<String> skuDataList;

        public List<CarModelListBean> getCarModelList() {
            return carModelList;
        }

        public void setCarModelList(List<CarModelListBean> carModelList) {
            this.carModelList = carModelList;
        }

        public List<String> getSkuDataList() {
            return skuDataList;
        }

        public void setSkuDataList(List<String> skuDataList) {
            this.skuDataList = skuDataList;
        }

        public static class CarModelListBean {

            /**
             * Both are strings and may be null; nothing checks that logo holds a usable address.
             */
            private String logo;
            private String model;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }
        }
    }
}
