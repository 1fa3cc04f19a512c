/*
 * Holds a list of records as a three-level tree of plain mutable objects. The outer object carries
 * a list of DataBean entries, each entry points at one ProductBean, and each product carries its
 * own list of ProductSkuListBean entries. Nothing here fetches, checks or computes anything: each
 * field has a plain getter that returns the stored reference and a setter that replaces it. No
 * field has an initializer and no constructor is declared, so every field starts as null and a
 * reader walking the tree must null-check each level before descending. Values are kept as String
 * or as untyped Object, so any parsing or casting falls to the code that reads them.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Adds only the data list to whatever BaseResponse supplies, so any status or message handling
 * lives in the superclass and not here.
 */
public class PurchaseGroupListBean extends BaseResponse {

    /**
     * Stays null until setData is called, because no other code in this class assigns it, so
     * getData().size() on a fresh instance throws NullPointerException. An empty list and a null
     * list are different states here, and callers that loop over the result should treat both.
     */
    private List<DataBean> data;
    /**
     * Hands back the same list object that was stored, not a copy, so adding or removing elements
     * through the returned list changes this bean's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is, with no copy and no null check. Later changes the
     * caller makes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }
    /**
     * Static nested class, so it can be built on its own as new PurchaseGroupListBean.DataBean()
     * without an outer instance. It declares no equals or hashCode, so two entries with identical
     * field values are still unequal, and a HashSet of them removes duplicates only by identity.
     */
    public static class DataBean {

        /**
         * Typed as Object, like several fields below, so it accepts any value and reading it needs
         * an instanceof check before casting; a wrong cast fails at runtime with
         * ClassCastException rather than at compile time.
         */
        private Object brandList;
        private Object brandSkipList;
        private Object createBy;
        private Object createTime;
        /**
         * Numeric-looking counts here are Strings, so comparing them as text misorders values:
         * "10".compareTo("9") is negative, which puts 10 before 9. Parse with Integer.parseInt
         * first, and note that it throws NumberFormatException on null, on an empty string and on
         * text such as "3.0".
         */
        private String currentNum;
        /**
         * Kept as free text with no format enforced by this class, so any date parsing and the
         * handling of a null or malformed value belong to the reader.
         */
        private String deadTime;
        /**
         * A String here, while the field of the same name in ProductSkuListBean is an Object, so
         * code that copies this value between levels cannot assign it directly without conversion.
         */
        private String isDelete;
        private String joinPeopleNum;
        /**
         * The single nested product for this entry. It is null until set, so
         * getProduct().getProductName() throws NullPointerException when it is missing.
         */
        private ProductBean product;
        /**
         * Nothing in this class ties this id to product.getProductId(); if both are set they can
         * disagree, and code that needs them to match must compare them itself.
         */
        private String productId;
        private String purchaseGroupId;
        private Object remark;
        /**
         * Same String caveat as currentNum: with totalNum "10" and currentNum "9", a text
         * comparison reports total as smaller, while parsed integers give 10 > 9.
         */
        private String totalNum;
        private Object updateBy;
        private Object updateTime;

        public Object getBrandList() {
            return brandList;
        }

