// Service stand-in for the Baidu OCR Android SDK: com.baidu.ocr.sdk.model.IDCardResult (plain stand-in).
package com.baidu.ocr.sdk.model;

/** The fields read off an ID card. The stand-in OCR never produces one. */
public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word address;
    private Word issueAuthority;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getAddress() {
        return address;
    }

    /** Back side: the issuing authority. */
    public Word getIssueAuthority() {
        return issueAuthority;
    }
}
