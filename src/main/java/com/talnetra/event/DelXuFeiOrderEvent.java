/*
 * Carries no data; a receiver can react only to its type.
 */
package com.talnetra.event;

/**
 * 描述: 删除续费订单
 */

public class DelXuFeiOrderEvent {
    public DelXuFeiOrderEvent() {
    }
}
