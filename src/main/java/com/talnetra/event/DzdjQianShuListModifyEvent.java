package com.talnetra.event;

/**
 * 描述: 当发起电子打卡之后，列表 进行刷新
 */

public class DzdjQianShuListModifyEvent {
    /**
     * No data travels with it; receivers only learn that it happened.
     */
    public DzdjQianShuListModifyEvent() {
    }
}
