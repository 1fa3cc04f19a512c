/*
 * Carries no data; the event's type alone signals a login.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: LoginEvent
 */
public class LoginEvent {
    public LoginEvent(){}
}
