package com.talnetra.event;

/**
 * <p>
 * 任务：线上租赁 成功时，刷新列表
 */
public class OnlineLeaseEvent {

    /**
     * No fields; the event type alone tells receivers to refresh.
     */
    public OnlineLeaseEvent() {
    }
}
