package com.talnetra.event;

/**
 * <p>
 * 任务：客户信息列表页面 列表内容修改，进行刷新数据
 */
public class CustomerListModifyEvent {
    /**
     * Carries no data; receivers reload on the event type alone.
     */
    public CustomerListModifyEvent() {
    }
}
