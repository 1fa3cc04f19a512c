/*
 * Gives fragments the same dial-a-number flow as the activity version. callPhone saves the number
 * and requests CALL_PHONE for getBindingView() through a PermissionHelper. onPermissionGranted
 * starts an ACTION_CALL intent for the saved number. The helper is built in onCreate, before the
 * base onCreate, and receives each result forwarded through onRequestPermissionsResult. An empty
 * number shows a toast, and a denial does nothing.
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

public abstract class BasePhoneCallFragment extends BaseFragment  implements PermissionCallback {
    public static final int RC_CALL_PHONE = 1;


    private PermissionHelper permissionHelper;
    /**
     * Holds the number until onPermissionGranted, which dials whatever was stored last.
     */
    private String phoneNumber;

    public void callPhone(String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(activity, "您拨打的是空号");
        }else {
            this.phoneNumber = phoneNumber;//保存号码
            // The request is made for getBindingView(), the subclass fragment, so the results come
            // back to this fragment's onRequestPermissionsResult.
            permissionHelper.requestPermissions(getBindingView(), RC_CALL_PHONE, Manifest.permission.CALL_PHONE);
        }


    }

    @Override
    public void onPermissionDenied(Object object, int requestCode) {

    }

    @Override
    public void onPermissionsDenied(Object object, int requestCode, List perms) {

    }

    @Override
    public boolean shouldShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void onPermissionGranted(Object object, int requestCode) {
        // Started with the fragment's own startActivity, so the call screen opens over the host
        // activity.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    @Override
    public void onPermissionsGranted(Object object, int requestCode, List perms) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        permissionHelper = new PermissionHelper(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper handles the result before the base Fragment handler runs.
        permissionHelper.onRequestPermissionsResult(getBindingView(), requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
