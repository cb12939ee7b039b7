/*
 * Acts as OkHttp's cookie jar. Cookies from responses of the three login endpoints are stored
 * through MyTools, and every other request is sent the stored cookies. The login requests
 * themselves carry none, and cookies from any other response are not kept.
 */
package com.talnetra.tools;

import android.content.Context;

import com.talnetra.url.Url;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarManager implements CookieJar {
    private Context mContext;

    public CookieJarManager(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (url != null && cookies != null && cookies.size() > 0) {
            // Matches the whole URL string, so a login path with a query string or a different
            // base is neither stored nor treated as login.
            if (url.toString().equals(Url.BaseUrl + Url.Login)||
                    url.toString().equals(Url.BaseUrl + Url.checkCodeLogin) ||
            url.toString().equals(Url.BaseUrl + Url.localMobileLogin)) {
                MyTools.saveAccessCookie(mContext, cookies);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        if (  url.toString().equals(Url.BaseUrl+Url.Login)
                ||url.toString().equals(Url.BaseUrl+Url.checkCodeLogin)
                        ||url.toString().equals(Url.BaseUrl+Url.localMobileLogin)
            ){
            return new ArrayList<>();

        } else {
            List<Cookie> cookies = MyTools.getAccessCookie(mContext);
            // OkHttp expects a list from this method, so a missing store yields an empty one.
            if (cookies == null)
                cookies = new ArrayList<>();
            return cookies;

        }

    }
}
