package com.talnetra.event;

/**
 * 描述: 支付成功 未刷新续费列表
 */

public class XuFeiOkEvent {
    /**
     * No fields; receivers react only to the event class itself.
     */
    public XuFeiOkEvent() {
    }
}
