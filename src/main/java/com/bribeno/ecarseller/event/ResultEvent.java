/*
 * Event with a status and a message; each one-argument constructor sets only its own field,
 * leaving status at 0 or message null.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: ResultEvent
 */
public class ResultEvent {
    private int status = 0;
    private String message;

    public ResultEvent() {
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }


    public ResultEvent(String message) {
        this.message = message;
    }

    public ResultEvent(int status) {
        this.status = status;
    }
}
