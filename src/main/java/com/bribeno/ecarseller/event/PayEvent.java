/*
 * Event pairing a content string with a PayType; the only constructor sets both, so the null
 * initializer on content is always overwritten by the value passed in.
 */
package com.bribeno.ecarseller.event;

import com.bribeno.ecarseller.config.PayType;

/**
 * @ClassName: PayEvent
 */
public class PayEvent {
    String content = null;
    PayType payType;

    public PayEvent(String content, PayType payType) {
        this.content = content;
        this.payType = payType;
    }

    public String getContent() {
        return content;
    }


    public PayType getPayType() {
        return payType;
    }
}
