/*
 * Holds the response for one supplier's product order, with the supplier's details, its product
 * lines and the order totals, and turns it into a ConfirmOrderBean. DataBean is the supplier
 * record and nests one SuppProductParamsBean per product line. getConfirmOrderData only calls
 * getters on these beans and writes every value into newly created ConfirmOrderBean objects. Many
 * response fields are carried here but never read by that conversion, so adding a field to the
 * confirm order means extending the copying code as well as the bean.
 */
package com.bribeno.ecarseller.model;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Response type whose payload sits under data; fields inherited from BaseResponse are not read by
 * the conversion below.
 */
public class ProductDetailOrderBean extends BaseResponse {

    /**
     * Null when the payload is absent; getConfirmOrderData then returns a ConfirmOrderBean on
     * which no setter has been called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Supplier record together with its product lines and order totals. Apart from the totals,
     * only supplierId, name, preSalesPhone and suppProductParams reach the confirm order.
     */
    public static class DataBean {

        private String account;
        /**
         * Declared as Object, like alipayAccount, openId, storelat, storelon and suppProduct, so
         * it keeps whatever value is assigned; none of these six is read by getConfirmOrderData.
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
        /**
         * Neither isDelete nor status is checked during conversion, so the supplier is copied into
         * the confirm order whatever these hold.
         */
        private String isDelete;
        private String name;
        /**
         * Kept as an int here, while ProductParameterBean stores numStarts as a String; it is not
         * copied into the confirm order.
         */
        private int numStarts;
        private Object openId;
        private String preSalesPhone;
        private String province;
        private String status;
        private String storePicture;
        private Object storelat;
        private Object storelon;
        private Object suppProduct;
        /**
         * Source for the confirm order's product lines, converted in list order; when null or
         * empty, setSuppProductParams is never called on the supplier.
         */
        private List<SuppProductParamsBean> suppProductParams;
        private String supplierId;
        private String supplierLevel;
        private String supplyArea;
        private String supplyCity;
        private String supplyProvince;
        /**
         * totalProNum is copied to the confirm order unchanged. totalMoney becomes "0" there
         * whenever StringUtils.isEmpty returns true for it.
         */
        private String totalProNum;
        /**
         * Passed through as a string without parsing, so it is never compared with the line prices
         * or quantities.
         */
        private String totalMoney;
        private String userId;

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getTotalProNum() {
            return totalProNum;
        }

