/*
 * User profile made only of string fields; getters cover seven of the nine fields and leave out
 * mobile and needFill, which are reached directly.
 */
package com.talnetra.bean;

public class UserBean {
    public String realName;
    public String mchName;
    public String mchId;
    public String mobile;
    public String vipTypeId;
    public String endDate;
    /**
     * isExpired and isAdmin hold text rather than booleans, so callers compare string values, and
     * an unset value is null.
     */
    public String isExpired;
    public String isAdmin;
    public String needFill;

    public String getRealName() {
        return realName;
    }

    public String getMchName() {
        return mchName;
    }

    public String getMchId() {
        return mchId;
    }

    public String getVipTypeId() {
        return vipTypeId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsExpired() {
        return isExpired;
    }

    public String getIsAdmin() {
        return isAdmin;
    }
}
