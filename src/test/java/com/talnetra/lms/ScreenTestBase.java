package com.talnetra.lms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.talnetra.tools.ActUtil;
import com.talnetra.tools.MyTools;
import com.talnetra.tools.ShrefUtil;
import com.talnetra.tools.UserMessage;
import com.talnetra.url.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.Accounts;
import stubserver.LmsServer;

/** Runs the app's screens under Robolectric against the replacement server on the port AppConfig.json names. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected LmsServer server;
    protected Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        setStatic(ShrefUtil.class, "mInstance", null);
        setStatic(ActUtil.class, "mInstance", null);
        setStatic(com.talnetra.okhttp.NetWork.class, "mDialog", null);
        Url.CurrentQuanXianValues = "";
        Url.isWeChatFile = false;
        server = LmsServer.start(8765);
    }

    @After
    public void stopServer() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen already finished or torn down by the app
            }
        }
        com.talnetra.base.BaseApplication.uploadManager = null;
        server.stop();
    }

    /** Points the app's upload client (its service can't be had) at the replacement server, which keeps uploads in table "upload". */
    protected void uploadsToServer() {
        com.talnetra.base.BaseApplication.uploadManager = new com.qiniu.android.storage.UploadManager(new com.qiniu.android.storage.Configuration.Builder()
                .zone(new com.qiniu.android.common.FixedZone(new String[]{"127.0.0.1:8765"})).useHttps(false).build());
    }

    static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app, cls));
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        idle();
        quiet();
        return c.get();
    }

    /** Waits until the app's pending server calls have answered (their loading dialogs are gone): the app keeps one callback for all calls. */
    protected void quiet() {
        waitUntil(() -> {
            try {
                Field f = com.talnetra.okhttp.NetWork.class.getDeclaredField("mDialog");
                f.setAccessible(true);
                Dialog d = (Dialog) f.get(null);
                return d == null || !d.isShowing();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Opens the screen the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent);
        }
        return launch(expected, intent);
    }

    protected Intent nextIntent() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the app's background calls to the server finish and their callbacks run. */
    protected void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    protected void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks a view as a user would: once the modal loading dialog of a pending call is gone, after the fast-click guard's interval. */
    protected void click(View v) {
        quiet();
        idleFor(1100);
        v.performClick();
        idle();
    }

    protected View latestDialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.getVisibility() == View.VISIBLE) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The last SMS code the server made for that mobile (what the user reads on the phone). */
    protected String smsCode(String mobile) {
        List<JsonObject> sent = server.store.where("sms", m -> mobile.equals(m.get("mobile").getAsString()));
        return sent.get(sent.size() - 1).get("code").getAsString();
    }

    /** Answers the captcha page of the dialog on screen as its script does, through the page's bridge object. */
    protected void passCaptcha() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        android.webkit.WebView web = d.findViewById(R.id.login_webview);
        Object bridge = shadowOf(web).getJavascriptInterface("jsBridge");
        bridge.getClass().getMethod("getData", String.class).invoke(bridge, "{\"ret\":0,\"randstr\":\"r1\",\"ticket\":\"t1\"}");
        idle();
    }

    protected static void type(View v, String text) {
        ((TextView) v).setText(text);
    }

    /** A registered company admin, made through the server's own store. */
    protected JsonObject account(String mobile, String password, String company) throws Exception {
        return Accounts.createAccount(server.store, mobile, password, company, "联系人");
    }

    /** Logs in over HTTP as the app does and stores the user and cookie where the app keeps them. */
    protected void signIn(String mobile, String password) throws Exception {
        OkHttpClient client = new OkHttpClient();
        JsonObject body = new JsonObject();
        body.addProperty("loginName", mobile);
        body.addProperty("password", com.talnetra.tools.DES3Util.encode(password));
        Request request = new Request.Builder().url(Url.BaseUrl + Url.Login)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = client.newCall(request).execute()) {
            org.json.JSONObject json = new org.json.JSONObject(response.body().string());
            UserMessage.newInstance().saveUser(app, json.getString("data"));
            List<Cookie> cookies = Cookie.parseAll(HttpUrl.get(Url.BaseUrl), response.headers());
            MyTools.saveAccessCookie(app, cookies);
        }
    }
}
