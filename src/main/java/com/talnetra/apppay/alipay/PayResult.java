/*
 * Wraps a raw result map and keeps only its resultStatus entry, which is null when the key is
 * absent.
 */
package com.talnetra.apppay.alipay;

import java.util.Map;

public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
