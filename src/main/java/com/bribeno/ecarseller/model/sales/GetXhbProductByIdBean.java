/*
 * Adds one data field to BaseResponse, holding a DataBean that in turn holds a list of
 * ProductParamsBean entries. A reader goes response, then getData(), then getProductParams(), then
 * each entry, and any step can yield null because no field is initialised here. DataBean stores a
 * minPrice/maxPrice pair for the whole product, while each entry carries its own xhbPrice as a
 * String and xhbStock as an int, and nothing keeps the two levels consistent. Several fields typed
 * Object accept any value and need a type check before use.
 */
package com.bribeno.ecarseller.model.sales;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * 根据id获取商品详情
 */
public class GetXhbProductByIdBean extends BaseResponse {

    /**
     * Null until setData runs, so callers must check it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer response instance and shares no
     * fields with it.
     */
    public static class DataBean {

        /**
         * Fields typed Object, here brandId, countStatus, keyWords, remark, updateBy and the
         * second and third sku slots, have no fixed type. A reader must test with instanceof
         * before casting, since a value of any type is stored without complaint.
         */
        private Object brandId;
        private String brandName;
        private Object countStatus;
        private String createBy;
        private String createTime;
        /**
         * isDelete, isReplenishment and status are Strings, not booleans, so tests need equals on
         * the exact text.
         */
        private String isDelete;
        private String isReplenishment;
        private Object keyWords;
        private String logo;
        /**
         * minPrice and maxPrice are primitive doubles, so they read as 0.0 when never set rather
         * than null. Nothing enforces minPrice <= maxPrice, and the two setters can leave them in
         * either order.
         */
        private double maxPrice;
        private double minPrice;
        private String productDes;
        private String productName;
        /**
         * Null until set. An empty list and a missing list are different states, so iterate only
         * after a null check.
         */
        private List<ProductParamsBean> productParams;
        private Object remark;
        /**
         * Primitive int, so it reads 0 when unset, unlike the String fields, which read null.
         */
        private int startNum;
        private String status;
        private String storeId;
        /**
         * totalInventory and totalSales are counts kept as Strings. Comparing or summing them
         * needs Integer.parseInt, which throws NumberFormatException on empty or non-numeric text.
         */
        private String totalInventory;
        private String totalSales;
        private Object updateBy;
        private String updateTime;
        private String xhbBattery;
        private String xhbBrake;
        private String xhbColor;
        private String xhbMileage;
        private String xhbModel;
        private String xhbProductId;
        private String xhbProductNum;
        /**
         * xhbSku1 is a String while xhbSku2 and xhbSku3 are Object, so the three slots cannot be
         * read through one common type.
         */
        private String xhbSku1;
        private Object xhbSku2;
        private Object xhbSku3;
        private String xhbType;
        private String xhbVoltage;

