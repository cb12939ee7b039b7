/*
 * Adds a public rows list of CangKuManageBean items to BaseListBean.
 */
package com.talnetra.bean;

import java.util.List;

public class CkManageListBean extends BaseListBean {

    public List<CangKuManageBean> rows;


}
