/*
 * Walks the authentication screens against the stub server, then reads the stub's user and
 * merchant records to check what each step stored. Personal authentication goes either through an
 * SMS code or through a face check finished on a server web page. Enterprise authentication
 * succeeds at once when the legal person is the admin already authenticated; otherwise it waits on
 * an authorisation the legal representative signs or refuses. Those web steps are played by
 * fetching the stub's pages with OkHttp and following a named link, after which the tests return
 * to RenZhengActivity and wait for it to show the new status.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Store.str;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.talnetra.lms.yingyong.quanxianguanli.ApproveFaceTypeActivity;
import com.talnetra.lms.yingyong.quanxianguanli.ApprovePhoneActivity;
import com.talnetra.lms.yingyong.quanxianguanli.ApproveSuccessActivity;
import com.talnetra.lms.yingyong.quanxianguanli.FaceSwipingActivity;
import com.talnetra.lms.yingyong.quanxianguanli.PersonalAuthenActivity;
import com.talnetra.lms.yingyong.quanxianguanli.RenZhengActivity;
import com.talnetra.lms.yingyong.quanxianguanli.company.ApproveEnterpriseActivity;
import com.talnetra.lms.yingyong.quanxianguanli.company.ApproveShouQuanActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J71-J74: personal real-name authentication by SMS three-factor or face, enterprise authentication, legal-representative authorisation. */
public class RealNameAuthTest extends ScreenTestBase {
    private static final String CARD = "11010119900101123X";
    /**
     * The server's own user record, returned by account(). The tests read it to see what the app's
     * calls stored, and authenticatedAdmin writes to it directly.
     */
    private JsonObject user;

    private void admin() throws Exception {
        user = account("13900000001", "pass01", "认证公司");
        signIn("13900000001", "pass01");
    }

    /** The admin with the personal authentication already done. */
    private void authenticatedAdmin() throws Exception {
        admin();
        // Writing these three fields into the server record makes the admin count as personally
        // authenticated, without going through the screens.
        user.addProperty("personStatus", "1");
        user.addProperty("personRealName", "张三");
        user.addProperty("idCardNo", CARD);
    }

    /** The 认证管理 screen, once it shows the statuses the server keeps. */
    private RenZhengActivity renZheng() {
        RenZhengActivity rz = launch(RenZhengActivity.class);
        // The company status is either hidden or shows success once the server's statuses have
        // loaded. Waiting on it keeps tests from reading the screen too early.
        waitUntil(() -> rz.findViewById(R.id.company_status).getVisibility() == View.GONE || "认证成功".equals(text(rz, R.id.company_status)));
        return rz;
    }

    private static void type(Activity a, int id, String text) {
        type(a.findViewById(id), text);
    }

