/*
 * Has no fields, so only the event's type conveys anything.
 */
package com.talnetra.event;

/**
 * 描述: 创建出入库单页面返回时，需要刷新列表数据
 */

public class CreateInOutDanEvent {
    public CreateInOutDanEvent() {
    }
}
