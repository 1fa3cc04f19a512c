/*
 * Models a list response with an int total and a list of RowsBean records of six strings each.
 * total and rows are set separately, so total need not equal rows.size(). For example, a total of
 * 40 alongside 10 rows is representable, and an unset total reads as 0.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

public class SelectArchivesListBean extends BaseResponse {

    private int total;
    /**
     * Null until setRows runs; the list reference passed in is stored as is, not copied.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String brand;
        private String code;
        private String color;
        /**
         * count is a string, so numeric use needs a conversion that fails on null or non-numeric
         * text.
         */
        private String count;
        private String model;
        private String ROW_ID;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getROW_ID() {
            return ROW_ID;
        }

        public void setROW_ID(String ROW_ID) {
            this.ROW_ID = ROW_ID;
        }
    }
}
