/*
 * Robolectric tests that drive the sign-up profile, Me tab, settings, password, log-out,
 * account-closing, notice and agreement screens, then read the server store to check what each
 * screen sent. Helpers resolve a phone number to its current default company through the user and
 * userMch tables, and post a raw password log-in to read back the server's answer code. Each test
 * seeds an account, signs in and walks the screens in a user's order. meTab and settings wait on
 * loaded content before returning, so a test's next tap finds populated views.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.talnetra.tools.MyTools;
import com.talnetra.tools.ShrefUtil;
import com.talnetra.tools.UserMessage;
import com.talnetra.tools.DES3Util;
import com.talnetra.url.Url;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.Store;

/** J07, J14-J18: company profile, default company, password, log out, close account, notices and agreements. */
public class SettingsTest extends ScreenTestBase {
    /**
     * Follows loginName to the user id, then to the userMch link flagged isDefault 1, then to the
     * merchant by mchId, so it tracks whichever company is default at call time.
     */
    private JsonObject merchant(String mobile) {
        long userId = Store.num(server.store.first("user", u -> mobile.equals(Store.str(u, "loginName"))), "id");
        JsonObject link = server.store.first("userMch", l -> Store.num(l, "userId") == userId && Store.num(l, "isDefault") == 1);
        return server.store.byId("merchant", Store.num(link, "mchId"));
    }

