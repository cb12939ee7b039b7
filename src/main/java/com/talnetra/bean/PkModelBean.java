package com.talnetra.bean;

/**
 * Holds eight string fields plus an isLongClick flag that defaults to false.
 */
public class PkModelBean {

    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String mchId;
    public String position;
    public String status;
    public String tempDesc;
    public String tempName;
    public boolean isLongClick;
}
