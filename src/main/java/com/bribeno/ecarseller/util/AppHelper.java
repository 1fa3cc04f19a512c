/*
 * Static helpers for activities: locking orientation, dialing a number once the call permission is
 * held, turning a millisecond span into text, measuring the gap between two timestamp strings,
 * checking a new-password pair, switching EditText input on or off, opening the ZXing scan screen
 * after camera and storage permissions are granted, and testing whether the app's process is in
 * the foreground. The methods share no state and can be called in any order. Only isAppForeground
 * reaches for the application singleton; the rest work on the Activity, Context or views passed
 * in.
 */
package com.bribeno.ecarseller.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog.CustomDialog;
import cn.rallera.cplibrary.util.dialog.LoadingDialog.DialogActionListener;
import cn.rallera.cplibrary.util.system.SystemUtil;

import com.bribeno.ecarseller.base.BaseApplication;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppHelper {
    public static void setPortrait(Activity m) {
        m.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void callPhone(final Activity context, String phone) {
        // A phone that StringUtils reports as empty returns at once, with no dialog and no call.
        if (StringUtils.isEmpty(phone))
            return;
        // Without CALL_PHONE granted, no call is placed and no runtime request is made. Instead a
        // non-cancelable dialog asks about enabling the permission: onConfirm opens this app's
        // system settings page, and cancel does nothing. The caller must call the method again
        // once the user has granted it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog customDialog = CustomDialog.create(context);
            customDialog.setTitle("提示");
            customDialog.setContent("是否开启拨打电话权限");
            customDialog.setRightButtonText("取消");
            customDialog.setLeftButtonText("开启");
            customDialog.setCancelable(false);
            customDialog.build().show(new DialogActionListener() {
                @Override
                public void onConfirm() {
                    SystemUtil.openAppSettings(context);
                }

                @Override
                public void cancel() {

                }
            });

        } else {
            // ACTION_CALL starts the call directly rather than showing the dialer first; the
            // "tel:" scheme carries the number as given.
            Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
            context.startActivity(phoneIntent);
        }
    }


    /**
     * Units run from days down to seconds. A unit is printed once it or any larger unit is
     * nonzero, so zeros inside the span are kept, and every unit after the day is zero-padded to
     * two digits. Example: 90061000 ms is 1 day, 1 h, 1 min and 1 s, giving "1天01时01分01秒"; 61000
     * ms gives "01分01秒"; anything under 1000 ms, including 0, gives an empty string.
     */
    public static String formatDuration(long time) {
        String backTime;
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time / (60 * 60 * 1000) % 24);
        long minute = (time / (60 * 1000) % 60);
        long second = (time / 1000 % 60);

        StringBuffer sb = new StringBuffer();
        sb.append(day > 0 ? day + "天" : "");
        if (day > 0 || hour > 0) {
            sb.append(hour < 10 ? "0" + hour : hour + "");
            sb.append("时");
        }

        if (day > 0 || hour > 0 || minute > 0) {
            sb.append(minute < 10 ? "0" + minute : minute + "");
            sb.append("分");
        }
        if (day > 0 || hour > 0 || minute > 0 || second > 0) {
            sb.append(second < 10 ? "0" + second : second + "");
            sb.append("秒");
        }

        backTime = sb.toString();
        return backTime;
    }

    /**
     * @param start "yyyy-MM-dd HH:mm:ss"
     * @param end   "yyyy-MM-dd HH:mm:ss"
     * @throws ParseException
     */
    public static long getTimeDifference(String start, String end) throws ParseException {
        // SimpleDateFormat without a locale or zone uses the device defaults, and parse throws
        // ParseException when the start of a string doesn't fit the pattern. The result is end
        // minus start in milliseconds, so it is negative when end comes first. Example: 10:00:00
        // to 10:01:30 on the same day gives 90000.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date _start = df.parse(start);
        Date _end = df.parse(end);
        long diff = _end.getTime() - _start.getTime();
        return diff;
    }


    /**
     * Checks stop at the first failure, which is shown as a toast and returns false. Their order
     * is: new password empty, confirmation empty, the two differ, the password holds a space, and
     * length outside 8 to 16. Both inputs are trimmed first, so outer spaces are dropped, not
     * rejected; only inner spaces fail. Example: "abc 12345" typed twice fails on the space, and
     * "abcdefg" fails on length 7.
     */
    public static boolean validatePassword(Context mContext, EditText et_new_password, EditText et_confirm_password) {
        final String new_password = et_new_password.getText().toString().trim();
        final String confirm_password = et_confirm_password.getText().toString().trim();
        if (StringUtils.isEmpty(new_password)) {
            ToastUtil.show(mContext, "输入新密码");
            return false;
        }
        if (StringUtils.isEmpty(confirm_password)) {
            ToastUtil.show(mContext, "输入新密码");
            return false;
        }
        if (!new_password.equals(confirm_password)) {
            ToastUtil.show(mContext, "两次输入密码不一致！");
            return false;
        }
        if (new_password.contains(" ")) {
            ToastUtil.show(mContext, "密码不能包含空格");
            return false;
        }

        if (new_password.length() < 8 || new_password.length() > 16) {
            ToastUtil.show(mContext, "密码长度需为8-16位字符");
            return false;
        }

        return true;
    }

    /**
     * 禁止弹出键盘
     */
    public static void disableKeyboardInput(EditText... editText) {
        // Null entries in the varargs are skipped; every other field gets plain text as its raw
        // input type.
        for (int i = 0; i < editText.length; i++) {
            if (editText[i] != null)
                editText[i].setRawInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * 设置可以编辑不编辑
     */
    public static void setEditTextsEditable(boolean isEditable, EditText... editTexts) {
        // Focusability and the library's editable flag change together, so a locked field can
        // neither take focus by touch nor accept edits. Null entries are skipped in both branches.
        if (isEditable) {
            for (EditText et : editTexts) {
                if (et != null) {
                    et.setFocusableInTouchMode(true);
                    et.setFocusable(true);
                    InputUtils.setEditable(true, et);
                }
            }
        } else {
            for (EditText et : editTexts) {
                if (et != null) {
                    et.setFocusable(false);
                    et.setFocusableInTouchMode(false);
                    InputUtils.setEditable(false, et);
                }
            }
        }
    }

    /**
     * 启动扫描
     */
    public static void startScanner(final Activity activity, final int requestCode) {
        // Both permissions are requested together, and nothing happens until start() runs. On
        // grant, CaptureActivity opens with a config that limits scanning to the frame, and its
        // result returns to the activity's onActivityResult under requestCode. On denial, the
        // app's settings page opens and a long toast says scanning needs the permission.
        AndPermission.with(activity).permission(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent zx = new Intent(activity, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);// 设为false则只会在扫描框中扫描
                        zx.putExtra("zxingConfig", config);
                        activity.startActivityForResult(zx, requestCode);
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                //用户拒绝后处理

                Uri packageURI = Uri.parse("package:" + activity.getPackageName());

                // The "package:" URI points the details screen at this app, and NEW_TASK starts
                // that screen in its own task.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                activity.startActivity(intent);
                Toast.makeText(activity, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
            }
        }).start();
    }

    /**
     * 判断应用是否显示在前台
     * @return true : 前台运行
     * false: 后台运行
     */
    public static boolean isAppForeground() {

        // The application context lets this run without any Activity. A null process list counts
        // as background. Only the process whose name equals the package name can count, so other
        // processes of the app are never matched.
        Context mContext = BaseApplication.getInstance();


        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);


        // The app counts as foreground when its main process has foreground importance.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && mContext.getPackageName().equals(info.processName)) {
                    return true;
                }
            }
        }


        return false;
    }
}
