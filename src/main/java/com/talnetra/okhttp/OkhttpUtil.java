/*
 * Sends JSON POST requests asynchronously with OkHttp and passes the outcome to a CallBackUtil,
 * which moves it to the main thread. setCon has to be called first: each call builds a fresh
 * client, and its CookieJarManager is given the stored context.
 */
package com.talnetra.okhttp;

import android.content.Context;

import com.talnetra.tools.CookieJarManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkhttpUtil {
    private static Context mContext;

    public static void setCon(Context context) {
        // Stores the application context rather than the context passed in, so this static field
        // holds no single screen.
        mContext = context.getApplicationContext();
    }

    public static void okHttpPost(String url, String jsonStr, Map<String, String> headerMap, final CallBackUtil<?> callBack) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr));
        // A null headerMap throws NullPointerException in this loop, so pass an empty map when
        // there are no headers.
        for (Map.Entry<String, String> header : headerMap.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new CookieJarManager(mContext))
                .build();
        // enqueue returns at once, and OkHttp later invokes one of these methods on its own
        // thread.
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callBack.onSeccess(call, response);
            }
        });
    }
}
