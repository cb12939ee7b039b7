/*
 * Click listener that drops clicks arriving within one second of the last accepted one and passes
 * the rest to onForbidFastClick.
 */
package com.talnetra.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class OnFastClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 1000;
    /**
     * Starting one interval back lets the first click through: at now = 500, 500 - (-1000) = 1500
     * ≥ 1000.
     */
    private long mLastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime >= MIN_CLICK_INTERVAL) {
            mLastClickTime = now;
            onForbidFastClick(v);
        }
    }

    public abstract void onForbidFastClick(View view);
}
