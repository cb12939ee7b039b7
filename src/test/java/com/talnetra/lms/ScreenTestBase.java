package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnetra.timeselect.TimePickerDialog;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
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
import stubserver.Store;

/** Runs the app's screens under Robolectric against the replacement server on the port AppConfig.json names. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected LmsServer server;
    protected Application app;
    /** The company that records put in with add() belong to. */
    protected long mch;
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

    /** Posts a body to the server as the app does, with the signed-in user's cookie; gives the answer's text. */
    protected String post(String path, JsonObject body) throws Exception {
        StringBuilder cookie = new StringBuilder();
        for (Cookie c : MyTools.getAccessCookie(app)) cookie.append(c.name()).append('=').append(c.value()).append("; ");
        Request request = new Request.Builder().url(Url.BaseUrl + path).header("Cookie", cookie.toString())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Loads the signed-in user's permission list where the main screen keeps it. */
    protected void loadPermissions() throws Exception {
        Url.CurrentQuanXianValues = api("admin/getUserPermissionList", new JsonObject()).toString();
    }

    /** post, failing unless the server answers code "0"; gives the answer. */
    protected JsonObject api(String path, JsonObject body) throws Exception {
        JsonObject reply = JsonParser.parseString(post(path, body)).getAsJsonObject();
        assertEquals(reply.toString(), "0", reply.get("code").getAsString());
        return reply;
    }

    /** A record of name/value pairs (numbers stay numbers, anything else is text). */
    protected static JsonObject fields(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return o;
    }

    /** Puts a record of the company mch straight into the server's store. */
    protected JsonObject add(String table, Object... kv) {
        JsonObject o = fields(kv);
        o.addProperty("mchId", mch);
        return server.store.insert(table, o);
    }

    protected List<JsonObject> stored(String table) {
        return server.store.all(table);
    }

    protected static long id(JsonObject record) {
        return Store.num(record, "id");
    }

    protected JsonObject merchant() {
        return server.store.all("merchant").get(0);
    }

    /** The user's company. */
    protected long mchOf(JsonObject user) {
        return Store.num(server.store.first("userMch", l -> Store.num(l, "userId") == id(user)), "mchId");
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view of that class under root. */
    protected static <T extends View> T findView(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = findView(((ViewGroup) root).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Lays the view out 1080 px wide (a list in a window not laid out yet shows no rows). */
    protected static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The list once it shows count rows. */
    protected RecyclerView rows(RecyclerView list, int count) {
        waitUntil(() -> {
            layOut(list);
            return list.getAdapter() != null && count(list) == count && list.getChildCount() == count;
        });
        return list;
    }

    /** The list's row showing text, once the list has it. */
    protected View row(RecyclerView list, String text) {
        TextView[] hit = new TextView[1];
        waitUntil(() -> {
            layOut(list);
            hit[0] = findText(list, text);
            return hit[0] != null;
        });
        return list.findContainingItemView(hit[0]);
    }

    /** Taps the row of the list under root (a screen's or a dialog's window) that shows text, once the list has it. */
    protected void pick(View root, int listId, String text) {
        click(row(root.findViewById(listId), text));
    }

    /** Taps the row showing text in the list of the dialog of that class. */
    protected void pick(Class<? extends Dialog> dialog, int listId, String text) {
        pick(dialog(dialog).getWindow().getDecorView(), listId, text);
    }

    /** Taps the entry or button of the newest dialog (e.g. ViewUtil's confirm dialog) that shows text. */
    protected void pick(String text) {
        View v = findText(latestDialogView(), text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** The newest showing dialog of that class, once the app has shown one. */
    protected <T extends Dialog> T dialog(Class<T> cls) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d) && d.isShowing()) found[0] = d;
            return found[0] != null;
        });
        return cls.cast(found[0]);
    }

    /** Sets the date of the TimePickerDialog on screen and taps 确定. */
    protected void pickDate(int year, int month, int day) {
        View window = dialog(TimePickerDialog.class).getWindow().getDecorView();
        findView(window, DatePicker.class).updateDate(year, month - 1, day);
        click(findText(window, "确定"));
    }

    /** Clicks the button and checks the toast that refuses it. */
    protected void refused(View button, String toast) {
        click(button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Long-presses the list's row showing text and taps the delete control it then shows. */
    protected void longPressDelete(RecyclerView list, String text, int deleteId) {
        row(list, text).performLongClick();
        idle();
        click(row(list, text).findViewById(deleteId));
    }

    /** The system's permission prompt for the screen's last request, answered "allow" by the user. */
    protected void allowPermissions(Activity a) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertNotNull("no permission prompt", request);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle();
    }

    /** The location permissions the main screen asks for, allowed earlier. */
    protected void allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The next screen the app started, past the system's permission prompts (intents of no component). */
    protected Intent nextScreen() {
        Intent i = nextIntent();
        while (i != null && i.getComponent() == null) i = nextIntent();
        return i;
    }

    /** Waits until the app has started an activity of that class and gives its intent. */
    protected Intent started(Class<?> cls) {
        Intent[] seen = new Intent[1];
        waitUntil(() -> {
            Intent i = nextScreen();
            if (i != null && cls.getName().equals(i.getComponent().getClassName())) seen[0] = i;
            return seen[0] != null;
        });
        return seen[0];
    }

    /** Opens the screen the app starts next, once it has started it. */
    protected <T extends Activity> T open(Class<T> cls) {
        return launch(cls, started(cls));
    }

    /** Answers the file chooser that the screen's opener and its 选取文件 open with the file. */
    protected void chooseFile(Activity screen, int opener, File file) {
        click(screen.findViewById(opener));
        click(screen.findViewById(R.id.select_file));
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }
}
