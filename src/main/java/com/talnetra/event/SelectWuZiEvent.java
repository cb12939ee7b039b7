/*
 * Carries a list of SelectWuZiBean; the constructor stores the given reference without copying it.
 */
package com.talnetra.event;

import com.talnetra.bean.SelectWuZiBean;

import java.util.List;

/**
 * 描述: 选择物资确认  可选物资传递
 */

public class SelectWuZiEvent {

    public List<SelectWuZiBean> list;

    public SelectWuZiEvent(List<SelectWuZiBean> list) {
        this.list = list;
    }
}
