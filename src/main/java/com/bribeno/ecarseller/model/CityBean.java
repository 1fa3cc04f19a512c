/*
 * Holds two city lists from the server under data: ebikeCityList and list. Their item types are
 * separate classes with the same single city string, so a row of one can't be passed as the other
 * without copying the city value.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * City lists for the city picker: all cities and the cities that have e-bike service.
 */
public class CityBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Either list stays null until set; nothing here checks that ebikeCityList is a subset of
         * list or removes duplicates.
         */
        private List<EbikeCityListBean> ebikeCityList;
        private List<ListBean> list;

        public List<EbikeCityListBean> getEbikeCityList() {
            return ebikeCityList;
        }

        public void setEbikeCityList(List<EbikeCityListBean> ebikeCityList) {
            this.ebikeCityList = ebikeCityList;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class EbikeCityListBean {

            private String city;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }

        public static class ListBean {

            private String city;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}
