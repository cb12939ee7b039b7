package com.talnetra.event;

/**
 * <p>
 * 任务：条码读取页面 返回列表页面时，进行刷新网络数据
 */
public class BtdListModifyEvent {

    /**
     * No payload; the event type itself signals that the list changed.
     */
    public BtdListModifyEvent() {
    }
}
