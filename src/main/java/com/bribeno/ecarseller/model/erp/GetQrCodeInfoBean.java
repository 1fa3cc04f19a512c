/*
 * Maps a QR-code lookup answer into three levels: a response, one DataBean of owner and vehicle
 * strings, and a list of ImagesBean name and path pairs. Every level is a plain holder, so each
 * field stays null until set, and no value is checked or converted.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Owner, vehicle and images of a pre-registration read from its QR code.
 */
public class GetQrCodeInfoBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * address and nativeAddress are two separate strings, and neither is derived from the
         * other.
         */
        private String address;
        private String clzwsb;
        private String cpxh;
        private String csys;
        private String djbm;
        /**
         * identityNo and identityType are kept side by side as strings, and nothing here checks
         * that the number fits the type.
         */
        private String identityNo;
        private String identityType;
        /**
         * getImages() returns the held list itself, so a caller changing it changes this bean. The
         * list is null until set.
         */
        private List<ImagesBean> images;
        /**
         * Kept as a string, so a leading zero or plus sign survives, and no format check is done.
         */
        private String mobile;
        private String name;
        private String nativeAddress;
        private String scqymc;
        /**
         * Stored as given, with no length or character check here.
         */
        private String vin;
        /**
         * A plain string like the rest, and nothing here ties it to vin or any other field.
         */
        private String yeCodeId;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getClzwsb() {
            return clzwsb;
        }

        public void setClzwsb(String clzwsb) {
            this.clzwsb = clzwsb;
        }

        public String getCpxh() {
            return cpxh;
        }

        public void setCpxh(String cpxh) {
            this.cpxh = cpxh;
        }

        public String getCsys() {
            return csys;
        }

        public void setCsys(String csys) {
            this.csys = csys;
        }

        public String getDjbm() {
            return djbm;
        }

        public void setDjbm(String djbm) {
            this.djbm = djbm;
        }

        public String getIdentityNo() {
            return identityNo;
        }

        public void setIdentityNo(String identityNo) {
            this.identityNo = identityNo;
        }

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNativeAddress() {
            return nativeAddress;
        }

        public void setNativeAddress(String nativeAddress) {
            this.nativeAddress = nativeAddress;
        }

        public String getScqymc() {
            return scqymc;
        }

        public void setScqymc(String scqymc) {
            this.scqymc = scqymc;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getYeCodeId() {
            return yeCodeId;
        }

        public void setYeCodeId(String yeCodeId) {
            this.yeCodeId = yeCodeId;
        }

        /**
         * One image entry pairing a name with a path, both strings. The path is stored as given,
         * with no check that it points anywhere reachable.
         */
        public static class ImagesBean {

            private String name;
            private String path;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
