package com.talnetra.event;

/**
 * <p>
 * 任务：仓库信息列表页面 列表内容修改，进行刷新数据
 */
public class CkListModifyEvent {
    /**
     * Carries no data; only the class tells it apart from others.
     */
    public CkListModifyEvent() {
    }
}
