package com.bribeno.ecarseller.app;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/**
 * Texts and switches of the ERP screens.
 */
public class AppUtils {

    /**
     * True when the device language is Chinese; the ERP screens then use their Chinese pictures.
     */
    public static boolean isCnVersion(Context context) {
        return Locale.CHINESE.getLanguage().equals(context.getResources().getConfiguration().locale.getLanguage());
    }

    /**
     * Title of the ERP hub and its code list.
     */
    public static String getErpTitle(Context context) {
        return "ERP管理";
    }

    /**
     * Title of the code list of the TL variant.
     */
    public static String getPageTitle(Context context) {
        return "整车编码管理";
    }

    /**
     * Label of the row button that shows a vehicle's QR code.
     */
    public static String getErpButtonText(Context context) {
        return "查看二维码";
    }

    /**
     * True when photos are taken with the camera; without a camera they are picked from the album.
     */
    public static boolean isCameraMode(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
