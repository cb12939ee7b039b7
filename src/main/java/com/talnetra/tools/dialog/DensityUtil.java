/*
 * Screen width in pixels, read from the system display metrics without needing a Context.
 */
package com.talnetra.tools.dialog;

import android.content.res.Resources;

public class DensityUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
