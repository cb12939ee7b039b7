/*
 * Extends BaseListBean with a package-private rows list of JiaoFeiJiLuBean, read and replaced
 * through getRows and setRows.
 */
package com.talnetra.bean;

import java.util.List;

public class JiaoFeiJiLuListBean extends BaseListBean{
    List<JiaoFeiJiLuBean> rows;

    public List<JiaoFeiJiLuBean> getRows() {
        return rows;
    }

    public void setRows(List<JiaoFeiJiLuBean> rows) {
        this.rows = rows;
    }
}
