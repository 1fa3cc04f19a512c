/*
 * Carries no data; the event's type alone signals a logout.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: LogoutEvent
 */
public class LogoutEvent {
    public LogoutEvent() {}
}
