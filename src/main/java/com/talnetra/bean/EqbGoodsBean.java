/*
 * Parcelable holder for a goods entry with four string fields and a local selection flag. The
 * writer and the Parcel constructor handle goodsNum, id, price, oldPrice and then isSelect in the
 * same order, and CREATOR relies on that order to rebuild the object.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EqbGoodsBean implements Parcelable {

    public String goodsNum;
    public String id;
    public String price;
    public String oldPrice;

    //额外标记是否选中
    public boolean isSelect = false;


    protected EqbGoodsBean(Parcel in) {
        goodsNum = in.readString();
        id = in.readString();
        price = in.readString();
        oldPrice = in.readString();
        // The flag travels as a byte: true is written as 1 and read back as 1 != 0, giving true,
        // and any non-zero byte reads as true.
        isSelect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsNum);
        dest.writeString(id);
        dest.writeString(price);
        dest.writeString(oldPrice);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EqbGoodsBean> CREATOR = new Creator<EqbGoodsBean>() {
        @Override
        public EqbGoodsBean createFromParcel(Parcel in) {
            return new EqbGoodsBean(in);
        }

        @Override
        public EqbGoodsBean[] newArray(int size) {
            return new EqbGoodsBean[size];
        }
    };
}
