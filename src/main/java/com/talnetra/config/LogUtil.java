/*
 * Thin wrappers over android.util.Log; the one-argument forms always log under TAG.
 */
package com.talnetra.config;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "LmsShare";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
