package com.bribeno.ecarseller.util;

import android.app.Activity;
import android.content.Intent;

import com.bribeno.ecarseller.util.hw.Defined2Activity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * Starts a code scanner for a result.
 */
public class ScanLauncher {

    /**
     * QR/bar code scanner; the text comes back in the "codedContent" extra.
     */
    public static void startScan(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // Only codes inside the frame are read.
        config.setFullScreenScan(false);
        intent.putExtra("zxingConfig", config);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Full-screen HMS scanner; the HmsScan comes back in the "scanResult" extra.
     */
    public static void scanHms(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, Defined2Activity.class), requestCode);
    }
}
