/*
 * Keeps the logged-in user's data in ShrefUtil preferences: a JSON string under the UserMessage
 * key, plus the name and password under their own keys. Login state comes only from whether that
 * JSON is non-empty. One eagerly built instance is returned by newInstance.
 */
package com.talnetra.tools;

import android.content.Context;
import android.text.TextUtils;

import com.talnetra.bean.UserBean;
import com.talnetra.url.gsonUtil;

public class UserMessage {
    private static UserMessage mUserMessage = new UserMessage();

    public static UserMessage newInstance() {
        return mUserMessage;
    }

    public void saveUser(Context context, String jst) {
        ShrefUtil.getInstance(context).write(ShrefUtil.UserMessage, jst);
    }

    /**
     * 获取用户信息
     */
    public UserBean getUser(Context context) {
        // Null or empty stored JSON means no user; otherwise the same string is parsed into a
        // UserBean by gsonUtil.
        if (TextUtils.isEmpty(ShrefUtil.getInstance(context).readString(ShrefUtil.UserMessage))) {
            return null;
        }
        return gsonUtil.getInstance().json2Bean(ShrefUtil.getInstance(context).readString(ShrefUtil.UserMessage), UserBean.class);
    }

    public void saveUserName(Context context, String jst) {
        ShrefUtil.getInstance(context).write(ShrefUtil.UserName, jst);
    }

    public String getUserName(Context context) {
        return "" + ShrefUtil.getInstance(context).readString(ShrefUtil.UserName);
    }

    public void saveUserPsd(Context context, String jst) {
        ShrefUtil.getInstance(context).write(ShrefUtil.UserPass, jst);
    }

    public String getUserPsd(Context context) {
        return "" + ShrefUtil.getInstance(context).readString(ShrefUtil.UserPass);
    }


    /**
     * 获取登录状态
     */
    public boolean isLogin(Context context) {
        return !TextUtils.isEmpty(ShrefUtil.getInstance(context).readString(ShrefUtil.UserMessage));
    }

    /**
     * 清除用户信息
     */
    public void clearUserMsg(Context context) {
        MyTools.saveAccessCookie(context, null);
        // Writing an empty string makes isLogin return false and getUser return null, while the
        // stored name and password stay.
        ShrefUtil.getInstance(context).write(ShrefUtil.UserMessage, "");
    }


}
