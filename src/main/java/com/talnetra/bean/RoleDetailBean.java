/*
 * Plain holder of string fields and a list of QuanXianBean entries, each carrying its own id, pid
 * and layer strings.
 */
package com.talnetra.bean;

import java.util.List;

public class RoleDetailBean {

    public String code;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String mchId;
    public String name;
    public String remark;
    public String userCnt;
    public List<QuanXianBean> adminRoleResVOList;

    /**
     * Inner, non-static class, so direct construction needs an enclosing RoleDetailBean.
     */
    public class QuanXianBean {

        public String checked;
        public String id;
        public String layer;
        public String name;
        public String pid;
    }
}
