/*
 * Groups one base record, two lists and a settlement object, reusing nested types from
 * CreateHtBody for the last three. All fields are public and set directly, with no accessors or
 * constructor declared.
 */
package com.talnetra.bean;

import com.talnetra.body.CreateHtBody;

import java.util.List;

public class HtDetailBean {
   public HtBaseMsgBean contractBaseVO;
    public List<CreateHtBody.HtWuZi> rentinfoVOS;
    public List<CreateHtBody.HtWxx> repairinfoVOS;
    public CreateHtBody.HtZaFei settlementVO;

   /**
    * An inner, non-static class, so code creating one directly needs an enclosing HtDetailBean,
    * written as outer.new HtBaseMsgBean(). Every field is a String, and the field set matches
    * HtListBean plus signInitStatus, signStatus and versionDate.
    */
   public class HtBaseMsgBean{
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
        public String signInitStatus;
        public String signStatus;
        public String status;
        public String tempId;
        public String totalDays;
        public String versionDate;
    }
}
