/*
 * Parcelable holder of three strings and a list of WeiXiuRightBean. writeToParcel writes the
 * strings and then the list, and the Parcel constructor used by CREATOR reads them in that order,
 * building each list element through WeiXiuRightBean.CREATOR.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeiXiuLeftBean implements Parcelable {

    public String categoryId;
    public String categoryName;
    public String mchId;
    public List<WeiXiuRightBean> merchantRepairInfoVOS;

    /**
     * Kept explicitly because the Parcel constructor would otherwise remove Java's implicit no-arg
     * constructor.
     */
    public WeiXiuLeftBean() {
    }

    public WeiXiuLeftBean(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
        mchId = in.readString();
        // A null list written by writeTypedList comes back as null, not as an empty list.
        merchantRepairInfoVOS = in.createTypedArrayList(WeiXiuRightBean.CREATOR);
    }

    public static final Creator<WeiXiuLeftBean> CREATOR = new Creator<WeiXiuLeftBean>() {
        @Override
        public WeiXiuLeftBean createFromParcel(Parcel in) {
            return new WeiXiuLeftBean(in);
        }

        @Override
        public WeiXiuLeftBean[] newArray(int size) {
            return new WeiXiuLeftBean[size];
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
        dest.writeString(mchId);
        dest.writeTypedList(merchantRepairInfoVOS);
    }
}
