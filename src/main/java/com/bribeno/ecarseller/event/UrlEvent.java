/*
 * Event holding a single URL string, read through getUrl.
 */
package com.bribeno.ecarseller.event;

public class UrlEvent {
    private String url;

    public UrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
