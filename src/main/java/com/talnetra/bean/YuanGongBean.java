/*
 * Parcelable record for one staff account, carrying sixteen string fields plus the isLongClick
 * selection flag. Its only constructor takes a Parcel and is protected, so code outside this
 * package and its subclasses gets instances from CREATOR. writeToParcel writes the strings in
 * declaration order and the flag last, and the constructor reads them in that same order.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YuanGongBean implements Parcelable {

    //是否是长按了选中项
    public boolean isLongClick = false;

    public String beginDate;
    public String endDate;
    public String id;
    public String loginName;
    public String loginPwd;
    public String mchId;
    public String mobile;
    public String printTempType;
    public String realName;
    public String status;
    public String vipTypeId;
    public String vipTypeName;
    public String accountId;  //""员工未关联小程序
    public String isAdmin;    // 商户管理员
    /**
     * Held as a string like isAdmin, so callers compare text rather than test a boolean.
     */
    public String isExpired;    // 账号是否过期
    public String personStatus; // 人员配置状态

    protected YuanGongBean(Parcel in) {
        // The final byte read below overwrites this reset, so the flag ends up as whatever was
        // written.
        isLongClick = false;
        beginDate = in.readString();
        endDate = in.readString();
        id = in.readString();
        loginName = in.readString();
        loginPwd = in.readString();
        mchId = in.readString();
        mobile = in.readString();
        printTempType = in.readString();
        realName = in.readString();
        status = in.readString();
        vipTypeId = in.readString();
        vipTypeName = in.readString();
        accountId = in.readString();
        isAdmin = in.readString();
        isExpired = in.readString();
        personStatus = in.readString();
        // Read last because writeToParcel writes the flag after all the strings; a stored 1 gives
        // true and 0 gives false.
        isLongClick = in.readByte() != 0;
    }

    public static final Creator<YuanGongBean> CREATOR = new Creator<YuanGongBean>() {
        @Override
        public YuanGongBean createFromParcel(Parcel in) {
            return new YuanGongBean(in);
        }

        @Override
        public YuanGongBean[] newArray(int size) {
            return new YuanGongBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(beginDate);
        dest.writeString(endDate);
        dest.writeString(id);
        dest.writeString(loginName);
        dest.writeString(loginPwd);
        dest.writeString(mchId);
        dest.writeString(mobile);
        dest.writeString(printTempType);
        dest.writeString(realName);
        dest.writeString(status);
        dest.writeString(vipTypeId);
        dest.writeString(vipTypeName);
        dest.writeString(accountId);
        dest.writeString(isAdmin);
        dest.writeString(isExpired);
        dest.writeString(personStatus);
        dest.writeByte((byte) (isLongClick ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
