package com.talnetra.event;

/**
 * <p>
 * 任务：合同信息列表页面 列表内容修改，进行刷新数据
 */
public class HtListModifyEvent {
    /**
     * Stateless marker; one instance is as good as any other.
     */
    public HtListModifyEvent() {
    }
}
