package com.talnetra.event;

/**
 * 描述: 新建仓库单据列表部分入口成功时，入库单列表 需要刷新
 */

public class CreateJinChuDanEvent {

    /**
     * Marker only; receivers learn nothing beyond the fact it was sent.
     */
    public CreateJinChuDanEvent() {
    }
}
