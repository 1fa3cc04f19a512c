/*
 * Carries no data; its type alone serves as the message.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: RefreshEvent
 */
public class RefreshEvent {
    public RefreshEvent(){

    }
}
