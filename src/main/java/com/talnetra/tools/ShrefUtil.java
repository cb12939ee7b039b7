/*
 * Keeps string, int and long values in one private SharedPreferences file named "data", reached
 * through a single shared instance. getInstance builds that instance on its first call and returns
 * it afterwards, so Context arguments on later calls are ignored. Every read and write then goes
 * through the cached preferences object.
 */
package com.talnetra.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class ShrefUtil {
    private static ShrefUtil mInstance;
    private SharedPreferences shref = null;
    private static final String fileName = "data";

    public static final String YingYongValue = "xxs_YingYongKey";
    public static String UserName = "UserName";
    public static String UserPass = "UserPass";
    public static String UserMessage = "UserMessage";
    public static String NoticeFlag = "NoticeFlag";

    public static final String YingYongHomeValue = "xxs_YingYongHomeKey";

    private ShrefUtil(Context context) {
        shref = getSharedPreferences(context);
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and each build an
     * instance.
     */
    public static synchronized ShrefUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ShrefUtil(context);
        }
        return mInstance;
    }

    // 获取SharedPreferences对象
    private SharedPreferences getSharedPreferences(Context context) {
        // Called from the constructor while shref is still null, so the file is opened once and
        // kept.
        if (null != shref) {
            return shref;
        }
        shref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return shref;
    }

    public void write(String key, String value) {
        SharedPreferences.Editor edit = shref.edit();
        edit.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate read sees the new value.
        edit.apply();
    }

    public void write(String key, int value) {
        SharedPreferences.Editor edit = shref.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public void writeLong(String key, long value) {
        SharedPreferences.Editor edit = shref.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public long readLong(String key) {
        // A missing key yields 0, the same as a stored 0.
        long value = shref.getLong(key, 0);
        return value;
    }

    public String readString(String key) {
        return shref.getString(key, null);
    }

    public int readInt(String key) {
        return shref.getInt(key, -1);
    }

    /**
     * Removes every key in the file, including the stored user record and login fields.
     */
    public void Clear() {
        SharedPreferences.Editor edit = shref.edit();
        edit.clear();
        edit.apply();
    }

}
