/*
 * Carries a list of XiaoHaoWuZiBean; the constructor stores the given reference without copying
 * it.
 */
package com.talnetra.event;

import com.talnetra.bean.XiaoHaoWuZiBean;

import java.util.List;

/**
 * 描述:  选择确认之后发送可消耗物资列表，并且推送页面关闭  立刻执行消耗
 */

public class XiaoHAoWuZiEvent {
    public List<XiaoHaoWuZiBean> list;

    public XiaoHAoWuZiEvent(List<XiaoHaoWuZiBean> list) {
        this.list = list;
    }
}
