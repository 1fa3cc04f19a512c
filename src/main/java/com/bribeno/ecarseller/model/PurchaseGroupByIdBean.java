/*
 * A tree of plain mutable holders: the top class extends BaseResponse and wraps one DataBean,
 * which carries mostly text fields plus one ProductBean, which in turn carries one
 * ProductParameterBean and a List of ProductSkuListBean. Every method in the tree only reads or
 * writes one field, with no checks, conversions or copying. Nothing is initialised, so each getter
 * returns null until its setter has run, and calls may come in any order. Getters hand back the
 * stored reference itself, so a nested bean or the SKU list is shared with every caller that
 * fetched it, and changes made through that reference show up here.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Adds a single data field to whatever BaseResponse supplies; the only way to reach the nested
 * product tree is through getData, so code that reads a product must first check that data is not
 * null.
 */
public class PurchaseGroupByIdBean extends BaseResponse {

    /**
     * Stays null on a freshly built instance; for example new
     * PurchaseGroupByIdBean().getData().getProduct() throws NullPointerException at the first
     * dereference.
     */
    private DataBean data;

    /**
     * Returns the held DataBean itself rather than a copy, so setters called on the result change
     * this response's contents.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and replaces any earlier DataBean outright; the old one is no longer reachable
     * from this response.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own as new PurchaseGroupByIdBean.DataBean() without
     * an outer instance and keeps no hidden link back to the response that holds it.
     */
    public static class DataBean {

        /**
         * Typed as Object, so nothing in this class guarantees a list or any other shape; a caller
         * must test with instanceof before casting, because a cast to the wrong type throws
         * ClassCastException.
         */
        private Object brandList;
        /**
         * Independent of brandList; no method here keeps the two consistent or reads one to fill
         * the other.
         */
        private Object brandSkipList;
        private Object createBy;
        /**
         * Kept as raw text; no parsing happens here, so ordering or comparing times means parsing
         * them with whatever format the filling code uses.
         */
        private String createTime;
        /**
         * Held as a String although it reads as a count, so arithmetic needs Integer.parseInt or
         * similar, which throws NumberFormatException on null, on "" and on text like "3.0".
         */
        private String currentNum;
        /**
         * Text, like createTime; comparing two such strings with compareTo is only chronological
         * if both share one fixed-width format, which this class does not enforce.
         */
        private String deadTime;
        /**
         * Stored as text, so an amount like "199.00" has to be parsed (BigDecimal keeps the
         * decimal exactly, while double may round) before it is added to or compared with other
         * prices.
         */
        private String downPayment;
        /**
         * A String here, while the field of the same name is a String in ProductBean but an Object
         * in ProductParameterBean and ProductSkuListBean, so code that checks isDelete must handle
         * each level's type separately.
         */
        private String isDelete;
        /**
         * Text again; comparing counts as strings is lexicographic, so "9".compareTo("10") is
         * positive even though 9 is less than 10, so parse first.
         */
        private String joinPeopleNum;
        /**
         * The only link from DataBean to product details; null until setProduct runs, and nothing
         * checks that its productId matches the productId field below.
         */
        private ProductBean product;
        /**
         * Held separately from product.getProductId(); the two can differ or one can be null,
         * because the setters copy nothing between them.
         */
        private String productId;
        private String purchaseGroupId;
        private Object remark;
        /**
         * Plain text with no parsing; any comparison against deadTime or createTime has to convert
         * all of them the same way.
         */
        private String systemDate;
        /**
         * Text like currentNum, so comparing the two, e.g. "5" against "20", needs both parsed to
         * numbers first, or the string order says "5" is greater.
         */
        private String totalNum;
        private Object updateBy;
        private String updateTime;

        public Object getBrandList() {
            return brandList;
        }

        public void setBrandList(Object brandList) {
            this.brandList = brandList;
        }

        public Object getBrandSkipList() {
            return brandSkipList;
        }

