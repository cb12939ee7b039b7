/*
 * Parcelable holder of eleven strings and the int inputNum, which starts at 0. It is the element
 * type that WeiXiuLeftBean parcels through writeTypedList, so its read and write order fixes that
 * list's layout.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeiXiuRightBean implements Parcelable {

    public String categoryId;
    public String categoryName;
    public String feeUnit;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String lssRepairId;
    public String mchId;
    public String price;
    public String repairName;
    public String status;
    /**
     * As an int, inputNum cannot be null, and it is parceled with writeInt and readInt rather than
     * as a string.
     */
    public int inputNum = 0;

    /**
     * Keeps a no-arg constructor alongside the Parcel one, which Java would otherwise not provide.
     */
    public WeiXiuRightBean() {
    }

    public WeiXiuRightBean(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
        feeUnit = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        id = in.readString();
        lssRepairId = in.readString();
        mchId = in.readString();
        price = in.readString();
        repairName = in.readString();
        status = in.readString();
        // Matches the final writeInt below. Because the elements of WeiXiuLeftBean's list sit back
        // to back in one Parcel, a mismatch here would misread every following element too.
        inputNum = in.readInt();
    }

    /**
     * WeiXiuLeftBean uses this to rebuild each element of its list.
     */
    public static final Creator<WeiXiuRightBean> CREATOR = new Creator<WeiXiuRightBean>() {
        @Override
        public WeiXiuRightBean createFromParcel(Parcel in) {
            return new WeiXiuRightBean(in);
        }

        @Override
        public WeiXiuRightBean[] newArray(int size) {
            return new WeiXiuRightBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(feeUnit);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(id);
        dest.writeString(lssRepairId);
        dest.writeString(mchId);
        dest.writeString(price);
        dest.writeString(repairName);
        dest.writeString(status);
        dest.writeInt(inputNum);
    }
}
