/*
 * Holds thirteen string fields and makes them Parcelable, so an instance can be flattened into an
 * Android Parcel and rebuilt from it. writeToParcel writes the fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two lists must
 * stay in step: a Parcel carries no field names, so a swapped pair would silently land in the
 * wrong fields.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WzJieSuanBean implements Parcelable {

    public String categoryId;
    public String settlementCatetoryId;
    public String categoryName;
    public String weightRatio;
    public String accountFlag;
    public String convertFlag;
    public String modelName;
    public String allowDelete;
    public String parentId;
    public String baseCategoryName;
    public String materialName;
    public String id;
    public String position;

    /**
     * Reads in exactly the order writeToParcel writes, and a null string written out comes back as
     * null. Even numeric-looking values such as weightRatio stay strings, so nothing is parsed
     * here.
     */
    protected WzJieSuanBean(Parcel in) {
        categoryId = in.readString();
        settlementCatetoryId = in.readString();
        categoryName = in.readString();
        weightRatio = in.readString();
        accountFlag = in.readString();
        convertFlag = in.readString();
        modelName = in.readString();
        allowDelete = in.readString();
        parentId = in.readString();
        baseCategoryName = in.readString();
        materialName = in.readString();
        id = in.readString();
        position = in.readString();
    }

    public static final Creator<WzJieSuanBean> CREATOR = new Creator<WzJieSuanBean>() {
        @Override
        public WzJieSuanBean createFromParcel(Parcel in) {
            return new WzJieSuanBean(in);
        }

        @Override
        public WzJieSuanBean[] newArray(int size) {
            return new WzJieSuanBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(settlementCatetoryId);
        dest.writeString(categoryName);
        dest.writeString(weightRatio);
        dest.writeString(accountFlag);
        dest.writeString(convertFlag);
        dest.writeString(modelName);
        dest.writeString(allowDelete);
        dest.writeString(parentId);
        dest.writeString(baseCategoryName);
        dest.writeString(materialName);
        dest.writeString(id);
        dest.writeString(position);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
