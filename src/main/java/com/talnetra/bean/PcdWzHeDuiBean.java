/*
 * Holds fourteen string fields and copies them to and from an Android Parcel. writeToParcel emits
 * the strings in declaration order, and CREATOR hands the Parcel to the protected constructor,
 * which reads them back in that order.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PcdWzHeDuiBean implements Parcelable {

    /**
     * amt, price and totalS are strings, not numbers, so any arithmetic on them needs an explicit
     * parse.
     */
    public String amt;
    public String categoryId;
    public String categoryName;
    public String compensateId;
    public String convertUnit;
    public String covertRatio;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String materialId;
    public String materialName;
    public String price;
    public String totalS;
    public String unit;

    /**
     * Read order mirrors writeToParcel. If price and totalS were swapped in only one of the two
     * methods, each would come back holding the other's value.
     */
    protected PcdWzHeDuiBean(Parcel in) {
        amt = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        compensateId = in.readString();
        convertUnit = in.readString();
        covertRatio = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        id = in.readString();
        materialId = in.readString();
        materialName = in.readString();
        price = in.readString();
        totalS = in.readString();
        unit = in.readString();
    }

    public static final Creator<PcdWzHeDuiBean> CREATOR = new Creator<PcdWzHeDuiBean>() {
        @Override
        public PcdWzHeDuiBean createFromParcel(Parcel in) {
            return new PcdWzHeDuiBean(in);
        }

        @Override
        public PcdWzHeDuiBean[] newArray(int size) {
            return new PcdWzHeDuiBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written one after another with no field names, so position alone identifies
        // each value.
        dest.writeString(amt);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(compensateId);
        dest.writeString(convertUnit);
        dest.writeString(covertRatio);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(id);
        dest.writeString(materialId);
        dest.writeString(materialName);
        dest.writeString(price);
        dest.writeString(totalS);
        dest.writeString(unit);
    }
}
