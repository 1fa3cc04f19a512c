/*
 * Carries one page of messages: DataBean wraps a list of rows, each a message text and its time as
 * plain strings. No page number or total is held here, so code paging through messages tracks that
 * itself.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

/**
 * One page of the messages of a message class.
 */
public class MessageDetailBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the answer has no rows; null and an empty list both mean nothing to show, so
         * check for both.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String notifyMsg;
            private String notifyTime;

            public String getNotifyMsg() {
                return notifyMsg;
            }

            public void setNotifyMsg(String notifyMsg) {
                this.notifyMsg = notifyMsg;
            }

            public String getNotifyTime() {
                return notifyTime;
            }

            public void setNotifyTime(String notifyTime) {
                this.notifyTime = notifyTime;
            }
        }
    }
}
