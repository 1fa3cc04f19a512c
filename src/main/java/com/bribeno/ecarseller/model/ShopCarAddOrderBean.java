/*
 * Money totals are built with BigDecimal, so prices given as decimal strings add up without binary
 * rounding, and only the final sum is rounded to two places. Both total helpers walk every cart
 * group and every row in it, skip null row lists, and count only rows whose isSelected is exactly
 * "1". getConfirmOrderData copies each supplier and product field by field into a new
 * ConfirmOrderBean with new lists, changing only empty money strings to "0".
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer to checking out the cart: one entry per supplier with the products chosen from it.
 * The static helpers total the selected cart rows and turn this answer into the confirm-order data.
 */
public class ShopCarAddOrderBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Price times quantity summed over the selected rows (isSelected "1"), with two decimals,
     * e.g. "150.00". A row without a price counts as 0.
     */
    public static String calculateTotalMoney(List<ShopCarBean.DataBean> items) {
        // Starting from ZERO means an empty or null list returns "0.00".
        BigDecimal total = BigDecimal.ZERO;
        if (items != null) {
            for (ShopCarBean.DataBean item : items) {
                List<ShopCarBean.DataBean.SuppProductParamsBean> params = item.getSuppProductParams();
                if (params == null) {
                    continue;
                }
                for (ShopCarBean.DataBean.SuppProductParamsBean param : params) {
                    // The price check runs before new BigDecimal, so it never receives null or an
                    // empty string, but a non-numeric price such as "abc" still throws
                    // NumberFormatException. For example, two selected rows of 25.50 x 2 and 99 x
                    // 1 give 51.00 + 99 = 150.00.
                    if ("1".equals(param.getIsSelected()) && !isEmpty(param.getSppPrice())) {
                        total = total.add(new BigDecimal(param.getSppPrice()).multiply(BigDecimal.valueOf(param.getProNum())));
                    }
                }
            }
        }
        // Rounding happens once, on the sum, half up, so 10.005 becomes "10.01"; toPlainString
        // keeps very large or very small values out of exponent notation.
        return total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Pieces summed over the selected rows (isSelected "1").
     */
    public static int calculateTotalNumber(List<ShopCarBean.DataBean> items) {
        // Unlike the money total, this does not skip rows with an empty price, so a selected row
        // without a price still adds its pieces.
        int count = 0;
        if (items != null) {
            for (ShopCarBean.DataBean item : items) {
                List<ShopCarBean.DataBean.SuppProductParamsBean> params = item.getSuppProductParams();
                if (params == null) {
                    continue;
                }
                for (ShopCarBean.DataBean.SuppProductParamsBean param : params) {
                    if ("1".equals(param.getIsSelected())) {
                        count += param.getProNum();
                    }
                }
            }
        }
        return count;
    }

    /**
     * Builds the confirm-order data: amount is the order total, and each supplier of the answer
     * becomes one supplier entry with its products, in the same order. Empty totals and prices
     * are stored as "0".
     */
    public static ConfirmOrderBean getConfirmOrderData(ShopCarAddOrderBean bean, String amount) {
        ConfirmOrderBean confirmOrderBean = new ConfirmOrderBean();
        // The amount is taken from the caller as it is and is not checked against the supplier
        // totals below.
        confirmOrderBean.setAmount(isEmpty(amount) ? "0" : amount);
        List<ConfirmOrderBean.SupplierBean> list = new ArrayList<>();
        // A null data list gives a confirm order with an empty supplier list rather than null;
        // bean itself must not be null, or getData throws NullPointerException.
        if (bean.getData() != null) {
            for (DataBean dataBean : bean.getData()) {
                ConfirmOrderBean.SupplierBean supplierBean = new ConfirmOrderBean.SupplierBean();
                supplierBean.setSupplierId(dataBean.getSupplierId());
                supplierBean.setName(dataBean.getName());
                supplierBean.setPreSalesPhone(dataBean.getPreSalesPhone());
                // Copied without parsing, and unlike the money fields it gets no "0" fallback, so
                // null stays null.
                supplierBean.setTotalProNum(dataBean.getTotalProNum());
                supplierBean.setTotalMoney(isEmpty(dataBean.getTotalMoney()) ? "0" : dataBean.getTotalMoney());
                List<ConfirmOrderBean.SupplierBean.SuppProductParamsBean> products = new ArrayList<>();
                // A supplier whose product list is null gets an empty list, so every supplier
                // entry in the result has a non-null product list.
                if (dataBean.getSuppProductParams() != null) {
                    for (DataBean.SuppProductParamsBean param : dataBean.getSuppProductParams()) {
                        ConfirmOrderBean.SupplierBean.SuppProductParamsBean product = new ConfirmOrderBean.SupplierBean.SuppProductParamsBean();
                        product.setProductName(param.getProductName());
                        product.setSupplierProductId(param.getSupplierProductId());
                        product.setSupplierProductParamsId(param.getSupplierProductParamsId());
                        product.setParamPicture(param.getParamPicture());
                        product.setSppPrice(isEmpty(param.getSppPrice()) ? "0" : param.getSppPrice());
                        product.setProNum(param.getProNum());
                        product.setWopinde(param.getWopinde());
                        products.add(product);
                    }
                }
                supplierBean.setSuppProductParams(products);
                list.add(supplierBean);
            }
        }
        confirmOrderBean.setList(list);
        return confirmOrderBean;
    }

    /**
     * Only null and the zero-length string count as empty; " " counts as a value, so a blank price
     * reaches new BigDecimal and throws.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * One supplier of the checked-out cart with its totals.
     */
    public static class DataBean {

        private String name;
        private String preSalesPhone;
        private List<SuppProductParamsBean> suppProductParams;
        private String supplierId;
        private String totalMoney;
        /**
         * These totals arrive as strings and are not recomputed from suppProductParams, so they
         * can differ from the per-product sums.
         */
        private String totalProNum;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPreSalesPhone() {
            return preSalesPhone;
        }

        public void setPreSalesPhone(String preSalesPhone) {
            this.preSalesPhone = preSalesPhone;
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

        /**
         * One chosen product (SKU) with its quantity.
         */
        public static class SuppProductParamsBean extends ProductDetailOrderBean.DataBean.SuppProductParamsBean {
        }
    }
}
