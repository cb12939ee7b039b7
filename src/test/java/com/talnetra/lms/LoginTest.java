/*
 * Tests each log-in path against the replacement server, whose records are reached through
 * server.store. A test seeds an account, types into the screen's fields, clicks its buttons and
 * waits until UserMessage reports a log-in. assertLoggedInAndOnMain then checks the started
 * screen, the stored user and the access cookie. One-key log-in is driven by a carrierToken record
 * plus PhoneNumberAuthHelper's test token. Password recovery is confirmed by signing in with the
 * new password.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.talnetra.tools.MyTools;
import com.talnetra.tools.UserMessage;

import org.junit.Test;

/** J02-J06: one-key log-in, SMS and password log-in, registration, password recovery. */
public class LoginTest extends ScreenTestBase {
    /**
     * It consumes the next started intent, so call it only once and only after the log-in has
     * finished.
     */
    private void assertLoggedInAndOnMain(String mobile) {
        // The started screen must be MainActivity, the stored user must carry the expected mobile,
        // and an access cookie must be present.
        Intent main = nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(mobile, UserMessage.newInstance().getUser(app).mobile);
        assertNotNull(MyTools.getAccessCookie(app));
    }

    @Test
    public void oneKeyLoginWithoutACarrierTokenFallsBackToLoginScreen() {
        // No test token is set here, so the one-key screen has nothing to log in with and forwards
        // to LoginActivity.
        launch(OneKeyLoginActivity.class);
        idle();
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void oneKeyLoginWithACarrierTokenLogsInTheRegisteredPhone() throws Exception {
        account("13800000002", "secret2", "乙公司");
        JsonObject token = new JsonObject();
        token.addProperty("token", "carrier-token-1");
        token.addProperty("mobile", "13800000002");
        // The record and the helper share the value carrier-token-1, and the logged-in mobile is
        // expected to be the one stored in that record.
        server.store.insert("carrierToken", token);
        PhoneNumberAuthHelper.setTestToken("carrier-token-1");
        launch(OneKeyLoginActivity.class);
        waitUntil(() -> UserMessage.newInstance().isLogin(app));
        started(MainActivity.class);
        assertEquals("13800000002", UserMessage.newInstance().getUser(app).mobile);
    }

    @Test
    public void smsCodeLogin() throws Exception {
        account("13800000003", "secret3", "丙公司");
        LoginActivity login = launch(LoginActivity.class);
        type(login.findViewById(R.id.et_login_phone_2), "13800000003");
        click(login.findViewById(R.id.btn_codelogin_code));
        // Asking for a code first opens a CodeDialog. The captcha can only be passed once that
        // dialog is the latest one shown.
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.talnetra.tools.dialog.CodeDialog);
        passCaptcha();
        waitForToast("验证码发送成功");
        // smsCode reads the code sent to this phone, so it must come after the success toast.
        type(login.findViewById(R.id.et_login_code), smsCode("13800000003"));
        ((CheckBox) login.findViewById(R.id.login_code_check)).setChecked(true);
        // The agreement checkbox is ticked directly on the view just before login_ok is pressed.
        click(login.findViewById(R.id.login_ok));
        waitUntil(() -> UserMessage.newInstance().isLogin(app));
        assertLoggedInAndOnMain("13800000003");
    }

    @Test
    public void passwordLogin() throws Exception {
        account("13800000004", "secret4", "丁公司");
        LoginActivity login = launch(LoginActivity.class);
        // This tap comes before the test types into login_phone and login_psd, which are the
        // fields the password log-in uses.
        click(login.findViewById(R.id.login_yanzhengma_liner));
        type(login.findViewById(R.id.login_phone), "13800000004");
        type(login.findViewById(R.id.login_psd), "secret4");
        ((CheckBox) login.findViewById(R.id.login_code_check)).setChecked(true);
        click(login.findViewById(R.id.login_ok));
        waitUntil(() -> UserMessage.newInstance().isLogin(app));
        assertLoggedInAndOnMain("13800000004");
    }

    @Test
    public void anUnregisteredPhoneRegistersAndIsLoggedIn() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.login_yanzhengma_liner));
        type(login.findViewById(R.id.login_phone), "13800000005");
        // For a number with no account, login_ok leads to RegisterActivity. That is why no
        // password is typed here.
        click(login.findViewById(R.id.login_ok));
        RegisterActivity reg = open(RegisterActivity.class);
        type(reg.findViewById(R.id.register_phone), "13800000005");
        click(reg.findViewById(R.id.register_getcode));
        passCaptcha();
        waitForToast("验证码发送成功");
        type(reg.findViewById(R.id.register_code), smsCode("13800000005"));
        type(reg.findViewById(R.id.register_company), "戊公司");
        type(reg.findViewById(R.id.register_name), "张三");
        type(reg.findViewById(R.id.register_psd), "secret5");
        ((CheckBox) reg.findViewById(R.id.register_code_check)).setChecked(true);
        click(reg.findViewById(R.id.register_ok));
        waitUntil(() -> UserMessage.newInstance().isLogin(app));
        // The company typed at registration becomes the stored user's mchName.
        assertEquals("戊公司", UserMessage.newInstance().getUser(app).mchName);
        assertLoggedInAndOnMain("13800000005");
    }

    @Test
    public void recoveringThePasswordLetsTheNewOneLogIn() throws Exception {
        account("13800000006", "oldpass", "己公司");
        GetBackPasswordActivity back = launch(GetBackPasswordActivity.class);
        type(back.findViewById(R.id.getbackpsd_phone), "13800000006");
        click(back.findViewById(R.id.getbackpsd_getcode));
        // The predicate accepts every record, so the wait ends as soon as any sms record exists,
        // without waiting for a toast.
        waitUntil(() -> !server.store.where("sms", m -> true).isEmpty());
        type(back.findViewById(R.id.getbackpsd_code), smsCode("13800000006"));
        type(back.findViewById(R.id.getbackpsd_newpsd), "newpass");
        click(back.findViewById(R.id.getbackpsd_ok));
        // Finishing the recovery screen marks the reset as done. Signing in with "newpass" then
        // proves the server accepted it.
        waitUntil(back::isFinishing);
        signIn("13800000006", "newpass");
        assertTrue(UserMessage.newInstance().isLogin(app));
    }
}
