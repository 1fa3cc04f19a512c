/*
 * Carries an amount and a list of suppliers as nested serializable beans: the outer object holds
 * the amount and the SupplierBean list, and each SupplierBean holds supplier details, string
 * totals, a message and its own list of SuppProductParamsBean lines. All three levels are plain
 * getter/setter holders with no validation; the only logic is the leaveMessage default and the two
 * toString methods, where SupplierBean's output embeds each product line through the nested
 * toString. Because every level implements Serializable, the whole tree can be written with Java
 * serialization as long as the Object-typed fields also hold serializable values at runtime.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable while extending BaseResponse; Java serialization writes the list and its
 * nested beans too, but fields inherited from BaseResponse are written only if BaseResponse itself
 * is serializable.
 */
public class ConfirmOrderBean extends BaseResponse implements Serializable {
    /**
     * Kept as a string; nothing in this class relates it to the suppliers' totalMoney values, so
     * any sum must be computed and checked by the caller.
     */
    private String amount;
    /**
     * Null until setList is called; the list instance is stored and returned as is, so changes
     * made through the returned list show up in this object.
     */
    private List<SupplierBean> list;

    public String getAmount() {
        return amount;
    }

    public List<SupplierBean> getList() {
        return list;
    }

    /**
     * Accepts any string, including null or non-numeric text.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setList(List<SupplierBean> list) {
        this.list = list;
    }

    /**
     * One entry per supplier in the outer list, combining the supplier's profile fields with
     * string totals, a message and the product lines listed under it.
     */
    public static class SupplierBean implements Serializable {

        private String supplierId;
        private String userId;
        private String brandName;
        private String account;
        private String name;
        private String preSalesPhone;
        private String afterSalesPhone;
        private String province;
        private String city;
        private String area;
        /**
         * Primitive int, so an unset value reads as 0 and prints as numStarts=0 in toString.
         */
        private int numStarts;
        /**
         * Typed Object, so serialization of the enclosing bean succeeds only if the value assigned
         * here is itself serializable or null; otherwise ObjectOutputStream throws
         * NotSerializableException.
         */
        private Object openId;
        private String supplierLevel;
        private String status;
        private String storePicture;
        private String buslicensePicture;
        private String brandAuthorizationPicture;
        private String isDelete;
        private String supplyProvince;
        private String supplyCity;
        private String supplyArea;
        private String businessCategory;
        /**
         * The same serialization rule as openId applies, since this field is also an untyped
         * Object.
         */
        private Object suppProduct;
        /**
         * Both totals are strings and are not computed from suppProductParams here; summing the
         * lines' proNum or sppPrice is left to other code.
         */
        private String totalProNum;
        private String totalMoney;
        /**
         * Defaults to the text 无 instead of null, so a bean built without calling setLeaveMessage
         * returns that text; Java deserialization restores the stored value rather than re-running
         * this initializer.
         */
        private String leaveMessage="无";
        /**
         * Product lines for this supplier; stored by reference and null until set.
         */
        private List<SuppProductParamsBean> suppProductParams;

        public String getAccount() {
            return account;
        }

        public String getAfterSalesPhone() {
            return afterSalesPhone;
        }

        public String getArea() {
            return area;
        }

