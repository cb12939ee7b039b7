/*
 * Reads and writes boolean flags in the app's default SharedPreferences. A named pair of helpers
 * handles the isOpenPact flag, which defaults to false. Every call fetches the preferences again
 * through get, which throws NullPointerException for a null Context.
 */
package com.talnetra.tools.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Objects;

public class SPUtil  {
    public static SharedPreferences get(Context context){
        return PreferenceManager.getDefaultSharedPreferences(Objects.requireNonNull(context, "context不能为空"));
    }

    public static void saveIsOpenPact(Context context, boolean isOpenPact) {
        putBoolean(context, "isOpenPact", isOpenPact);
    }

    public static boolean getIsOpenPact(Context context) {
        return getBoolean(context, "isOpenPact", false);
    }


    /**
     * apply writes to storage asynchronously; commit, used only below Gingerbread, writes
     * synchronously on the calling thread.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        if(get(context)!=null) {
            SharedPreferences.Editor edit = get(context).edit();
            edit.putBoolean(key, value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                edit.apply();
            } else {
                edit.commit();
            }
        }
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * defValue is returned when the key has never been stored.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences safeSharePreferences = get(context);
        if (safeSharePreferences != null) {
            return safeSharePreferences.getBoolean(key, defValue);
        }
        // Reached only if get returned null; this path ignores defValue and always answers false.
        return false;
    }


}
