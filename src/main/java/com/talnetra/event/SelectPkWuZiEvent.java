/*
 * Carries a list of PkWzBean.PkWzTwoBean items plus a tempId string. The constructor stores both
 * exactly as passed.
 */
package com.talnetra.event;

import com.talnetra.bean.PkWzBean;

import java.util.List;

/**
 * 描述： 选择排产物资结果传递
 */

public class SelectPkWuZiEvent {

    public List<PkWzBean.PkWzTwoBean> list;
    public String tempId;

    public SelectPkWuZiEvent(List<PkWzBean.PkWzTwoBean> list, String tempId) {
        this.list = list;
        this.tempId = tempId;
    }
}
