/*
 * List row of inoroutSerialNo, projectName, transDate and int status, plus a mutable isLongClick
 * flag.
 */
package com.talnetra.bean;

public class JinChuBean {
    public String inoroutSerialNo;
    public String projectName;
    public String transDate;
    public int status;
    public boolean isLongClick;
}
