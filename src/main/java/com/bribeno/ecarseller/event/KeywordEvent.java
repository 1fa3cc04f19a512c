/*
 * Event holding a single keyword string, fixed at construction and exposed through getKeyword.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: KeywordEvent
 */
public class KeywordEvent {
    private String keyword;

    public KeywordEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
