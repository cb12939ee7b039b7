/*
 * Drives a resend countdown on a button. start disables the button and runs a 60-second timer that
 * relabels it each second with the seconds left. The timer is created once and reused. Its finish
 * callback re-enables the button, sets the initial label and clears the flag that isCaptchaing
 * reports. detroy cancels the timer and drops the button.
 */
package com.talnetra.tools;

import android.os.CountDownTimer;
import android.widget.Button;

import com.talnetra.tools.dialog.SchemeUtil;

public class CaptchaHelper {
    public CountDownTimer mTimer;
    private Button mBtn;
    private boolean isCaptchaing;

    public CaptchaHelper(Button btn) {
        mBtn = btn;
    }

    public void start() {
        if (mTimer == null) {
            mTimer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 59,400 ms left shows 59.
                    SchemeUtil.setText(mBtn, "重新发送（" + millisUntilFinished / 1000 + "）");
                }

                @Override
                public void onFinish() {
                    SchemeUtil.setEnabled(mBtn, true);
                    SchemeUtil.setText(mBtn, "获取验证码");
                    isCaptchaing=false;
                }
            };
        }
        SchemeUtil.setEnabled(mBtn, false);
        mTimer.start();
        isCaptchaing = true;
    }


    public boolean isCaptchaing(){
        return isCaptchaing;
    }

    public void detroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mBtn = null;
    }

}
