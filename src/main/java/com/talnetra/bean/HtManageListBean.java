/*
 * Extends BaseListBean with a public rows list of HtListBean entries.
 */
package com.talnetra.bean;

import java.util.List;

public class HtManageListBean extends BaseListBean{
    public List<HtListBean> rows;
}
