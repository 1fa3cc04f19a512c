/*
 * Carries the wallet transaction types: data holds a DataBean, which holds the list, and each
 * entry pairs a name with a value plus a select flag set on the client. Nothing here keeps at most
 * one entry selected, so a screen that needs a single choice must clear the others itself.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * Wallet transaction types for the bill filter; select marks the chosen one on screen.
 */
public class GetTransactionTypeListBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null when the answer has no list; the getter returns this same list, not a copy,
         * so edits made by a caller show up here.
         */
        private List<TransactionTypeListBean> transactionTypeList;

        public List<TransactionTypeListBean> getTransactionTypeList() {
            return transactionTypeList;
        }

        public void setTransactionTypeList(List<TransactionTypeListBean> transactionTypeList) {
            this.transactionTypeList = transactionTypeList;
        }

        public static class TransactionTypeListBean {

            /**
             * A primitive boolean, so every entry starts unselected (false) until setSelect is
             * called.
             */
            private boolean select;
            private String typeName;
            private String typeValue;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTypeValue() {
                return typeValue;
            }

            public void setTypeValue(String typeValue) {
                this.typeValue = typeValue;
            }
        }
    }
}