        public void setTotalProNum(String totalProNum) {
            this.totalProNum = totalProNum;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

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

        public List<SuppProductParamsBean> getSuppProductParams() {
            return suppProductParams;
        }

        public void setSuppProductParams(List<SuppProductParamsBean> suppProductParams) {
            this.suppProductParams = suppProductParams;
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

        /**
         * One product line of the supplier. Seven of its fields are copied into
         * ConfirmOrderBean.SupplierBean.SuppProductParamsBean and the rest stay behind.
         */
        public static class SuppProductParamsBean {

            /**
             * isDelete and status are not copied or tested, so every line in the list is carried
             * into the confirm order, whatever these hold.
             */
            private String isDelete;
            private String paramPicture;
            /**
             * Line quantity, copied to the confirm order unchanged with no range check, so zero or
             * negative values pass straight through.
             */
            private int proNum;
            private String productName;
            private Object saleNum;
            private String sppBattery;
            private String sppBrake;
            private String sppColor;
            private String sppMileage;
            /**
             * Price kept as a string; the conversion may replace it with "0" but never parses it.
             */
            private String sppPrice;
            /**
             * Stock is not copied into the confirm order, so proNum is never compared against it
             * there.
             */
            private int sppStock;
            private String sppVoltage;
            private String status;
            private String supplierId;
            private String supplierProductId;

            public String getSupplierProductId() {
                return supplierProductId;
            }

            public void setSupplierProductId(String supplierProductId) {
                this.supplierProductId = supplierProductId;
            }

            private String supplierProductParamsId;
            private String wopinde;

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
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

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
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
    }

    /**
     * Builds the confirm-order model in one pass: the amount from totalMoney, then one
     * SupplierBean from the supplier fields, then one product entry per SuppProductParamsBean.
     * Example: totalMoney "350" and two lines priced "100" and one for which StringUtils.isEmpty
     * returns true give amount "350", supplier totalMoney "350" and line prices "100" and "0".
     */
    public static ConfirmOrderBean getConfirmOrderData(ProductDetailOrderBean bean) {
        ProductDetailOrderBean.DataBean dataBean = bean.getData();
        ConfirmOrderBean confirmOrderBean = new ConfirmOrderBean();
        // With no data, every setter is skipped and the new, unpopulated ConfirmOrderBean is
        // returned instead of throwing.
        if (dataBean != null) {
            {//设值订单总价
                // When StringUtils.isEmpty returns true for totalMoney, the amount is stored as "0". The
                // supplier's totalMoney below uses the same test, so the two values always agree.
                confirmOrderBean.setAmount(StringUtils.isEmpty(dataBean.getTotalMoney()) ? "0" : dataBean.getTotalMoney());
            }
            // When data is present this list always ends up with exactly one SupplierBean, because
            // DataBean holds a single supplier.
            List<ConfirmOrderBean.SupplierBean> list = new ArrayList<>();
            {//设值供应商数据
                // Supplier fields are copied as they are, with no substitution for empty or null
                // values except totalMoney.
                ConfirmOrderBean.SupplierBean supplierBean = new ConfirmOrderBean.SupplierBean();
                supplierBean.setSupplierId(dataBean.getSupplierId());
                supplierBean.setName(dataBean.getName());
                supplierBean.setPreSalesPhone(dataBean.getPreSalesPhone());
                supplierBean.setTotalProNum(dataBean.getTotalProNum());
                supplierBean.setTotalMoney(StringUtils.isEmpty(dataBean.getTotalMoney()) ? "0" : dataBean.getTotalMoney());
                // Created up front but attached only when the source list has at least one entry.
                List<ConfirmOrderBean.SupplierBean.SuppProductParamsBean> SuppProductParamsList = new ArrayList<>();
                {//赋值productlist
                    List<ProductDetailOrderBean.DataBean.SuppProductParamsBean> SuppProductParamsBeans = dataBean.getSuppProductParams();
                    // The null and empty cases both skip the loop and the setter, so the supplier
                    // never gets an empty list from here.
                    if (SuppProductParamsBeans != null && SuppProductParamsBeans.size() > 0) {
                        // Index order is kept, so output position i matches source position i.
                        for (int i = 0; i < SuppProductParamsBeans.size(); i++) {
                            ProductDetailOrderBean.DataBean.SuppProductParamsBean suppProductParamsBean = SuppProductParamsBeans.get(i);
                            // A new target object per line, so later setter calls on the confirm
                            // order do not change the response beans.
                            ConfirmOrderBean.SupplierBean.SuppProductParamsBean productParamsBean = new ConfirmOrderBean.SupplierBean.SuppProductParamsBean();
                            productParamsBean.setProductName(suppProductParamsBean.getProductName());
                            productParamsBean.setSupplierProductId(suppProductParamsBean.getSupplierProductId());
                            productParamsBean.setSupplierProductParamsId(suppProductParamsBean.getSupplierProductParamsId());
                            productParamsBean.setParamPicture(suppProductParamsBean.getParamPicture());
                            // Same substitution as the totals. A price for which StringUtils.isEmpty returns true
                            // is stored as "0".
                            productParamsBean.setSppPrice(StringUtils.isEmpty(suppProductParamsBean.getSppPrice()) ? "0" : suppProductParamsBean.getSppPrice());
                            // Quantity copied as an int without reading sppStock.
                            productParamsBean.setProNum(suppProductParamsBean.getProNum());
                            productParamsBean.setWopinde(suppProductParamsBean.getWopinde());
                            SuppProductParamsList.add(productParamsBean);
                        }
                        // Set after the loop, so the supplier receives the finished list.
                        supplierBean.setSuppProductParams(SuppProductParamsList);
                    }
                }
                list.add(supplierBean);
            }
            // Attached last; with data present, the amount and this list are always set together.
            confirmOrderBean.setList(list);
        }
        // Never null: callers get either the populated object or the empty one from the null-data
        // case.
        return confirmOrderBean;
    }
}
