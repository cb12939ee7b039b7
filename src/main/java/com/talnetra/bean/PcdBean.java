/*
 * Carries twenty string fields and an isLongClick flag through an Android Parcel. writeToParcel
 * writes the strings in declaration order and then the flag as one byte. The protected
 * constructor, invoked by CREATOR, reads them back in that exact sequence. Because Parcel entries
 * are positional, the two methods must stay in step whenever a field is added, removed or
 * reordered.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PcdBean  implements Parcelable {

    public String auditingTime;
    public String auditingUserId;
    public String auditingUserName;
    public String contractId;
    public String createUserId;
    public String createUserName;
    public String customerUserName;
    public String depotName;
    public String mchDepotId;
    public String flag;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String mchId;
    public String mchUserName;
    public String projectName;
    public String remark;
    public String settlementType;
    public String status;
    public String transDate;
    /**
     * Defaults to false and, unlike the string fields, is packed as a byte: true becomes 1 and
     * false becomes 0.
     */
    public boolean isLongClick = false;

    protected PcdBean(Parcel in) {
        auditingTime = in.readString();
        auditingUserId = in.readString();
        auditingUserName = in.readString();
        contractId = in.readString();
        createUserId = in.readString();
        createUserName = in.readString();
        customerUserName = in.readString();
        depotName = in.readString();
        mchDepotId = in.readString();
        flag = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        id = in.readString();
        mchId = in.readString();
        mchUserName = in.readString();
        projectName = in.readString();
        remark = in.readString();
        settlementType = in.readString();
        status = in.readString();
        transDate = in.readString();
        // Read last because it was written last; a nonzero byte gives true, so a written 1 comes
        // back as true.
        isLongClick = in.readByte() != 0;
    }

    /**
     * Must stay public, static and named CREATOR so Android can rebuild PcdBean from a Parcel.
     */
    public static final Creator<PcdBean> CREATOR = new Creator<PcdBean>() {
        @Override
        public PcdBean createFromParcel(Parcel in) {
            return new PcdBean(in);
        }

        @Override
        public PcdBean[] newArray(int size) {
            return new PcdBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditingTime);
        dest.writeString(auditingUserId);
        dest.writeString(auditingUserName);
        dest.writeString(contractId);
        dest.writeString(createUserId);
        dest.writeString(createUserName);
        dest.writeString(customerUserName);
        dest.writeString(depotName);
        dest.writeString(mchDepotId);
        dest.writeString(flag);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(id);
        dest.writeString(mchId);
        dest.writeString(mchUserName);
        dest.writeString(projectName);
        dest.writeString(remark);
        dest.writeString(settlementType);
        dest.writeString(status);
        dest.writeString(transDate);
        dest.writeByte((byte) (isLongClick ? 1 : 0));
    }
}
