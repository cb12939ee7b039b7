package com.talnetra.event;

/**
 * <p>
 * 任务：流程设置列表页面 列表内容修改，进行刷新数据
 */
public class ApproveManagerEvent {
    /**
     * Marker event with no fields; receivers act on its type alone.
     */
    public ApproveManagerEvent() {
    }
}
