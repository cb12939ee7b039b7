// Stand-in for the carrier one-key sign-in SDK (sign-in service): answers as a device without a carrier SIM; only a test may hand it a token.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_NO_SIM = "600007";

    private static PhoneNumberAuthHelper sInstance;
    private static String sTestToken;

    private final PnsReporter mReporter = new PnsReporter();
    private TokenResultListener mListener;
    private String mAuthSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public static synchronized void setTestToken(String token) {
        sTestToken = token;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String info) {
        mAuthSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public boolean checkEnvAvailable() {
        synchronized (PhoneNumberAuthHelper.class) {
            if (sTestToken != null) {
                return true;
            }
        }
        reportFailure();
        return false;
    }

    /**
     * Unlike the SDK, opens no sign-in page and ignores timeout: a set test token is used once,
     * cleared and posted as success; otherwise the no-SIM failure is posted.
     */
    public void getLoginToken(Context context, int timeout) {
        String token;
        synchronized (PhoneNumberAuthHelper.class) {
            token = sTestToken;
            sTestToken = null;
        }
        if (token == null) {
            reportFailure();
            return;
        }
        String json = new TokenRet(CODE_SUCCESS, "success", token).toJsonString();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onTokenSuccess(json);
            }
        });
    }

    private void reportFailure() {
        String json = new TokenRet(CODE_NO_SIM, "no carrier SIM card", null).toJsonString();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onTokenFailed(json);
            }
        });
    }

    /**
     * Does nothing, as do the page settings below, since no page is shown.
     */
    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
