package com.bribeno.ecarseller.base;

import cn.rallera.cplibrary.util.PreferenceUtil;

import com.bribeno.ecarseller.location.LocationBean;

/**
 * Static access to the logged-in seller's session, which BaseApplication keeps in preferences.
 */
public class UserSession {

    private static BaseApplication app() {
        return BaseApplication.getInstance();
    }

    public static String getToken() {
        return app().getToken();
    }

    public static String getPhone() {
        return app().getPhonenumber();
    }

    public static String getStoreId() {
        return app().getStoreId();
    }

    public static String getCity() {
        return app().getCity();
    }

    public static boolean isLoggedIn() {
        return app().isLoggedIn();
    }

    public static LocationBean getLocation() {
        return app().getDataService();
    }

    public static String getSearchKeyword() {
        return PreferenceUtil.getString(app(), "searchKeyword");
    }

    public static void saveSearchKeyword(String keyword) {
        PreferenceUtil.put(app(), "searchKeyword", keyword);
    }

    // Tool permissions of the Sales tab, from the switches saved at login (only "0" is off).

    public static boolean hasRegisterPermission() {
        return !"0".equals(app().getIsRegis());
    }

    public static boolean hasUsedCarPermission() {
        return !app().isCanTradeOff();
    }

    /** "0" for a shop that is not a franchise, which may cancel its plate applications. */
    public static String getApplyCancelFlag() {
        return app().getIsShiro();
    }

    public static boolean hasUpdateCarInfoPermission() {
        return !app().isChangeTradeOff();
    }

    public static boolean hasRegisterWmPermission() {
        return !app().isWaiTradeOff();
    }

    public static boolean hasRegisterRecordPermission() {
        return !app().isRegisterQueryOff();
    }
}
