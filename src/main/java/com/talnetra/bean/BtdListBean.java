/*
 * Adds a public rows list of BtdBean items to whatever BaseListBean declares.
 */
package com.talnetra.bean;

import java.util.List;

public class BtdListBean extends BaseListBean{

    public List<BtdBean> rows;

}
