/*
 * Carries the detail of one wallet entry: data holds a DataBean, which holds one
 * EbikeStoreWalletBean with the entry's time, description, two amounts, order number, pay type and
 * type text. Reading a value takes three steps, getData().getEbikeStoreWallet().getX(), and any
 * level may be null. All values are Strings, so amounts are parsed before any arithmetic.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Detail of one wallet entry.
 */
public class MyPriceDetailBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The only field of DataBean; null when the answer has no entry.
         */
        private EbikeStoreWalletBean ebikeStoreWallet;

        public EbikeStoreWalletBean getEbikeStoreWallet() {
            return ebikeStoreWallet;
        }

        public void setEbikeStoreWallet(EbikeStoreWalletBean ebikeStoreWallet) {
            this.ebikeStoreWallet = ebikeStoreWallet;
        }

        public static class EbikeStoreWalletBean {

            private String createTime;
            private String describe;
            /**
             * itemExpenfitureAccount and itemInAccount are separate amounts held as text; new
             * BigDecimal("12.30") keeps 12.30 exactly, while an empty string or null throws, so
             * check before parsing.
             */
            private String itemExpenfitureAccount;
            private String itemInAccount;
            /**
             * Text keeps leading zeros and long digit runs: a 20-digit number overflows even a
             * long, whose maximum has 19 digits.
             */
            private String orderNo;
            /**
             * payType and typeDes are independent strings; setting one does not change the other.
             */
            private String payType;
            private String typeDes;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getItemExpenfitureAccount() {
                return itemExpenfitureAccount;
            }

            public void setItemExpenfitureAccount(String itemExpenfitureAccount) {
                this.itemExpenfitureAccount = itemExpenfitureAccount;
            }

            public String getItemInAccount() {
                return itemInAccount;
            }

            public void setItemInAccount(String itemInAccount) {
                this.itemInAccount = itemInAccount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getTypeDes() {
                return typeDes;
            }

            public void setTypeDes(String typeDes) {
                this.typeDes = typeDes;
            }
        }
    }
}
