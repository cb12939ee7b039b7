package com.talnetra.event;

/**
 * <p>
 * 任务：物资类别 查看子物资页面 列表内容修改，进行刷新数据
 */
public class WzChildListModifyEvent {
    /**
     * No payload; which child list changed is not carried here.
     */
    public WzChildListModifyEvent() {
    }
}
