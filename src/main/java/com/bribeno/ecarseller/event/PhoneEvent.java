/*
 * Event holding one phone string, fixed at construction and read through getPhone.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: PhoneEvent
 */
public class PhoneEvent {
    private String phone = null;

    public PhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
