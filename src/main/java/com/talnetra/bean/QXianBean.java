/*
 * Nodes form a tree. isOpen is a Boolean object rather than a primitive, so it can be null; it
 * starts true.
 */
package com.talnetra.bean;

import java.util.List;

public class QXianBean {
    public String id;
    public String name;
    public String pid;
    public String layer;
    public String checked;
    public List<QXianBean> adminRoleRescVOList; // 把自己放进去，成递归
    public Boolean isOpen = true;
}
