/*
 * Runs single AMap location fixes through one shared instance. startLocation() checks the location
 * permissions and either starts the client or requests them, and the host must pass its permission
 * result to onRequestPermissionsResult(), which continues the fix or reports failure. A successful
 * fix is copied into the application's LocationBean before the callback hears of it. The client is
 * built once and reused until destroyLocation() drops it.
 */
package com.bribeno.ecarseller.location;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bribeno.ecarseller.base.BaseApplication;

/**
 * One shared AMap location client. It asks for the location permission, takes a single fix,
 * stores it in the application's LocationBean and reports it to the callback.
 */
public class LocationHelper implements AMapLocationListener {

    /** Request code of the location permission request. */
    private static final int REQUEST_LOCATION = 1001;
    /**
     * Both permissions are requested together whenever either one is missing.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * The first getInstance() call creates it, and later calls return it and ignore their
     * arguments. releaseInstance() only clears this field and leaves the client as it is.
     */
    private static LocationHelper instance;

    private final BaseApplication app;
    private AMapLocationClient client;
    /**
     * One callback at a time; setting a new one replaces the old.
     */
    private LocationCallback callback;

    public interface LocationCallback {
        void onLocationChanged(AMapLocation location);

        void onLocationFailed();
    }

    private LocationHelper(Activity activity, BaseApplication app) {
        this.app = app;
    }

    public static LocationHelper getInstance(Activity activity, BaseApplication app) {
        if (instance == null) {
            instance = new LocationHelper(activity, app);
        }
        return instance;
    }

    public static void releaseInstance() {
        instance = null;
    }

    public void setLocationCallback(LocationCallback callback) {
        this.callback = callback;
    }

    /**
     * @param showLoading shows the loading dialog; the callback dismisses it
     */
    public void startLocation(Activity activity, boolean showLoading) {
        // The dialog is shown before the permission check, so it is also up while the permission
        // request is pending.
        if (showLoading) {
            LoadingDialog.show(activity, "定位中...");
        }
        for (String p : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                // Returns without starting; the fix starts later from onRequestPermissionsResult
                // once the user grants.
                ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_LOCATION);
                return;
            }
        }
        startClient(activity);
    }

    /**
     * The host forwards its permission results here; a grant starts the fix, a refusal fails.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_LOCATION) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as refused, and so
        // does any single denial.
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            // The application serves as the context here, because startClient only uses the
            // application context.
            startClient(app);
        } else if (callback != null) {
            callback.onLocationFailed();
        }
    }

    private void startClient(android.content.Context context) {
        // Built once and then reused. The options ask for a single high-accuracy fix with address
        // data.
        if (client == null) {
            client = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(this);
        }
        // Each call starts a new single fix, delivered to onLocationChanged.
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // An error code of 0 is treated as success; a null location or any other code goes to
        // onLocationFailed.
        if (location != null && location.getErrorCode() == 0) {
            LocationBean bean = app.getDataService();
            bean.setLatitude(location.getLatitude());
            bean.setLongitude(location.getLongitude());
            bean.setAddress(location.getAddress());
            bean.setProvince(location.getProvince());
            bean.setCity(location.getCity());
            bean.setCityCode(location.getCityCode());
            bean.setDistrict(location.getDistrict());
            bean.setAdCode(location.getAdCode());
            // The bean is filled before the callback, so the callback already sees the new values
            // through UserSession.getLocation().
            if (callback != null) {
                callback.onLocationChanged(location);
            }
        } else if (callback != null) {
            callback.onLocationFailed();
        }
    }

    public void stopLocation() {
        if (client != null) {
            // Stops a running fix but keeps the client for the next startLocation.
            client.stopLocation();
        }
    }

    public void destroyLocation() {
        if (client != null) {
            client.onDestroy();
            // Clearing the field makes the next startClient build and configure a new client.
            client = null;
        }
    }
}
