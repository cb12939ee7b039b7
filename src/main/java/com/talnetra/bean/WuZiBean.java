/*
 * Parcelable holder of four strings, three ints (code, pcode and inputNum, which starts at 0) and
 * two booleans. writeToParcel and the Parcel constructor used by CREATOR handle these nine values
 * in one shared order.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WuZiBean implements Parcelable {

    public String accountFlag;
    public boolean checked;
    public int code;
    public String convertFlag;
    public String covertRatio;
    public String name;
    public int pcode;
    public boolean search;
    public int inputNum = 0;

    /**
     * Written out explicitly because declaring the Parcel constructor removes Java's implicit
     * no-arg constructor.
     */
    public WuZiBean() {
    }

    /**
     * Booleans are read as single bytes, with any nonzero value meaning true, and ints are read
     * with readInt. Each read matches the write call at the same position in writeToParcel.
     */
    protected WuZiBean(Parcel in) {
        accountFlag = in.readString();
        checked = in.readByte() != 0;
        code = in.readInt();
        convertFlag = in.readString();
        covertRatio = in.readString();
        name = in.readString();
        pcode = in.readInt();
        search = in.readByte() != 0;
        inputNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountFlag);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt(code);
        dest.writeString(convertFlag);
        dest.writeString(covertRatio);
        dest.writeString(name);
        dest.writeInt(pcode);
        dest.writeByte((byte) (search ? 1 : 0));
        dest.writeInt(inputNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WuZiBean> CREATOR = new Creator<WuZiBean>() {
        @Override
        public WuZiBean createFromParcel(Parcel in) {
            return new WuZiBean(in);
        }

        @Override
        public WuZiBean[] newArray(int size) {
            return new WuZiBean[size];
        }
    };
}
