// Service stand-in for the Baidu OCR Android SDK: com.baidu.ocr.sdk.OCR.
// A plain stand-in: there is no recognition service, so an ID card photo is recognised from the QR code
// it carries (standin.QrPicture: lines name=, idNumber=, address=, issueAuthority=); a photo without
// one reports an OCRError.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bribeno.ecarseller.standin.QrPicture;

import java.util.Map;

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

    /** Answers later on the main thread, like the SDK: the fields of the photo's QR code, or onError without one. */
    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> fields = QrPicture.fields(QrPicture.text(BitmapFactory.decodeFile(params.getImageFile().getPath())));
                if (fields == null) {
                    listener.onError(new OCRError("nothing recognised in the picture"));
                } else {
                    listener.onResult(new IDCardResult(fields));
                }
            }
        });
    }
}
