/*
 * Carries no data; its type alone serves as the message when posted.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: CartEvent
 */
public class CartEvent {
    public CartEvent() {
    }
}
