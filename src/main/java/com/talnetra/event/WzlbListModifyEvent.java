/*
 * Carries only a parentId string, which the constructor sets.
 */
package com.talnetra.event;

/**
 * <p>
 * 任务：物资类别列表页面 列表内容修改，进行刷新数据
 */
public class WzlbListModifyEvent {
    public String parentId;

    public WzlbListModifyEvent(String parentId) {
        this.parentId = parentId;
    }
}
