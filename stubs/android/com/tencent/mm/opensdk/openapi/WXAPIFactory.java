// Stand-in for the WeChat open SDK (billing): WeChat is not installed here, so nothing is registered or paid; a test may make sendReq succeed.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    private static volatile boolean sTestSendReqResult;

    public static void setTestSendReqResult(boolean result) {
        sTestSendReqResult = result;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return sTestSendReqResult;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }
        };
    }
}
