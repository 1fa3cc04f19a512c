/*
 * Holds one page of brand-cooperation rows from the server as a list of DataBean under data, on
 * top of BaseResponse. Each row only stores strings: ids, status, times and picture location
 * arrive as text and are returned unchanged. Nothing here pages, sorts or filters, so the list
 * order is whatever was set.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * One page of the shop's brand cooperations.
 */
public class BrandManageBean extends BaseResponse {

    /**
     * Null until set, which callers must tell apart from an empty page.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All nine row fields are Strings; the status and the start and stop times are not parsed
         * or compared here, so any ordering or state check happens in callers.
         */
        private String cooperationBrand;
        /**
         * cooperationId is the only id in a row, and nothing here enforces that it is unique
         * within a page.
         */
        private String cooperationId;
        private String cooperationStartTime;
        private String cooperationStatus;
        private String cooperationStopTime;
        private String createTime;
        private String name;
        private String storePicture;
        private String updateTime;

        public String getCooperationBrand() {
            return cooperationBrand;
        }

        public void setCooperationBrand(String cooperationBrand) {
            this.cooperationBrand = cooperationBrand;
        }

        public String getCooperationId() {
            return cooperationId;
        }

        public void setCooperationId(String cooperationId) {
            this.cooperationId = cooperationId;
        }

        public String getCooperationStartTime() {
            return cooperationStartTime;
        }

        public void setCooperationStartTime(String cooperationStartTime) {
            this.cooperationStartTime = cooperationStartTime;
        }

        public String getCooperationStatus() {
            return cooperationStatus;
        }

        public void setCooperationStatus(String cooperationStatus) {
            this.cooperationStatus = cooperationStatus;
        }

        public String getCooperationStopTime() {
            return cooperationStopTime;
        }

        public void setCooperationStopTime(String cooperationStopTime) {
            this.cooperationStopTime = cooperationStopTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStorePicture() {
            return storePicture;
        }

        public void setStorePicture(String storePicture) {
            this.storePicture = storePicture;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
