// Stand-in for the MobSDK share/privacy service (not served): the result callback of submitPolicyGrantResult.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);
}
