package com.bribeno.ecarseller.callback;

/**
 * Common part of every server answer: a result code ("200" is success) and a message.
 * Each response bean extends this and adds its own data field.
 */
public class BaseResponse {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", msg=" + msg + "}";
    }
}
