/*
 * Runs a background update check when started with type -1 and stops itself for type 0. The check
 * is throttled to one per minute and reuses the last successful version response for ten minutes.
 * If the server's alpha version code is higher than the installed code, it posts an RxUpdateEvent
 * on RxBus. Otherwise, for logged-in users, it fetches the index alert and posts an RxNotifyEvent
 * when the alert's modify time is new. The checking and alertChecking flags block overlapping
 * requests and are reset on each result path. Download callbacks post a completion event built
 * from the cached version.
 */
package com.prirezo.ui.update;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.download.DownloadCallback;
import com.prirezo.download.DownloadManager2;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.VersionModelResponse;
import valrovik.com.provider.rxevent.RxNotifyEvent;
import valrovik.com.provider.rxevent.RxUpdateEvent;
import valrovik.com.provider.service.Api;

public class UpdateService extends Service implements DownloadCallback {

    private final String tag = getClass().getName();
    private final static String downloadDirectory = Environment.DIRECTORY_DOWNLOADS;


    /**
     * Holds every pending request; onDestroy clears it and sets it to null, so no check may start
     * after destroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * lastCheckTime throttles checkUpdate calls; lastRequestTime decides whether latestVersion is
     * still fresh enough to reuse.
     */
    private long lastCheckTime = 0;
    private long lastRequestTime = 0;
    private boolean checking = false;
    private boolean alertChecking = false;

    private Api api;
    private VersionModelResponse latestVersion;

    /**
     * Only a successful alert whose modify time is non-empty and differs from the stored notify
     * stamp is posted.
     */
    private void checkIndexAlert() {
        if (!UserPreference.isLogin()) {
            return;
        }
        if (alertChecking) {
            return;
        }
        alertChecking = true;
        // The Api instance is created lazily on first use and shared with checkUpdate.
        disposables.add((api != null ? api : (api = RetrofitWrapper.getDefaultApi())).getIndexAlert()
                .subscribe(indexAlert -> {
                    alertChecking = false;
                    if (indexAlert.isSuccess() && !TextUtils.isEmpty(indexAlert.getModifyTime()) &&
                            !TextUtils.equals(AppPreference.getNotifyStamp(), indexAlert.getModifyTime())) {
                        RxBus.getInstance().post(new RxNotifyEvent(indexAlert));
                    }
                }, throwable -> {
                    alertChecking = false;
                }));
    }

    private void checkUpdate() {
        if (checking) {
            return;
        }
        // Starting from 0, the first call always passes; a second call 30 s later returns here,
        // while one 61 s later proceeds.
        if (System.currentTimeMillis() - lastCheckTime < 60 * 1000) {
            return;
        }
        lastCheckTime = System.currentTimeMillis();
        checking = true;
        // A response fetched 5 minutes ago is reused without a network call; after 10 minutes a
        // new request is made.
        if (latestVersion != null && System.currentTimeMillis() - lastRequestTime < 10 * 60 * 1000) {
            Logger.e(tag, "old update: " + latestVersion.getVersionName());
            handleVersion(latestVersion);
        } else {
            disposables.add((api != null ? api : (api = RetrofitWrapper.getDefaultApi())).getVersionModel("ANDROID")
                    .subscribe(versionModelResponse -> UpdateService.this.onVersionResponse(versionModelResponse),
                            throwable -> UpdateService.this.onVersionError(throwable)));
            // The time is stamped when the request is issued, not when it answers. A failed
            // request leaves latestVersion unchanged, so it alone does not enable the cache
            // branch.
            lastRequestTime = System.currentTimeMillis();
        }
    }

    private void onVersionResponse(VersionModelResponse versionModelResponse) throws Exception {
        if (versionModelResponse.isSuccess()) {
            // Only successful responses are cached for reuse.
            latestVersion = versionModelResponse;
            handleVersion(versionModelResponse);
        } else {
            checking = false;
            Logger.e(tag, "update error with error: " + versionModelResponse.getError());
        }
    }

    private void onVersionError(Throwable throwable) throws Exception {
        checking = false;
        Logger.e(tag, "update error with throwable: " + throwable.getMessage());
    }

    private void handleVersion(VersionModelResponse versionModelResponse) {
        Logger.e(tag, "update: " + versionModelResponse.getVersionName());
        int currentAppVersionCode = ABAppUtil.getAppVersionCode();
        // With alpha code 42 and installed code 41 the update event is posted; at 41 or lower the
        // flow moves to the alert check. The event carries the regular version code and name, not
        // the alpha code.
        if (versionModelResponse.getAlphaVersionCode() > currentAppVersionCode) {
            RxBus.getInstance().post(new RxUpdateEvent(
                    versionModelResponse, new File(""),
                    versionModelResponse.getVersionName(), versionModelResponse.getVersionCode(), versionModelResponse.getInfo()));
            checking = false;
            return;
        } else {
            checkIndexAlert();
        }

        checking = false;
    }

    @Override
    public void onDownloaded(File file) {
        Logger.e(tag, "download file completely! ");
        checking = false;
        RxBus.getInstance().post(new RxUpdateEvent(file, latestVersion.getVersionName(),
                latestVersion.getVersionCode(), latestVersion.getInfo()));
    }


    @Override
    public void onProgress(int progress, String speed) {
        // Progress is logged only when a speed string is supplied.
        if (!TextUtils.isEmpty(speed)) {
            Logger.e(tag, "更新下载进度: " + progress + "%" + "\n" + "速度: " + speed);
        }
    }


    @Override
    public void onError(String message) {
        Logger.e(tag, "更新下载失败! " + message);
        checking = false;
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests so their callbacks do not run after the service is
        // gone.
        disposables.clear();
        disposables = null;
        DownloadManager2.getInstance().stop();
        DownloadManager2.getInstance().release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The default is 0, so a start intent without a "type" extra stops the service.
            int type = intent.getIntExtra("type", 0);
            Logger.e(tag, "type: " + type);
            if (-1 == type) {
                checkUpdate();
            } else if (type == 0) {
                stopSelf();
            }
        }

        // The base implementation sets the restart behaviour; a restart with a null intent skips
        // both branches above.
        return super.onStartCommand(intent, flags, 1);
    }
}
