/*
 * Carries no data; its type alone is the message when posted.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: OrderEvent
 */
public class OrderEvent {
    public OrderEvent() {}
}
