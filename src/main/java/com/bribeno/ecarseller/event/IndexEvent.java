/*
 * Event holding one int index, fixed at construction and read through getIndex.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: IndexEvent
 */
public class IndexEvent {
    private int index;

    public IndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
