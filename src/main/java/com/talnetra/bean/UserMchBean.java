/*
 * Holds string ids and int fields; isSelect is the only boolean and starts false.
 */
package com.talnetra.bean;

//用户所属商户
public class UserMchBean {

    public String userId;
    public String mchId;
    public String mchName;
    public int isDefault;
    public int isCurrent;
    public int status;
    public int mchDeptId;

    public boolean isSelect = false;
}
