/*
 * Requests groups of runtime permissions and runs a callback once all of them are granted. Each
 * requestX method passes its own request code and permission set to request. That method calls
 * back at once when everything is already granted, and otherwise asks the system. For the deferred
 * case, the activity must forward its result to onRequestPermissionsResult with the same callback.
 */
package com.talnetra.tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionsUtil {

    public interface Callback {
        void onGranted(Activity activity, String[] permissions);
    }

    public static boolean isHavePermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestCamera(Activity activity, Callback callback) {
        // Codes 230 to 235 tell these requests apart in the activity's result handler.
        request(activity, 230, callback, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestCallPhone(Activity activity, Callback callback) {
        request(activity, 231, callback, Manifest.permission.CALL_PHONE);
    }

    public static void requestReadExternalStorage(Activity activity, Callback callback) {
        request(activity, 232, callback, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void requestWriteExternalStorage(Activity activity, Callback callback) {
        request(activity, 233, callback, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Asks for the same three permissions as requestPayPermissions; only the request code differs.
     */
    public static void requestWRITECallPhone(Activity activity, Callback callback) {
        request(activity, 234, callback, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    public static void requestPayPermissions(Activity activity, Callback callback) {
        request(activity, 235, callback, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /**
     * The request code is not checked here, so the caller must route each result to the matching
     * callback.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults, Callback callback) {
        // An empty result array, as when the request is interrupted, leaves the callback uncalled.
        if (grantResults.length == 0) {
            return;
        }
        // A single denial suppresses the callback, and there is no separate denied path.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        callback.onGranted(activity, permissions);
    }

    private static void request(Activity activity, int requestCode, Callback callback, String... permissions) {
        if (isHavePermissions(activity, permissions)) {
            // Runs synchronously inside the request call when nothing is missing.
            callback.onGranted(activity, permissions);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
