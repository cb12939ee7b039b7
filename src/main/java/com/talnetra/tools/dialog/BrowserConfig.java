/*
 * Carries a page title, a URL and two flags between Android components by flattening them into a
 * Parcel. CREATOR rebuilds an instance through the Parcel constructor, which must read the values
 * in exactly the order writeToParcel writes them.
 */
package com.talnetra.tools.dialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable 对应的Save类
 */
public class BrowserConfig implements Parcelable {
    public String title;
    public String url;
    public boolean progress;
    public boolean isSystem;

    public BrowserConfig() {

    }

    /**
     * Reads url before title, matching writeToParcel; if only one side's order changed, the two
     * strings would come back swapped.
     */
    protected BrowserConfig(Parcel in) {
        url = in.readString();
        title = in.readString();
        progress = in.readByte() != 0;
        isSystem = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        // Each boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (progress ? 1 : 0));
        dest.writeByte((byte) (isSystem ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrowserConfig> CREATOR = new Creator<BrowserConfig>() {
        @Override
        public BrowserConfig createFromParcel(Parcel in) {
            return new BrowserConfig(in);
        }

        @Override
        public BrowserConfig[] newArray(int size) {
            return new BrowserConfig[size];
        }
    };

}
