/*
 * Public string fields for one row, plus a long-click flag that starts false; there are no methods
 * or checks.
 */
package com.talnetra.bean;

public class CangKuManageBean {

   public boolean isLongClick=false;
    public String address;
    public String depotLinkman;
    public String depotMobile;
    public String depotName;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String mchId;
    public String status;


}
