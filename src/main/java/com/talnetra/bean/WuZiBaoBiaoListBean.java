/*
 * Adds a package-private rows list of WuZiBaoBiaoBean to BaseListBean, reached through getRows and
 * setRows.
 */
package com.talnetra.bean;

import java.util.List;

//物资报表集合
public class WuZiBaoBiaoListBean extends BaseListBean {
    List<WuZiBaoBiaoBean> rows;

    public List<WuZiBaoBiaoBean> getRows() {
        return rows;
    }

    public void setRows(List<WuZiBaoBiaoBean> rows) {
        this.rows = rows;
    }
}
