/*
 * Extends BaseListBean with a public list of QdcsFlowBean rows.
 */
package com.talnetra.bean;

import java.util.List;

public class QdcsFlowListBean  extends BaseListBean {

    public List<QdcsFlowBean> rows;

}
