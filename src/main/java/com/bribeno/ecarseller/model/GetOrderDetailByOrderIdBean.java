/*
 * Holds the server's detail of one group-buy order under data: buyer contact and address, group
 * progress counts, payment amounts and types, and the chosen SKU in a nested ProductSkuBean. Every
 * value, including counts and money, is a String, so nothing here parses, adds or validates.
 * Callers doing arithmetic must parse the values and handle null or empty text. Only setters
 * change state, and getters return the stored values and the nested object as they are.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Detail of one group-buy order.
 */
public class GetOrderDetailByOrderIdBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * area, city and province are stored separately from buyAddress; nothing here joins them
         * into one address or checks that they agree.
         */
        private String area;
        private String buyAddress;
        private String buyMobile;
        private String buyName;
        private String city;
        /**
         * currentNum, num and totalNum are count strings. Progress such as currentNum "3" of
         * totalNum "5" must be parsed by the caller, and nothing stops currentNum from exceeding
         * totalNum.
         */
        private String currentNum;
        /**
         * downPayment and finalPrice are separate amounts. A total such as "100.00" plus "900.00"
         * giving 1000.00 is left to callers, who must parse both and cope with either one missing.
         */
        private String downPayment;
        /**
         * finalPayType and payType are kept apart, so the two payments can carry different types;
         * neither field has its values defined here.
         */
        private String finalPayType;
        private String finalPrice;
        private String num;
        private String orderNo;
        private String payType;
        /**
         * Null until set, so callers reading the SKU's name, image or price must check it first.
         */
        private ProductSkuBean productSku;
        private String province;
        /**
         * The order has both purchaseGroupOrderId and orderNo; they are separate strings, and
         * nothing here ties one to the other.
         */
        private String purchaseGroupOrderId;
        private String purchaseGroupOrderTime;
        private String status;
        private String totalNum;
        /**
         * userCouponId is only stored; null and empty text are not told apart or normalised here.
         */
        private String userCouponId;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBuyAddress() {
            return buyAddress;
        }

        public void setBuyAddress(String buyAddress) {
            this.buyAddress = buyAddress;
        }

        public String getBuyMobile() {
            return buyMobile;
        }

        public void setBuyMobile(String buyMobile) {
            this.buyMobile = buyMobile;
        }

        public String getBuyName() {
            return buyName;
        }

        public void setBuyName(String buyName) {
            this.buyName = buyName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCurrentNum() {
            return currentNum;
        }

        public void setCurrentNum(String currentNum) {
            this.currentNum = currentNum;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }

        public String getFinalPayType() {
            return finalPayType;
        }

        public void setFinalPayType(String finalPayType) {
            this.finalPayType = finalPayType;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public ProductSkuBean getProductSku() {
            return productSku;
        }

        public void setProductSku(ProductSkuBean productSku) {
            this.productSku = productSku;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPurchaseGroupOrderId() {
            return purchaseGroupOrderId;
        }

        public void setPurchaseGroupOrderId(String purchaseGroupOrderId) {
            this.purchaseGroupOrderId = purchaseGroupOrderId;
        }

        public String getPurchaseGroupOrderTime() {
            return purchaseGroupOrderTime;
        }

        public void setPurchaseGroupOrderTime(String purchaseGroupOrderTime) {
            this.purchaseGroupOrderTime = purchaseGroupOrderTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getUserCouponId() {
            return userCouponId;
        }

        public void setUserCouponId(String userCouponId) {
            this.userCouponId = userCouponId;
        }

        /**
         * A flat copy of the chosen SKU as four strings, with skuPrice as text and specifications
         * as one string rather than a list of groups.
         */
        public static class ProductSkuBean {

            private String productName;
            private String skuImage;
            private String skuPrice;
            private String specifications;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSkuImage() {
                return skuImage;
            }

            public void setSkuImage(String skuImage) {
                this.skuImage = skuImage;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public void setSkuPrice(String skuPrice) {
                this.skuPrice = skuPrice;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }
        }
    }
}
