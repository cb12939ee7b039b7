/*
 * Plain holder of string fields plus isLongClick, a boolean left at Java's default false.
 */
package com.talnetra.bean;

public class SijiBean {
    public String carName;
    public String carNo;
    public String comId;
    public String comName;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String status;
    public boolean isLongClick;
}
