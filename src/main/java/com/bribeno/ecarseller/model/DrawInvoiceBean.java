package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Answer to applying for an invoice; data carries the new invoice's id.
 */
public class DrawInvoiceBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String invoiceId;

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }
    }
}
