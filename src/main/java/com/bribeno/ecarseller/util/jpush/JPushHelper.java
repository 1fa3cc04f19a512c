/*
 * Starts the push SDK, turning its debug mode on in every environment except release. It then
 * reads and logs the device registration id.
 */
package com.bribeno.ecarseller.util.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.rallera.cplibrary.util.LogUtil;

import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.config.BuildType;

public class JPushHelper {

    public static void init(Context context) {
        JPushInterface.setDebugMode(AppConfig.ENV != BuildType.RELEASE);
        JPushInterface.init(context);

        // The id is read right after init, and only for logging; nothing here stores it.
        String registrationId = getRegistrationId(context);
        LogUtil.info("", "" + registrationId);
    }

    public static String getRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }
}
