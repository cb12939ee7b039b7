/*
 * List row of id, customerName, transDate and int status, plus a mutable isLongClick flag.
 */
package com.talnetra.bean;

public class InOutBean {
    public String id;
    public String customerName;
    public String transDate;
    public int status;
    public boolean isLongClick;
}
