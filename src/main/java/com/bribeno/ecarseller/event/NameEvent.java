/*
 * Event holding a name string in a public field, also readable through getName.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: NameEvent
 */
public class NameEvent {

    public String name;

    public NameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
