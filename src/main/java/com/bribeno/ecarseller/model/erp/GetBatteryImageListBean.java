/*
 * Holds an answer whose data has exactly four image fields, image1 to image4, each a string read
 * and written with no checks.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Sample images of a battery type.
 */
public class GetBatteryImageListBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These are four fixed fields rather than a list, so a caller showing them reads each
         * getter in turn and must skip any left null. A fifth image would need a new field and its
         * accessors.
         */
        private String image1;
        private String image2;
        private String image3;
        private String image4;

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public String getImage4() {
            return image4;
        }

        public void setImage4(String image4) {
            this.image4 = image4;
        }
    }
}
