// Service stand-in for the Baidu OCR Android SDK: com.baidu.ocr.sdk.model.Word (plain stand-in).
package com.baidu.ocr.sdk.model;

/** One recognised text field. */
public class Word {

    private String words;

    public String getWords() {
        return words;
    }
}
