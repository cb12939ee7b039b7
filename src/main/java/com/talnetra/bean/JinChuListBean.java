/*
 * Adds a list of JinChuBean rows to whatever BaseListBean carries, reached through a plain getter
 * and setter.
 */
package com.talnetra.bean;

import java.util.List;

public class JinChuListBean extends BaseListBean {
    List<JinChuBean> rows;

    public List<JinChuBean> getRows() {
        return rows;
    }

    public void setRows(List<JinChuBean> rows) {
        this.rows = rows;
    }
}
