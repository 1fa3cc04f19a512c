/*
 * Flattens order data into a single list of header and item rows for a sectioned list built on
 * SectionEntity. getStandardData walks each order and adds one header row made with the (isHeader,
 * header) super constructor. It then adds one row per order item, made with the item constructor
 * and wrapping an OrderSalesBean. Order-level values are copied onto each item row, and the last
 * item of every order is flagged so a consumer can tell where each group ends. The output runs
 * header, its items, next header, and so on.
 */
package com.bribeno.ecarseller.model;

import com.chad.library.adapter.entity.SectionEntity;
import com.bribeno.ecarseller.model.forguest.XiaohuoOrderList;

import java.util.ArrayList;
import java.util.List;

/**
 * 小货订单
 */

public class OrderSalesSection extends SectionEntity<OrderSalesSection.OrderSalesBean> {
    /**
     * allProductCount, orderAmount, payInfo, payWay, realPayAmount and sourceText are never filled
     * by getStandardData; they change only through their setters.
     */
    private String allProductCount;
    private String orderAmount;

    private String orderId;
    private String orderQrCode; // 订单二维码
    private String orderStatus;
    private String payInfo;
    private String payWay;
    private String realPayAmount;
    private String receiveAddress;
    private String registrationAll;

    /**
     * The header constructor passes the source text to SectionEntity as the header string, not
     * into this field, so getSourceText returns null on rows built by getStandardData.
     */
    private String sourceText;
    private String sourceType;
    private String userIdcard;
    private String userName;
    private String userPhone;

    /**
     * Header-row constructor: isHeader and header go to SectionEntity, and sourceType is the only
     * field of this class set here.
     */
    public OrderSalesSection(boolean isHeader, String header,String sourceType) {
        super(isHeader, header);
        this.sourceType=sourceType;
    }

    /**
     * Returns null, not an empty list, for null or empty input, so callers must check. For two
     * orders with 3 and 1 items the result has 6 rows: header, 3 items, header, 1 item.
     */
    public static List<OrderSalesSection> getStandardData(List<XiaohuoOrderList.DataBean> data) {
        if (null != data && data.size() > 0) {
            List<OrderSalesSection> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                XiaohuoOrderList.DataBean bean = data.get(i);
                // Header rows carry only source type, status, order id and registration; user
                // details, address and QR code go on the item rows instead.
                OrderSalesSection header = new OrderSalesSection(true, bean.getSourceText(),bean.getSourceType());
                header.setOrderStatus(bean.getOrderStatus());
                header.setOrderId(bean.getOrderId());
                header.setRegistrationAll(bean.getRegistrationAll());
                list.add(header);
                // Each order must have a non-null item list, since size() is called on it on every
                // pass. An empty item list still adds the header but no item rows, so no row in
                // that group is marked last.
                for (int j = 0; j < bean.getOrderItemList().size(); j++) {
                    XiaohuoOrderList.DataBean.OrderItemListBean subInfo = bean.getOrderItemList().get(j);
                    OrderSalesBean orderBean = new OrderSalesBean();
                    orderBean.setLogo(subInfo.getLogo());
                    orderBean.setProductName(subInfo.getProductName());
                    orderBean.setOrderItemAmount(subInfo.getOrderItemAmount());
                    orderBean.setOrderItemStatus(subInfo.getOrderItemStatus());
                    orderBean.setProductNumber(subInfo.getProductNumber());
                    orderBean.setRealPayAmount(subInfo.getRealPayAmount());
                    orderBean.setXhbPrice(subInfo.getXhbPrice());
                    orderBean.setWopinde(subInfo.getWopinde());
                    // Only the final item of each order is marked; with 3 items that is j == 2.
                    // The others keep the default false.
                    if (j == bean.getOrderItemList().size() - 1) {
                        orderBean.setLastPoi(true);
                    }
                    // Item rows repeat the order-level values, so each item row holds its order's
                    // status, id, user and QR data without needing its header row.
                    OrderSalesSection body = new OrderSalesSection(orderBean);
                    body.setSourceType(bean.getSourceType());
                    body.setOrderStatus(bean.getOrderStatus());
                    body.setUserName(bean.getUserName());
                    body.setUserPhone(bean.getUserPhone());
                    body.setUserIdcard(bean.getUserIdcard());
                    body.setReceiveAddress(bean.getReceiveAddress());
                    body.setOrderId(bean.getOrderId());
                    body.setRegistrationAll(bean.getRegistrationAll());
                    body.setOrderQrCode(bean.getOrderQrCode());
                    list.add(body);
                }
            }
            return list;
        }

        return null;
    }


    /**
     * Per-item display data. Every value except isLastPoi is a String, including amounts and
     * counts, so formatting or arithmetic needs parsing by the caller.
     */
    public static class OrderSalesBean {
        private String logo;
        private String orderItemAmount;
        private String orderItemStatus;
        private String productName;
        private String productNumber;
        private String realPayAmount;
        private String xhbPrice;
        /**
         * Defaults to false; getStandardData sets it true only for the last item of an order. The
         * accessors are named isLastPoi and setLastPoi.
         */
        private boolean isLastPoi;
        private String wopinde;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getOrderItemAmount() {
            return orderItemAmount;
        }

        public void setOrderItemAmount(String orderItemAmount) {
            this.orderItemAmount = orderItemAmount;
        }

        public String getOrderItemStatus() {
            return orderItemStatus;
        }

        public void setOrderItemStatus(String orderItemStatus) {
            this.orderItemStatus = orderItemStatus;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        public String getRealPayAmount() {
            return realPayAmount;
        }

        public void setRealPayAmount(String realPayAmount) {
            this.realPayAmount = realPayAmount;
        }

        public String getXhbPrice() {
            return xhbPrice;
        }

        public void setXhbPrice(String xhbPrice) {
            this.xhbPrice = xhbPrice;
        }

        public boolean isLastPoi() {
            return isLastPoi;
        }

        public void setLastPoi(boolean lastPoi) {
            isLastPoi = lastPoi;
        }

        public String getWopinde() {
            return wopinde;
        }

        public void setWopinde(String wopinde) {
            this.wopinde = wopinde;
        }
    }

    public String getAllProductCount() {
        return allProductCount;
    }

    public void setAllProductCount(String allProductCount) {
        this.allProductCount = allProductCount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderQrCode() {
        return orderQrCode;
    }

    public void setOrderQrCode(String orderQrCode) {
        this.orderQrCode = orderQrCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(String realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getRegistrationAll() {
        return registrationAll;
    }

    public void setRegistrationAll(String registrationAll) {
        this.registrationAll = registrationAll;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Item-row constructor: the bean becomes the SectionEntity content, and every other field,
     * including sourceType, stays null until set, which getStandardData does right after.
     */
    public OrderSalesSection(OrderSalesBean orderBean) {
        super(orderBean);
    }
}
