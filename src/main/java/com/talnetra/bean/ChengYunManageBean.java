/*
 * One row of public string fields, all null until assigned, plus a long-click flag that starts
 * false. Unlike BtdBean, it is not Parcelable, so the flag is not carried in a Parcel.
 */
package com.talnetra.bean;

public class ChengYunManageBean {

    public boolean isLongClick=false;
    public String auditingTime;
    public String auditingUserId;
    public String auditingUserName;
    public String carName;
    public String carNo;
    public String cid;
    public String comName;
    public String createUserId;
    public String createUserName;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String mchId;
    public String status;


}
