/*
 * Parcelable holder for one material line with code, name, price, quantity and unit, plus entered
 * values and totals. The public no-argument constructor serves code that fills fields by hand,
 * while CREATOR rebuilds instances from a Parcel. The price is kept both as the String price and
 * as the double inputPrice, and this class never converts one into the other.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class XiaoHaoWuZiBean implements Parcelable {

    public String inoroutSerialNo;
    public double totalAmt;//总计金额
    public String totalM;  //模数
    public String totalS;
    public int inputNum = 0;  //输入的数量
    public double inputPrice = 0;

    public int categoryId;//分类Id

    public String code;//编码

    public String name;//材料名称

    public String price;//单价

    public int quantity;//数量

    public String unit;//单位

    public XiaoHaoWuZiBean() {

    }

    /**
     * Reads the later-declared inoroutSerialNo, totalAmt, totalM and totalS last, matching
     * writeToParcel rather than declaration order. The zero defaults of inputNum and inputPrice
     * are replaced by the parcelled values.
     */
    protected XiaoHaoWuZiBean(Parcel in) {
        inputNum = in.readInt();
        inputPrice = in.readDouble();
        categoryId = in.readInt();
        code = in.readString();
        name = in.readString();
        price = in.readString();
        quantity = in.readInt();
        unit = in.readString();

        inoroutSerialNo = in.readString();
        totalAmt = in.readDouble();
        totalM = in.readString();
        totalS = in.readString();
    }

    public static final Creator<XiaoHaoWuZiBean> CREATOR = new Creator<XiaoHaoWuZiBean>() {
        @Override
        public XiaoHaoWuZiBean createFromParcel(Parcel in) {
            return new XiaoHaoWuZiBean(in);
        }

        @Override
        public XiaoHaoWuZiBean[] newArray(int size) {
            return new XiaoHaoWuZiBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(inputNum);
        dest.writeDouble(inputPrice);
        dest.writeInt(categoryId);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeInt(quantity);
        dest.writeString(unit);

        dest.writeString(inoroutSerialNo);
        dest.writeDouble(totalAmt);
        dest.writeString(totalM);
        dest.writeString(totalS);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
