package com.talnetra.event;

/**
 * 描述:  调拨 出库页面返回时，进行刷新数据
 */

public class DbXieYiListModifyEvent {

    /**
     * Empty event; every instance means the same thing to its receivers.
     */
    public DbXieYiListModifyEvent() {
    }
}
