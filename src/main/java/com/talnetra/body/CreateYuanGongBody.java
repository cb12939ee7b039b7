/*
 * Holds user, login, contact, department and password strings, all null until assigned.
 */
package com.talnetra.body;

public class CreateYuanGongBody extends BaseBody {

    public String userId;
    public String realName;
    public String loginName;
    public String mobile;
    public String deptId;
    public String password;

}
