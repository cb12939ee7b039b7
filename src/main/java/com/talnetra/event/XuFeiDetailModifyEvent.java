/*
 * Carries no data; a receiver can react only to its type.
 */
package com.talnetra.event;

/**
 * 描述: 续费支付动态监听
 */

public class XuFeiDetailModifyEvent {
    public XuFeiDetailModifyEvent() {
    }
}