        public Object getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public Object getCountStatus() {
            return countStatus;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getIsReplenishment() {
            return isReplenishment;
        }

        public Object getKeyWords() {
            return keyWords;
        }

        public String getLogo() {
            return logo;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public String getProductDes() {
            return productDes;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * Returns the same list object held in the field, so changes a caller makes to it show up
         * in this bean.
         */
        public List<ProductParamsBean> getProductParams() {
            return productParams;
        }

        public Object getRemark() {
            return remark;
        }

        public int getStartNum() {
            return startNum;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getTotalInventory() {
            return totalInventory;
        }

        public String getTotalSales() {
            return totalSales;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getXhbBattery() {
            return xhbBattery;
        }

        public String getXhbBrake() {
            return xhbBrake;
        }

        public String getXhbColor() {
            return xhbColor;
        }

        public String getXhbMileage() {
            return xhbMileage;
        }

        public String getXhbModel() {
            return xhbModel;
        }

        public String getXhbProductId() {
            return xhbProductId;
        }

        public String getXhbProductNum() {
            return xhbProductNum;
        }

        public String getXhbSku1() {
            return xhbSku1;
        }

        public Object getXhbSku2() {
            return xhbSku2;
        }

        public Object getXhbSku3() {
            return xhbSku3;
        }

        public String getXhbType() {
            return xhbType;
        }

        public String getXhbVoltage() {
            return xhbVoltage;
        }

        public void setBrandId(Object brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCountStatus(Object countStatus) {
            this.countStatus = countStatus;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsReplenishment(String isReplenishment) {
            this.isReplenishment = isReplenishment;
        }

        public void setKeyWords(Object keyWords) {
            this.keyWords = keyWords;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public void setProductDes(String productDes) {
            this.productDes = productDes;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * Stores the caller's list by reference, so later changes to that list are visible through
         * getProductParams.
         */
        public void setProductParams(List<ProductParamsBean> productParams) {
            this.productParams = productParams;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setStartNum(int startNum) {
            this.startNum = startNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setTotalInventory(String totalInventory) {
            this.totalInventory = totalInventory;
        }

        public void setTotalSales(String totalSales) {
            this.totalSales = totalSales;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setXhbBattery(String xhbBattery) {
            this.xhbBattery = xhbBattery;
        }

        public void setXhbBrake(String xhbBrake) {
            this.xhbBrake = xhbBrake;
        }

        public void setXhbColor(String xhbColor) {
            this.xhbColor = xhbColor;
        }

        public void setXhbMileage(String xhbMileage) {
            this.xhbMileage = xhbMileage;
        }

        public void setXhbModel(String xhbModel) {
            this.xhbModel = xhbModel;
        }

        public void setXhbProductId(String xhbProductId) {
            this.xhbProductId = xhbProductId;
        }

        public void setXhbProductNum(String xhbProductNum) {
            this.xhbProductNum = xhbProductNum;
        }

        public void setXhbSku1(String xhbSku1) {
            this.xhbSku1 = xhbSku1;
        }

        public void setXhbSku2(Object xhbSku2) {
            this.xhbSku2 = xhbSku2;
        }

        public void setXhbSku3(Object xhbSku3) {
            this.xhbSku3 = xhbSku3;
        }

        public void setXhbType(String xhbType) {
            this.xhbType = xhbType;
        }

        public void setXhbVoltage(String xhbVoltage) {
            this.xhbVoltage = xhbVoltage;
        }

        /**
         * Entry type of productParams. Each entry repeats battery, brake, colour, mileage, voltage
         * and description attributes of DataBean. Its xhbProductId is a plain String with no link
         * to the enclosing DataBean, so whether the two match depends on whoever fills them.
         */
        public static class ProductParamsBean {

            private Object countStatus;
            private String createBy;
            private String createTime;
            private String isDelete;
            private Object isReplenishment;
            private Object logo;
            private Object paramPicture;
            private String productDes;
            private String productName;
            private Object remark;
            private Object saleNum;
            private String status;
            private String supplierId;
            private Object updateBy;
            private Object updateTime;
            private String xhbBattery;
            private String xhbBrake;
            private String xhbColor;
            private String xhbMileage;
            /**
             * Price is a String here but a double on DataBean. Double.parseDouble("12.5") gives
             * 12.5, but it throws NumberFormatException for empty or non-numeric text and
             * NullPointerException for null.
             */
            private String xhbPrice;
            /**
             * Typed Object, so any nested value is kept untyped and must be checked before a cast.
             */
            private Object xhbProduct;
            private String xhbProductId;
            private String xhbProductNum;
            /**
             * Identifies the entry. PManageEditParams.PManageEditParamsBean has a field of the
             * same name alongside stock and price, so an edit entry can be built from these
             * values.
             */
            private String xhbProductParamsId;
            /**
             * All five sku slots are Object here, whereas DataBean types its first slot as String.
             */
            private Object xhbSku1;
            private Object xhbSku2;
            private Object xhbSku3;
            private Object xhbSku4;
            private Object xhbSku5;
            /**
             * Primitive int, which reads 0 when absent, while PManageEditParamsBean holds stock as
             * a String. Moving a value between them needs String.valueOf one way and
             * Integer.parseInt the other; for example, 5 becomes "5".
             */
            private int xhbStock;
            private String xhbVoltage;

            public Object getCountStatus() {
                return countStatus;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public Object getIsReplenishment() {
                return isReplenishment;
            }

            public Object getLogo() {
                return logo;
            }

            public Object getParamPicture() {
                return paramPicture;
            }

            public String getProductDes() {
                return productDes;
            }

            public String getProductName() {
                return productName;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getSaleNum() {
                return saleNum;
            }

            public String getStatus() {
                return status;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public String getXhbBattery() {
                return xhbBattery;
            }

            public String getXhbBrake() {
                return xhbBrake;
            }

            public String getXhbColor() {
                return xhbColor;
            }

            public String getXhbMileage() {
                return xhbMileage;
            }

            public String getXhbPrice() {
                return xhbPrice;
            }

            public Object getXhbProduct() {
                return xhbProduct;
            }

            public String getXhbProductId() {
                return xhbProductId;
            }

            public String getXhbProductNum() {
                return xhbProductNum;
            }

            public String getXhbProductParamsId() {
                return xhbProductParamsId;
            }

            public Object getXhbSku1() {
                return xhbSku1;
            }

            public Object getXhbSku2() {
                return xhbSku2;
            }

            public Object getXhbSku3() {
                return xhbSku3;
            }

            public Object getXhbSku4() {
                return xhbSku4;
            }

            public Object getXhbSku5() {
                return xhbSku5;
            }

            public int getXhbStock() {
                return xhbStock;
            }

            public String getXhbVoltage() {
                return xhbVoltage;
            }

            public void setCountStatus(Object countStatus) {
                this.countStatus = countStatus;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public void setIsReplenishment(Object isReplenishment) {
                this.isReplenishment = isReplenishment;
            }

            public void setLogo(Object logo) {
                this.logo = logo;
            }

            public void setParamPicture(Object paramPicture) {
                this.paramPicture = paramPicture;
            }

            public void setProductDes(String productDes) {
                this.productDes = productDes;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setSaleNum(Object saleNum) {
                this.saleNum = saleNum;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setXhbBattery(String xhbBattery) {
                this.xhbBattery = xhbBattery;
            }

            public void setXhbBrake(String xhbBrake) {
                this.xhbBrake = xhbBrake;
            }

            public void setXhbColor(String xhbColor) {
                this.xhbColor = xhbColor;
            }

            public void setXhbMileage(String xhbMileage) {
                this.xhbMileage = xhbMileage;
            }

            public void setXhbPrice(String xhbPrice) {
                this.xhbPrice = xhbPrice;
            }

            public void setXhbProduct(Object xhbProduct) {
                this.xhbProduct = xhbProduct;
            }

            public void setXhbProductId(String xhbProductId) {
                this.xhbProductId = xhbProductId;
            }

            public void setXhbProductNum(String xhbProductNum) {
                this.xhbProductNum = xhbProductNum;
            }

            public void setXhbProductParamsId(String xhbProductParamsId) {
                this.xhbProductParamsId = xhbProductParamsId;
            }

            public void setXhbSku1(Object xhbSku1) {
                this.xhbSku1 = xhbSku1;
            }

            public void setXhbSku2(Object xhbSku2) {
                this.xhbSku2 = xhbSku2;
            }

            public void setXhbSku3(Object xhbSku3) {
                this.xhbSku3 = xhbSku3;
            }

            public void setXhbSku4(Object xhbSku4) {
                this.xhbSku4 = xhbSku4;
            }

            public void setXhbSku5(Object xhbSku5) {
                this.xhbSku5 = xhbSku5;
            }

            public void setXhbStock(int xhbStock) {
                this.xhbStock = xhbStock;
            }

            public void setXhbVoltage(String xhbVoltage) {
                this.xhbVoltage = xhbVoltage;
            }
        }
    }

}
