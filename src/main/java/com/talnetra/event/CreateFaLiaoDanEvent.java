package com.talnetra.event;

/**
 * 描述: 新建条码入库单  页面
 */

public class CreateFaLiaoDanEvent {

    /**
     * Empty marker event; any instance is interchangeable with any other one.
     */
    public CreateFaLiaoDanEvent() {
    }
}
