/*
 * Event holding one int count, fixed at construction and read through getCount.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: CountEvent
 */
public class CountEvent {
    private int count;

    public CountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
