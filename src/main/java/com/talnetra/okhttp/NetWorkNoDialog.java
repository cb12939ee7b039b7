/*
 * Sends signed JSON POSTs through OkhttpUtil with no loading dialog and routes each reply by its
 * code field. setCon stores the context, path and callback in static fields. When
 * NetUtil.getNetWorkStart returns 1, it stops with a net_null toast; otherwise it stamps the
 * version and time, signs, serializes with Gson and calls getData. getData copies the statics into
 * locals for the callback, posts the request, and maps the reply's code to the callback, a toast
 * or a login screen.
 */
package com.talnetra.okhttp;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.talnetra.base.BaseApplication;
import com.talnetra.body.BaseBody;
import com.talnetra.lms.LoginActivity;
import com.talnetra.lms.OneKeyLoginActivity;
import com.talnetra.lms.R;
import com.talnetra.tools.ActUtil;
import com.talnetra.tools.DateUtil;
import com.talnetra.tools.MyTools;
import com.talnetra.tools.NetUtil;
import com.talnetra.tools.ToastUtil;
import com.talnetra.tools.UserMessage;
import com.talnetra.url.Url;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NetWorkNoDialog {
    public static Context mContext;
    public static DatabackUtil mDatabackUtil;
    public static String url;


    public static void setCon(Context context, String postUrl, BaseBody baseBody, DatabackUtil databackUtil) {
        mContext = context;
        url = postUrl;
        mDatabackUtil = databackUtil;
        if (NetUtil.getNetWorkStart(context) == 1) {
            ToastUtil.toastShow(mContext, R.string.net_null);
            return;
        }
        String version = MyTools.getLocalVersion(BaseApplication.get().getApplicationContext());
        baseBody.appVersion = version;
        String requestTime = DateUtil.currentTimeMillis();
        baseBody.requestTime = requestTime;
        // The sign is the MD5 of "ANDROID" + version + requestTime + a fixed suffix, matching the
        // values just written into the body.
        String sign = MyTools.encryptToMD5("ANDROID" + version + requestTime + "SIGN_SECRET_PLACEHOLDER");
        baseBody.sign = sign;
        String json = new Gson().toJson(baseBody);
        getData(json);
    }

    public static void getData(String json) {
        // The anonymous callback captures these locals, so a later setCon that overwrites the
        // statics cannot change how this response is handled. They are read from the statics, so
        // setCon must have run first.
        final Context mContext = NetWorkNoDialog.mContext;
        final DatabackUtil mDatabackUtil = NetWorkNoDialog.mDatabackUtil;
        final String url = NetWorkNoDialog.url;
        OkhttpUtil.setCon(mContext);
        Map<String, String> map = new HashMap<>();
        map.put("user-agent", "Android_ZhiXingLms_" + MyTools.getLocalVersion(BaseApplication.get().getApplicationContext()));
        Log.i("111111", url);
        OkhttpUtil.okHttpPost(Url.BaseUrl + url, json, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mDatabackUtil.onFailure(call, e);
                // Exceptions whose text contains "Timeout", such as SocketTimeoutException, get
                // net_timeout; all other failures get lianjieyichang. The callback's onFailure has
                // already run either way.
                if (e.toString().contains("Timeout")){
                    ToastUtil.toastShow(mContext,R.string.net_timeout);
                }else{
                    ToastUtil.toastShow(mContext,R.string.lianjieyichang);
                }
            }

            @Override
            public void onResponse(String response) {
                JSONObject jsobj;
                try {
                    jsobj = new JSONObject(response);
                    // Payment paths bypass code routing and receive every parsed object unchanged.
                    if (url.contains("gotoAliPay") || url.contains("wechatPay")) {
                        mDatabackUtil.onResponse(jsobj);
                        return;
                    }
                    // A failed localMobileLogin (code not 0) shows the server message, clears the
                    // user, opens LoginActivity and calls killAllActivity. Code 0 continues to the
                    // switch below.
                    if (url.contains("localMobileLogin")) {
                        if (!jsobj.getString("code").equals("0")) {
                            ToastUtil.toastShow(mContext, jsobj.getString("message"));
                            UserMessage.newInstance().clearUserMsg(mContext);
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                            ActUtil.getInstance().killAllActivity();
                            return;
                        }
                    }
                    // Example: {"code":"1","message":"m"} toasts m and does not call the callback.
                    // Only "0" reaches onResponse, and "10004" sends the user to
                    // OneKeyLoginActivity.
                    switch (jsobj.getString("code")) {
                        case "0":
                            mDatabackUtil.onResponse(jsobj);
                            break;
                        case "1":
                            ToastUtil.toastShow(mContext, jsobj.getString("message"));
                            break;
                        case "10001":
                            ToastUtil.toastShow(mContext, R.string.xitongfanmang);
                            break;
                        case "10004":
                            UserMessage.newInstance().clearUserMsg(mContext);
                            Intent intent = new Intent(mContext, OneKeyLoginActivity.class);
                            mContext.startActivity(intent);
                            ActUtil.getInstance().killAllActivity();
                            break;
                        default:
                            ToastUtil.toastShow(mContext, R.string.lianjieyichang);
                            break;
                    }
                } catch (JSONException e) {
                    // Bad JSON or a missing code only produces a toast, even on payment paths; the
                    // callback gets neither onResponse nor onFailure.
                    ToastUtil.toastShow(mContext,R.string.lianjieyichang);
                }
            }
        });
    }

    public interface DatabackUtil {
        void onResponse(JSONObject jsObject);

        void onFailure(Call call, Exception e);
    }

}
