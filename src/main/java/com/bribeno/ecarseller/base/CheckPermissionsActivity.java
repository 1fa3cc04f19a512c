/*
 * Asks for storage read, storage write and camera permissions as each subclass screen is created.
 * When a denied permission can no longer be asked for, it sends the user to the app settings. The
 * request goes out under request code 1 before super.onCreate. Results come back through
 * onRequestPermissionsResult into the helper, which reports denials to onPermissionsDenied.
 */
package com.bribeno.ecarseller.base;

import android.Manifest;
import android.os.Bundle;

import cn.rallera.cplibrary.util.permissionutil.PermissionCallback;
import cn.rallera.cplibrary.util.permissionutil.PermissionHelper;
import cn.rallera.cplibrary.util.system.SystemUtil;

import java.util.List;

/**
 * 鉴权的activity
 * <p>
 * 检查权限并处理
 */
public abstract class CheckPermissionsActivity extends BaseActivity implements PermissionCallback {

    private PermissionHelper permissionHelper3;
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        permissionHelper3 = new PermissionHelper(this);
        permissionHelper3.requestPermissions(this, 1, permissions);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper3.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRationaleAccepted(Object o, int i) {

    }

    @Override
    public boolean shouldShowRationale(int i) {
        // Returning false means no rationale is offered for any request code.
        return false;
    }

    @Override
    public void onRationaleDenied(Object o, int i) {

    }

    @Override
    public void onPermissionsDenied(Object o, int i, List list) {
        // Stops at the first denied permission whose rationale can't be shown. Settings therefore
        // opens at most once per denial callback, even when several permissions were refused for
        // good.
        for (int j = 0; j < list.size(); j++) {
            if (!permissionHelper3.canShowRationale(this, 1, (String) list.get(j))) {
                //已经彻底禁止
                SystemUtil.openAppSettings(this);
                break;
            }
        }
    }
}
