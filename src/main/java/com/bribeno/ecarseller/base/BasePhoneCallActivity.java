/*
 * Adds a dial-a-number flow to swipe-back activities. callPhone saves the number and asks for
 * CALL_PHONE through a PermissionHelper. The granted callback then starts an ACTION_CALL intent
 * for the saved number. The helper is created in onCreate and receives each permission result
 * through onRequestPermissionsResult. An empty number only shows a toast, and a denial does
 * nothing.
 */
package com.bribeno.ecarseller.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.permissionutil.PermissionCallback;
import cn.rallera.cplibrary.util.permissionutil.PermissionHelper;

import java.util.List;

/**
 * 权限处理基类
 */

public abstract class BasePhoneCallActivity extends SwipeBackActivity  implements PermissionCallback {
    public static final int RC_CALL_PHONE = 1;

    private PermissionHelper permissionHelper2;
    /**
     * Holds the number between the permission request and the grant callback, which receives no
     * number of its own.
     */
    private String phoneNumber2;

    @Override
    public void callPhone(String phoneNumber) {
        // An empty number never reaches the permission request.
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(getActivity(), "您拨打的是空号");
        }else {
            phoneNumber2 = phoneNumber;//保存号码
            permissionHelper2.requestPermissions(getActivity(), RC_CALL_PHONE, new String[]{Manifest.permission.CALL_PHONE});
        }


    }

    @Override
    public void onPermissionDenied(Object object, int requestCode) {

    }

    @Override
    public void onPermissionsGranted(Object object, int requestCode, List perms) {

    }

    @Override
    public boolean shouldShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void onPermissionGranted(Object object, int requestCode) {
        // Dials phoneNumber2 directly instead of opening the dialer, which is why the CALL_PHONE
        // grant must come first.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber2));

        getActivity().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the helper already exists while the parent's onCreate
        // runs.
        permissionHelper2 = new PermissionHelper(this);
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to the helper first and then to the platform handler.
        permissionHelper2.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
