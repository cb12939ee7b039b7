/*
 * Extends BaseListBean with a package-private rows list of GetSaveBean, read and replaced through
 * getRows and setRows.
 */
package com.talnetra.bean;

import java.util.List;

public class GetSaveListBean extends BaseListBean {
    List<GetSaveBean> rows;

    public List<GetSaveBean> getRows() {
        return rows;
    }

    public void setRows(List<GetSaveBean> rows) {
        this.rows = rows;
    }
}
