package com.bribeno.ecarseller.ocr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.ocr.sdk.OCR;

/**
 * Starts the OCR camera screen for an ID card side or a business licence. The photo is written to
 * TempPictureFile; the screen answers with RESULT_OK and the "contentType" it was asked for, to
 * request code 102 (ID card) or 123 (general, e.g. a business licence).
 */
public class OcrCapture {
    /** Camera screen of the Baidu OCR UI module. */
    private static final String CAMERA_ACTIVITY = "com.baidu.ocr.ui.camera.CameraActivity";
    private static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    private static final String KEY_CONTENT_TYPE = "contentType";
    private static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    private static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    private static final String CONTENT_TYPE_GENERAL = "general";
    private static final int REQUEST_ID_CARD = 102;
    private static final int REQUEST_GENERAL = 123;

    /**
     * Sets up the OCR service before the first recognition.
     */
    public static void initOcr(Context context) {
        OCR.getInstance(context.getApplicationContext());
    }

    public static void startIdCardFront(Activity activity) {
        start(activity, CONTENT_TYPE_ID_CARD_FRONT, REQUEST_ID_CARD);
    }

    public static void startIdCardBack(Activity activity) {
        start(activity, CONTENT_TYPE_ID_CARD_BACK, REQUEST_ID_CARD);
    }

    public static void startGeneralOcr(Activity activity) {
        start(activity, CONTENT_TYPE_GENERAL, REQUEST_GENERAL);
    }

    private static void start(Activity activity, String contentType, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(activity, CAMERA_ACTIVITY);
        intent.putExtra(KEY_OUTPUT_FILE_PATH, TempPictureFile.getTempPicFile(activity.getApplicationContext()).getAbsolutePath());
        intent.putExtra(KEY_CONTENT_TYPE, contentType);
        activity.startActivityForResult(intent, requestCode);
    }
}
