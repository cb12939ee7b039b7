/*
 * Extends BaseListBean with rows, a list of YuanGongBean records.
 */
package com.talnetra.bean;

import java.util.List;

public class YuanGongListBean extends BaseListBean {

    public List<YuanGongBean> rows;
}
