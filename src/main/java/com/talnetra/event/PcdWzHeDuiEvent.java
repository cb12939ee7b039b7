/*
 * Carries a list of PcdWzHeDuiBean; the constructor stores the given list reference without
 * copying it.
 */
package com.talnetra.event;

import com.talnetra.bean.PcdWzHeDuiBean;

import java.util.List;

/**
 * 描述: 合并物资确认成功以后  通知上个页面
 */

public class PcdWzHeDuiEvent {
    public List<PcdWzHeDuiBean> list;

    public PcdWzHeDuiEvent(List<PcdWzHeDuiBean> list) {
        this.list = list;
    }
}
