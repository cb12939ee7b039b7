package com.talnetra.event;

/**
 * <p>
 * 任务：角色列表页面 列表内容修改，进行刷新数据
 */
public class RoleListModifyEvent {
    /**
     * Empty marker; the class name is the entire message sent.
     */
    public RoleListModifyEvent() {
    }
}
