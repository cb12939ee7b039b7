/*
 * Wraps a single url string and makes it Parcelable so it can travel in an Android Parcel.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoEntity implements Parcelable {
    public String url;

    /**
     * The public no-argument constructor leaves url null for callers to set directly.
     */
    public PhotoEntity() {

    }

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    protected PhotoEntity(Parcel in) {
        url = in.readString();
    }

    public static final Creator<PhotoEntity> CREATOR = new Creator<PhotoEntity>() {
        @Override
        public PhotoEntity createFromParcel(Parcel in) {
            return new PhotoEntity(in);
        }

        @Override
        public PhotoEntity[] newArray(int size) {
            return new PhotoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
    }
}
