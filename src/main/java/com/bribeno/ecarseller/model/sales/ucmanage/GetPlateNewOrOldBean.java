/*
 * Holds the dictionary answer for plate kinds: the status fields come from BaseResponse, and data
 * lists entries that each pair a code with a display label.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Plate kinds (new / old) from the dictionary.
 */
public class GetPlateNewOrOldBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Entries carry dictCode, whereas the entries of CarNationStandardTypeBean carry dictValue.
     */
    public static class DataBean {

        private String dictCode;
        private String dictLabel;

        public String getDictCode() {
            return dictCode;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }
    }
}
