/*
 * Carries no data; its type alone is the message when posted.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: AddressEvent
 */
public class AddressEvent {
    public AddressEvent() {}
}
