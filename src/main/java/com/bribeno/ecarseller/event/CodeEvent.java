/*
 * Event holding a single code string, fixed at construction and read through getCode.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: CodeEvent
 */
public class CodeEvent {
    private String code;

    public CodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
