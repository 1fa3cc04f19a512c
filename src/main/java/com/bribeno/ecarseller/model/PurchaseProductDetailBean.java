/*
 * Holds one product detail under data in three parts. supplierProduct describes the item and its
 * price range, supplier describes the dealer selling it, and skuList holds the option groups a
 * buyer picks from. Each sku group has a key, a dec string and a list of values, and each value
 * has its own label, status and remarks, so a choice is found by walking from group to value. All
 * prices and statuses are strings and nothing is parsed or checked here. Counts such as startNum,
 * totalInventory and numStarts are ints that read 0 when absent.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Detail of a dealer's product: the product, its dealer and its SKU groups.
 */
public class PurchaseProductDetailBean extends BaseResponse {

    /**
     * Null until set. Each nested part below can also be null on its own, so finding
     * supplierProduct present says nothing about supplier or skuList.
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
         * Groups keep the order of the list they are given; nothing sorts them or checks that keys
         * are unique, so two groups with the same key both stay.
         */
        private List<SkuListBean> skuList;
        private SupplierBean supplier;
        private SupplierProductBean supplierProduct;

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public SupplierBean getSupplier() {
            return supplier;
        }

        public void setSupplier(SupplierBean supplier) {
            this.supplier = supplier;
        }

        public SupplierProductBean getSupplierProduct() {
            return supplierProduct;
        }

        public void setSupplierProduct(SupplierProductBean supplierProduct) {
            this.supplierProduct = supplierProduct;
        }

        public static class SkuListBean {

            /**
             * dec and key are used as they stand, and neither is checked against the labels in
             * value.
             */
            private String dec;
            private String key;
            /**
             * A null or empty value list leaves the group with nothing to choose, and callers must
             * handle both cases.
             */
            private List<ValueBean> value;

            public String getDec() {
                return dec;
            }

            public void setDec(String dec) {
                this.dec = dec;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public List<ValueBean> getValue() {
                return value;
            }

            public void setValue(List<ValueBean> value) {
                this.value = value;
            }

            /**
             * One option of a group, identified only by its skuLabel string; there is no separate
             * id.
             */
            public static class ValueBean {

                private String remarks;
                private String skuLabel;
                /**
                 * status is a string, not a boolean or enum, so any code comparing it must match
                 * the exact text used.
                 */
                private String status;

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public String getSkuLabel() {
                    return skuLabel;
                }

                public void setSkuLabel(String skuLabel) {
                    this.skuLabel = skuLabel;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }

        /**
         * The dealer part holds contact phones, location strings, two picture fields and the int
         * numStarts, all stored without checks.
         */
        public static class SupplierBean {

            private String address;
            private String afterSalesPhone;
            private String area;
            /**
             * Both picture fields hold strings; this class neither loads nor checks them.
             */
            private String brandAuthorizationPicture;
            private String buslicensePicture;
            private String city;
            /**
             * An int, so an absent value reads as 0, the same as a real 0.
             */
            private int numStarts;
            private String preSalesPhone;
            private String province;
            /**
             * Kept as a string id, so comparisons between dealers are string comparisons.
             */
            private String supplierId;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAfterSalesPhone() {
                return afterSalesPhone;
            }

            public void setAfterSalesPhone(String afterSalesPhone) {
                this.afterSalesPhone = afterSalesPhone;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getBrandAuthorizationPicture() {
                return brandAuthorizationPicture;
            }

            public void setBrandAuthorizationPicture(String brandAuthorizationPicture) {
                this.brandAuthorizationPicture = brandAuthorizationPicture;
            }

            public String getBuslicensePicture() {
                return buslicensePicture;
            }

            public void setBuslicensePicture(String buslicensePicture) {
                this.buslicensePicture = buslicensePicture;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getNumStarts() {
                return numStarts;
            }

            public void setNumStarts(int numStarts) {
                this.numStarts = numStarts;
            }

            public String getPreSalesPhone() {
                return preSalesPhone;
            }

            public void setPreSalesPhone(String preSalesPhone) {
                this.preSalesPhone = preSalesPhone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }
        }

        /**
         * The product part keeps minPrice and maxPrice as two separate strings; nothing orders or
         * compares them here.
         */
        public static class SupplierProductBean {

            /**
             * Holds markup as one string, stored as given and not escaped or parsed here.
             */
            private String agreementHtml;
            private String brandName;
            private String highSpeed;
            private String logo;
            /**
             * Prices are text, so any sum or comparison needs a parse first. For example, new
             * BigDecimal("12.50") gives 12.50 exactly, while a blank or non-numeric string makes
             * that parse throw NumberFormatException.
             */
            private String maxPrice;
            private String minPrice;
            private String ppPicture;
            private String ppText;
            private String productName;
            /**
             * signStatus is text like the sku value status, and callers decide what each value
             * means.
             */
            private String signStatus;
            private String spModel;
            /**
             * startNum and totalInventory are plain ints that default to 0. No relation between
             * them is kept, so startNum 5 with totalInventory 3 is stored as is.
             */
            private int startNum;
            private int totalInventory;

            public String getAgreementHtml() {
                return agreementHtml;
            }

            public void setAgreementHtml(String agreementHtml) {
                this.agreementHtml = agreementHtml;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getHighSpeed() {
                return highSpeed;
            }

            public void setHighSpeed(String highSpeed) {
                this.highSpeed = highSpeed;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getMaxPrice() {
                return maxPrice;
            }

            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public String getPpPicture() {
                return ppPicture;
            }

            public void setPpPicture(String ppPicture) {
                this.ppPicture = ppPicture;
            }

            public String getPpText() {
                return ppText;
            }

            public void setPpText(String ppText) {
                this.ppText = ppText;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSignStatus() {
                return signStatus;
            }

            public void setSignStatus(String signStatus) {
                this.signStatus = signStatus;
            }

            public String getSpModel() {
                return spModel;
            }

            public void setSpModel(String spModel) {
                this.spModel = spModel;
            }

            public int getStartNum() {
                return startNum;
            }

            public void setStartNum(int startNum) {
                this.startNum = startNum;
            }

            public int getTotalInventory() {
                return totalInventory;
            }

            public void setTotalInventory(int totalInventory) {
                this.totalInventory = totalInventory;
            }
        }
    }
}
