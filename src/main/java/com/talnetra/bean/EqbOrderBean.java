/*
 * Carries an order with its line items across Parcel boundaries. The outer object writes seventeen
 * string fields and then its list of EqbOrderGoods, and each list element is flattened by the
 * nested class's own writeToParcel and rebuilt through EqbOrderGoods.CREATOR. Reading must follow
 * the write order exactly, so the list comes last in both the constructor and writeToParcel even
 * though items is declared first.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EqbOrderBean implements Parcelable {

    /**
     * Declared first but serialized last, since declaration order has no effect on the Parcel
     * layout.
     */
    public List<EqbOrderGoods> items;
    public String closeTime;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public String invoiceStatus;
    public String mchId;
    public String mchName;
    public String orderStatus;
    public String outTradeNo;
    public String payAmount;
    public String payTime;
    public String payTradeNo;
    public String payType;
    public String totalAmount;
    public String tradeStatus;
    public String userId;
    public String orderTitle;


    protected EqbOrderBean(Parcel in) {
        closeTime = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        id = in.readString();
        invoiceStatus = in.readString();
        mchId = in.readString();
        mchName = in.readString();
        orderStatus = in.readString();
        outTradeNo = in.readString();
        payAmount = in.readString();
        payTime = in.readString();
        payTradeNo = in.readString();
        payType = in.readString();
        totalAmount = in.readString();
        tradeStatus = in.readString();
        userId = in.readString();
        orderTitle = in.readString();
        // Reads the length written by writeTypedList and builds one EqbOrderGoods per entry via
        // its CREATOR; a list written as null comes back as null rather than empty.
        items = in.createTypedArrayList(EqbOrderGoods.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(closeTime);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(id);
        dest.writeString(invoiceStatus);
        dest.writeString(mchId);
        dest.writeString(mchName);
        dest.writeString(orderStatus);
        dest.writeString(outTradeNo);
        dest.writeString(payAmount);
        dest.writeString(payTime);
        dest.writeString(payTradeNo);
        dest.writeString(payType);
        dest.writeString(totalAmount);
        dest.writeString(tradeStatus);
        dest.writeString(userId);
        dest.writeString(orderTitle);
        // Writes the list size followed by each element, so an order with two goods adds a count
        // of 2 and then two eight-string blocks after orderTitle.
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EqbOrderBean> CREATOR = new Creator<EqbOrderBean>() {
        @Override
        public EqbOrderBean createFromParcel(Parcel in) {
            return new EqbOrderBean(in);
        }

        @Override
        public EqbOrderBean[] newArray(int size) {
            return new EqbOrderBean[size];
        }
    };

    /**
     * Static nested, so it can be created and unparcelled without an EqbOrderBean instance; its
     * eight strings use the same mirrored write and read order as the outer class.
     */
    public static class EqbOrderGoods implements Parcelable {

        public String goodsId;
        public String goodsName;
        public String goodsQuantity;
        public String id;
        public String orderId;
        public String signQuantity;
        public String validDays;
        public String validDate;


        protected EqbOrderGoods(Parcel in) {
            goodsId = in.readString();
            goodsName = in.readString();
            goodsQuantity = in.readString();
            id = in.readString();
            orderId = in.readString();
            signQuantity = in.readString();
            validDays = in.readString();
            validDate = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodsId);
            dest.writeString(goodsName);
            dest.writeString(goodsQuantity);
            dest.writeString(id);
            dest.writeString(orderId);
            dest.writeString(signQuantity);
            dest.writeString(validDays);
            dest.writeString(validDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed to createTypedArrayList in the outer constructor, so changing this field's name
         * or type breaks that read.
         */
        public static final Creator<EqbOrderGoods> CREATOR = new Creator<EqbOrderGoods>() {
            @Override
            public EqbOrderGoods createFromParcel(Parcel in) {
                return new EqbOrderGoods(in);
            }

            @Override
            public EqbOrderGoods[] newArray(int size) {
                return new EqbOrderGoods[size];
            }
        };
    }
}
