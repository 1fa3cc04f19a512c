package com.bribeno.ecarseller.alipay.config;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: sends the prepaid order the server created to the WeChat app. The result comes back
 * to wxapi.WXPayEntryActivity.
 */
public class WxPayHelper {
    public static String appId = AppIds.wechatAppId;

    public static boolean isWxInstalled(Activity activity) {
        return createApi(activity).isWXAppInstalled();
    }

    /**
     * @param partnerId merchant id
     * @param prepayId  prepaid order id
     * @param nonceStr  random string used in the signature
     * @param timeStamp time stamp used in the signature
     * @param sign      signature from the server
     */
    public static void pay(Activity activity, String partnerId, String prepayId, String nonceStr,
                           String timeStamp, String sign) {
        IWXAPI api = createApi(activity);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }

    private static IWXAPI createApi(Activity activity) {
        return WXAPIFactory.createWXAPI(activity, appId);
    }
}
