/*
 * Maps one wallet history answer into three nested levels: the response, a DataBean with the
 * period totals, and a list of ListBean entries. Each level is a plain holder with getters and
 * setters and no logic, so every field reads as null until set.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * One page of wallet entries with the period's income and spending.
 */
public class StoreWalletYueBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The totals are separate strings, and nothing here sums list to derive them.
         */
        private String countInMoney;
        private String countOutMoney;
        /**
         * Null until set. getList() returns the same list object it holds, so changes made through
         * it show up in this bean.
         */
        private List<ListBean> list;

        public String getCountInMoney() {
            return countInMoney;
        }

        public void setCountInMoney(String countInMoney) {
            this.countInMoney = countInMoney;
        }

        public String getCountOutMoney() {
            return countOutMoney;
        }

        public void setCountOutMoney(String countOutMoney) {
            this.countOutMoney = countOutMoney;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One wallet entry, whose amount is split into an outgoing field and an incoming field,
         * both strings.
         */
        public static class ListBean {

            /**
             * Kept as a raw string, with no date parsing or format check.
             */
            private String createTime;
            private String id;
            /**
             * The outgoing amount is text beside itemInAccount, and nothing here forces only one
             * of the two to be set.
             */
            private String itemExpenfitureAccount;
            private String itemInAccount;
            /**
             * payType and typeDes are free strings with no fixed set of values here.
             */
            private String payType;
            private String typeDes;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
