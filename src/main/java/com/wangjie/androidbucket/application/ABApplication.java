package com.wangjie.androidbucket.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.log.LoggerProperty;
import com.wangjie.androidbucket.utils.MasaToastUtil;

/**
 * 基础Application: 保存全局实例, 启动时初始化日志和吐司工具.
 */
public class ABApplication extends Application {

    private static ABApplication instance;

    /**
     * Set once the base context is attached, so it is usable from the first getResources call on.
     */
    public static ABApplication getInstance() {
        return instance;
    }

    /**
     * Whether this is the mall build of the app; its application id ends in ".mall".
     */
    public static boolean mainMall() {
        return instance != null && instance.getPackageName().endsWith(".mall");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initLogger();
        MasaToastUtil.initUtil(this);
    }

    /**
     * Subclasses set up their own logging here. By default only debuggable builds log, to logcat.
     */
    protected void initLogger() {
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Logger.initLogger(new LoggerProperty(debuggable, false, null));
    }
}
