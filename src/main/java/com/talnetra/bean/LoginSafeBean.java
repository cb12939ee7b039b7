/*
 * Holds an int result that defaults to -1 rather than 0, plus three strings.
 */
package com.talnetra.bean;

public class LoginSafeBean {
    public int ret = -1;
    public String ticket;
    public String randstr;
    public String appid;
}
