/*
 * Carries the wallet answer as a response whose single data field holds a nested DataBean of six
 * string fields. The amounts stay as strings, so any arithmetic or formatting on them happens in
 * the reading code after parsing.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.io.Serializable;

/**
 * The shop's wallet: balance, withdrawable amounts and the bound WeChat / Alipay accounts.
 */
public class StoreWalletBean extends BaseResponse {

    /**
     * Null until set, so callers need to check getData() before reading any amount from it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only this nested bean declares Serializable here, not the outer answer. All six of its
     * fields are Strings, so the whole bean can pass through Java serialization as one object.
     */
    public static class DataBean implements Serializable {

        private String alipayAccount;
        /**
         * Money is text rather than a number, so a value such as "12.50" keeps its text form and
         * must be parsed before any comparison or sum.
         */
        private String countMoney;
        private String countMoneyNow;
        private String ketixian;
        private String openId;
        private String wbdongjie;

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getCountMoney() {
            return countMoney;
        }

        public void setCountMoney(String countMoney) {
            this.countMoney = countMoney;
        }

        public String getCountMoneyNow() {
            return countMoneyNow;
        }

        public void setCountMoneyNow(String countMoneyNow) {
            this.countMoneyNow = countMoneyNow;
        }

        public String getKetixian() {
            return ketixian;
        }

        public void setKetixian(String ketixian) {
            this.ketixian = ketixian;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getWbdongjie() {
            return wbdongjie;
        }

        public void setWbdongjie(String wbdongjie) {
            this.wbdongjie = wbdongjie;
        }
    }
}
