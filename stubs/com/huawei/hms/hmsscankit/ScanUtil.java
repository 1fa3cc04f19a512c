// Device stand-in for the Huawei HMS Scan Kit: com.huawei.hms.hmsscankit.ScanUtil.
// A plain stand-in: it has no decoder, so a picture never yields a code.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    /** No decoder: always returns no codes. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        return new HmsScan[0];
    }
}
