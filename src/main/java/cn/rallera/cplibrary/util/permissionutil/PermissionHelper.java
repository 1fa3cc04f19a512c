/*
 * Wraps runtime permission requests for an activity or fragment host that also implements
 * PermissionCallback; the host is cast in the constructor. A request whose permissions are all
 * granted already skips the system dialog and reports success directly. Otherwise, if the callback
 * wants a rationale and the system says one applies, a fixed two-button dialog comes first, and
 * the system request happens only from its positive button. The host must pass its
 * onRequestPermissionsResult to this helper, which sorts the results into granted and denied lists
 * and calls the matching callbacks.
 */
package cn.rallera.cplibrary.util.permissionutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions and reports the result to the host, which implements
 * {@link PermissionCallback}.
 */
public class PermissionHelper {

    private final PermissionCallback callback;

    public PermissionHelper(Activity host) {
        // A host that does not implement PermissionCallback fails here with a ClassCastException.
        this.callback = (PermissionCallback) host;
    }

    public PermissionHelper(Fragment host) {
        this.callback = (PermissionCallback) host;
    }

    public void requestPermissions(final Activity activity, final int requestCode, final String... permissions) {
        if (allGranted(activity, permissions)) {
            reportGranted(activity, requestCode, permissions);
            return;
        }
        // The callback is asked first, so the system is queried for a rationale only when the
        // callback wants one.
        if (callback.shouldShowRationale(requestCode) && anyRationale(activity, permissions)) {
            showRationale(activity, activity, requestCode, new Runnable() {
                @Override
                public void run() {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
            });
            // Returns here because the request is made from the dialog's positive button, if at
            // all.
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public void requestPermissions(final Fragment fragment, final int requestCode, final String... permissions) {
        Context context = fragment.getActivity();
        if (allGranted(context, permissions)) {
            reportGranted(fragment, requestCode, permissions);
            return;
        }
        boolean rationale = false;
        for (String p : permissions) {
            // Unlike the activity version, every permission is checked here, through the
            // fragment's own rationale check.
            rationale |= fragment.shouldShowRequestPermissionRationale(p);
        }
        if (callback.shouldShowRationale(requestCode) && rationale) {
            showRationale(context, fragment, requestCode, new Runnable() {
                @Override
                public void run() {
                    fragment.requestPermissions(permissions, requestCode);
                }
            });
            return;
        }
        // Requesting through the fragment sends the result to the fragment's
        // onRequestPermissionsResult.
        fragment.requestPermissions(permissions, requestCode);
    }

    /** False once the user has refused the permission for good ("don't ask again"). */
    public boolean canShowRationale(Activity activity, int requestCode, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        report(activity, requestCode, permissions, grantResults);
    }

    public void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        report(fragment, requestCode, permissions, grantResults);
    }

    /**
     * Asking for CAMERA and LOCATION with only CAMERA granted calls onPermissionsGranted([CAMERA])
     * and onPermissionsDenied([LOCATION]), and neither single-result callback. With both granted,
     * onPermissionGranted follows the list callback. With both denied, onPermissionDenied follows
     * it. Empty arrays leave both lists empty and still call onPermissionDenied.
     */
    private void report(Object host, int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result counts as denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            callback.onPermissionsGranted(host, requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callback.onPermissionsDenied(host, requestCode, denied);
        }
        if (denied.isEmpty() && !granted.isEmpty()) {
            callback.onPermissionGranted(host, requestCode);
        } else if (granted.isEmpty()) {
            callback.onPermissionDenied(host, requestCode);
        }
    }

    private void reportGranted(Object host, int requestCode, String[] permissions) {
        // The same two callbacks as a full grant from the system, with a new list built from the
        // array.
        callback.onPermissionsGranted(host, requestCode, new ArrayList<>(Arrays.asList(permissions)));
        callback.onPermissionGranted(host, requestCode);
    }

    /**
     * An empty array passes, so requesting nothing reports granted at once.
     */
    private static boolean allGranted(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean anyRationale(Activity activity, String[] permissions) {
        for (String p : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dialog cannot be dismissed without choosing, so exactly one of the rationale callbacks
     * runs. Accepting calls the callback and then makes the request; refusing makes no request.
     */
    private void showRationale(Context context, final Object host, final int requestCode, final Runnable ask) {
        new AlertDialog.Builder(context)
                .setMessage("需要此权限才能继续，是否允许？")
                .setCancelable(false)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onRationaleAccepted(host, requestCode);
                        ask.run();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onRationaleDenied(host, requestCode);
                    }
                })
                .show();
    }
}
