/*
 * Carries the values of an account-opening form as plain Strings. These are a bank account number,
 * two bank fields, an identity card number, and two image fields each paired with a URL. The rest
 * are a mobile number, name, password, SMS code, token and a validity time. It implements
 * Serializable, so a whole instance can be written and read back with Java serialization. There is
 * no validation or logic: each getter returns what its setter last stored, or null.
 */
package com.bribeno.ecarseller.model;

import java.io.Serializable;

public class ParamsOpenAccountBean implements Serializable {
    /**
     * A fixed serialVersionUID lets instances written earlier still deserialize after compatible
     * edits; changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -383351681417482049L;
    /**
     * Names mix snake_case and camelCase, and the accessors keep the exact spelling, such as
     * getBank_acct_no and getSms_code.
     */
    private String bank_acct_no;
    /**
     * copy and copyUrl, like national and nationalUrl, are set independently; nothing keeps each
     * pair in step.
     */
    private String copy;
    private String copyUrl;
    private String firstBank;
    private String idCardNum;
    private String mobile_number;
    private String name;
    private String national;
    private String nationalUrl;
    private String nextBank;
    /**
     * No field is transient, so password, sms_code and token are included whenever an instance is
     * serialized.
     */
    private String password;
    private String sms_code;
    private String token;
    private String valid_time;

    public String getBank_acct_no() {
        return bank_acct_no;
    }

    public String getCopy() {
        return copy;
    }

    public String getCopyUrl() {
        return copyUrl;
    }

    public String getFirstBank() {
        return firstBank;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getName() {
        return name;
    }

    public String getNational() {
        return national;
    }

    public String getNationalUrl() {
        return nationalUrl;
    }

    public String getNextBank() {
        return nextBank;
    }

    public String getPassword() {
        return password;
    }

    public String getSms_code() {
        return sms_code;
    }

    public String getToken() {
        return token;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setBank_acct_no(String bank_acct_no) {
        this.bank_acct_no = bank_acct_no;
    }

    public void setCopy(String copy) {
        this.copy = copy;
    }

    public void setCopyUrl(String copyUrl) {
        this.copyUrl = copyUrl;
    }

    public void setFirstBank(String firstBank) {
        this.firstBank = firstBank;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setNationalUrl(String nationalUrl) {
        this.nationalUrl = nationalUrl;
    }

    public void setNextBank(String nextBank) {
        this.nextBank = nextBank;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * valid_time is stored as a String with no format check.
     */
    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }
}
