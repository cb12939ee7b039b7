package com.talnetra.event;

/**
 * <p>
 * 任务：期初信息列表页面 列表内容修改，进行刷新数据
 */
public class QiChuListModifyEvent {
    /**
     * Stateless event; any instance carries the same meaning when posted.
     */
    public QiChuListModifyEvent() {
    }
}
