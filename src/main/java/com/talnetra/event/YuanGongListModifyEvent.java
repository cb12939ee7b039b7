package com.talnetra.event;

/**
 * <p>
 * 任务：员工信息列表页面 列表内容修改，进行刷新数据
 */
public class YuanGongListModifyEvent {
    /**
     * Empty marker event; any instance has the same meaning when posted.
     */
    public YuanGongListModifyEvent() {
    }
}
