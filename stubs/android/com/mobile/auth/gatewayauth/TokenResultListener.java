// Stand-in for the carrier one-key sign-in SDK (sign-in service): receives the TokenRet JSON of each request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
