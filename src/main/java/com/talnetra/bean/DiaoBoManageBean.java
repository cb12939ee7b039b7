/*
 * Public string fields for one row, including ids and dates, plus a long-click flag that starts
 * false.
 */
package com.talnetra.bean;

public class DiaoBoManageBean {

   public boolean isLongClick=false;
    public String customerId;
   public String customerName;
   public String gmtCreate;
   public String id;
   public String markType;
   public String newBeginDate;
   public String settleDay;
   public String status;


}