        public String getBrandAuthorizationPicture() {
            return brandAuthorizationPicture;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBusinessCategory() {
            return businessCategory;
        }

        public String getBuslicensePicture() {
            return buslicensePicture;
        }

        public String getCity() {
            return city;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getLeaveMessage() {
            return leaveMessage;
        }

        public String getName() {
            return name;
        }

        public int getNumStarts() {
            return numStarts;
        }

        public Object getOpenId() {
            return openId;
        }

        public String getPreSalesPhone() {
            return preSalesPhone;
        }

        public String getProvince() {
            return province;
        }

        public String getStatus() {
            return status;
        }

        public String getStorePicture() {
            return storePicture;
        }

        public Object getSuppProduct() {
            return suppProduct;
        }

        /**
         * Returns the same list instance that was set, or null.
         */
        public List<SuppProductParamsBean> getSuppProductParams() {
            return suppProductParams;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getSupplierLevel() {
            return supplierLevel;
        }

        public String getSupplyArea() {
            return supplyArea;
        }

        public String getSupplyCity() {
            return supplyCity;
        }

        public String getSupplyProvince() {
            return supplyProvince;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        /**
         * Returns the string as set; it is not recomputed when suppProductParams changes.
         */
        public String getTotalProNum() {
            return totalProNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAfterSalesPhone(String afterSalesPhone) {
            this.afterSalesPhone = afterSalesPhone;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBrandAuthorizationPicture(String brandAuthorizationPicture) {
            this.brandAuthorizationPicture = brandAuthorizationPicture;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBusinessCategory(String businessCategory) {
            this.businessCategory = businessCategory;
        }

        public void setBuslicensePicture(String buslicensePicture) {
            this.buslicensePicture = buslicensePicture;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * Accepts null, which overwrites the default so that getLeaveMessage then returns null.
         */
        public void setLeaveMessage(String leaveMessage) {
            this.leaveMessage = leaveMessage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumStarts(int numStarts) {
            this.numStarts = numStarts;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public void setPreSalesPhone(String preSalesPhone) {
            this.preSalesPhone = preSalesPhone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStorePicture(String storePicture) {
            this.storePicture = storePicture;
        }

        public void setSuppProduct(Object suppProduct) {
            this.suppProduct = suppProduct;
        }

        /**
         * Replaces the whole list reference; the previous list is not merged.
         */
        public void setSuppProductParams(List<SuppProductParamsBean> suppProductParams) {
            this.suppProductParams = suppProductParams;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplierLevel(String supplierLevel) {
            this.supplierLevel = supplierLevel;
        }

        public void setSupplyArea(String supplyArea) {
            this.supplyArea = supplyArea;
        }

        public void setSupplyCity(String supplyCity) {
            this.supplyCity = supplyCity;
        }

        public void setSupplyProvince(String supplyProvince) {
            this.supplyProvince = supplyProvince;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setTotalProNum(String totalProNum) {
            this.totalProNum = totalProNum;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Built by string concatenation, so null strings print as 'null': supplierId S1 with
            // no name gives supplierId='S1' and name='null'. suppProductParams is printed through
            // the list's own toString, which for a standard list such as ArrayList yields
            // bracketed SuppProductParamsBean{...} entries.
            return "SupplierBean{" +
                    "supplierId='" + supplierId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", brandName='" + brandName + '\'' +
                    ", account='" + account + '\'' +
                    ", name='" + name + '\'' +
                    ", preSalesPhone='" + preSalesPhone + '\'' +
                    ", afterSalesPhone='" + afterSalesPhone + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", area='" + area + '\'' +
                    ", numStarts=" + numStarts +
                    ", openId=" + openId +
                    ", supplierLevel='" + supplierLevel + '\'' +
                    ", status='" + status + '\'' +
                    ", storePicture='" + storePicture + '\'' +
                    ", buslicensePicture='" + buslicensePicture + '\'' +
                    ", brandAuthorizationPicture='" + brandAuthorizationPicture + '\'' +
                    ", isDelete='" + isDelete + '\'' +
                    ", supplyProvince='" + supplyProvince + '\'' +
                    ", supplyCity='" + supplyCity + '\'' +
                    ", supplyArea='" + supplyArea + '\'' +
                    ", businessCategory='" + businessCategory + '\'' +
                    ", suppProduct=" + suppProduct +
                    ", suppProductParams=" + suppProductParams +
                    ", totalProNum='" + totalProNum + '\'' +
                    ", totalMoney='" + totalMoney + '\'' +
                    ", leaveMessage='" + leaveMessage + '\'' +
                    '}';
        }

        /**
         * One product line under a supplier; unlike ChangeSkuBean.DataBean, proNum here is an int
         * and only one sku field, sppSku4, is kept.
         */
        public static class SuppProductParamsBean implements Serializable {

            private String supplierProductParamsId;
            private String supplierProductId;
            private String paramPicture;
            private String supplierId;
            /**
             * Primitive quantity, 0 when unset; setProNum accepts any int, including negatives.
             */
            private int proNum;
            private String productName;
            /**
             * Stock also defaults to 0, so an unset stock cannot be told apart from an empty one.
             */
            private int sppStock;
            private String sppColor;
            private String sppMileage;
            private String sppVoltage;
            private String sppBattery;
            private String sppBrake;
            private String sppPrice;
            /**
             * Object-typed like saleNum below; if either holds a non-serializable value,
             * serialization of the whole tree fails.
             */
            private Object sppSku4;
            private String isDelete;
            private String status;
            private Object saleNum;
            private String wopinde;

            public String getIsDelete() {
                return isDelete;
            }

            public String getParamPicture() {
                return paramPicture;
            }

            /**
             * Returns the stored int directly; no line total is derived in this class.
             */
            public int getProNum() {
                return proNum;
            }

            public String getProductName() {
                return productName;
            }

            public Object getSaleNum() {
                return saleNum;
            }

            public String getSppBattery() {
                return sppBattery;
            }

            public String getSppBrake() {
                return sppBrake;
            }

            public String getSppColor() {
                return sppColor;
            }

            public String getSppMileage() {
                return sppMileage;
            }

            public String getSppPrice() {
                return sppPrice;
            }

            public Object getSppSku4() {
                return sppSku4;
            }

            public int getSppStock() {
                return sppStock;
            }

            public String getSppVoltage() {
                return sppVoltage;
            }

            public String getStatus() {
                return status;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public String getSupplierProductId() {
                return supplierProductId;
            }

            public String getSupplierProductParamsId() {
                return supplierProductParamsId;
            }

            public String getWopinde() {
                return wopinde;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public void setParamPicture(String paramPicture) {
                this.paramPicture = paramPicture;
            }

            public void setProNum(int proNum) {
                this.proNum = proNum;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setSaleNum(Object saleNum) {
                this.saleNum = saleNum;
            }

            public void setSppBattery(String sppBattery) {
                this.sppBattery = sppBattery;
            }

            public void setSppBrake(String sppBrake) {
                this.sppBrake = sppBrake;
            }

            public void setSppColor(String sppColor) {
                this.sppColor = sppColor;
            }

            public void setSppMileage(String sppMileage) {
                this.sppMileage = sppMileage;
            }

            public void setSppPrice(String sppPrice) {
                this.sppPrice = sppPrice;
            }

            public void setSppSku4(Object sppSku4) {
                this.sppSku4 = sppSku4;
            }

            /**
             * No lower bound; a negative stock is stored as given.
             */
            public void setSppStock(int sppStock) {
                this.sppStock = sppStock;
            }

            public void setSppVoltage(String sppVoltage) {
                this.sppVoltage = sppVoltage;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierProductId(String supplierProductId) {
                this.supplierProductId = supplierProductId;
            }

            public void setSupplierProductParamsId(String supplierProductParamsId) {
                this.supplierProductParamsId = supplierProductParamsId;
            }

            public void setWopinde(String wopinde) {
                this.wopinde = wopinde;
            }

            @Override
            public String toString() {
                // Prints only seven of the eighteen fields, leaving out stock, price, color and
                // the other spp values, so text built from it or from SupplierBean.toString does
                // not show them; for example proNum 2 appears as proNum=2 after wopinde.
                return "SuppProductParamsBean{" +
                        "supplierProductParamsId='" + supplierProductParamsId + '\'' +
                        ", supplierProductId='" + supplierProductId + '\'' +
                        ", paramPicture='" + paramPicture + '\'' +
                        ", supplierId='" + supplierId + '\'' +
                        ", wopinde='" + wopinde + '\'' +
                        ", proNum=" + proNum +
                        ", productName='" + productName + '\'' +
                        '}';
            }
        }

    }
}
