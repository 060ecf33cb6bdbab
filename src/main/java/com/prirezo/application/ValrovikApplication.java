package com.prirezo.application;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

import valrovik.com.provider.application.BaseApplication;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;

/**
 * The app's Application. BaseApplication configures the logger and the event bus, and the
 * preference stores are opened here before the first screen starts. Network clients are built
 * lazily by OkHttpWrapper/RetrofitWrapper on first use.
 */
public class ValrovikApplication extends BaseApplication {
    private static ValrovikApplication instance;

    public static ValrovikApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        UserPreference.init(this);
        AppPreference.init(this);
        // the screens' SimpleDraweeViews (e.g. the legacy product detail) need Fresco set up first
        Fresco.initialize(this);
    }
}
