/*
 * App-wide constants: the build environment, the page-origin and registration-state enums, the
 * server page URLs and the payment-type codes.
 */
package com.bribeno.ecarseller.config;

import com.bribeno.ecarseller.callback.ServerConfig;

/**
 * @ClassName: AppConfig
 */
public class AppConfig {

    /**
     * Hard-coded to RELEASE, so switching environments means editing this line.
     */
    public static final BuildType ENV = BuildType.RELEASE;

    public enum FromPage {
        SalesFragment, //车源列表
        AllResultActivity, //车源搜索页
        orderSaleDetailAdapter //账号申诉，选择车源跳转到车源详情

    }

    public enum ApplyState {
        上牌登记,
        重新提交,
        注销登记,
        信息核实

    }

    //商户认证
    public static final String BASE_URL_AGREEMENT = ServerConfig.getInstance().getBaseUrl() + "app/custom/user/getUserAgreement"; //商家认证协议
    /**
     * These URLs are joined once, when AppConfig is first loaded, from the ServerConfig base URL
     * at that moment, so a later change to the base URL does not reach them.
     */
    public static final String HELP_URL = ServerConfig.getInstance().getBaseUrl() + "app/custom/apphelp/index"; //web帮助中心
    public static final String GROUP_AGREEMENT_URL = ServerConfig.getInstance().getBaseUrl() + "app/custom/apphelp/groupag"; //拼团协议
    public static final String TRANSFER_AGREEMENT_URL = ServerConfig.getInstance().getBaseUrl() + "app/custom/apphelp/transferAgreement"; //过户公证委托协议/合同买卖协议/提车委托协议


    /**
     * Payment-type codes "0" to "4" as strings; the trailing comments give the channel for each
     * code.
     */
    public static String PAY_TYPE_ZERO = "0"; // 微信
    public static String PAY_TYPE_ONE = "1"; //支付宝
    public static String PAY_TYPE_TWO = "2"; //余额
    public static String PAY_TYPE_THREE = "3"; //白条
    public static String PAY_TYPE_FOUR = "4"; //电子承兑

}
