/*
 * Holds fifteen string fields and passes them through an Android Parcel. writeToParcel writes them
 * in declaration order, ending with expireCount. CREATOR calls the protected constructor, which
 * reads them back in the same order.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QdcsFlowBean implements Parcelable {

    /**
     * Dates, counts and ids are all held as strings, so callers must parse them before comparing
     * or adding.
     */
    public String beginDate;
    public String endDate;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String mchId;
    public String orderId;
    public String remaining;
    public String remark;
    public String source;
    public String sourceName;
    public String status;
    public String totals;
    public String used;
    public String expireCount;

    /**
     * Reads are positional. If one method skipped orderId, remaining would receive the orderId
     * string and every later field would be off by one.
     */
    protected QdcsFlowBean(Parcel in) {
        beginDate = in.readString();
        endDate = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        id = in.readString();
        mchId = in.readString();
        orderId = in.readString();
        remaining = in.readString();
        remark = in.readString();
        source = in.readString();
        sourceName = in.readString();
        status = in.readString();
        totals = in.readString();
        used = in.readString();
        expireCount = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR, so it must stay public, static and keep that
     * name.
     */
    public static final Creator<QdcsFlowBean> CREATOR = new Creator<QdcsFlowBean>() {
        @Override
        public QdcsFlowBean createFromParcel(Parcel in) {
            return new QdcsFlowBean(in);
        }

        @Override
        public QdcsFlowBean[] newArray(int size) {
            return new QdcsFlowBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(beginDate);
        parcel.writeString(endDate);
        parcel.writeString(gmtCreate);
        parcel.writeString(gmtModified);
        parcel.writeString(id);
        parcel.writeString(mchId);
        parcel.writeString(orderId);
        parcel.writeString(remaining);
        parcel.writeString(remark);
        parcel.writeString(source);
        parcel.writeString(sourceName);
        parcel.writeString(status);
        parcel.writeString(totals);
        parcel.writeString(used);
        parcel.writeString(expireCount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }
}
