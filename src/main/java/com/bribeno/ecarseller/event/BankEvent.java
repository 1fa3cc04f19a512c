/*
 * Event carrying a BankWithPinYinBean; the field is public, so it can be read directly or through
 * getBank.
 */
package com.bribeno.ecarseller.event;

import com.bribeno.ecarseller.model.BankWithPinYinBean;

/**
 * @ClassName: BankEvent
 */
public class BankEvent {
    public BankWithPinYinBean bank;

    public BankEvent(BankWithPinYinBean bank) {
        this.bank = bank;
    }

    public BankWithPinYinBean getBank() {
        return bank;
    }
}
