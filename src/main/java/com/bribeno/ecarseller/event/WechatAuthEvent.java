/*
 * Event wrapping a WeChat SDK SendAuth.Resp, fixed at construction and read through getResp.
 */
package com.bribeno.ecarseller.event;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * @ClassName: WechatAuthEvent
 */
public class WechatAuthEvent {
    private SendAuth.Resp resp;

    public WechatAuthEvent(SendAuth.Resp resp) {
        this.resp = resp;
    }

    public SendAuth.Resp getResp() {
        return resp;
    }
}
