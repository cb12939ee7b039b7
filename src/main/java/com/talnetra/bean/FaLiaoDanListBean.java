/*
 * Extends BaseListBean with a package-private rows list of FaLiaoDanBean, read and replaced
 * through getRows and setRows.
 */
package com.talnetra.bean;

import java.util.List;

public class FaLiaoDanListBean extends BaseListBean{
    List<FaLiaoDanBean> rows;

    public List<FaLiaoDanBean> getRows() {
        return rows;
    }

    public void setRows(List<FaLiaoDanBean> rows) {
        this.rows = rows;
    }
}
