// Stand-in for the MobSDK share/privacy service (not served): records the user's privacy-policy grant.
package com.mob;

public class MobSDK {

    private static boolean sPolicyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        sPolicyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
