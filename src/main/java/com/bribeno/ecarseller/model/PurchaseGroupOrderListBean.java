/*
 * Holds a list of order records, each a plain set of mostly String values plus one nested product
 * SKU record, and extends BaseResponse so the list sits alongside whatever that base type carries.
 * Values reach the objects only through the setters and leave only through the getters. No method
 * validates, parses or converts anything. The outer class owns a single list field, and each
 * DataBean owns its own ProductSkuBean reference. Just two getters, for currentNum and totalNum,
 * change what they return, giving "0" when StringUtils.isEmpty flags the stored text.
 */
package com.bribeno.ecarseller.model;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 类描述：参团订单列表bean
 */

public class PurchaseGroupOrderListBean extends BaseResponse {

    /**
     * Stays null until setData is called, because no initializer or constructor sets it; callers
     * looping over getData() must handle null as well as an empty list.
     */
    private List<DataBean> data;

    /**
     * Hands back the stored list reference itself rather than a copy, so adding or removing
     * elements through the result changes what this bean holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is; passing null clears the data, and later changes to
     * the caller's list show up here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created without an outer instance and keeps no link to
     * any PurchaseGroupOrderListBean whose list contains it.
     */
    public static class DataBean {

        /**
         * Every field starts as null and changes only through its matching setter; nothing here
         * checks that any value is present before it is read.
         */
        private String addressId;
        private String area;
        private String buyAddress;
        private String buyMobile;
        private String buyName;
        private String city;
        /**
         * The Object-typed fields createBy, createTime, remark, updateBy and updateTime accept a
         * value of any runtime type, so code reading them must check or cast the type before use.
         */
        private Object createBy;
        private Object createTime;
        /**
         * Kept exactly as set; the "0" fallback lives only in getCurrentNum, so the stored value
         * can be empty while the getter reports "0".
         */
        private String currentNum;
        /**
         * Money and count values such as downPayment, finalPrice, price, sumPrice and num are
         * Strings, so any arithmetic needs the caller to parse them and to deal with text that
         * does not parse.
         */
        private String downPayment;
        private String finalPrice;
        private String isDelete;
        private String joinPeopleNum;
        private String num;
        private String orderNo;
        private String payPassword;
        private String payType;
        private String price;
        private String product;
        private String productId;
        /**
         * A separate object from this DataBean, so values it repeats, such as productSkuId,
         * storeId or the prices, are not kept in step by any code here.
         */
        private ProductSkuBean productSku;
        private String productSkuId;
        private String province;
        private String purchaseGroupId;
        private String purchaseGroupOrderId;
        private String purchaseGroupOrderTime;
        private Object remark;
        private String status;
        private String storeId;
        private String sumPrice;
        private String totalNum;
        private Object updateBy;
        private Object updateTime;
        private String userCouponId;

        public String getAddressId() {
            return addressId;
        }

        public String getArea() {
            return area;
        }

        public String getBuyAddress() {
            return buyAddress;
        }

        public String getBuyMobile() {
            return buyMobile;
        }

        public String getBuyName() {
            return buyName;
        }

