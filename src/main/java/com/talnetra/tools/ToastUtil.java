/*
 * Shows a message through MyToast, taking either plain text or a string resource id.
 */
package com.talnetra.tools;

import android.content.Context;
import android.text.TextUtils;

import com.talnetra.view.MyToast;

public class ToastUtil {
    public static void toastShow(Context mContext, String msg) {
        // With a null context nothing is shown; null or empty text is passed on as an empty
        // string.
        if (mContext == null) {
            return;
        }
        MyToast.showText(mContext, TextUtils.isEmpty(msg) ? "" : msg);
    }

    public static void toastShow(Context mContext, int msg) {
        MyToast.showText(mContext, mContext.getResources().getString(msg));
    }
}
