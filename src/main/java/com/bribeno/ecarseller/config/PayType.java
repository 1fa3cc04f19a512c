package com.bribeno.ecarseller.config;

/**
 * @ClassName: PayType
 */
public enum PayType {
    /** 支付 */
    WEIXIN_PAY, ALI_PAY, BALANCE_PAY,

    /** 提现 */
    ALI_WITHDRAW, WEIXIN_WITHDRAW, SN_PAY
}
