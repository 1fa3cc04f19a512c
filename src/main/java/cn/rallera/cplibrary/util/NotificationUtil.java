/*
 * Checks through the support library whether the app's notifications are enabled and opens the
 * system settings screen for them. It can also ask the user first with a dialog whose buttons
 * report back through DialogCallback. On confirm, showOpenDialog starts the settings activity
 * before it calls onConfirm.
 */
package cn.rallera.cplibrary.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the way to the setting.
 */
public class NotificationUtil {

    public interface DialogCallback {
        void onConfirm();

        void cancel();
    }

    public static boolean isEnabled(Activity activity) {
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Activity activity) {
        Intent intent;
        // From API 26 the app's own notification page is opened, with the package name given as an
        // extra; older versions open the general app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /** Asks to turn notifications on; confirm opens the settings page. */
    public static void showOpenDialog(final Activity activity, boolean cancelable, final DialogCallback callback) {
        // When cancelable is true, closing the dialog with back or an outside touch calls neither
        // callback method, because no cancel listener is set.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("通知权限未开启，是否前往设置开启？")
                .setCancelable(cancelable)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openNotificationSettings(activity);
                        // The callback is called with no null check, so callers must pass one.
                        callback.onConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.cancel();
                    }
                })
                .show();
    }
}