        public Object getBrandSkipList() {
            return brandSkipList;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        /**
         * Returns the raw String exactly as stored, which may be null; nothing trims or converts
         * it.
         */
        public String getCurrentNum() {
            return currentNum;
        }

        public String getDeadTime() {
            return deadTime;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getJoinPeopleNum() {
            return joinPeopleNum;
        }

        /**
         * Returns the live ProductBean reference, so setters called on the returned object change
         * what this entry holds.
         */
        public ProductBean getProduct() {
            return product;
        }

        public String getProductId() {
            return productId;
        }

        public String getPurchaseGroupId() {
            return purchaseGroupId;
        }

        public Object getRemark() {
            return remark;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setBrandList(Object brandList) {
            this.brandList = brandList;
        }

        public void setBrandSkipList(Object brandSkipList) {
            this.brandSkipList = brandSkipList;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        /**
         * Accepts any String, including null, empty or non-numeric text; no check happens at
         * assignment, so bad values surface only when a reader parses them.
         */
        public void setCurrentNum(String currentNum) {
            this.currentNum = currentNum;
        }

        public void setDeadTime(String deadTime) {
            this.deadTime = deadTime;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setJoinPeopleNum(String joinPeopleNum) {
            this.joinPeopleNum = joinPeopleNum;
        }

        /**
         * Replaces the product reference; passing null detaches the product, and readers must then
         * handle a null from getProduct.
         */
        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setPurchaseGroupId(String purchaseGroupId) {
            this.purchaseGroupId = purchaseGroupId;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            // Last setter of DataBean; like the others it only overwrites the field and has no
            // side effects.
            this.updateTime = updateTime;
        }

        /**
         * Static nested inside DataBean, so it is written
         * PurchaseGroupListBean.DataBean.ProductBean and needs no enclosing instance. Like
         * DataBean it keeps identity-based equality, since it declares neither equals nor
         * hashCode.
         */
        public static class ProductBean {

            private Object belong;
            private String brand;
            private Object contactPhone;
            private Object coupons;
            private Object createBy;
            /**
             * A String in this class but an Object in both DataBean and ProductSkuListBean, so the
             * same-named field cannot be handled with one type across the three levels.
             */
            private String createTime;
            private Object deliverMode;
            private Object distance;
            private Object evaluate;
            private Object fansCount;
            private Object flag;
            private Object isBusinn;
            /**
             * Kept as a String; no code here interprets its value.
             */
            private String isDelete;
            /**
             * Prices here are Strings, so arithmetic needs conversion first; new
             * BigDecimal(marketPrice) keeps decimal digits exactly, and it throws
             * NumberFormatException on null-free text that is not a number, and
             * NullPointerException on null.
             */
            private String marketPrice;
            private Object postage;
            private Object productCode;
            /**
             * Numeric-looking but stored as a String, with the same parse-before-compare rule as
             * the counts in DataBean.
             */
            private String productEvaluateSum;
            /**
             * A String id beside productIds, which is an untyped Object; the two are independent
             * fields and nothing keeps them in step.
             */
            private String productId;
            private Object productIds;
            /**
             * A single String rather than a list; this class does not split or validate it, so any
             * structure inside it is the reader's concern.
             */
            private String productImages;
            private String productName;
            private Object productParameter;
            private Object productParameterId;
            /**
             * The third level of the tree. It is null until setProductSkuList runs, so iterating
             * it without a null check throws NullPointerException.
             */
            private List<ProductSkuListBean> productSkuList;
            private String productTag;
            private String productTagId;
            private String productThumbnail;
            private String productThumbnailSmall;
            private String productType;
            private String publishStatus;
            private Object remark;
            /**
             * Paired with marketPrice as Strings; comparing the two needs both parsed first, since
             * text order puts "100" before "99".
             */
            private String salesPrice;
            /**
             * A count held as a String, so summing values across products needs each one parsed; a
             * single null or blank entry makes Integer.parseInt throw.
             */
            private String salesVolume;
            private String shelfStatus;
            private String sortIndex;
            private String storeId;
            /**
             * These coordinate-named fields are untyped Objects, so the value may arrive as any
             * type; check with instanceof Number or instanceof String before converting.
             */
            private Object storeLat;
            private Object storeLat1;
            private Object storeLogo;
            private Object storeLon;
            private Object storeLon1;
            /**
             * Held at product level as a String, while ProductSkuListBean keeps its own storeName
             * as an Object; the two are separate fields and are not synced.
             */
            private String storeName;
            private Object storeProductCount;
            private Object updateBy;
            /**
             * A String here, unlike the Object-typed updateTime in DataBean and
             * ProductSkuListBean.
             */
            private String updateTime;

            public Object getBelong() {
                return belong;
            }

            public String getBrand() {
                return brand;
            }

            public Object getContactPhone() {
                return contactPhone;
            }

            public Object getCoupons() {
                return coupons;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getDeliverMode() {
                return deliverMode;
            }

            public Object getDistance() {
                return distance;
            }

            public Object getEvaluate() {
                return evaluate;
            }

            public Object getFansCount() {
                return fansCount;
            }

            public Object getFlag() {
                return flag;
            }

            public Object getIsBusinn() {
                return isBusinn;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public Object getPostage() {
                return postage;
            }

            public Object getProductCode() {
                return productCode;
            }

            public String getProductEvaluateSum() {
                return productEvaluateSum;
            }

            public String getProductId() {
                return productId;
            }

            public Object getProductIds() {
                return productIds;
            }

            public String getProductImages() {
                return productImages;
            }

            public String getProductName() {
                return productName;
            }

            public Object getProductParameter() {
                return productParameter;
            }

            public Object getProductParameterId() {
                return productParameterId;
            }

            /**
             * Returns the stored list itself, so callers that sort or filter it in place change
             * this product's list for every other holder of the reference.
             */
            public List<ProductSkuListBean> getProductSkuList() {
                return productSkuList;
            }

            public String getProductTag() {
                return productTag;
            }

            public String getProductTagId() {
                return productTagId;
            }

            public String getProductThumbnail() {
                return productThumbnail;
            }

            public String getProductThumbnailSmall() {
                return productThumbnailSmall;
            }

            public String getProductType() {
                return productType;
            }

            public String getPublishStatus() {
                return publishStatus;
            }

            public Object getRemark() {
                return remark;
            }

            public String getSalesPrice() {
                return salesPrice;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public String getShelfStatus() {
                return shelfStatus;
            }

            public String getSortIndex() {
                return sortIndex;
            }

            public String getStoreId() {
                return storeId;
            }

            public Object getStoreLat() {
                return storeLat;
            }

            public Object getStoreLat1() {
                return storeLat1;
            }

            public Object getStoreLogo() {
                return storeLogo;
            }

            public Object getStoreLon() {
                return storeLon;
            }

            public Object getStoreLon1() {
                return storeLon1;
            }

            public String getStoreName() {
                return storeName;
            }

            public Object getStoreProductCount() {
                return storeProductCount;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setBelong(Object belong) {
                this.belong = belong;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setContactPhone(Object contactPhone) {
                this.contactPhone = contactPhone;
            }

            public void setCoupons(Object coupons) {
                this.coupons = coupons;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeliverMode(Object deliverMode) {
                this.deliverMode = deliverMode;
            }

            public void setDistance(Object distance) {
                this.distance = distance;
            }

            public void setEvaluate(Object evaluate) {
                this.evaluate = evaluate;
            }

            public void setFansCount(Object fansCount) {
                this.fansCount = fansCount;
            }

            public void setFlag(Object flag) {
                this.flag = flag;
            }

            public void setIsBusinn(Object isBusinn) {
                this.isBusinn = isBusinn;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public void setPostage(Object postage) {
                this.postage = postage;
            }

            public void setProductCode(Object productCode) {
                this.productCode = productCode;
            }

            public void setProductEvaluateSum(String productEvaluateSum) {
                this.productEvaluateSum = productEvaluateSum;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductIds(Object productIds) {
                this.productIds = productIds;
            }

            public void setProductImages(String productImages) {
                this.productImages = productImages;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductParameter(Object productParameter) {
                this.productParameter = productParameter;
            }

            public void setProductParameterId(Object productParameterId) {
                this.productParameterId = productParameterId;
            }

            /**
             * Stores the given list reference directly with no copy, so the caller and this bean
             * share one list from then on.
             */
            public void setProductSkuList(List<ProductSkuListBean> productSkuList) {
                this.productSkuList = productSkuList;
            }

            public void setProductTag(String productTag) {
                this.productTag = productTag;
            }

            public void setProductTagId(String productTagId) {
                this.productTagId = productTagId;
            }

            public void setProductThumbnail(String productThumbnail) {
                this.productThumbnail = productThumbnail;
            }

            public void setProductThumbnailSmall(String productThumbnailSmall) {
                this.productThumbnailSmall = productThumbnailSmall;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public void setPublishStatus(String publishStatus) {
                this.publishStatus = publishStatus;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setSalesPrice(String salesPrice) {
                this.salesPrice = salesPrice;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }

            public void setShelfStatus(String shelfStatus) {
                this.shelfStatus = shelfStatus;
            }

            public void setSortIndex(String sortIndex) {
                this.sortIndex = sortIndex;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setStoreLat(Object storeLat) {
                this.storeLat = storeLat;
            }

            public void setStoreLat1(Object storeLat1) {
                this.storeLat1 = storeLat1;
            }

            public void setStoreLogo(Object storeLogo) {
                this.storeLogo = storeLogo;
            }

            public void setStoreLon(Object storeLon) {
                this.storeLon = storeLon;
            }

            public void setStoreLon1(Object storeLon1) {
                this.storeLon1 = storeLon1;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setStoreProductCount(Object storeProductCount) {
                this.storeProductCount = storeProductCount;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                // Last setter of ProductBean; it overwrites the field and nothing else.
                this.updateTime = updateTime;
            }

            /**
             * Innermost level, nested static inside ProductBean and reachable as
             * PurchaseGroupListBean.DataBean.ProductBean.ProductSkuListBean. It also keeps
             * identity-based equality, so removing duplicates by productSkuId needs an explicit
             * comparison of that field.
             */
            public static class ProductSkuListBean {

                private Object belong;
                /**
                 * An Object here while ProductBean.brand is a String, so copying one into the
                 * other needs a cast or conversion.
                 */
                private Object brand;
                private Object createBy;
                private Object createTime;
                private Object ebikeBatteryType;
                private Object ebikeBodyMaterial;
                private Object ebikeCarrierPeople;
                private Object ebikeMileage;
                private Object ebikeRatedVoltage;
                private Object ebikeRimSize;
                private Object ebikeStyle;
                /**
                 * Untyped here although the same name is a String at the two outer levels; test
                 * the runtime type before comparing it with a String.
                 */
                private Object isDelete;
                private Object isDelete1;
                private Object lockStock;
                /**
                 * Not checked against the owning ProductBean's productId; a list holding rows with
                 * other ids is kept as given.
                 */
                private String productId;
                private String productName;
                /**
                 * Declared as a String and one of the few SKU fields with a concrete type, so it
                 * can be compared with equals directly.
                 */
                private String productSkuId;
                private Object publishStatus;
                private Object remark;
                private Object saleNumber;
                private Object shelfStatus;
                private String skuImage;
                /**
                 * A String price like those in ProductBean; convert with new BigDecimal before
                 * arithmetic, and handle null and non-numeric text at that point.
                 */
                private String skuPrice;
                /**
                 * An untyped Object, so a stock check must first find out whether the value is a
                 * Number, a String or null before comparing it with a quantity.
                 */
                private Object skuStock;
                /**
                 * Free text with no structure enforced here; any splitting is up to the reader.
                 */
                private String specifications;
                /**
                 * An Object here but a String in ProductBean, so comparing the two with equals
                 * returns false whenever their runtime types differ.
                 */
                private Object storeId;
                private Object storeName;
                private Object updateBy;
                private Object updateTime;

                public Object getBelong() {
                    return belong;
                }

                public Object getBrand() {
                    return brand;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public Object getCreateTime() {
                    return createTime;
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

                public Object getIsDelete() {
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

                public Object getRemark() {
                    return remark;
                }

                public Object getSaleNumber() {
                    return saleNumber;
                }

                public Object getShelfStatus() {
                    return shelfStatus;
                }

                public String getSkuImage() {
                    return skuImage;
                }

                /**
                 * Returns the raw price text, possibly null, with no formatting or rounding
                 * applied.
                 */
                public String getSkuPrice() {
                    return skuPrice;
                }

                public Object getSkuStock() {
                    return skuStock;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public Object getStoreId() {
                    return storeId;
                }

                public Object getStoreName() {
                    return storeName;
                }

                public Object getUpdateBy() {
                    return updateBy;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setBelong(Object belong) {
                    this.belong = belong;
                }

                public void setBrand(Object brand) {
                    this.brand = brand;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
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

                public void setIsDelete(Object isDelete) {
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

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public void setSaleNumber(Object saleNumber) {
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

                /**
                 * Accepts any object, including null, so the runtime type of skuStock depends
                 * entirely on what the last caller passed in.
                 */
                public void setSkuStock(Object skuStock) {
                    this.skuStock = skuStock;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                public void setStoreId(Object storeId) {
                    this.storeId = storeId;
                }

                public void setStoreName(Object storeName) {
                    this.storeName = storeName;
                }

                public void setUpdateBy(Object updateBy) {
                    this.updateBy = updateBy;
                }

                /**
                 * Last setter of the innermost class; like every setter in these classes it only
                 * replaces the field.
                 */
                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
