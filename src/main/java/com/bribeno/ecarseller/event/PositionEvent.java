/*
 * Event holding one int position, fixed at construction and exposed through getPosition.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: PositionEvent
 */
public class PositionEvent {
    private int position;

    public PositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
