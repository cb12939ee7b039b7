/*
 * Shows the given text as a short-duration toast.
 */
package com.talnetra.view;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
