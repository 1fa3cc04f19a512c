// Service stand-in for the Baidu OCR Android SDK: com.baidu.ocr.sdk.model.IDCardResult (plain stand-in).
package com.baidu.ocr.sdk.model;

import java.util.Map;

/** The fields read off an ID card. */
public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word address;
    private Word issueAuthority;

    /** The stand-in's: the fields of the photo's QR code; one it lacks stays null. */
    public IDCardResult(Map<String, String> fields) {
        name = Word.of(fields.get("name"));
        idNumber = Word.of(fields.get("idNumber"));
        address = Word.of(fields.get("address"));
        issueAuthority = Word.of(fields.get("issueAuthority"));
    }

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
