/*
 * Application subclass that wraps the platform Resources in a LanguageResources instance and sets
 * up logging from the static ApplicationManager flags. It configures RxBus when the process starts
 * and clears it in onTerminate. Preference stores are initialized from getResources, so they are
 * ready before any resource lookup reaches the app.
 */
package valrovik.com.provider.application;

import android.content.res.Resources;

import com.valrovik.extension.rxbus.RxBus;
import com.valrovik.extension.rxbus.RxBusConfiguration;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.log.LogDelegate;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.log.LoggerProperty;

import java.io.File;

import valrovik.com.provider.dal.ApplicationManager;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.repository.text.LanguageResources;

public class BaseApplication extends ABApplication {
    private static final String TAG = "BaseApplication";
    /**
     * Built on the first getResources call and reused afterwards.
     */
    private Resources resources = null;

    /**
     * Database initizalize
     */
    private void initDatabase() {
        UserPreference.init(this);
        AppPreference.init(this);
    }
    @Override
    public Resources getResources() {
        // Runs on every call, not only the first, before the cached wrapper is returned.
        initDatabase();
        if (resources == null) {
            resources = new LanguageResources(super.getResources());
        }
        return resources;
    }

    @Override
    protected void initLogger() {
        boolean isDebugModel = ApplicationManager.DEBUG;
        // A file delegate is created only when DEBUG and ENABLE_LOGGER are both true, otherwise it
        // is null. Because DEBUG must be true here, the file is valrovik_debug_log.log under the
        // external files "cache/" directory.
        Logger.initLogger(new LoggerProperty(isDebugModel, isDebugModel, isDebugModel && ApplicationManager.ENABLE_LOGGER ? LogDelegate.init().setFile(new File(getExternalFilesDir("cache/"), (ApplicationManager.DEBUG ? "valrovik_debug_log" : "valrovik_log") + ".log")) : null));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RxBusConfiguration.config();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        RxBus.getInstance().clear();
    }
}
