package com.bribeno.ecarseller.config;

/**
 * @ClassName: OrderPageType
 */
public enum OrderPageType {
    /** 销售-发布 */
    PAGE_PUBLISHED,
    /** 销售-已售出 */
    PAGE_SOLD_OUT,
    /** 订单-销售-全部记录 */
    PAGE_ISELL_ALL,
    /** 订单-销售-待付款 */
    PAGE_ISELL_WAITPAY,
    /** 订单-销售-过户 */
    PAGE_ISELL_TRANSFER,
    /** 订单-销售-过入院-竞价结束 */
    PAGE_ISELL_DONE,
    /** 订单-销售-过入院-已取消 */
    PAGE_ISELL_CANCEL,
    /** 订单-销售-已退款 */
    PAGE_ISELL_REFUNDING
}
