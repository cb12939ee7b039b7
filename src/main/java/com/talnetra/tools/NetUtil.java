/*
 * Reports the active network as a code: 0 for Wi-Fi, 2 for any other connected type, and 1 when no
 * network is connected.
 */
package com.talnetra.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    public static int getNetWorkStart(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 0 : 2;
    }
}
