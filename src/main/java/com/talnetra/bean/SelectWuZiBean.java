/*
 * Parcelable holder of eleven strings and one boolean. Defaults set at declaration mean an
 * instance from the no-arg constructor starts with inputNum, settleConvert and settleUnit empty
 * and settlementModes at "0". writeToParcel and the public Parcel constructor, which CREATOR
 * calls, must list all twelve values in the same order.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectWuZiBean implements Parcelable {

    public String categoryId;
    public String settlementCatetoryId;
    public String categoryName;
    public String weightRatio;
    public String accountFlag;
    public String convertFlag;
    public String modelName;
    /**
     * These defaults apply only on the no-arg path; the Parcel constructor overwrites each one
     * with whatever was written, null included.
     */
    public String inputNum = "";
    public boolean isZiDingyi = false;//是自定义还是系统品种
    public String settlementModes = "0";//计算模式
    public String settleConvert = "";//转化量
    public String settleUnit = "";

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(settlementCatetoryId);
        dest.writeString(categoryName);
        dest.writeString(weightRatio);
        dest.writeString(accountFlag);
        dest.writeString(convertFlag);
        dest.writeString(modelName);
        dest.writeString(inputNum);
        // The boolean goes out as one byte between inputNum and settlementModes, and the reader
        // must consume it at that same spot.
        dest.writeByte((byte) (isZiDingyi ? 1 : 0));
        dest.writeString(settlementModes);
        dest.writeString(settleConvert);
        dest.writeString(settleUnit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectWuZiBean> CREATOR = new Creator<SelectWuZiBean>() {
        @Override
        public SelectWuZiBean createFromParcel(Parcel in) {
            return new SelectWuZiBean(in);
        }

        @Override
        public SelectWuZiBean[] newArray(int size) {
            return new SelectWuZiBean[size];
        }
    };

    /**
     * Public, so any caller can build an instance straight from a Parcel positioned at data this
     * class wrote.
     */
    public SelectWuZiBean(Parcel in) {
        categoryId = in.readString();
        settlementCatetoryId = in.readString();
        categoryName = in.readString();
        weightRatio = in.readString();
        accountFlag = in.readString();
        convertFlag = in.readString();
        modelName = in.readString();
        inputNum = in.readString();
        isZiDingyi = in.readByte() != 0;
        settlementModes = in.readString();
        settleConvert = in.readString();
        settleUnit = in.readString();
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg constructor.
     */
    public SelectWuZiBean() {
    }
}
