/*
 * Models a cart response as a list of DataBean entries, each holding its own list of
 * SuppProductParamsBean items, and derives selection flags at both levels. The static
 * initAgainBuyData walks this two-level structure in place. It overwrites every item's isSelected
 * with that item's status. It then sets the entry's isParentSelected to "1" only when every item's
 * status is exactly "1". Both flags are Strings that start at "0", so they reflect status only
 * after initAgainBuyData has run over the current lists; no setter recomputes them.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

public class ShopCarBean extends BaseResponse {

    /**
     * Stored and returned as the same list reference with no copy, so changes made by
     * initAgainBuyData through this list are seen by every holder of it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    //处理单选按钮选中
    public static List<DataBean> initAgainBuyData(List<DataBean> gwcList) {
        // Null or empty input is returned as passed, so a null list yields null. Otherwise each
        // entry is changed in place and the same list object comes back; no new list is built.
        if (gwcList != null && gwcList.size() > 0) {
            for (int i = 0; i < gwcList.size(); i++) {
                DataBean dataBean = gwcList.get(i);
                List<DataBean.SuppProductParamsBean> suppProductParams = dataBean.getSuppProductParams();
                // Counts items whose status is exactly "1". It restarts at 0 for each entry, so
                // counts never carry over from one entry to the next.
                int currentSelect = 0;
                // An entry whose item list is null or empty is skipped entirely and keeps whatever
                // isParentSelected it already had, which is "0" unless set before.
                if (suppProductParams != null && suppProductParams.size() > 0) {
                    for (int j = 0; j < suppProductParams.size(); j++) {
                        String status = suppProductParams.get(j).getStatus();
                        // Replaces the item's default "0" with its raw status, so a null or
                        // unexpected status ends up in isSelected unchanged.
                        suppProductParams.get(j).setIsSelected(status);//默认选择
                        // The comparison is exact and null-safe: "1".equals(null) is false, so a
                        // null status counts as unselected, and values such as " 1" or "01" do not
                        // count either.
                        if ("1".equals(status)) {
                            currentSelect++;
                        }
                    }

                    // Example: statuses "1","0","1" give currentSelect 2 against size 3, so the
                    // parent gets "0"; three "1" values give 3 == 3, so the parent gets "1".
                    if (currentSelect == suppProductParams.size()) {
                        dataBean.setIsParentSelected("1");
                    } else {
                        dataBean.setIsParentSelected("0");
                    }
                }
            }

        }
        // Returns the argument itself, so callers may ignore the result because their own list has
        // already been updated.
        return gwcList;
    }

    /**
     * One entry of the data list. Only suppProductParams and isParentSelected are read or written
     * by initAgainBuyData; the other fields are plain holders.
     */
    public static class DataBean {

        /**
         * The Object-typed fields here accept any value type, so code reading them must check the
         * runtime type before casting.
         */
        private Object address;
        private String afterSalesPhone;
        private Object alipayAccount;
        private String area;
        private String brandAuthorizationPicture;
        private String brandName;
        private String businessCategory;
        private String buslicensePicture;
        private String city;
        private String isDelete;
        private String name;
        /**
         * A primitive int, so it reads 0 when never set rather than null.
         */
        private int numStarts;
        private Object openId;
        private String preSalesPhone;
        private String province;
        /**
         * Entry-level status, which initAgainBuyData never reads; only the item-level status
         * drives selection.
         */
        private String status;
        private String storePicture;
        private Object storelat;
        private Object storelon;
        private Object suppProduct;
        private String supplierId;
        private String supplierLevel;
        private String supplyArea;
        private String supplyCity;
        private String supplyProvince;
        private String userId;
        private String account;
        /**
         * Items of this entry. initAgainBuyData changes these item objects in place through the
         * reference held here.
         */
        private List<SuppProductParamsBean> suppProductParams;
        /**
         * initAgainBuyData sets it only to "0" or "1", but setIsParentSelected accepts any String.
         */
        private String isParentSelected="0";//父类默认选中状态 0为未选中 1为选中

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public String getAfterSalesPhone() {
            return afterSalesPhone;
        }

        public void setAfterSalesPhone(String afterSalesPhone) {
            this.afterSalesPhone = afterSalesPhone;
        }

        public Object getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(Object alipayAccount) {
            this.alipayAccount = alipayAccount;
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

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBusinessCategory() {
            return businessCategory;
        }

        public void setBusinessCategory(String businessCategory) {
            this.businessCategory = businessCategory;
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

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumStarts() {
            return numStarts;
        }

        public void setNumStarts(int numStarts) {
            this.numStarts = numStarts;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStorePicture() {
            return storePicture;
        }

        public void setStorePicture(String storePicture) {
            this.storePicture = storePicture;
        }

        public Object getStorelat() {
            return storelat;
        }

        public void setStorelat(Object storelat) {
            this.storelat = storelat;
        }

        public Object getStorelon() {
            return storelon;
        }

        public void setStorelon(Object storelon) {
            this.storelon = storelon;
        }

        public Object getSuppProduct() {
            return suppProduct;
        }

        public void setSuppProduct(Object suppProduct) {
            this.suppProduct = suppProduct;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierLevel() {
            return supplierLevel;
        }

        public void setSupplierLevel(String supplierLevel) {
            this.supplierLevel = supplierLevel;
        }

        public String getSupplyArea() {
            return supplyArea;
        }

        public void setSupplyArea(String supplyArea) {
            this.supplyArea = supplyArea;
        }

        public String getSupplyCity() {
            return supplyCity;
        }

        public void setSupplyCity(String supplyCity) {
            this.supplyCity = supplyCity;
        }

        public String getSupplyProvince() {
            return supplyProvince;
        }

        public void setSupplyProvince(String supplyProvince) {
            this.supplyProvince = supplyProvince;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public List<SuppProductParamsBean> getSuppProductParams() {
            return suppProductParams;
        }

        /**
         * Replacing the list does not recompute isParentSelected, which keeps its previous value
         * until initAgainBuyData runs again.
         */
        public void setSuppProductParams(List<SuppProductParamsBean> suppProductParams) {
            this.suppProductParams = suppProductParams;
        }

        /**
         * One item within an entry. Its status is the input for selection, and isSelected is the
         * copy derived from it.
         */
        public static class SuppProductParamsBean {

            private String isDelete;
            /**
             * After initAgainBuyData it equals status, which may be null or a value other than "0"
             * or "1".
             */
            private String isSelected="0";//默认未选中状态0 1选中
            private String paramPicture;
            /**
             * proNum and sppStock are primitive ints that read 0 when never set.
             */
            private int proNum;
            private String productName;
            /**
             * Typed Object, so its form is not fixed by this class; check the type before use.
             */
            private Object saleNum;
            private String sppBattery;
            private String sppBrake;
            private String sppColor;
            private String sppMileage;
            /**
             * Held as a String, so any arithmetic on price requires the caller to parse it first.
             */
            private String sppPrice;
            private int sppStock;
            private String sppVoltage;
            /**
             * The only item field initAgainBuyData reads. Only the exact value "1" counts toward
             * the parent being selected.
             */
            private String status;
            /**
             * Kept separately from the entry's own supplierId; nothing here checks that the two
             * match.
             */
            private String supplierId;
            private String supplierProductId;
            private String supplierProductParamsId;
            private String wopinde;

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public String getIsSelected() {
                return isSelected;
            }

            /**
             * A value set here is overwritten from status the next time initAgainBuyData runs over
             * this item, and setting it never updates the entry's isParentSelected.
             */
            public void setIsSelected(String isSelected) {
                this.isSelected = isSelected;
            }

            public String getParamPicture() {
                return paramPicture;
            }

            public void setParamPicture(String paramPicture) {
                this.paramPicture = paramPicture;
            }

            public int getProNum() {
                return proNum;
            }

            public void setProNum(int proNum) {
                this.proNum = proNum;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public Object getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(Object saleNum) {
                this.saleNum = saleNum;
            }

            public String getSppBattery() {
                return sppBattery;
            }

            public void setSppBattery(String sppBattery) {
                this.sppBattery = sppBattery;
            }

            public String getSppBrake() {
                return sppBrake;
            }

            public void setSppBrake(String sppBrake) {
                this.sppBrake = sppBrake;
            }

            public String getSppColor() {
                return sppColor;
            }

            public void setSppColor(String sppColor) {
                this.sppColor = sppColor;
            }

            public String getSppMileage() {
                return sppMileage;
            }

            public void setSppMileage(String sppMileage) {
                this.sppMileage = sppMileage;
            }

            public String getSppPrice() {
                return sppPrice;
            }

            public void setSppPrice(String sppPrice) {
                this.sppPrice = sppPrice;
            }

            public int getSppStock() {
                return sppStock;
            }

            public void setSppStock(int sppStock) {
                this.sppStock = sppStock;
            }

            public String getSppVoltage() {
                return sppVoltage;
            }

            public void setSppVoltage(String sppVoltage) {
                this.sppVoltage = sppVoltage;
            }

            public String getStatus() {
                return status;
            }

            /**
             * A new status affects isSelected and isParentSelected only when initAgainBuyData next
             * runs.
             */
            public void setStatus(String status) {
                this.status = status;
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

            public String getSupplierProductParamsId() {
                return supplierProductParamsId;
            }

            public void setSupplierProductParamsId(String supplierProductParamsId) {
                this.supplierProductParamsId = supplierProductParamsId;
            }

            public String getWopinde() {
                return wopinde;
            }

            public void setWopinde(String wopinde) {
                this.wopinde = wopinde;
            }
        }


        /**
         * Returns "0" until something sets the field, because that is its initial value.
         */
        public String getIsParentSelected() {
            return isParentSelected;
        }

        /**
         * Does not touch any item's isSelected. The two levels are kept consistent only by
         * initAgainBuyData, which derives this value from item status.
         */
        public void setIsParentSelected(String parentSelected) {
            isParentSelected = parentSelected;
        }
    }

}
