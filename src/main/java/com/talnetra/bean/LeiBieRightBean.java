/*
 * Carries twenty-six string fields and lets Android pass the object through a Parcel.
 * writeToParcel appends every field as a string in declaration order. CREATOR rebuilds the object
 * by calling the protected Parcel constructor, which reads the strings back in that identical
 * order. There is no other constructor, so code outside this package and its subclasses creates
 * instances through CREATOR or by reflection.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LeiBieRightBean implements Parcelable {
    public String accountUnit;
    public String allowDelete;
    public String categoryId;
    public String categoryName;
    public String compensateRatio;
    public String compensateUnit;
    public String convertUnit;
    public String covertRatio;
    public String createMchId;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String lssCode;
    public String materialName;
    public String mid;
    public String modesName;
    public String openView;
    public String parentId;
    public String position;
    public String purchaseModes;
    public String searchRatio;
    public String settleConvert;
    public String settleUnit;
    public String settlementCatetoryId;
    public String settlementModes;
    public String status;

    /**
     * Values are read in writeToParcel's order. Adding a field means adding one read here and one
     * write there at the same position. Otherwise later fields shift by one; dropping the lssCode
     * read, for example, would make materialName receive the lssCode string.
     */
    protected LeiBieRightBean(Parcel in) {
        accountUnit = in.readString();
        allowDelete = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        compensateRatio = in.readString();
        compensateUnit = in.readString();
        convertUnit = in.readString();
        covertRatio = in.readString();
        createMchId = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        id = in.readString();
        lssCode = in.readString();
        materialName = in.readString();
        mid = in.readString();
        modesName = in.readString();
        openView = in.readString();
        parentId = in.readString();
        position = in.readString();
        purchaseModes = in.readString();
        searchRatio = in.readString();
        settleConvert = in.readString();
        settleUnit = in.readString();
        settlementCatetoryId = in.readString();
        settlementModes = in.readString();
        status = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling, so it must keep the
     * name CREATOR.
     */
    public static final Creator<LeiBieRightBean> CREATOR = new Creator<LeiBieRightBean>() {
        @Override
        public LeiBieRightBean createFromParcel(Parcel in) {
            return new LeiBieRightBean(in);
        }

        @Override
        public LeiBieRightBean[] newArray(int size) {
            // Returns an array of the requested length with every slot starting null.
            return new LeiBieRightBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcelled content holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also records nulls, so a null field comes back as null rather than as an
        // empty string.
        dest.writeString(accountUnit);
        dest.writeString(allowDelete);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(compensateRatio);
        dest.writeString(compensateUnit);
        dest.writeString(convertUnit);
        dest.writeString(covertRatio);
        dest.writeString(createMchId);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(id);
        dest.writeString(lssCode);
        dest.writeString(materialName);
        dest.writeString(mid);
        dest.writeString(modesName);
        dest.writeString(openView);
        dest.writeString(parentId);
        dest.writeString(position);
        dest.writeString(purchaseModes);
        dest.writeString(searchRatio);
        dest.writeString(settleConvert);
        dest.writeString(settleUnit);
        dest.writeString(settlementCatetoryId);
        dest.writeString(settlementModes);
        dest.writeString(status);
    }
}
