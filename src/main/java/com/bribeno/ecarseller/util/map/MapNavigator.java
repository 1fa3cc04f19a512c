/*
 * Builds an AMap route-plan URI from the start and end points in a map, and opens it in the AMap
 * app. If the app is not installed, a short toast is shown instead.
 */
package com.bribeno.ecarseller.util.map;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.Map;

/**
 * Opens a route in the AMap (高德地图) app.
 */
public class MapNavigator {
    /**
     * Setting this package makes the intent open only in AMap, never in another app that handles
     * the same URI.
     */
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    /**
     * @param params originlat, originlon, originaddress (start) and destinationlat,
     *               destinationlon, destinationAddress (end)
     */
    public static void navigate(Activity activity, Map<String, Object> params) {
        // Keys missing from the map become empty parameters rather than failing; the source
        // application is this app's package name.
        Uri uri = Uri.parse("amapuri://route/plan/").buildUpon()
                .appendQueryParameter("sourceApplication", activity.getPackageName())
                .appendQueryParameter("slat", value(params, "originlat"))
                .appendQueryParameter("slon", value(params, "originlon"))
                .appendQueryParameter("sname", value(params, "originaddress"))
                .appendQueryParameter("dlat", value(params, "destinationlat"))
                .appendQueryParameter("dlon", value(params, "destinationlon"))
                .appendQueryParameter("dname", value(params, "destinationAddress"))
                .appendQueryParameter("dev", "0")
                .appendQueryParameter("t", "0")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(AMAP_PACKAGE);
        // resolveActivity returns null when no installed activity of that package takes the
        // intent. The toast asks the user to install AMap first.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, "请先安装高德地图", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }

    private static String value(Map<String, Object> params, String key) {
        Object value = params.get(key);
        // Example: a Double 31.23 becomes "31.23", and a missing key or a null value becomes "".
        return value == null ? "" : String.valueOf(value);
    }
}
