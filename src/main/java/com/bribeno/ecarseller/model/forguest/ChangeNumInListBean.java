/*
 * Holds a quantity-change answer whose data mixes types: num and totalMoney are strings while
 * totalNum is an int.
 */
package com.bribeno.ecarseller.model.forguest;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Answer to changing a quantity in a customer order: the line's new quantity and the order totals.
 */
public class ChangeNumInListBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text even though totalNum is an int, so a caller combining the two must parse
         * num first.
         */
        private String num;
        private String totalMoney;
        /**
         * A primitive int, so it reads 0 rather than null when never set, and a missing total
         * cannot be told apart from a real zero.
         */
        private int totalNum;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
