/*
 * Keeps one process-wide list of activities that callers register and unregister, and finishes
 * them all at once or down to a given class. The list is kept in registration order, so the last
 * entry counts as the top.
 */
package com.talnetra.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActUtil {
    private static ActUtil mInstance;
    private final List<Activity> mActivityStack = new ArrayList<>();

    public static synchronized ActUtil getInstance() {
        if (mInstance == null) {
            mInstance = new ActUtil();
        }
        return mInstance;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void killActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    public void killAllActivity() {
        // Iterates a copy, so the loop is unaffected if the list changes while activities finish.
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            activity.finish();
        }
        mActivityStack.clear();
    }

    /**
     * Scans from the newest entry for the latest instance of exactly cls, then finishes and
     * removes everything above it. With [A, B, C, D] and cls B, D and then C are finished, and B
     * stays. If nothing matches, the list is untouched.
     */
    public void killtoActivity(Class<?> cls) {
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            if (mActivityStack.get(i).getClass() == cls) {
                while (mActivityStack.size() > i + 1) {
                    mActivityStack.remove(mActivityStack.size() - 1).finish();
                }
                return;
            }
        }
    }

    /**
     * Compares exact classes, so a subclass of cls does not count.
     */
    public boolean HaveActivity(Class<?> cls) {
        for (Activity activity : mActivityStack) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }
}
