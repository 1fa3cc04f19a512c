// Device stand-in for the Huawei HMS Scan Kit: com.huawei.hms.hmsscankit.ScanUtil.
// A plain stand-in: a picture's QR code is read with the recognition stand-ins' reader
// (standin.QrPicture, zxing); other kinds of code are not decoded.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.bribeno.ecarseller.standin.QrPicture;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    /** The picture's QR code, or no codes when it carries none. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        String text = QrPicture.text(bitmap);
        return text == null ? new HmsScan[0] : new HmsScan[]{new HmsScan(text)};
    }
}
