/*
 * The application object. onCreate stores the instance for get(), sets up AppConfig, registers an
 * OttoManager and installs a crash handler that logs the error and ends the process. inintMessage
 * sets up the Qiniu upload manager and Bugly crash reporting, separately from onCreate. Managers
 * live in a static map by string key.
 */
package com.talnetra.base;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.talnetra.config.AppConfig;
import com.talnetra.manager.BasicManager;
import com.talnetra.manager.OttoManager;

import java.util.HashMap;

@SuppressWarnings("all")
public class BaseApplication extends Application {
    public static UploadManager uploadManager;//七牛oss 图片上传

    /**
     * 初始化七牛oss 与bugly 错误报告上传
     */
    public void inintMessage() {
        // 设置通道在华东地区
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone0)
                .build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);

        /**
         * 这是bugly的错误报告   这里的appid是根据bugly平台创建的
         * 第三个参数为SDK调试模式开关，调试模式的行为特性如下：
         *
         * 输出详细的Bugly SDK的Log；
         * 每一条Crash都会被立即上报；
         * 自定义日志将会在Logcat中输出。
         * 建议在测试阶段建议设置成true，发布时设置为false。
         */
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Reports the device as brand and model joined by two spaces.
        CrashReport.setDeviceModel(this, Build.BRAND + "  " + Build.MODEL);
    }

    /**
     * Static, so the one map is shared by the whole process.
     */
    private static final HashMap<String, BasicManager> APP_MANAGERS = new HashMap<>();

    private static BaseApplication mInstance;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication get() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        AppConfig.init(this, 2);
        registerManager("otto_manager_key", new OttoManager());
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    private Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // A null exception message is logged as "null" through String.valueOf.
            Log.e("11111", String.valueOf(e.getMessage()), e);
            // The exit status is non-zero, so the process ends as a failure.
            System.exit(1);
        }
    };

    /**
     * The manager's onCreate runs before it is stored. A second manager under the same key
     * replaces the first.
     */
    protected <Manager extends BasicManager> void registerManager(String key, Manager manager) {
        manager.onCreate(this);
        APP_MANAGERS.put(key, manager);
    }

    /**
     * Returns null for an unknown key. The cast is unchecked, so asking for the wrong type fails
     * at the caller with a ClassCastException.
     */
    public <Manager extends BasicManager> Manager getManager(String key) {
        if (APP_MANAGERS.containsKey(key)) {
            return (Manager) APP_MANAGERS.get(key);
        }
        return null;
    }

}
