/*
 * Gives products shown in an order one list-item shape, and supplies three static converters that
 * build it from the item types of three other order models. Each converter walks its source list
 * in order and creates one new OrderProductBean per element. It copies the same seven values
 * (name, product id, sku or params id, price, picture, quantity, wopinde) and returns a fresh
 * ArrayList. The remaining fields are never touched by the converters and stay at their defaults
 * unless a caller sets them. Only the first converter logs.
 */
package com.bribeno.ecarseller.model;

import cn.rallera.cplibrary.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单产品列表的bean
 */

public class OrderProductBean {
    /**
     * Of these 18 fields, the converters fill only productName, supplierProductId,
     * supplierProductParamsId, sppPrice, paramPicture, proNum and wopinde. The other eleven stay
     * null after conversion, or 0 for sppStock.
     */
    private String isDelete;
    private String paramPicture;
    private int proNum;
    private String productName;
    /**
     * Typed as Object, as is sppSku4, so readers must check the runtime type before casting.
     */
    private Object saleNum;
    private String sppBattery;
    private String sppBrake;
    private String sppColor;
    private String sppMileage;
    /**
     * Kept as a String; the converters copy the price text unchanged and never parse it.
     */
    private String sppPrice;
    private Object sppSku4;
    private int sppStock;
    private String sppVoltage;
    private String status;
    private String supplierId;
    private String supplierProductId;
    private String supplierProductParamsId;
    private String wopinde;





    //确认订单的商品数据转换
    public static List<OrderProductBean> getOrderProductBean(List<ConfirmOrderBean
            .SupplierBean.SuppProductParamsBean> data) {
        // Never returns null: a null or empty input gives an empty list. Otherwise the output
        // matches the input one to one and in order; for example, a 3-element source yields 3
        // beans at indexes 0 to 2.
        List<OrderProductBean> productBean = new ArrayList<>();
        if (null != data && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                OrderProductBean orderProductBean = new OrderProductBean();
                ConfirmOrderBean.SupplierBean.SuppProductParamsBean bean = data.get(i);
                // Logs every source item with an empty tag; the string concatenation calls the
                // item's toString once per element.
                LogUtil.log("","----bean="+bean);
                orderProductBean.setProductName(bean.getProductName());
                orderProductBean.setSupplierProductId(bean.getSupplierProductId());
                orderProductBean.setSupplierProductParamsId(bean.getSupplierProductParamsId());
                orderProductBean.setSppPrice(bean.getSppPrice());
                orderProductBean.setParamPicture(bean.getParamPicture());
                orderProductBean.setProNum(bean.getProNum());
                orderProductBean.setWopinde(bean.getWopinde());
                productBean.add(orderProductBean);

            }
        }
        return productBean;
    }

    //我的订单列表的商品数据转换
    public static List<OrderProductBean> getOrderProductBean1(List<AllOrderBean.DataBean
            .OrderItemListBean> data) {
        // Same contract as getOrderProductBean, but the source names differ: productId fills
        // supplierProductId, productSkuId fills supplierProductParamsId and productNumber fills
        // proNum.
        List<OrderProductBean> productBean = new ArrayList<>();
        if (null != data && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                AllOrderBean.DataBean.OrderItemListBean bean = data.get(i);
                OrderProductBean orderProductBean = new OrderProductBean();
                orderProductBean.setProductName(bean.getProductName());
                orderProductBean.setSupplierProductId(bean.getProductId());
                orderProductBean.setSupplierProductParamsId(bean.getProductSkuId());
                orderProductBean.setSppPrice(bean.getSppPrice());
                orderProductBean.setParamPicture(bean.getParamPicture());
                orderProductBean.setProNum(bean.getProductNumber());
                orderProductBean.setWopinde(bean.getWopinde());
                productBean.add(orderProductBean);

            }
        }
        return productBean;
    }

    //我的订单详情的商品数据转换
    public static List<OrderProductBean> getOrderProductBean2(List<AllOrderDetailBean.DataBean
            .OrderItemListBean> data) {
        // The body matches getOrderProductBean1 line for line apart from the source type, so a
        // change to one mapping is not carried into the other.
        List<OrderProductBean> productBean = new ArrayList<>();
        if (null != data && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                AllOrderDetailBean.DataBean.OrderItemListBean bean = data.get(i);
                OrderProductBean orderProductBean = new OrderProductBean();
                orderProductBean.setProductName(bean.getProductName());
                orderProductBean.setSupplierProductId(bean.getProductId());
                orderProductBean.setSupplierProductParamsId(bean.getProductSkuId());
                orderProductBean.setSppPrice(bean.getSppPrice());
                orderProductBean.setParamPicture(bean.getParamPicture());
                orderProductBean.setProNum(bean.getProductNumber());
                orderProductBean.setWopinde(bean.getWopinde());
                productBean.add(orderProductBean);

            }
        }
        return productBean;
    }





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

    /**
     * proNum comes from the source's proNum or its productNumber, depending on which converter
     * built this bean.
     */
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

    public Object getSppSku4() {
        return sppSku4;
    }

    public void setSppSku4(Object sppSku4) {
        this.sppSku4 = sppSku4;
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

    public String getSupplierProductId() {
        return supplierProductId;
    }

    /**
     * Depending on the converter, this holds either the source's supplierProductId or its
     * productId.
     */
    public void setSupplierProductId(String supplierProductId) {
        this.supplierProductId = supplierProductId;
    }

    public String getSupplierProductParamsId() {
        return supplierProductParamsId;
    }

    /**
     * Holds supplierProductParamsId from confirm-order items, or productSkuId from the two
     * order-list models.
     */
    public void setSupplierProductParamsId(String supplierProductParamsId) {
        this.supplierProductParamsId = supplierProductParamsId;
    }

    public String getWopinde() {
        return wopinde;
    }

    /**
     * Copied unchanged by all three converters.
     */
    public void setWopinde(String wopinde) {
        this.wopinde = wopinde;
    }
}
