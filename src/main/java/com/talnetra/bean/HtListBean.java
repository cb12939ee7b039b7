/*
 * Holds one list row as 29 public String fields, including ids, dates, amounts and status codes,
 * so any numeric or date use needs parsing by the reader. Its field set matches
 * HtDetailBean.HtBaseMsgBean minus signInitStatus, signStatus and versionDate.
 */
package com.talnetra.bean;

public class HtListBean {
    public String assureCusId;
    public String auditingTime;
    public String auditingUserId;
    public String auditingUserName;
    public String beginDate;
    public String centerName;
    public String contractType;
    public String createUserId;
    public String createUserName;
    public String customerId;
    public String customerName;
    public String deptId;
    public String endDate;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String lesseeCusId;
    public String lesseeCusName;
    public String markType;
    public String mchId;
    public String mchName;
    public String newBeginDate;
    public String projectAdress;
    public String projectDeposit;
    public String projectName;
    public String settleDay;
    public String status;
    public String tempId;
    public String totalDays;
}
