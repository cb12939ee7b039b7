/*
 * Adapts raw OkHttp callbacks to results on the main thread. onSeccess parses the response on the
 * calling thread through onParseResponse, then posts onResponse to the main looper. onError posts
 * onFailure to the main looper the same way, and an IOException during parsing takes that error
 * path instead. Subclasses supply the parsing and the handling, and CallBackString reads the body
 * as text.
 */
package com.talnetra.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class CallBackUtil<T> {

    public void onError(final Call call, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onFailure(call, e);
            }
        });
    }

    public void onSeccess(Call call, Response response) {
        final T result;
        try {
            // Parsing runs before the post, so onResponse always receives a fully built result.
            result = onParseResponse(call, response);
        } catch (IOException e) {
            onError(call, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onResponse(result);
            }
        });
    }

    public abstract T onParseResponse(Call call, Response response) throws IOException;

    public void onFailure(Call call, Exception e) {
    }

    public abstract void onResponse(T response);

    public static abstract class CallBackString extends CallBackUtil<String> {
        @Override
        public String onParseResponse(Call call, Response response) throws IOException {
            // string() reads the whole body and closes it, so it can be called only once per
            // response.
            return response.body().string();
        }
    }
}
