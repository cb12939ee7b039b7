/*
 * Carries a list of PkWzBean.PkWzThreeBean; the constructor stores the given reference without
 * copying it.
 */
package com.talnetra.event;

import com.talnetra.bean.PkWzBean;

import java.util.List;

/**
 * <p>
 * 任务：选择微信消息通知返回
 */
public class SelectWxxEvent {

    public List<PkWzBean.PkWzThreeBean> list;

    public SelectWxxEvent(List<PkWzBean.PkWzThreeBean> list) {
        this.list = list;
    }
}
