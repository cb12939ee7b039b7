/*
 * Adds a public rows list of CusManageBean items to BaseListBean.
 */
package com.talnetra.bean;

import java.util.List;

public class CusManageListBean extends BaseListBean {

    public List<CusManageBean> rows;


}
