/*
 * Summary record of a goods id and name with an integer orderStatus.
 */
package com.talnetra.bean;

public class JiaoFeiJiLuBean {
    public String id;
    public String goodsId;
    public String goodsName;
    public int orderStatus;
}