    /** Loads a page of the server as the WebView or the legal representative's phone would. */
    private static String visit(String url) throws Exception {
        // A fresh client per call. The response is closed by try-with-resources after its body is
        // read in full.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    /** The address of the page's link with that text. */
    private static String link(String html, String text) {
        // The link text goes into the pattern as it is, so it must hold no regex metacharacters;
        // the Chinese texts used here have none. A missing link fails with the whole page in the
        // message.
        Matcher m = Pattern.compile("<a href=\"([^\"]+)\">" + text + "</a>").matcher(html);
        assertTrue("no link " + text + " in " + html, m.find());
        return m.group(1);
    }

    @Test
    public void personalAuthenticationBySmsCodeComesFirstAndOpensTheCompanyStep() throws Exception {
        admin();
        RenZhengActivity rz = renZheng();
        click(rz.findViewById(R.id.company_liner));
        // The company step is refused before any personal authentication, and no screen starts.
        assertEquals("请先完成个人认证", ShadowToast.getTextOfLatestToast());
        assertNull(nextIntent());

        click(rz.findViewById(R.id.person_liner));
        PersonalAuthenActivity form = open(PersonalAuthenActivity.class);
        // The form fills in the signed-in phone number itself.
        assertEquals("13900000001", text(form, R.id.et_phone));
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_card, CARD);
        click(form.findViewById(R.id.btn_submit));
        ApprovePhoneActivity phone = open(ApprovePhoneActivity.class);
        assertEquals("张三", text(phone, R.id.et_name));
        click(phone.findViewById(R.id.btn_send_code));
        passCaptcha();
        waitForToast("验证码发送成功");
        String code = smsCode("13900000001");
        // Picks a code certain to differ from the real one: "000000", unless the real code is
        // that, then "111111".
        type(phone, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(phone.findViewById(R.id.btn_submit));
        waitForToast("验证码错误");
        // A wrong code leaves personStatus empty on the server.
        assertEquals("", str(user, "personStatus"));
        type(phone, R.id.et_code, code);
        click(phone.findViewById(R.id.btn_submit));
        // The right code succeeds and opens the success screen.
        ApproveSuccessActivity done = open(ApproveSuccessActivity.class);
        click(done.findViewById(R.id.tv_back));
        waitUntil(() -> "张三".equals(text(rz, R.id.person_txt)));
        assertEquals("认证成功", text(rz, R.id.person_status));
        // Leaving the success screen finishes the whole chain of form screens too.
        assertTrue(done.isFinishing() && phone.isFinishing() && form.isFinishing());
        assertEquals(CARD, str(user, "idCardNo"));

        click(rz.findViewById(R.id.company_liner));
        // With the personal step done, the same company row now opens the enterprise form.
        assertEquals(ApproveEnterpriseActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void personalAuthenticationByFaceOnTheServiceWebPage() throws Exception {
        admin();
        RenZhengActivity rz = renZheng();
        click(rz.findViewById(R.id.person_liner));
        PersonalAuthenActivity form = open(PersonalAuthenActivity.class);
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_card, CARD);
        // rb_renlian switches the submit from the SMS path to the face path.
        click(form.findViewById(R.id.rb_renlian));
        click(form.findViewById(R.id.btn_submit));
        ApproveFaceTypeActivity type = open(ApproveFaceTypeActivity.class);
        click(type.findViewById(R.id.ll_wechat));
        click(type.findViewById(R.id.btn_confirm));
        passCaptcha();
        FaceSwipingActivity face = open(FaceSwipingActivity.class);
        assertEquals("人脸认证", text(face, R.id.face_swip_title));
        assertEquals(View.GONE, face.findViewById(R.id.face_swip_chuiqian).getVisibility());
        // Choosing the WeChat option records a face check with mode "TENCENT" and the typed name.
        JsonObject check = server.store.all("faceAuth").get(0);
        assertEquals("TENCENT", str(check, "faceauthMode"));
        assertEquals("张三", str(check, "idCardName"));
        // personStatus "2" holds while the face check waits on the web page.
        assertEquals("2", str(user, "personStatus"));

        String page = shadowOf((WebView) face.findViewById(R.id.webview)).getLastLoadedUrl();
        // The test loads the page the WebView was given and follows its "完成认证" link. That
        // server-side step is what sets personStatus to "1".
        visit(link(visit(page), "完成认证"));
        click(face.findViewById(R.id.face_swip_back));
        assertTrue(face.isFinishing());
        assertEquals("1", str(user, "personStatus"));
        RenZhengActivity again = renZheng();
        assertEquals("张三", text(again, R.id.person_txt));
        assertEquals("认证成功", text(again, R.id.person_status));
    }

    private ApproveEnterpriseActivity fillEnterprise(RenZhengActivity rz, String legalName, String legalNumber) throws Exception {
        click(rz.findViewById(R.id.company_liner));
        ApproveEnterpriseActivity form = open(ApproveEnterpriseActivity.class);
        // An empty form is refused first on the enterprise name; the rest of the fields are filled
        // after that.
        click(form.findViewById(R.id.btn_next));
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_enterprise_name, "认证公司有限公司");
        type(form, R.id.et_license_num, "91110000TEST0001");
        type(form, R.id.et_legal_name, legalName);
        type(form, R.id.et_legal_num, legalNumber);
        type(form, R.id.et_faren_mobile, "13900000009");
        click(form.findViewById(R.id.btn_next));
        // Submitting needs the captcha. What follows depends on whether the legal person matches
        // the admin.
        passCaptcha();
        return form;
    }

    @Test
    public void enterpriseAuthenticationByTheLegalPersonHimself() throws Exception {
        authenticatedAdmin();
        RenZhengActivity rz = renZheng();
        // The legal name and ID number equal the admin's own authenticated ones, so no signing
        // step is needed.
        ApproveEnterpriseActivity form = fillEnterprise(rz, "张三", CARD);
        waitForToast("企业认证成功。");
        assertTrue(form.isFinishing());
        waitUntil(() -> "认证公司有限公司".equals(text(rz, R.id.company_txt)));
        assertEquals("认证成功", text(rz, R.id.company_status));
        // orgStatus "1" on the merchant is the stored success.
        assertEquals("1", str(merchant(), "orgStatus"));
    }

    @Test
    public void theLegalRepresentativeSignsTheAuthorisationAfterARefusal() throws Exception {
        authenticatedAdmin();
        RenZhengActivity rz = renZheng();
        // A legal person other than the admin sends the flow to the signing screen.
        fillEnterprise(rz, "李四", "110101198001011111");
        ApproveShouQuanActivity signing = open(ApproveShouQuanActivity.class);
        waitUntil(() -> "法人正在签署认证授权委托书".equals(text(signing, R.id.qs_tv1)));
        assertEquals(View.VISIBLE, signing.findViewById(R.id.qs_liner_share).getVisibility());
        assertEquals(View.GONE, signing.findViewById(R.id.qs_liner_restart).getVisibility());
        click(signing.findViewById(R.id.qs_img_share));
        // Sharing needs WeChat installed, so here it only shows the toast.
        waitForToast("请先安装微信后分享");

        // The legal representative's page sits on the stub server at es/legal/<merchant id>.html.
        // The test uses it to refuse and later to sign.
        String page = server.baseUrl() + "es/legal/" + str(merchant(), "id") + ".html";
        visit(link(visit(page), "拒签"));
        click(signing.findViewById(R.id.shouquan_back));
        // After a refusal, the main screen still shows the company as in progress ("认证中").
        waitUntil(() -> "认证中".equals(text(rz, R.id.company_status)));

        click(rz.findViewById(R.id.company_liner));
        ApproveShouQuanActivity failed = open(ApproveShouQuanActivity.class);
        // Reopening from the company row passes the merchant id to the signing screen.
        assertEquals(str(merchant(), "id"), failed.getIntent().getStringExtra("mchId"));
        waitUntil(() -> "认证授权委托书签署失败".equals(text(failed, R.id.qs_tv1)));
        // After a refusal, the screen offers a restart with a new phone number in place of
        // sharing.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.qs_liner_restart).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.qs_liner_share).getVisibility());
        click(failed.findViewById(R.id.qs_restart));
        // Restarting needs a phone number; an empty one only shows the toast.
        assertEquals("请输入接收签署的手机号", ShadowToast.getTextOfLatestToast());
        type(failed, R.id.qs_et_mobile, "13900000008");
        click(failed.findViewById(R.id.qs_restart));
        waitUntil(() -> "法人正在签署认证授权委托书".equals(text(failed, R.id.qs_tv1)));
        // The restart stores the new number as the merchant's legalMobile and shows signing in
        // progress again.
        assertEquals("13900000008", str(merchant(), "legalMobile"));

        visit(link(visit(page), "签署授权书"));
        // The hardware back key also finishes the signing screen, like the back button used after
        // the refusal.
        failed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(failed.isFinishing());
        waitUntil(() -> "认证成功".equals(text(rz, R.id.company_status)));
        assertEquals("认证公司有限公司", text(rz, R.id.company_txt));
    }
}
