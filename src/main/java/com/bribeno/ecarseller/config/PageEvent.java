package com.bribeno.ecarseller.config;

/**
 * Declaration order sets each ordinal(), so add new values at the end if any code stores or
 * compares ordinals.
 */
public enum PageEvent {
    PAGE_SHOP_REGISETR_APPLY,//申请登记
    PAGE_SHOP_REGISETR_CHECKING,//正在登记
    PAGE_SHOP_REGISETR_FAILED,//登记失败
    PAGE_SHOP_REGISETR_REMOVE,//注销登记成功

    PAGE_PASS_LOGIN_CHANGE_SUCCESS, //密码修改成功
    PAGE_PINTUAN_PAY_SUCCESS, //拼团团界面支付关闭

    PAGE_CHANGE_PAY_PSW_SUCCESS, //支付密码修改成功
    PAGE_OFG_PROCEEDS_SUCCESS, //OFG入账成功
    PAGE_INVOICE_PAY_SUCCESS, //华夏银行监管账户开票支付成功
    PAGE_INVOICE_PAY_FAILED, //华夏银行监管账户开票支付失败
    PAGE_APPLY_FAIL, //提车申请审核失败
    PAGE_APPLY_AUDIT, //提车申请待审核
    PAGE_APPLY_CANCEL_RESULT, //提车申请取消电子车钥匙  取消
    PAGE_UC_RELEASE_SUCCESS, //发布车源成功
    PAGE_JX_APPLY_PLATE_NO, //号牌申请提交成功

}
