/*
 * Holds the dictionary answer for national-standard car types: BaseResponse supplies the status
 * fields, and data holds one DataBean per entry with a display label, a stored value and a remark.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * National-standard types of a car, from the dictionary.
 */
public class CarNationStandardTypeBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so Gson-style mapping can build each entry without an enclosing response object.
     */
    public static class DataBean {

        private String dictLabel;
        private String dictValue;
        private String remark;

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
