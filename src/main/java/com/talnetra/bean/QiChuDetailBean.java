/*
 * Carries one record of fourteen strings plus a list of nested item records between Android
 * components, with Parcelable on both the outer class and the static nested QiChuDetailWuZi.
 * writeToParcel emits the strings in a fixed order and then passes the list to writeTypedList,
 * which calls each item's own writeToParcel. CREATOR rebuilds the record through the Parcel
 * constructor, which reads that same order back and rebuilds the list through
 * QiChuDetailWuZi.CREATOR. The two sides share nothing but the Parcel, so their orders must stay
 * identical.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QiChuDetailBean implements Parcelable{

    /**
     * transDate is declared first but is the fourteenth string in the Parcel, coming just after
     * status. Its position there is set by the constructor and writeToParcel, not by this
     * declaration order.
     */
    public String transDate;

    public String auditingTime;
    public String auditingUserId;
    public String auditingUserName;
    public String createUserId;
    public String createUserName;
    public String depotName;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String mchDepotId;
    public String mchId;
    public String settlementType;
    public String status;
    /**
     * Null survives a round trip. writeTypedList writes a marker for a null list and
     * createTypedArrayList returns null for it, so readers must still check for null.
     */
    public List<QiChuDetailWuZi> stockInventoryDetailVOList;




    /**
     * This is the only constructor, and it is protected, so code outside this package and its
     * subclasses gets instances through CREATOR. Reads must follow writeToParcel field for field;
     * one swapped line silently shifts every later value into the wrong field instead of failing.
     */
    protected QiChuDetailBean(Parcel in) {
        auditingTime = in.readString();
        auditingUserId = in.readString();
        auditingUserName = in.readString();
        createUserId = in.readString();
        createUserName = in.readString();
        depotName = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        id = in.readString();
        mchDepotId = in.readString();
        mchId = in.readString();
        settlementType = in.readString();
        status = in.readString();
        transDate = in.readString();
        // The list is read last because it is written last. Each element is built by
        // QiChuDetailWuZi.CREATOR from the bytes its own writeToParcel produced.
        stockInventoryDetailVOList = in.createTypedArrayList(QiChuDetailWuZi.CREATOR);
    }

    /**
     * flags is not consulted; every field is written on each call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditingTime);
        dest.writeString(auditingUserId);
        dest.writeString(auditingUserName);
        dest.writeString(createUserId);
        dest.writeString(createUserName);
        dest.writeString(depotName);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(id);
        dest.writeString(mchDepotId);
        dest.writeString(mchId);
        dest.writeString(settlementType);
        dest.writeString(status);
        dest.writeString(transDate);
        dest.writeTypedList(stockInventoryDetailVOList);
    }

    /**
     * Zero means none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray gives arrays of
     * nulls of the requested size.
     */
    public static final Creator<QiChuDetailBean> CREATOR = new Creator<QiChuDetailBean>() {
        @Override
        public QiChuDetailBean createFromParcel(Parcel in) {
            return new QiChuDetailBean(in);
        }

        @Override
        public QiChuDetailBean[] newArray(int size) {
            return new QiChuDetailBean[size];
        }
    };


    /**
     * Being static nested, it can be created from a Parcel with no enclosing QiChuDetailBean. Each
     * list element is parceled as fourteen strings.
     */
    public static class QiChuDetailWuZi implements Parcelable {

        public String accountUnit;
        public String categoryId;
        public String categoryName;
        public String convertUnit;
        public String covertRatio;
        public String gmtCreate;
        public String gmtModified;
        public String id;
        public String inventoryId;
        public String materialId;
        public String materialName;
        public String totalM;
        public String totalS;
        public String totalT;



        /**
         * Reads the fourteen strings in exactly the order writeToParcel below writes them; a null
         * written there comes back as null here.
         */
        protected QiChuDetailWuZi(Parcel in) {
            accountUnit = in.readString();
            categoryId = in.readString();
            categoryName = in.readString();
            convertUnit = in.readString();
            covertRatio = in.readString();
            gmtCreate = in.readString();
            gmtModified = in.readString();
            id = in.readString();
            inventoryId = in.readString();
            materialId = in.readString();
            materialName = in.readString();
            totalM = in.readString();
            totalS = in.readString();
            totalT = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accountUnit);
            dest.writeString(categoryId);
            dest.writeString(categoryName);
            dest.writeString(convertUnit);
            dest.writeString(covertRatio);
            dest.writeString(gmtCreate);
            dest.writeString(gmtModified);
            dest.writeString(id);
            dest.writeString(inventoryId);
            dest.writeString(materialId);
            dest.writeString(materialName);
            dest.writeString(totalM);
            dest.writeString(totalS);
            dest.writeString(totalT);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<QiChuDetailWuZi> CREATOR = new Creator<QiChuDetailWuZi>() {
            @Override
            public QiChuDetailWuZi createFromParcel(Parcel in) {
                return new QiChuDetailWuZi(in);
            }

            @Override
            public QiChuDetailWuZi[] newArray(int size) {
                return new QiChuDetailWuZi[size];
            }
        };
    }
}
