package com.bribeno.ecarseller.model;

/**
 * Message classes shown as tabs of the message center.
 */
public class MessageTypeListBean extends MessageCenterListBean {
}
