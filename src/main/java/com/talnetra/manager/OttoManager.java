/*
 * Holds one process-wide Otto Bus. ThreadEnforcer.ANY lets any thread register or post, and each
 * event reaches subscribers on the thread that posted it.
 */
package com.talnetra.manager;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.talnetra.base.BaseApplication;

public class OttoManager extends BasicManager {
    private static final Bus mBus = new Bus(ThreadEnforcer.ANY);

    public static Bus get() {
        return mBus;
    }

    @Override
    public void onCreate(BaseApplication application) {
    }
}
