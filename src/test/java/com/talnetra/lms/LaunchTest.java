/*
 * Drives WelcomeActivity's start-up consent dialog. Agreeing stores the consent flag and then
 * starts OneKeyLoginActivity, while declining finishes the screen and leaves the flag unset. A
 * signed-in user with consent already stored is sent straight to MainActivity.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnetra.tools.dialog.SPUtil;

import org.junit.Test;

/** J01: launch, privacy consent, and where the start leads. */
public class LaunchTest extends ScreenTestBase {
    @Test
    public void agreeingStoresConsentAndOpensOneKeyLogin() {
        launch(WelcomeActivity.class);
        click(findText(latestDialogView(), "同意"));
        assertTrue(SPUtil.getIsOpenPact(app));
        idleFor(1300);
        assertEquals(OneKeyLoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheAppAndAsksAgainNextTime() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        click(findText(latestDialogView(), "不同意"));
        assertTrue(welcome.isFinishing());
        assertFalse(SPUtil.getIsOpenPact(app));
    }

    @Test
    public void aLoggedInUserWithALiveSessionGoesToTheMainScreen() throws Exception {
        account("13800000001", "secret1", "甲公司");
        signIn("13800000001", "secret1");
        SPUtil.saveIsOpenPact(app, true);
        launch(WelcomeActivity.class);
        // Each poll idles 100 ms before checking, so the delayed start has time to happen.
        waitUntil(() -> { idleFor(100); return shadowNext() != null; });
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Holds the first intent that shadowNext finds, so the assertion reads the same intent that
     * ended the wait.
     */
    private android.content.Intent started;

    /**
     * nextIntent is asked only until it returns something. After that the cached intent is
     * returned and later polls cannot consume another one.
     */
    private android.content.Intent shadowNext() {
        if (started == null) started = nextIntent();
        return started;
    }
}
