/*
 * Carries only a parentId string, which the constructor sets.
 */
package com.talnetra.event;

/**
 * <p>
 * 任务：物资计数单位列表页面 列表内容修改，进行刷新数据
 */
public class WzjsListModifyEvent {
    public String parentId;

    public WzjsListModifyEvent(String parentId) {
        this.parentId = parentId;
    }
}