        public void setBrandSkipList(Object brandSkipList) {
            this.brandSkipList = brandSkipList;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCurrentNum() {
            return currentNum;
        }

        public void setCurrentNum(String currentNum) {
            this.currentNum = currentNum;
        }

        public String getDeadTime() {
            return deadTime;
        }

        public void setDeadTime(String deadTime) {
            this.deadTime = deadTime;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getJoinPeopleNum() {
            return joinPeopleNum;
        }

        public void setJoinPeopleNum(String joinPeopleNum) {
            this.joinPeopleNum = joinPeopleNum;
        }

        /**
         * Returns the stored ProductBean by reference; changes through it change this DataBean's
         * product.
         */
        public ProductBean getProduct() {
            return product;
        }

        /**
         * Accepts null, after which any chained call such as getProduct().getSkuList-style access
         * throws NullPointerException.
         */
        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getPurchaseGroupId() {
            return purchaseGroupId;
        }

        public void setPurchaseGroupId(String purchaseGroupId) {
            this.purchaseGroupId = purchaseGroupId;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getSystemDate() {
            return systemDate;
        }

        public void setSystemDate(String systemDate) {
            this.systemDate = systemDate;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Static nested inside DataBean; built directly as new
         * PurchaseGroupByIdBean.DataBean.ProductBean() and holding no reference to the DataBean
         * that stores it.
         */
        public static class ProductBean {

            private Object belong;
            /**
             * A plain String, unlike DataBean's Object-typed brandList; no code here relates the
             * two.
             */
            private String brand;
            private String contactPhone;
            private Object coupons;
            private Object createBy;
            private String createTime;
            private String deliverMode;
            /**
             * Text only; using it as a number needs parsing, and null or "" make Integer.parseInt
             * and Double.parseDouble throw.
             */
            private String distance;
            private String evaluate;
            private String fansCount;
            private String flag;
            /**
             * Name used as it stands; stored as an unchecked String with no fixed set of allowed
             * values enforced here.
             */
            private String isBusinn;
            private String isDelete;
            /**
             * Stored as text like salesPrice; to compare the two, parse both, since "99" sorts
             * after "100" as strings.
             */
            private String marketPrice;
            private String postage;
            private String productCode;
            private String productEvaluateSum;
            private String productId;
            private Object productIds;
            /**
             * A single String, not a list; if it holds several entries, splitting them is up to
             * the caller, as nothing here does it.
             */
            private String productImages;
            private String productName;
            /**
             * Nested parameter bean, null until setProductParameter runs; its productParameterId
             * is separate from the productParameterId string on this ProductBean and nothing
             * checks they agree.
             */
            private ProductParameterBean productParameter;
            private String productParameterId;
            /**
             * Null until set, may also be set to an empty list; code that loops over it must guard
             * both cases, e.g. by treating null as no SKUs.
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
             * Text, as with marketPrice; parse before arithmetic, and note Double.parseDouble("")
             * throws NumberFormatException.
             */
            private String salesPrice;
            private String salesVolume;
            private String shelfStatus;
            private String sortIndex;
            private String storeId;
            /**
             * storeLat and storeLat1 are two independent fields; setting one never changes the
             * other.
             */
            private String storeLat;
            private String storeLat1;
            private String storeLogo;
            /**
             * Like the latitude pair, storeLon and storeLon1 are set and read independently, and
             * both stay null until their setters run.
             */
            private String storeLon;
            private String storeLon1;
            private String storeName;
            /**
             * A count kept as a String; parse before use in arithmetic.
             */
            private String storeProductCount;
            private Object updateBy;
            private String updateTime;

            public Object getBelong() {
                return belong;
            }

            public void setBelong(Object belong) {
                this.belong = belong;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public Object getCoupons() {
                return coupons;
            }

            public void setCoupons(Object coupons) {
                this.coupons = coupons;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDeliverMode() {
                return deliverMode;
            }

            public void setDeliverMode(String deliverMode) {
                this.deliverMode = deliverMode;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public String getFansCount() {
                return fansCount;
            }

            public void setFansCount(String fansCount) {
                this.fansCount = fansCount;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getIsBusinn() {
                return isBusinn;
            }

            public void setIsBusinn(String isBusinn) {
                this.isBusinn = isBusinn;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getProductEvaluateSum() {
                return productEvaluateSum;
            }

            public void setProductEvaluateSum(String productEvaluateSum) {
                this.productEvaluateSum = productEvaluateSum;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public Object getProductIds() {
                return productIds;
            }

            public void setProductIds(Object productIds) {
                this.productIds = productIds;
            }

            public String getProductImages() {
                return productImages;
            }

            public void setProductImages(String productImages) {
                this.productImages = productImages;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public ProductParameterBean getProductParameter() {
                return productParameter;
            }

            public void setProductParameter(ProductParameterBean productParameter) {
                this.productParameter = productParameter;
            }

            public String getProductParameterId() {
                return productParameterId;
            }

            public void setProductParameterId(String productParameterId) {
                this.productParameterId = productParameterId;
            }

            /**
             * Returns the stored List itself, so add, remove or clear on the result alters this
             * bean's SKUs, and a list that cannot be modified passed to the setter will throw on
             * those calls.
             */
            public List<ProductSkuListBean> getProductSkuList() {
                return productSkuList;
            }

            /**
             * Keeps the caller's List reference rather than a copy, so later changes by the caller
             * to that list are seen here too.
             */
            public void setProductSkuList(List<ProductSkuListBean> productSkuList) {
                this.productSkuList = productSkuList;
            }

            public String getProductTag() {
                return productTag;
            }

            public void setProductTag(String productTag) {
                this.productTag = productTag;
            }

            public String getProductTagId() {
                return productTagId;
            }

            public void setProductTagId(String productTagId) {
                this.productTagId = productTagId;
            }

            public String getProductThumbnail() {
                return productThumbnail;
            }

            public void setProductThumbnail(String productThumbnail) {
                this.productThumbnail = productThumbnail;
            }

            public String getProductThumbnailSmall() {
                return productThumbnailSmall;
            }

            public void setProductThumbnailSmall(String productThumbnailSmall) {
                this.productThumbnailSmall = productThumbnailSmall;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getPublishStatus() {
                return publishStatus;
            }

            public void setPublishStatus(String publishStatus) {
                this.publishStatus = publishStatus;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getSalesPrice() {
                return salesPrice;
            }

            public void setSalesPrice(String salesPrice) {
                this.salesPrice = salesPrice;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }

            public String getShelfStatus() {
                return shelfStatus;
            }

            public void setShelfStatus(String shelfStatus) {
                this.shelfStatus = shelfStatus;
            }

            public String getSortIndex() {
                return sortIndex;
            }

            public void setSortIndex(String sortIndex) {
                this.sortIndex = sortIndex;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getStoreLat() {
                return storeLat;
            }

            public void setStoreLat(String storeLat) {
                this.storeLat = storeLat;
            }

            public String getStoreLat1() {
                return storeLat1;
            }

            public void setStoreLat1(String storeLat1) {
                this.storeLat1 = storeLat1;
            }

            public String getStoreLogo() {
                return storeLogo;
            }

            public void setStoreLogo(String storeLogo) {
                this.storeLogo = storeLogo;
            }

            public String getStoreLon() {
                return storeLon;
            }

            public void setStoreLon(String storeLon) {
                this.storeLon = storeLon;
            }

            public String getStoreLon1() {
                return storeLon1;
            }

            public void setStoreLon1(String storeLon1) {
                this.storeLon1 = storeLon1;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreProductCount() {
                return storeProductCount;
            }

            public void setStoreProductCount(String storeProductCount) {
                this.storeProductCount = storeProductCount;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Static nested holder whose fields, apart from brand and productParameterId, are all
             * typed Object, so each value must be type-checked before it is cast.
             */
            public static class ProductParameterBean {

                private String brand;
                private Object createBy;
                /**
                 * An Object here but a String in DataBean and ProductBean, so a shared helper for
                 * formatting times cannot take a String parameter for all three.
                 */
                private Object createTime;
                private Object ebikeBatteryType;
                private Object ebikeBodyMaterial;
                private Object ebikeCarStyle;
                private Object ebikeCarrierPeople;
                private Object ebikeColor;
                private Object ebikeDriveMode;
                private Object ebikeFullWeight;
                private Object ebikeManufacturer;
                private Object ebikeMaxSpeed;
                private Object ebikeMileage;
                private Object ebikeRatedPower;
                private Object ebikeRatedVoltage;
                private Object ebikeRimSize;
                private Object ebikeStyle;
                private Object ebikeTyreStyle;
                private Object ebikeVehicleCoding;
                /**
                 * Object-typed like firstRegisterDate, so its runtime type is not fixed by this
                 * class; call toString or check with instanceof before treating it as a date.
                 */
                private Object firstCertificationDate;
                private Object firstRegisterDate;
                /**
                 * Object rather than String, so isDelete.equals("1") is false if the stored value
                 * is a number, even one that prints as 1.
                 */
                private Object isDelete;
                private Object model;
                private Object parameterContent;
                /**
                 * Object-typed, unlike ProductBean.productId which is a String; comparing the two
                 * with equals fails when the runtime types differ, e.g. an Integer against a
                 * String.
                 */
                private Object productId;
                private Object productName;
                /**
                 * One of only two String fields in this class; no method ties it to
                 * ProductBean.productParameterId.
                 */
                private String productParameterId;
                private Object remark;
                private Object updateBy;
                private Object updateTime;

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public Object getEbikeBatteryType() {
                    return ebikeBatteryType;
                }

                public void setEbikeBatteryType(Object ebikeBatteryType) {
                    this.ebikeBatteryType = ebikeBatteryType;
                }

                public Object getEbikeBodyMaterial() {
                    return ebikeBodyMaterial;
                }

                public void setEbikeBodyMaterial(Object ebikeBodyMaterial) {
                    this.ebikeBodyMaterial = ebikeBodyMaterial;
                }

                public Object getEbikeCarStyle() {
                    return ebikeCarStyle;
                }

                public void setEbikeCarStyle(Object ebikeCarStyle) {
                    this.ebikeCarStyle = ebikeCarStyle;
                }

                public Object getEbikeCarrierPeople() {
                    return ebikeCarrierPeople;
                }

                public void setEbikeCarrierPeople(Object ebikeCarrierPeople) {
                    this.ebikeCarrierPeople = ebikeCarrierPeople;
                }

                public Object getEbikeColor() {
                    return ebikeColor;
                }

                public void setEbikeColor(Object ebikeColor) {
                    this.ebikeColor = ebikeColor;
                }

                public Object getEbikeDriveMode() {
                    return ebikeDriveMode;
                }

                public void setEbikeDriveMode(Object ebikeDriveMode) {
                    this.ebikeDriveMode = ebikeDriveMode;
                }

                public Object getEbikeFullWeight() {
                    return ebikeFullWeight;
                }

                public void setEbikeFullWeight(Object ebikeFullWeight) {
                    this.ebikeFullWeight = ebikeFullWeight;
                }

                public Object getEbikeManufacturer() {
                    return ebikeManufacturer;
                }

                public void setEbikeManufacturer(Object ebikeManufacturer) {
                    this.ebikeManufacturer = ebikeManufacturer;
                }

                public Object getEbikeMaxSpeed() {
                    return ebikeMaxSpeed;
                }

                public void setEbikeMaxSpeed(Object ebikeMaxSpeed) {
                    this.ebikeMaxSpeed = ebikeMaxSpeed;
                }

                public Object getEbikeMileage() {
                    return ebikeMileage;
                }

                public void setEbikeMileage(Object ebikeMileage) {
                    this.ebikeMileage = ebikeMileage;
                }

                public Object getEbikeRatedPower() {
                    return ebikeRatedPower;
                }

                public void setEbikeRatedPower(Object ebikeRatedPower) {
                    this.ebikeRatedPower = ebikeRatedPower;
                }

                public Object getEbikeRatedVoltage() {
                    return ebikeRatedVoltage;
                }

                public void setEbikeRatedVoltage(Object ebikeRatedVoltage) {
                    this.ebikeRatedVoltage = ebikeRatedVoltage;
                }

                public Object getEbikeRimSize() {
                    return ebikeRimSize;
                }

                public void setEbikeRimSize(Object ebikeRimSize) {
                    this.ebikeRimSize = ebikeRimSize;
                }

                public Object getEbikeStyle() {
                    return ebikeStyle;
                }

                public void setEbikeStyle(Object ebikeStyle) {
                    this.ebikeStyle = ebikeStyle;
                }

                public Object getEbikeTyreStyle() {
                    return ebikeTyreStyle;
                }

                public void setEbikeTyreStyle(Object ebikeTyreStyle) {
                    this.ebikeTyreStyle = ebikeTyreStyle;
                }

                public Object getEbikeVehicleCoding() {
                    return ebikeVehicleCoding;
                }

                public void setEbikeVehicleCoding(Object ebikeVehicleCoding) {
                    this.ebikeVehicleCoding = ebikeVehicleCoding;
                }

                public Object getFirstCertificationDate() {
                    return firstCertificationDate;
                }

                public void setFirstCertificationDate(Object firstCertificationDate) {
                    this.firstCertificationDate = firstCertificationDate;
                }

                public Object getFirstRegisterDate() {
                    return firstRegisterDate;
                }

                public void setFirstRegisterDate(Object firstRegisterDate) {
                    this.firstRegisterDate = firstRegisterDate;
                }

                public Object getIsDelete() {
                    return isDelete;
                }

                public void setIsDelete(Object isDelete) {
                    this.isDelete = isDelete;
                }

                public Object getModel() {
                    return model;
                }

                public void setModel(Object model) {
                    this.model = model;
                }

                public Object getParameterContent() {
                    return parameterContent;
                }

                public void setParameterContent(Object parameterContent) {
                    this.parameterContent = parameterContent;
                }

                public Object getProductId() {
                    return productId;
                }

                public void setProductId(Object productId) {
                    this.productId = productId;
                }

                public Object getProductName() {
                    return productName;
                }

                public void setProductName(Object productName) {
                    this.productName = productName;
                }

                public String getProductParameterId() {
                    return productParameterId;
                }

                public void setProductParameterId(String productParameterId) {
                    this.productParameterId = productParameterId;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public Object getUpdateBy() {
                    return updateBy;
                }

                public void setUpdateBy(Object updateBy) {
                    this.updateBy = updateBy;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }
            }

            /**
             * Static nested holder for one entry of ProductBean's productSkuList; instances carry
             * no reference to the ProductBean whose list holds them.
             */
            public static class ProductSkuListBean {

                private Object belong;
                private String brand;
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
                 * isDelete and isDelete1 are separate Object fields with independent setters;
                 * nothing here keeps them in step.
                 */
                private Object isDelete;
                private Object isDelete1;
                /**
                 * Text, as with skuStock; to work out stock left after locking, both must be
                 * parsed, e.g. "10" and "3" giving 7.
                 */
                private String lockStock;
                private String productId;
                private String productName;
                /**
                 * The only per-SKU identifier held here; nothing checks it is unique within
                 * productSkuList, so duplicates pass through unchanged.
                 */
                private String productSkuId;
                private Object publishStatus;
                private Object remark;
                private String saleNumber;
                private Object shelfStatus;
                private String skuImage;
                /**
                 * A String price; to find the cheapest SKU, parse each value rather than comparing
                 * strings, since "80" compares greater than "120" as text.
                 */
                private String skuPrice;
                /**
                 * Stock as text; Integer.parseInt throws on null or "", so guard before
                 * arithmetic.
                 */
                private String skuStock;
                /**
                 * One free-text String; any structure inside it is left for callers to parse.
                 */
                private String specifications;
                private String storeId;
                private String storeName;
                private Object updateBy;
                private Object updateTime;

                public Object getBelong() {
                    return belong;
                }

                public void setBelong(Object belong) {
                    this.belong = belong;
                }

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public Object getEbikeBatteryType() {
                    return ebikeBatteryType;
                }

                public void setEbikeBatteryType(Object ebikeBatteryType) {
                    this.ebikeBatteryType = ebikeBatteryType;
                }

                public Object getEbikeBodyMaterial() {
                    return ebikeBodyMaterial;
                }

                public void setEbikeBodyMaterial(Object ebikeBodyMaterial) {
                    this.ebikeBodyMaterial = ebikeBodyMaterial;
                }

                public Object getEbikeCarrierPeople() {
                    return ebikeCarrierPeople;
                }

                public void setEbikeCarrierPeople(Object ebikeCarrierPeople) {
                    this.ebikeCarrierPeople = ebikeCarrierPeople;
                }

                public Object getEbikeMileage() {
                    return ebikeMileage;
                }

                public void setEbikeMileage(Object ebikeMileage) {
                    this.ebikeMileage = ebikeMileage;
                }

                public Object getEbikeRatedVoltage() {
                    return ebikeRatedVoltage;
                }

                public void setEbikeRatedVoltage(Object ebikeRatedVoltage) {
                    this.ebikeRatedVoltage = ebikeRatedVoltage;
                }

                public Object getEbikeRimSize() {
                    return ebikeRimSize;
                }

                public void setEbikeRimSize(Object ebikeRimSize) {
                    this.ebikeRimSize = ebikeRimSize;
                }

                public Object getEbikeStyle() {
                    return ebikeStyle;
                }

                public void setEbikeStyle(Object ebikeStyle) {
                    this.ebikeStyle = ebikeStyle;
                }

                public Object getIsDelete() {
                    return isDelete;
                }

                public void setIsDelete(Object isDelete) {
                    this.isDelete = isDelete;
                }

                public Object getIsDelete1() {
                    return isDelete1;
                }

                public void setIsDelete1(Object isDelete1) {
                    this.isDelete1 = isDelete1;
                }

                public String getLockStock() {
                    return lockStock;
                }

                public void setLockStock(String lockStock) {
                    this.lockStock = lockStock;
                }

                /**
                 * Returns this SKU's own productId, which can differ from the owning ProductBean's
                 * productId because nothing copies or checks it.
                 */
                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getProductSkuId() {
                    return productSkuId;
                }

                public void setProductSkuId(String productSkuId) {
                    this.productSkuId = productSkuId;
                }

                public Object getPublishStatus() {
                    return publishStatus;
                }

                public void setPublishStatus(Object publishStatus) {
                    this.publishStatus = publishStatus;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public String getSaleNumber() {
                    return saleNumber;
                }

                public void setSaleNumber(String saleNumber) {
                    this.saleNumber = saleNumber;
                }

                public Object getShelfStatus() {
                    return shelfStatus;
                }

                public void setShelfStatus(Object shelfStatus) {
                    this.shelfStatus = shelfStatus;
                }

                public String getSkuImage() {
                    return skuImage;
                }

                public void setSkuImage(String skuImage) {
                    this.skuImage = skuImage;
                }

                /**
                 * Returns the price string exactly as set, with no trimming or number formatting.
                 */
                public String getSkuPrice() {
                    return skuPrice;
                }

                public void setSkuPrice(String skuPrice) {
                    this.skuPrice = skuPrice;
                }

                public String getSkuStock() {
                    return skuStock;
                }

                public void setSkuStock(String skuStock) {
                    this.skuStock = skuStock;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                public String getStoreId() {
                    return storeId;
                }

                public void setStoreId(String storeId) {
                    this.storeId = storeId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public Object getUpdateBy() {
                    return updateBy;
                }

                public void setUpdateBy(Object updateBy) {
                    this.updateBy = updateBy;
                }

                /**
                 * Object-typed, so unlike DataBean.getUpdateTime it cannot be assigned to a String
                 * without a cast or a toString call.
                 */
                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
