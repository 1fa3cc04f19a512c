package com.bribeno.ecarseller.ocr;

import android.app.Activity;

/**
 * Reads the fields of a business licence photo and hands back the OCR service's JSON answer.
 * Stand-in: the OCR service in this build offers no business-licence recognition, so nothing is
 * recognised and the callback gets an empty answer (on the main thread); callers then report a
 * failed recognition.
 */
public class BusinessLicenseOcr {

    public interface OcrCallback {
        /**
         * @param result the JSON answer, or "" when nothing was recognised
         */
        void onResult2(String result);
    }

    public static void recognizeBusinessLicense(Activity activity, String filePath, final OcrCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult2("");
            }
        });
    }
}
