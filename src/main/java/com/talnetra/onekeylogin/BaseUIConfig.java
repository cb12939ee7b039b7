/*
 * Wraps a PhoneNumberAuthHelper for setting up the auth page. init builds an instance from the
 * helper, configAuthPage turns on the helper's daylight setting, and onResume has no body.
 */
package com.talnetra.onekeylogin;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public class BaseUIConfig {
    private final PhoneNumberAuthHelper mAuthHelper;

    private BaseUIConfig(PhoneNumberAuthHelper authHelper) {
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(authHelper);
    }

    public void configAuthPage() {
        mAuthHelper.setAuthPageUseDayLight(true);
    }

    public void onResume() {
    }
}
