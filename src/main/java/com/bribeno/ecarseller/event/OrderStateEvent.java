/*
 * Event carrying one OrderPageType value, fixed at construction and read through getOrderState.
 */
package com.bribeno.ecarseller.event;

import com.bribeno.ecarseller.config.OrderPageType;

/**
 * @ClassName: OrderStateEvent
 */
public class OrderStateEvent {
    private OrderPageType orderState;

    public OrderStateEvent(OrderPageType orderState) {
        this.orderState = orderState;
    }

    public OrderPageType getOrderState() {
        return orderState;
    }
}
