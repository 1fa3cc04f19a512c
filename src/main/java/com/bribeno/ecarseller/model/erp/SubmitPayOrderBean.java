package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.model.PayPreMoneyBean;

/**
 * Pay parameters of a registration order: the WeChat fields or the Alipay order string.
 */
public class SubmitPayOrderBean extends PayPreMoneyBean {
}
