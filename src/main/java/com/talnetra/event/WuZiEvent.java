/*
 * Carries a list of WzListBean, stored as passed to the constructor.
 */
package com.talnetra.event;

import com.talnetra.bean.WzListBean;

import java.util.List;

/**
 * 描述: 选择物资界面 选择物资，通知上个界面刷新
 */

public class WuZiEvent {

    public List<WzListBean> list;

    public WuZiEvent(List<WzListBean> list) {
        this.list = list;
    }
}
