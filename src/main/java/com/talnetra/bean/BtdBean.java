/*
 * Carries one row of string fields plus a long-click flag, and can travel between Android
 * components as a Parcelable. writeToParcel emits the fourteen strings and then the flag byte. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * sequences must stay aligned field by field.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BtdBean implements Parcelable{
    /**
     * Selection state for the UI. Unlike the non-parceled beans' flags, this one is parceled as a
     * single byte, so it survives a transfer; it starts false.
     */
    public boolean isLongClick=false;

    /**
     * This is protected and is the only constructor, so outside this package and its subclasses,
     * instances come only from CREATOR. Reads must follow writeToParcel's order exactly: swapping
     * two lines would silently put, for example, the end date into beginDate with no error.
     */
    protected BtdBean(Parcel in) {
        auditingTime = in.readString();
        auditingUserId = in.readString();
        auditingUserName = in.readString();
        beginDate = in.readString();
        contractId = in.readString();
        contractName = in.readString();
        createUserId = in.readString();
        createUserName = in.readString();
        endDate = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        id = in.readString();
        status = in.readString();
        totalDays = in.readString();
        // Any nonzero byte counts as true. writeToParcel writes only 1 or 0, so true goes out as 1
        // and comes back as true.
        isLongClick = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<BtdBean> CREATOR = new Creator<BtdBean>() {
        @Override
        public BtdBean createFromParcel(Parcel in) {
            return new BtdBean(in);
        }

        @Override
        public BtdBean[] newArray(int size) {
            return new BtdBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditingTime);
        dest.writeString(auditingUserId);
        dest.writeString(auditingUserName);
        dest.writeString(beginDate);
        dest.writeString(contractId);
        dest.writeString(contractName);
        dest.writeString(createUserId);
        dest.writeString(createUserName);
        dest.writeString(endDate);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(totalDays);
        // Written last, so the constructor reads it last.
        dest.writeByte((byte) (isLongClick ? 1 : 0));
    }

    public String auditingTime;
    public String auditingUserId;
    public String auditingUserName;
    public String beginDate;
    public String contractId;
    public String contractName;
    public String createUserId;
    public String createUserName;
    public String endDate;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String status;
    public String totalDays;


}
