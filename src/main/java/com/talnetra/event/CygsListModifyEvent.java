package com.talnetra.event;

/**
 * <p>
 * 任务：承运公司列表页面 列表内容修改，进行刷新数据
 */
public class CygsListModifyEvent {
    /**
     * No payload; the class itself is the whole message to receivers.
     */
    public CygsListModifyEvent() {
    }
}
