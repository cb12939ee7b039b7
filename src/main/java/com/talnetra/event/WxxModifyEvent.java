package com.talnetra.event;

/**
 * <p>
 * 任务：通知 微信消息 刷新
 */
public class WxxModifyEvent {
    /**
     * Marker without data; the class alone tells receivers to refresh.
     */
    public WxxModifyEvent() {
    }
}
