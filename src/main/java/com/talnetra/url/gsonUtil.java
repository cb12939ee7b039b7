/*
 * A lazily created singleton that shares one Gson instance. json2Bean maps JSON to a plain class.
 * json2List takes a reflective Type, so generic targets such as a list of a given element type
 * keep their element type.
 */
package com.talnetra.url;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class gsonUtil {
    private static gsonUtil mInstance;
    private final Gson mGson = new Gson();

    public static synchronized gsonUtil getInstance() {
        if (mInstance == null) {
            mInstance = new gsonUtil();
        }
        return mInstance;
    }

    public <T> T json2Bean(String json, Class<T> cls) {
        return mGson.fromJson(json, cls);
    }

    public <T> T json2List(String json, Type type) {
        return mGson.fromJson(json, type);
    }
}
