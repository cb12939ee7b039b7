/*
 * Sends a signed JSON POST to Url.BaseUrl plus a path, with no dialog and no network check. Both
 * setUrl overloads write the app version and current request time into the body, add an MD5 sign
 * over those values, serialize the body with Gson and pass it to getData. getData enqueues the
 * call on a new OkHttpClient. The result goes to whatever callback is in the static mDatabackUtil
 * field when the response arrives.
 */
package com.talnetra.okhttp;

import android.content.Context;

import com.google.gson.Gson;
import com.talnetra.base.BaseApplication;
import com.talnetra.body.BaseBody;
import com.talnetra.tools.CookieJarManager;
import com.talnetra.tools.DateUtil;
import com.talnetra.tools.MyTools;
import com.talnetra.url.Url;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyOkHttpWork {

    /**
     * Shared by every call. Only the four-argument setUrl assigns it; the three-argument overload
     * leaves in place whatever an earlier call stored.
     */
    private static CallBackUtil.CallBackString mDatabackUtil;
    private static Context mContext;

    public static void setUrl(Context context, String url, BaseBody baseBody) {
        // Keeps the application context, which getData passes to CookieJarManager.
        mContext = context.getApplicationContext();
        String version = MyTools.getLocalVersion(BaseApplication.get().getApplicationContext());
        baseBody.appVersion = version;
        String requestTime = DateUtil.currentTimeMillis();
        baseBody.requestTime = requestTime;
        // The sign is the MD5 of "ANDROID" + version + requestTime + a fixed suffix, built from
        // the same two values just written into the body.
        String sign = MyTools.encryptToMD5("ANDROID" + version + requestTime + "SIGN_SECRET_PLACEHOLDER");
        baseBody.sign = sign;
        String json = new Gson().toJson(baseBody);
        getData(Url.BaseUrl + url, json);
    }

    public static void setUrl(Context context, String url, BaseBody baseBody
            , CallBackUtil.CallBackString databackutil) {
        mContext = context.getApplicationContext();
        mDatabackUtil = databackutil;
        String version = MyTools.getLocalVersion(BaseApplication.get().getApplicationContext());
        baseBody.appVersion = version;
        String requestTime = DateUtil.currentTimeMillis();
        baseBody.requestTime = requestTime;
        String sign = MyTools.encryptToMD5("ANDROID" + version + requestTime + "SIGN_SECRET_PLACEHOLDER");
        baseBody.sign = sign;
        String json = new Gson().toJson(baseBody);
        getData(Url.BaseUrl + url, json);
    }

    private static void getData(String url, String json) {
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        Request request = new Request.Builder()
                .url(url)
                .addHeader("user-agent", "Android_ZhiXingLms_" + MyTools.getLocalVersion(BaseApplication.get().getApplicationContext()))
                .post(RequestBody.create(jsonType, json))
                .build();

        // Each request gets a new client with a 30-second connect timeout and cookies from
        // CookieJarManager.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new CookieJarManager(mContext))
                .build();

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (mDatabackUtil != null) {
                            mDatabackUtil.onError(call, e);
                        }

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (mDatabackUtil != null) {
                            mDatabackUtil.onSeccess(call, response);
                        } else {
                            response.close();
                        }
                    }
                });
    }

}
