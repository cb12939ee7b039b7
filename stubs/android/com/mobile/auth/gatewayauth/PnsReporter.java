// Stand-in for the carrier one-key sign-in SDK (sign-in service): the SDK's log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean mLoggerEnable;

    public void setLoggerEnable(boolean enable) {
        mLoggerEnable = enable;
    }
}
