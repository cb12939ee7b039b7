/*
 * Adds a rows list of RoleBean to BaseListBean.
 */
package com.talnetra.bean;

import java.util.List;

public class RoleListBean extends BaseListBean {
    public List<RoleBean> rows;
}
