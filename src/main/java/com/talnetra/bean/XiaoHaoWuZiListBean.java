/*
 * Parcelable parent entry that groups XiaoHaoWuZiBean children under one category row. Unlike the
 * child, it stores price as a double, and its inputNum starts at 0 for code that builds it with
 * the public constructor. writeToParcel and the Parcel constructor share one field order, with the
 * child list last.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class XiaoHaoWuZiListBean implements Parcelable {

    public int inputNum = 0;    //输入的数量

    public int categoryId;
    public String code;
    public String name;
    public double price;
    public int quantity;
    public String unit;
    public List<XiaoHaoWuZiBean> childList;

    public XiaoHaoWuZiListBean() {

    }

    protected XiaoHaoWuZiListBean(Parcel in) {
        inputNum = in.readInt();
        categoryId = in.readInt();
        code = in.readString();
        name = in.readString();
        price = in.readDouble();
        quantity = in.readInt();
        unit = in.readString();
        // Each child is rebuilt through XiaoHaoWuZiBean.CREATOR, so the child's own read and write
        // order must match too; a null list stays null.
        childList = in.createTypedArrayList(XiaoHaoWuZiBean.CREATOR);
    }

    public static final Creator<XiaoHaoWuZiListBean> CREATOR = new Creator<XiaoHaoWuZiListBean>() {
        @Override
        public XiaoHaoWuZiListBean createFromParcel(Parcel in) {
            return new XiaoHaoWuZiListBean(in);
        }

        @Override
        public XiaoHaoWuZiListBean[] newArray(int size) {
            return new XiaoHaoWuZiListBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(inputNum);
        dest.writeInt(categoryId);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeDouble(price);
        dest.writeInt(quantity);
        dest.writeString(unit);
        dest.writeTypedList(childList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
