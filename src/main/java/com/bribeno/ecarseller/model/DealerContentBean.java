/*
 * Holds one page of a dealer's content from the server: data joins a list of banner entries and a
 * list of product rows. Banner entries carry just an image address, while product rows carry
 * names, ids, price range, status and stock, all as strings. The two lists are independent, so an
 * empty product page may still come with banners, and either list may be null if not set.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * One page of a dealer's products plus the dealer's banner ads.
 */
public class DealerContentBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; banners keep the order they were stored in, since nothing here sorts
         * them.
         */
        private List<EbikeTAdMessageListBean> ebikeTAdMessageList;
        /**
         * Null until set; it holds only this page's rows, since nothing here appends or merges
         * pages.
         */
        private List<SupplierProductListBean> supplierProductList;

        public List<EbikeTAdMessageListBean> getEbikeTAdMessageList() {
            return ebikeTAdMessageList;
        }

        public void setEbikeTAdMessageList(List<EbikeTAdMessageListBean> ebikeTAdMessageList) {
            this.ebikeTAdMessageList = ebikeTAdMessageList;
        }

        public List<SupplierProductListBean> getSupplierProductList() {
            return supplierProductList;
        }

        public void setSupplierProductList(List<SupplierProductListBean> supplierProductList) {
            this.supplierProductList = supplierProductList;
        }

        public static class EbikeTAdMessageListBean {

            private String adMessageImgurl;

            public String getAdMessageImgurl() {
                return adMessageImgurl;
            }

            public void setAdMessageImgurl(String adMessageImgurl) {
                this.adMessageImgurl = adMessageImgurl;
            }
        }

        /**
         * Every field is a String, including prices, stock and status; nothing parses them or
         * checks that minPrice is not above maxPrice.
         */
        public static class SupplierProductListBean {

            /**
             * agreementHtml holds markup text as received and is returned unchanged, so any
             * rendering or escaping happens in callers.
             */
            private String agreementHtml;
            private String brandName;
            private String logo;
            /**
             * The price range comes as two separate strings, and nothing keeps them consistent
             * with each other.
             */
            private String maxPrice;
            private String minPrice;
            private String productName;
            /**
             * signStatus is plain text with no fixed set of values in this class, so callers
             * comparing it must match the server's strings exactly.
             */
            private String signStatus;
            private String spType;
            private String supplierId;
            private String supplierProductId;
            /**
             * totalInventory is text, so a stock test needs parsing and a fallback for null or
             * empty values.
             */
            private String totalInventory;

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

            public String getSpType() {
                return spType;
            }

            public void setSpType(String spType) {
                this.spType = spType;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierProductId() {
                return supplierProductId;
            }

            public void setSupplierProductId(String supplierProductId) {
                this.supplierProductId = supplierProductId;
            }

            public String getTotalInventory() {
                return totalInventory;
            }

            public void setTotalInventory(String totalInventory) {
                this.totalInventory = totalInventory;
            }
        }
    }
}
