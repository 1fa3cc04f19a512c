package com.bribeno.ecarseller.model;

/**
 * WeChat pay parameters for an order (the same answer as a group-buy payment's).
 */
public class WxwalletorderBean extends PayPreMoneyBean {
}
