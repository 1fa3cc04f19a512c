/*
 * Holds one page of invoice application rows from the server as a list of DataBean under data.
 * Each row stores five strings, and nothing here parses, sorts or filters them.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * One page of the shop's invoice applications.
 */
public class GetInvoiceListBean extends BaseResponse {

    /**
     * Null until set, which is distinct from an empty page.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String createTime;
        /**
         * headUpType and status are codes kept as text; this class defines none of their values,
         * so callers must match the server's strings.
         */
        private String headUpType;
        private String invoiceTitle;
        /**
         * mail is stored as given, with no format check.
         */
        private String mail;
        private String status;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeadUpType() {
            return headUpType;
        }

        public void setHeadUpType(String headUpType) {
            this.headUpType = headUpType;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
