/*
 * Parcelable holder for a list entry with flags, integer codes and a nested list of WuZiBean
 * children. writeToParcel and the Parcel constructor handle the nine fields in one shared order,
 * with the child list last.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WzListBean implements Parcelable {

    public String accountFlag;
    public boolean checked;
    public int code;
    public String convertFlag;
    public String covertRatio;
    public String name;
    public int pcode;
    public boolean search;
    public List<WuZiBean> childList;

    protected WzListBean(Parcel in) {
        accountFlag = in.readString();
        // Booleans travel as one byte: true is written as 1, and any non-zero byte reads back as
        // true.
        checked = in.readByte() != 0;
        code = in.readInt();
        convertFlag = in.readString();
        covertRatio = in.readString();
        name = in.readString();
        pcode = in.readInt();
        search = in.readByte() != 0;
        // Rebuilds each child through WuZiBean.CREATOR; a null list written by writeTypedList
        // comes back as null, not empty.
        childList = in.createTypedArrayList(WuZiBean.CREATOR);
    }

    public static final Creator<WzListBean> CREATOR = new Creator<WzListBean>() {
        @Override
        public WzListBean createFromParcel(Parcel in) {
            return new WzListBean(in);
        }

        @Override
        public WzListBean[] newArray(int size) {
            return new WzListBean[size];
        }
    };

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
        dest.writeTypedList(childList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
