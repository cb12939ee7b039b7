package com.talnetra.event;

/**
 * <p>
 * 任务：司机信息列表页面 列表内容修改，进行刷新数据
 */
public class SijiListModifyEvent {
    /**
     * No fields; receivers refresh on the event type alone.
     */
    public SijiListModifyEvent() {
    }
}
