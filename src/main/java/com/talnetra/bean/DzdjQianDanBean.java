/*
 * Carries one record of 26 string fields between Android components by implementing Parcelable.
 * writeToParcel writes every field with writeString in declaration order, and the Parcel
 * constructor, called by CREATOR.createFromParcel, reads them back in that same order. The stream
 * holds no field names, so the two lists must stay aligned: adding, removing or reordering a field
 * in one without the other shifts every later value into the wrong field.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DzdjQianDanBean implements Parcelable {
    public String createUserId;
    public String createUserName;
    public String customerUserAccount;
    public String customerUserId;
    public String customerUserName;
    public String deptId;
    public String finishDate;
    public String flowId;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String operatorUserAccount;
    public String operatorUserId;
    public String operatorUserName;
    public String orderId;
    public String printCount;
    public String processType;
    public String projectId;
    public String projectName;
    public String startAccountId;
    public String status;
    public String tempType;
    public String transDate;
    public String transType;
    public String updateUserId;
    public String updateUserName;

    /**
     * Reads values strictly by position, and a null written by writeString comes back as null, so
     * any field may be null after the round trip. This is the only constructor declared, so the
     * class has no no-arg constructor.
     */
    protected DzdjQianDanBean(Parcel in) {
        createUserId = in.readString();
        createUserName = in.readString();
        customerUserAccount = in.readString();
        customerUserId = in.readString();
        customerUserName = in.readString();
        deptId = in.readString();
        finishDate = in.readString();
        flowId = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        id = in.readString();
        operatorUserAccount = in.readString();
        operatorUserId = in.readString();
        operatorUserName = in.readString();
        orderId = in.readString();
        printCount = in.readString();
        processType = in.readString();
        projectId = in.readString();
        projectName = in.readString();
        startAccountId = in.readString();
        status = in.readString();
        tempType = in.readString();
        transDate = in.readString();
        transType = in.readString();
        updateUserId = in.readString();
        updateUserName = in.readString();
    }

    /**
     * The flags argument is not used. The order here must mirror the constructor: swapping the
     * first two writes, for example, would put createUserName's value into createUserId on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createUserId);
        dest.writeString(createUserName);
        dest.writeString(customerUserAccount);
        dest.writeString(customerUserId);
        dest.writeString(customerUserName);
        dest.writeString(deptId);
        dest.writeString(finishDate);
        dest.writeString(flowId);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(id);
        dest.writeString(operatorUserAccount);
        dest.writeString(operatorUserId);
        dest.writeString(operatorUserName);
        dest.writeString(orderId);
        dest.writeString(printCount);
        dest.writeString(processType);
        dest.writeString(projectId);
        dest.writeString(projectName);
        dest.writeString(startAccountId);
        dest.writeString(status);
        dest.writeString(tempType);
        dest.writeString(transDate);
        dest.writeString(transType);
        dest.writeString(updateUserId);
        dest.writeString(updateUserName);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel code finds this field reflectively by the exact name CREATOR when
     * unparcelling, so renaming it or making it non-static breaks reading.
     */
    public static final Creator<DzdjQianDanBean> CREATOR = new Creator<DzdjQianDanBean>() {
        @Override
        public DzdjQianDanBean createFromParcel(Parcel in) {
            return new DzdjQianDanBean(in);
        }

        @Override
        public DzdjQianDanBean[] newArray(int size) {
            return new DzdjQianDanBean[size];
        }
    };
}
