/*
 * Extends BaseListBean with a public list of PcdBean rows.
 */
package com.talnetra.bean;

import java.util.List;

public class PcdListBean  extends BaseListBean{
    public List<PcdBean> rows;

}
