/*
 * Parcelable holder of six strings and the isLongClick flag, serving as the element type of
 * RoleListBean.rows. writeToParcel and the Parcel constructor, reached via CREATOR, must keep the
 * same field order.
 */
package com.talnetra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleBean implements Parcelable {

    public String code;
    public String id;
    public String mchId;
    public String name;
    public String remark;
    public String userCnt;
    /**
     * isLongClick travels through the Parcel as one byte: 1 for true and 0 for false.
     */
    public boolean isLongClick = false;

    protected RoleBean(Parcel in) {
        code = in.readString();
        id = in.readString();
        mchId = in.readString();
        name = in.readString();
        remark = in.readString();
        userCnt = in.readString();
        // Read last because it is written last; any nonzero byte maps to true.
        isLongClick = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(id);
        dest.writeString(mchId);
        dest.writeString(name);
        dest.writeString(remark);
        dest.writeString(userCnt);
        dest.writeByte((byte) (isLongClick ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoleBean> CREATOR = new Creator<RoleBean>() {
        @Override
        public RoleBean createFromParcel(Parcel in) {
            return new RoleBean(in);
        }

        @Override
        public RoleBean[] newArray(int size) {
            return new RoleBean[size];
        }
    };
}