        public String getCity() {
            return city;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getCurrentNum() {
            // Returns "0" whenever StringUtils.isEmpty flags the field, and the stored text
            // otherwise; for example after setCurrentNum("3") it returns "3", so the result is
            // never a value that check would catch as empty.
            return StringUtils.isEmpty(currentNum) ? "0" : currentNum;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getJoinPeopleNum() {
            return joinPeopleNum;
        }

        public String getNum() {
            return num;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public String getPayType() {
            return payType;
        }

        public String getPrice() {
            return price;
        }

        public String getProduct() {
            return product;
        }

        public String getProductId() {
            return productId;
        }

        /**
         * Returns the nested SKU object itself, which is null if setProductSku was never called,
         * so chained reads such as getProductSku().getSkuImage() need a null check first.
         */
        public ProductSkuBean getProductSku() {
            return productSku;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public String getProvince() {
            return province;
        }

        public String getPurchaseGroupId() {
            return purchaseGroupId;
        }

        public String getPurchaseGroupOrderId() {
            return purchaseGroupOrderId;
        }

        /**
         * The order time is a String while createTime and updateTime are Object, so time values on
         * one order come in two different forms, and none of them is parsed here.
         */
        public String getPurchaseGroupOrderTime() {
            return purchaseGroupOrderTime;
        }

        public Object getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public String getTotalNum() {
            // Works like getCurrentNum: after setTotalNum("10") it returns "10", and any value
            // StringUtils.isEmpty flags comes back as "0", so both counts are read in the same
            // defaulted form.
            return StringUtils.isEmpty(totalNum) ? "0" : totalNum;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getUserCouponId() {
            return userCouponId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBuyAddress(String buyAddress) {
            this.buyAddress = buyAddress;
        }

        public void setBuyMobile(String buyMobile) {
            this.buyMobile = buyMobile;
        }

        public void setBuyName(String buyName) {
            this.buyName = buyName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        /**
         * Stores the value unchanged, including empty text; the defaulting happens only on read,
         * in getCurrentNum.
         */
        public void setCurrentNum(String currentNum) {
            this.currentNum = currentNum;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setJoinPeopleNum(String joinPeopleNum) {
            this.joinPeopleNum = joinPeopleNum;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Stores the reference, not a copy, so later setter calls on the passed ProductSkuBean
         * change what this order reports through getProductSku.
         */
        public void setProductSku(ProductSkuBean productSku) {
            this.productSku = productSku;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setPurchaseGroupId(String purchaseGroupId) {
            this.purchaseGroupId = purchaseGroupId;
        }

        public void setPurchaseGroupOrderId(String purchaseGroupOrderId) {
            this.purchaseGroupOrderId = purchaseGroupOrderId;
        }

        public void setPurchaseGroupOrderTime(String purchaseGroupOrderTime) {
            this.purchaseGroupOrderTime = purchaseGroupOrderTime;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        /**
         * Like setCurrentNum, keeps whatever it is given; getTotalNum applies the "0" fallback
         * when the value is read.
         */
        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserCouponId(String userCouponId) {
            this.userCouponId = userCouponId;
        }

        /**
         * Static nested inside DataBean, so it can be built on its own; its getters return stored
         * values directly, with none of the defaulting that DataBean's two count getters apply.
         */
        public static class ProductSkuBean {

            private Object belong;
            private String brand;
            private Object createBy;
            private Object createTime;
            /**
             * downPayment, finalPrice, sumPrice, productId, productSkuId and storeId also exist on
             * DataBean; setting one copy never changes the other, so code must choose which object
             * it reads from.
             */
            private String downPayment;
            /**
             * The ebike fields, and other Object-typed fields such as lockStock, skuStock and
             * userCouponList, can hold values of any runtime type, so readers must check or cast
             * before use.
             */
            private Object ebikeBatteryType;
            private Object ebikeBodyMaterial;
            private Object ebikeCarrierPeople;
            private Object ebikeMileage;
            private Object ebikeRatedVoltage;
            private Object ebikeRimSize;
            private Object ebikeStyle;
            private String finalPrice;
            /**
             * isDelete is a String while isDelete1 is an Object; they are separate fields with
             * separate accessors, and no code here relates their values.
             */
            private String isDelete;
            private Object isDelete1;
            private Object lockStock;
            private String productId;
            private String productName;
            private String productSkuId;
            private Object publishStatus;
            private String remark;
            /**
             * saleNumber and skuPrice are stored as text like the order prices, so counting or
             * summing them needs parsing by the caller.
             */
            private String saleNumber;
            private Object shelfStatus;
            private String skuImage;
            private String skuPrice;
            private Object skuStock;
            private String specifications;
            private String storeId;
            private String storeName;
            private String sumPrice;
            private Object updateBy;
            private Object updateTime;
            private Object userCouponList;

            public Object getBelong() {
                return belong;
            }

            public String getBrand() {
                return brand;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public String getDownPayment() {
                return downPayment;
            }

            public Object getEbikeBatteryType() {
                return ebikeBatteryType;
            }

            public Object getEbikeBodyMaterial() {
                return ebikeBodyMaterial;
            }

            public Object getEbikeCarrierPeople() {
                return ebikeCarrierPeople;
            }

            public Object getEbikeMileage() {
                return ebikeMileage;
            }

            public Object getEbikeRatedVoltage() {
                return ebikeRatedVoltage;
            }

            public Object getEbikeRimSize() {
                return ebikeRimSize;
            }

            public Object getEbikeStyle() {
                return ebikeStyle;
            }

            public String getFinalPrice() {
                return finalPrice;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public Object getIsDelete1() {
                return isDelete1;
            }

            public Object getLockStock() {
                return lockStock;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductSkuId() {
                return productSkuId;
            }

            public Object getPublishStatus() {
                return publishStatus;
            }

            public String getRemark() {
                return remark;
            }

            public String getSaleNumber() {
                return saleNumber;
            }

            public Object getShelfStatus() {
                return shelfStatus;
            }

            public String getSkuImage() {
                return skuImage;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public Object getSkuStock() {
                return skuStock;
            }

            public String getSpecifications() {
                return specifications;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getSumPrice() {
                return sumPrice;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            /**
             * Returns the stored reference typed as Object; if it holds a mutable collection,
             * changes made through the result affect this bean.
             */
            public Object getUserCouponList() {
                return userCouponList;
            }

            public void setBelong(Object belong) {
                this.belong = belong;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDownPayment(String downPayment) {
                this.downPayment = downPayment;
            }

            public void setEbikeBatteryType(Object ebikeBatteryType) {
                this.ebikeBatteryType = ebikeBatteryType;
            }

            public void setEbikeBodyMaterial(Object ebikeBodyMaterial) {
                this.ebikeBodyMaterial = ebikeBodyMaterial;
            }

            public void setEbikeCarrierPeople(Object ebikeCarrierPeople) {
                this.ebikeCarrierPeople = ebikeCarrierPeople;
            }

            public void setEbikeMileage(Object ebikeMileage) {
                this.ebikeMileage = ebikeMileage;
            }

            public void setEbikeRatedVoltage(Object ebikeRatedVoltage) {
                this.ebikeRatedVoltage = ebikeRatedVoltage;
            }

            public void setEbikeRimSize(Object ebikeRimSize) {
                this.ebikeRimSize = ebikeRimSize;
            }

            public void setEbikeStyle(Object ebikeStyle) {
                this.ebikeStyle = ebikeStyle;
            }

            public void setFinalPrice(String finalPrice) {
                this.finalPrice = finalPrice;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public void setIsDelete1(Object isDelete1) {
                this.isDelete1 = isDelete1;
            }

            public void setLockStock(Object lockStock) {
                this.lockStock = lockStock;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductSkuId(String productSkuId) {
                this.productSkuId = productSkuId;
            }

            public void setPublishStatus(Object publishStatus) {
                this.publishStatus = publishStatus;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSaleNumber(String saleNumber) {
                this.saleNumber = saleNumber;
            }

            public void setShelfStatus(Object shelfStatus) {
                this.shelfStatus = shelfStatus;
            }

            public void setSkuImage(String skuImage) {
                this.skuImage = skuImage;
            }

            public void setSkuPrice(String skuPrice) {
                this.skuPrice = skuPrice;
            }

            public void setSkuStock(Object skuStock) {
                this.skuStock = skuStock;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setSumPrice(String sumPrice) {
                this.sumPrice = sumPrice;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Accepts any object, including null, with no check on its type; getUserCouponList
             * returns the same value unchanged.
             */
            public void setUserCouponList(Object userCouponList) {
                this.userCouponList = userCouponList;
            }
        }
    }
}
