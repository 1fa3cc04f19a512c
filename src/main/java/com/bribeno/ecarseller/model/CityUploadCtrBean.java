/*
 * Holds the server's image-count settings as two ints under data.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * How many images the city asks for at stock-in.
 */
public class CityUploadCtrBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both counts are ints, so a value the answer leaves out reads as 0, and callers can't
         * tell it from an explicit zero.
         */
        private int numld;
        private int numqx;

        public int getNumld() {
            return numld;
        }

        public void setNumld(int numld) {
            this.numld = numld;
        }

        public int getNumqx() {
            return numqx;
        }

        public void setNumqx(int numqx) {
            this.numqx = numqx;
        }
    }
}
