/*
 * Loads a list of app configurations from the AppConfig.json asset and picks the one for a type
 * given at startup. init must run first: it stores the type, reads the whole asset into one
 * string, parses it with Gson into the shared static list and logs each entry's name and feed
 * endpoint. getConfig then scans that list for the wanted type. The nested classes mirror the JSON
 * shape, and Gson fills them by field name.
 */
package com.talnetra.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class AppConfig {

    /**
     * Shared by all callers; stays null until init parses non-empty asset text.
     */
    private static List<Config> configs;
    /**
     * Set by init and matched against Config.type in getConfig.
     */
    private static int mType;

    public static void init(Context context, int type) {
        mType = type;
        String config = readAppConfig(context);
        // A missing or unreadable asset gives an empty string, so parsing is skipped and configs
        // keeps its previous value.
        if (!TextUtils.isEmpty(config)) {
            configs = new Gson().fromJson(config, new TypeToken<List<Config>>() {
            }.getType());
            StringBuilder sb = new StringBuilder();
            sb.append("\n");
            for (Config item : configs) {
                sb.append(item.name).append("：").append(item.feed.feedEndPoint).append("\n");
            }
            LogUtil.d("解析appConfig" + sb.toString());
        }
    }

    private static String readAppConfig(Context context) {
        StringBuilder sb = new StringBuilder();
        InputStreamReader inputReader = null;
        try {
            // 获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            // 通过管理器打开文件并读取
            inputReader = new InputStreamReader(assetManager.open("AppConfig.json"), "UTF-8");
            BufferedReader bf = new BufferedReader(inputReader);
            String str;
            // readLine drops line terminators, so the lines are joined with nothing between them.
            while ((str = bf.readLine()) != null) {
                sb.append(str);
            }
            inputReader.close();
            bf.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Returns the last entry whose type equals mType, or the first entry if none match. For
     * example, types [1, 2, 2] with mType 2 give the third entry, and mType 5 gives the first.
     */
    public static Config getConfig(){
        if (configs == null || configs.size() == 0)
            throw new UnsupportedOperationException("没有初始化app配置");
        Config config = configs.get(0);
        for (Config item : configs) {
            if(item.type == mType)
                config = item;
        }
        return config;
    }

    public static class Config {

        public String name;
        public int type;
        public ThirdEntity third;
        public FeedEntity feed;
        public List<TabEntity> tab;

        /**
         * Field names, including the capitalised WechatAppId and WechatAppSecret, must match the
         * JSON keys exactly, because no serialized-name mapping is declared.
         */
        public static class ThirdEntity {
            //微信
            public String WechatAppId;
            public String WechatAppSecret;
            //qq
            public String qqAppId;
            public String qqAppKey;
            //微博
            public String sinaAppKey;
            public String sinaAppSecret;
            public String sinaRedirectUrl;
        }

        public static class FeedEntity {
            public int timeOut;
            public String feedEndPoint;
            public String host;
        }

        public static class TabEntity {
            public String title;
            public String icon;
        }
    }
}
