package com.talnetra.event;

/**
 * <p>
 * 任务：排产单列表页面 列表内容修改，进行刷新数据
 */
public class PcdListModifyEvent {
    /**
     * Marker event without payload; only its class matters to receivers.
     */
    public PcdListModifyEvent() {
    }
}
