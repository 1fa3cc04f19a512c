/*
 * Adds one data field to BaseResponse. Its DataBean keeps seven counters, all as Strings, with
 * plain getters and setters and no arithmetic.
 */
package com.bribeno.ecarseller.model.sales;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * 查询上架/下架的车辆数量
 */
public class GetXhbProductCountByStatusBean extends BaseResponse{

    /**
     * Null until setData runs, so callers check it before reading any counter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Counts are Strings, so a missing count stays null rather than 0. Integer.parseInt("3")
         * gives 3, but it fails with NumberFormatException on empty or non-numeric text.
         */
        private String buhuoCount;
        private String downCount;
        private String oldDown;
        /**
         * oldUp and oldDown sit beside upCount and downCount, but nothing here relates or totals
         * them.
         */
        private String oldUp;
        private String salesCount;
        private String sellNum;
        private String upCount;
        /**
         * downCount : 下架车辆数量
         * upCount : 上架车辆数量
         */

        public String getBuhuoCount() {
            return buhuoCount;
        }

        public String getDownCount() {
            return downCount;
        }

        public String getOldDown() {
            return oldDown;
        }

        public String getOldUp() {
            return oldUp;
        }

        public String getSalesCount() {
            return salesCount;
        }

        public String getSellNum() {
            return sellNum;
        }

        public String getUpCount() {
            return upCount;
        }

        public void setBuhuoCount(String buhuoCount) {
            this.buhuoCount = buhuoCount;
        }

        public void setDownCount(String downCount) {
            this.downCount = downCount;
        }

        public void setOldDown(String oldDown) {
            this.oldDown = oldDown;
        }

        public void setOldUp(String oldUp) {
            this.oldUp = oldUp;
        }

        public void setSalesCount(String salesCount) {
            this.salesCount = salesCount;
        }

        public void setSellNum(String sellNum) {
            this.sellNum = sellNum;
        }

        public void setUpCount(String upCount) {
            this.upCount = upCount;
        }
    }
}
