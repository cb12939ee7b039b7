/*
 * Carries four count strings plus a list of QdcsSource entries through an Android Parcel.
 * writeToParcel writes the counts in declaration order and then the list with writeTypedList,
 * which calls each entry's own writeToParcel. The protected constructor reads the counts in the
 * same order and rebuilds the list with createTypedArrayList, using QdcsSource.CREATOR. Both
 * classes must keep their read and write sequences matched, since Parcel values are positional.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QdcsBean implements Parcelable {

    public String surplusCount;
    public String totalCount;
    public String usedCount;
    public String expireCount;

    public List<QdcsSource> items;

    protected QdcsBean(Parcel in) {
        surplusCount = in.readString();
        totalCount = in.readString();
        usedCount = in.readString();
        expireCount = in.readString();
        // Must come after the four counts, as in writeToParcel. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        items = in.createTypedArrayList(QdcsSource.CREATOR);
    }

    public static final Creator<QdcsBean> CREATOR = new Creator<QdcsBean>() {
        @Override
        public QdcsBean createFromParcel(Parcel in) {
            return new QdcsBean(in);
        }

        @Override
        public QdcsBean[] newArray(int size) {
            return new QdcsBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(surplusCount);
        parcel.writeString(totalCount);
        parcel.writeString(usedCount);
        parcel.writeString(expireCount);
        parcel.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is a static nested class, so entries can be created and unparcelled without any
     * QdcsBean instance.
     */
    public static class QdcsSource implements Parcelable {

        public String source;
        public String sourceName;
        public String surplusCount;
        public String totalCount;

        /**
         * Reads source, sourceName, surplusCount and totalCount in the order that writeToParcel
         * below emits them.
         */
        protected QdcsSource(Parcel in) {
            source = in.readString();
            sourceName = in.readString();
            surplusCount = in.readString();
            totalCount = in.readString();
        }

        public static final Creator<QdcsSource> CREATOR = new Creator<QdcsSource>() {
            @Override
            public QdcsSource createFromParcel(Parcel in) {
                return new QdcsSource(in);
            }

            @Override
            public QdcsSource[] newArray(int size) {
                return new QdcsSource[size];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(source);
            parcel.writeString(sourceName);
            parcel.writeString(surplusCount);
            parcel.writeString(totalCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
