package cn.rallera.cplibrary.util.permissionutil;

import java.util.List;

/**
 * Results of a {@link PermissionHelper} request. host is the activity or fragment that asked.
 */
public interface PermissionCallback {

    /** Every requested permission is granted. */
    default void onPermissionGranted(Object host, int requestCode) {
    }

    /** The permissions granted in this result (some or all). */
    default void onPermissionsGranted(Object host, int requestCode, List<String> granted) {
    }

    /** None of the requested permissions is granted. */
    default void onPermissionDenied(Object host, int requestCode) {
    }

    /** The permissions denied in this result (some or all). */
    default void onPermissionsDenied(Object host, int requestCode, List<String> denied) {
    }

    /** True to explain the request in a dialog before asking again for a refused permission. */
    default boolean shouldShowRationale(int requestCode) {
        return false;
    }

    default void onRationaleAccepted(Object host, int requestCode) {
    }

    default void onRationaleDenied(Object host, int requestCode) {
    }
}
