package com.moor.imkf.model.entity;

/**
 * Stand-in for the 7moor customer-service SDK's chat message (outside code).
 */
public class FromToMessage {
    public String msgType;
}
