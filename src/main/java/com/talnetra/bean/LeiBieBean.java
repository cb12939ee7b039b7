/*
 * Holds eleven string fields and a selection flag, and moves them through an Android Parcel.
 * writeToParcel writes each value in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LeiBieBean implements Parcelable {
    public String accountFlag;
    public String categoryName;
    public String convertFlag;
    public String id;
    public String parentId;
    public String position;
    public String weightRatio;
    public String allowDelete;
    public String gmtCreate;
    public String gmtModified;
    public String status;

    /**
     * Starts false and travels through the Parcel as a single byte, so a selection is kept when
     * the object is parcelled.
     */
    public boolean isSelected = false;


    /**
     * Reads must mirror writeToParcel exactly because Parcel values carry no names. Swapping two
     * lines here would put, for example, the id into categoryName.
     */
    protected LeiBieBean(Parcel in) {
        accountFlag = in.readString();
        categoryName = in.readString();
        convertFlag = in.readString();
        id = in.readString();
        parentId = in.readString();
        position = in.readString();
        weightRatio = in.readString();
        allowDelete = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        status = in.readString();
        // Any nonzero byte counts as true, and writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<LeiBieBean> CREATOR = new Creator<LeiBieBean>() {
        @Override
        public LeiBieBean createFromParcel(Parcel in) {
            return new LeiBieBean(in);
        }

        @Override
        public LeiBieBean[] newArray(int size) {
            return new LeiBieBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountFlag);
        dest.writeString(categoryName);
        dest.writeString(convertFlag);
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(position);
        dest.writeString(weightRatio);
        dest.writeString(allowDelete);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(status);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
