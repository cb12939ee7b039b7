/*
 * Holds one row of twenty-one public string fields and a long-click flag, and moves between
 * Android components as a Parcelable. writeToParcel writes the strings in declaration order and
 * the flag byte last. The Parcel constructor, called by CREATOR, reads them in that same order.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CusManageBean implements Parcelable{

  /**
   * Parceled as one byte after all the strings, so it survives a transfer; any nonzero byte reads
   * back as true.
   */
  public boolean isLongClick=false;
    public String addFrom;
    public String auditingTime;
    public String auditingUserId;
    public String auditingUserName;
    public String bankAccountName;
    public String bankAccountNo;
    public String bankName;
    public String contractUrl;
    public String createUserId;
    public String createUserName;
    public String cusAddress;
    public String cusName;
    public String cusTel;
    public String cusType;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String idcarUrl;
    public String linkman;
    public String mchId;
    public String status;

    /**
     * Lets code build an empty instance and fill the fields directly; every string starts null and
     * the flag starts false.
     */
    public CusManageBean() {
    }

    /**
     * This is public, so any caller can rebuild from a Parcel, but the Parcel must hold data
     * written by writeToParcel. Reading in any other order puts values into the wrong fields
     * without raising an error.
     */
    public CusManageBean(Parcel in) {
        addFrom = in.readString();
        auditingTime = in.readString();
        auditingUserId = in.readString();
        auditingUserName = in.readString();
        bankAccountName = in.readString();
        bankAccountNo = in.readString();
        bankName = in.readString();
        contractUrl = in.readString();
        createUserId = in.readString();
        createUserName = in.readString();
        cusAddress = in.readString();
        cusName = in.readString();
        cusTel = in.readString();
        cusType = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        id = in.readString();
        idcarUrl = in.readString();
        linkman = in.readString();
        mchId = in.readString();
        status = in.readString();
        isLongClick = in.readByte() != 0;
    }

    /**
     * Android looks up this static field to rebuild single instances and typed arrays when
     * unparceling.
     */
    public static final Creator<CusManageBean> CREATOR = new Creator<CusManageBean>() {
        @Override
        public CusManageBean createFromParcel(Parcel in) {
            return new CusManageBean(in);
        }

        @Override
        public CusManageBean[] newArray(int size) {
            return new CusManageBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * To add a field, add a write here and a matching read at the same position in the
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addFrom);
        dest.writeString(auditingTime);
        dest.writeString(auditingUserId);
        dest.writeString(auditingUserName);
        dest.writeString(bankAccountName);
        dest.writeString(bankAccountNo);
        dest.writeString(bankName);
        dest.writeString(contractUrl);
        dest.writeString(createUserId);
        dest.writeString(createUserName);
        dest.writeString(cusAddress);
        dest.writeString(cusName);
        dest.writeString(cusTel);
        dest.writeString(cusType);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(id);
        dest.writeString(idcarUrl);
        dest.writeString(linkman);
        dest.writeString(mchId);
        dest.writeString(status);
        // Written after all the strings, to match the constructor's final readByte.
        dest.writeByte((byte) (isLongClick ? 1 : 0));
    }
}
