// Stand-in for the Alipay payment SDK (billing): no Alipay here, so every payment comes back as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String sTestResultStatus;

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    public static void setTestResultStatus(String resultStatus) {
        sTestResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = sTestResultStatus;
        Map<String, String> result = new HashMap<>();
        if (status != null) {
            result.put("resultStatus", status);
            result.put("memo", "result set by test");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "user cancelled: Alipay is not available here");
        }
        return result;
    }
}
