// Service stand-in for the Baidu OCR Android SDK: com.baidu.ocr.sdk.model.Word (plain stand-in).
package com.baidu.ocr.sdk.model;

/** One recognised text field. */
public class Word {

    private String words;

    /** The stand-in's: a recognised text, or null for none. */
    public static Word of(String words) {
        if (words == null) {
            return null;
        }
        Word word = new Word();
        word.words = words;
        return word;
    }

    public String getWords() {
        return words;
    }
}
