// Service stand-in for the Baidu OCR Android SDK: com.baidu.ocr.sdk.exception.OCRError (plain stand-in).
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
