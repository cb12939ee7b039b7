/*
 * Checks how the app's shared NetWork layer reacts to three server outcomes, seen through the
 * screens that call it. A login with a wrong password must show the server's own message and leave
 * the user signed out. For the other two cases, a signed-in user is left stored in the app while
 * the server it used is stopped and a new one is started: on port 8765 the app's stored user must
 * be cleared and one-key login opened, and on port 8766 the connection-error toast must show
 * before the same login screen opens.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.CheckBox;

import com.talnetra.tools.UserMessage;
import com.talnetra.tools.dialog.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** What every screen's server call rests on: NetWork's handling of codes "1" and "10004" and of a failed connection. */
public class NetWorkRulesTest extends ScreenTestBase {
    @Test
    public void code1ShowsTheServersMessageAndGoesNoFurther() throws Exception {
        account("13800000011", "rightpass", "甲公司");
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.login_yanzhengma_liner));
        type(login.findViewById(R.id.login_phone), "13800000011");
        type(login.findViewById(R.id.login_psd), "wrongpass");
        ((CheckBox) login.findViewById(R.id.login_code_check)).setChecked(true);
        // The code check box is ticked so the login is not refused locally, and the request
        // reaches the server with the wrong password.
        click(login.findViewById(R.id.login_ok));
        waitForToast("账号或密码错误");
        // After code "1" nothing past the toast runs, so no user is stored.
        assertFalse(UserMessage.newInstance().isLogin(app));
    }

    @Test
    public void code10004ClearsTheStoredUserAndOpensOneKeyLogin() throws Exception {
        account("13800000012", "secret12", "乙公司");
        signIn("13800000012", "secret12");
        // Stopping the server and starting a new one leaves the app holding a user that the new
        // server never issued.
        server.stop();
        server = stubserver.LmsServer.start(8765);
        SPUtil.saveIsOpenPact(app, true);
        launch(WelcomeActivity.class);
        // The wait ends only when the app itself has dropped the stored user.
        waitUntil(() -> !UserMessage.newInstance().isLogin(app));
        assertEquals(OneKeyLoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void aFailedConnectionShowsTheConnectionErrorAndTheCallersFailurePath() throws Exception {
        account("13800000013", "secret13", "丙公司");
        signIn("13800000013", "secret13");
        server.stop();
        // This time the new server sits on 8766, and the test expects the connection-error toast,
        // so the app's calls are not answered.
        server = stubserver.LmsServer.start(8766);
        SPUtil.saveIsOpenPact(app, true);
        launch(WelcomeActivity.class);
        waitForToast(app.getString(R.string.lianjieyichang));
        // Lets 1.3 seconds of scheduled work run after the toast, so the failure path has time to
        // start its next screen.
        idleFor(1300);
        Intent next = nextIntent();
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