    /** The code the server answers a password log-in with. */
    private String loginCode(String mobile, String password) throws Exception {
        // Builds the same JSON body the log-in screen posts, with the password DES3-encoded, so
        // the server checks it the way it checks a real log-in.
        JsonObject body = new JsonObject();
        body.addProperty("loginName", mobile);
        body.addProperty("password", DES3Util.encode(password));
        Request request = new Request.Builder().url(Url.BaseUrl + Url.Login)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // try-with-resources closes the response; the tests expect the code "0" for a match and
        // "1" for a refusal.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new org.json.JSONObject(response.body().string()).getString("code");
        }
    }

    /** The main screen on its Me tab, as after a log-in. */
    private MainActivity meTab() {
        // Location is allowed before MainActivity starts, as in every other test here that
        // launches it.
        allowLocation();
        MainActivity main = launch(MainActivity.class);
        // The Me tab button is only tapped once the main screen has attached a fragment.
        waitUntil(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        click(main.findViewById(R.id.rel_myself));
        // The header view appearing is the sign that the Me tab is the shown page.
        waitUntil(() -> main.findViewById(R.id.me_user_message) != null);
        return main;
    }

    private SettingActivity settings() {
        click(meTab().findViewById(R.id.me_liner_setting));
        SettingActivity s = next(SettingActivity.class);
        // A non-empty company label marks that settings has finished loading the user's company;
        // tests read that label right after.
        waitUntil(() -> ((TextView) s.findViewById(R.id.setting_tv_company)).getText().length() > 0);
        return s;
    }

    @Test
    public void oneKeyLoginOfANewPhoneAsksForTheCompanyProfile() throws Exception {
        // A carrier token mapped to a phone with no account, so one-key log-in creates a new user
        // who has no profile yet.
        JsonObject token = new JsonObject();
        token.addProperty("token", "carrier-token-7");
        token.addProperty("mobile", "13800000070");
        server.store.insert("carrierToken", token);
        PhoneNumberAuthHelper.setTestToken("carrier-token-7");
        launch(OneKeyLoginActivity.class);
        // Waits for the one-key flow to finish signing in before expecting the profile screen.
        waitUntil(() -> UserMessage.newInstance().isLogin(app));
        ModifyMessageActivity m = next(ModifyMessageActivity.class);
        assertEquals(View.VISIBLE, m.findViewById(R.id.modify_message_next).getVisibility());
        type(m.findViewById(R.id.qiye_name), "庚公司");
        type(m.findViewById(R.id.lxr_name), "李四");
        click(m.findViewById(R.id.hangye_jzxm));
        click(m.findViewById(R.id.hangye_gt));
        click(m.findViewById(R.id.message_save));
        started(MainActivity.class);
        JsonObject mch = merchant("13800000070");
        assertEquals("庚公司", Store.str(mch, "mchName"));
        assertEquals("李四", Store.str(mch, "linkman"));
        assertEquals("建筑项目,个体", Store.str(mch, "busType"));
    }

    @Test
    public void meTabHeaderEditsTheCompanyProfile() throws Exception {
        account("13800000071", "secret71", "辛公司");
        // Preloads an industry so the profile screen opens with it ticked; the tap below adds a
        // second, stored as the old value then the new one.
        merchant("13800000071").addProperty("busType", "其他");
        signIn("13800000071", "secret71");
        click(meTab().findViewById(R.id.me_user_message));
        ModifyMessageActivity m = next(ModifyMessageActivity.class);
        TextView name = m.findViewById(R.id.qiye_name);
        waitUntil(() -> "辛公司".contentEquals(name.getText()));
        // The contact field shows the seeded account's default contact name.
        assertEquals("联系人", ((TextView) m.findViewById(R.id.lxr_name)).getText().toString());
        type(name, "辛新公司");
        click(m.findViewById(R.id.hangye_zlz));
        click(m.findViewById(R.id.message_save));
        waitForToast("信息完善成功");
        assertTrue(m.isFinishing());
        assertEquals("辛新公司", Store.str(merchant("13800000071"), "mchName"));
        assertEquals("其他,租赁站", Store.str(merchant("13800000071"), "busType"));
        // Signs in again so the Me tab reloads the header from the server and shows the saved
        // name.
        signIn("13800000071", "secret71");
        assertEquals("辛新公司", ((TextView) meTab().findViewById(R.id.me_custome_company)).getText().toString());
    }

    @Test
    public void settingsSetsTheDefaultCompany() throws Exception {
        account("13800000072", "secret72", "壬公司");
        JsonObject other = account("13800000073", "secret73", "癸公司");
        // Finds the second account's company, which is then linked to the first user as a
        // non-admin, non-default company.
        long otherMch = Store.num(server.store.first("userMch", l -> Store.num(l, "userId") == Store.num(other, "id")), "mchId");
        JsonObject link = new JsonObject();
        link.addProperty("userId", Store.num(server.store.first("user", u -> "13800000072".equals(Store.str(u, "loginName"))), "id"));
        link.addProperty("mchId", otherMch);
        link.addProperty("isAdmin", "0");
        link.addProperty("isDefault", 0);
        server.store.insert("userMch", link);
        signIn("13800000072", "secret72");
        SettingActivity s = settings();
        TextView label = s.findViewById(R.id.setting_tv_company);
        assertEquals("壬公司", label.getText().toString());
        click(label);
        CheckDefaultCompanyActivity c = next(CheckDefaultCompanyActivity.class);
        RecyclerView list = c.findViewById(R.id.check_recycler);
        // Two rows: the user's own company and the linked one, in that order.
        waitUntil(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        assertEquals("癸公司", ((TextView) row.findViewById(R.id.item_company_name)).getText().toString());
        click(row.findViewById(R.id.item_company_check));
        waitUntil(() -> "癸公司".contentEquals(label.getText()));
        // Filtering on isAdmin 0 picks the first user's link rather than the owner's link to the
        // same company.
        assertEquals(1, Store.num(server.store.first("userMch", l -> Store.num(l, "mchId") == otherMch && Store.num(l, "isAdmin") == 0), "isDefault"));
        click(c.findViewById(R.id.check_default_company_back));
        assertTrue(c.isFinishing());
    }

    @Test
    public void changingThePasswordRefusesEmptyAndShortInputThenSwapsPasswords() throws Exception {
        account("13800000074", "secret74", "甲乙公司");
        signIn("13800000074", "secret74");
        click(settings().findViewById(R.id.setting_modify_psd));
        ModifyPsdActivity p = next(ModifyPsdActivity.class);
        click(p.findViewById(R.id.modify_psd_ok));
        // An empty form is refused first on the old password.
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        type(p.findViewById(R.id.modify_psd_old), "secret74");
        // Seven characters with the spaces, yet refused for being under six, so the length check
        // sees the trimmed five digits.
        type(p.findViewById(R.id.modify_psd_new), " 12345 ");
        click(p.findViewById(R.id.modify_psd_ok));
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        type(p.findViewById(R.id.modify_psd_new), "newpass74");
        click(p.findViewById(R.id.modify_psd_ok));
        waitForToast("密码修改成功");
        assertTrue(p.isFinishing());
        // After the change the old password gets "1" and the new one "0".
        assertEquals("1", loginCode("13800000074", "secret74"));
        assertEquals("0", loginCode("13800000074", "newpass74"));
    }

    @Test
    public void logOutClearsTheUserAndReturnsToOneKeyLogin() throws Exception {
        account("13800000075", "secret75", "丙丁公司");
        signIn("13800000075", "secret75");
        // A notice flag is written first, so reading null afterwards shows log-out cleared it.
        ShrefUtil.getInstance(app).write(ShrefUtil.NoticeFlag, "0");
        click(settings().findViewById(R.id.setting_loginout));
        started(OneKeyLoginActivity.class);
        assertFalse(UserMessage.newInstance().isLogin(app));
        assertNull(MyTools.getAccessCookie(app));
        assertNull(ShrefUtil.getInstance(app).readString(ShrefUtil.NoticeFlag));
    }

    @Test
    public void closingTheAccountAsksFirstAndThenBarsItsLogIn() throws Exception {
        account("13800000076", "secret76", "戊己公司");
        signIn("13800000076", "secret76");
        SettingActivity s = settings();
        click(s.findViewById(R.id.setting_zhuxiao));
        assertTrue(findText(latestDialogView(), "是否要注销此账号") != null);
        // Declining keeps the session; idleFor(500) gives any queued log-out time to run before
        // the check.
        click(findText(latestDialogView(), "否"));
        idleFor(500);
        assertTrue(UserMessage.newInstance().isLogin(app));
        click(s.findViewById(R.id.setting_zhuxiao));
        click(findText(latestDialogView(), "注销"));
        started(OneKeyLoginActivity.class);
        assertFalse(UserMessage.newInstance().isLogin(app));
        assertNull(MyTools.getAccessCookie(app));
        // The closed account's former password now gets the refusal code "1".
        assertEquals("1", loginCode("13800000076", "secret76"));
    }

    @Test
    public void noticeSwitchConfirmsTurningOffAndAgreementsOpenInH5() throws Exception {
        account("13800000077", "secret77", "庚辛公司");
        signIn("13800000077", "secret77");
        SettingActivity s = settings();
        View notice = s.findViewById(R.id.setting_notice_close);
        click(notice);
        // Declining in the confirm dialog leaves the flag at "1".
        click(findText(latestDialogView(), "不关闭"));
        assertEquals("1", ShrefUtil.getInstance(app).readString(ShrefUtil.NoticeFlag));
        click(notice);
        assertTrue(findText(latestDialogView(), "关闭后可能错过重要信息，建议开启 APP 消息通知。") != null);
        click(findText(latestDialogView(), "关闭"));
        assertEquals("0", ShrefUtil.getInstance(app).readString(ShrefUtil.NoticeFlag));
        // Turning notices back on sets "1" with no dialog to answer.
        click(notice);
        assertEquals("1", ShrefUtil.getInstance(app).readString(ShrefUtil.NoticeFlag));

        click(s.findViewById(R.id.setting_xieyi));
        H5Activity agreement = next(H5Activity.class);
        assertTrue(((TextView) agreement.findViewById(R.id.h5web_title)).getText().toString().endsWith("用户协议"));
        // The WebView's last loaded URL proves which page the agreement row opened.
        assertEquals("https://www.app-site.example/userPrivacy.html", shadowOf((WebView) agreement.findViewById(R.id.h5_webview)).getLastLoadedUrl());
        click(s.findViewById(R.id.setting_yinsi));
        H5Activity privacy = next(H5Activity.class);
        assertTrue(((TextView) privacy.findViewById(R.id.h5web_title)).getText().toString().endsWith("隐私政策"));
        assertEquals("https://www.app-site.example/userPolicy.html", shadowOf((WebView) privacy.findViewById(R.id.h5_webview)).getLastLoadedUrl());
    }
}
