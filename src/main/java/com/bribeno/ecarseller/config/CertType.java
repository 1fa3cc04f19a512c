package com.bribeno.ecarseller.config;

/**
 * @ClassName: CertType
 */
public enum CertType {
    /** 自然人实名认证 */
    SELLER_IDFRONT, SELLER_IDBACK, BUYER_IDFRONT, BUYER_IDBACK,
    /** 营业执照 */
    LICENSE
}
