// Service stand-in for the Baidu OCR Android SDK: com.baidu.ocr.sdk.OCR.
// A plain stand-in: there is no recognition service, so every recognize call reports an OCRError.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Recognises nothing: onError is called later on the main thread, like the SDK's answers. */
    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError("OCR service unavailable"));
            }
        });
    }
}
