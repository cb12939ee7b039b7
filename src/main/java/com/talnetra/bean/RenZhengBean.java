/*
 * Moves six string fields between Android components as a Parcelable. writeToParcel writes them in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RenZhengBean implements Parcelable {

    public String legalMobile;
    public String mchId;
    public String orgName;
    public String orgStatus;
    public String personRealName;
    public String personStatus;



    /**
     * Protected, so code outside the package and its subclasses gets instances from CREATOR. A
     * null written by writeString reads back as null.
     */
    protected RenZhengBean(Parcel in) {
        legalMobile = in.readString();
        mchId = in.readString();
        orgName = in.readString();
        orgStatus = in.readString();
        personRealName = in.readString();
        personStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(legalMobile);
        dest.writeString(mchId);
        dest.writeString(orgName);
        dest.writeString(orgStatus);
        dest.writeString(personRealName);
        dest.writeString(personStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when unparceling a RenZhengBean.
     */
    public static final Creator<RenZhengBean> CREATOR = new Creator<RenZhengBean>() {
        @Override
        public RenZhengBean createFromParcel(Parcel in) {
            return new RenZhengBean(in);
        }

        @Override
        public RenZhengBean[] newArray(int size) {
            return new RenZhengBean[size];
        }
    };
}
