/*
 * Adds a public rows list of DiaoBoManageBean items to BaseListBean.
 */
package com.talnetra.bean;

import java.util.List;

public class DiaoBoManageListBean extends BaseListBean{


    public List<DiaoBoManageBean> rows;


}
