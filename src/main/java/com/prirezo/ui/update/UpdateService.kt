/*
 * A started service that checks the app version when it receives a "type" extra and reports the
 * result through RxBus events. checkVersion throttles its calls with a lock, a one-minute gap and
 * a ten-minute reuse of the cached response, then passes the response to update. update compares
 * the server's version codes with the installed one. It posts a force-update event and stops the
 * service, or posts an optional update event, or falls back to fetching the home alert through
 * callNotify. Every request is added to compositeDisposable, which onDestroy disposes.
 */
package com.prirezo.ui.update

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.valrovik.extension.rxbus.RxBus
import com.prirezo.model.download.DownloadManager2
import com.prirezo.util.isCouldNotShowUpdateDialog
import com.prirezo.util.GooglePlayUtil
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.log.Logger
import com.wangjie.androidbucket.utils.ABAppUtil
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import valrovik.com.provider.dal.preferences.UserPreference
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.IndexAlert
import valrovik.com.provider.http.response.VersionModelResponse
import valrovik.com.provider.rxevent.RxForceUpdateEvent
import valrovik.com.provider.rxevent.RxUpdateEvent
import valrovik.com.provider.service.Api

class UpdateService : Service() {
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    private var lock = false//避免弹窗多个源同时请求版本信息，在checkUpdate没有完成的时候不运行下一次开始
    private var lastCheckTime: Long = 0 //上一次检测的时间,1分钟内不重复检测
    private var lastServerCheckTime: Long = 0 //上一次检测的时间,10分钟内不进行网络的检测
    private var cacheVersion: VersionModelResponse? = null //上一次检测时的信息
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any version or alert request still in flight. After that the shared
        // download task is stopped and released.
        compositeDisposable!!.dispose()
        compositeDisposable = null
        val downloadSession = DownloadManager2
        downloadSession.currentTask()?.stop()
        downloadSession.currentTask()?.release()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent yields a null type, which matches neither branch. A missing extra defaults
        // to 0, which equals TYPE_STOPSELF, so an intent without the extra stops the service.
        val type = intent?.getIntExtra("type", 0)
        Logger.e(TAG, "type: $type")
        if (TYPE_CHECKVERSION == type) {
            checkVersion()
        } else if (TYPE_STOPSELF == type) {
            stopSelf()
        }
        return super.onStartCommand(intent, flags, Service.START_STICKY)
    }

    private fun callNotify() {
        // The home alert is requested only for a logged-in user.
        if (!UserPreference.isLogin()){
            return
        }

        // This uses the lazily built versionApi rather than the default API.
        compositeDisposable!!.add(getVersionApi().indexAlert
                .subscribe({ res: IndexAlert -> IndexAlertHandler.handleIndexAlert(res) }) { throwable -> IndexAlertErrorHandler(throwable) })

    }

    private var versionApi: Api? = null //版本检测的

    /**
     * 检查是否需要更新，先检查缓存，缓存有效期为10分钟
     */
    private fun checkVersion() {
        // lock stays set until update or an error callback clears it, so overlapping callers are
        // ignored.
        if (lock) {
            return
        }
        val curTime = System.currentTimeMillis()
        // Example: a check runs at t=0 ms. A call at 30000 ms returns here, and a call at 70000 ms
        // proceeds.
        if (curTime - lastCheckTime < 60000) {
            return
        }
        lastCheckTime = curTime
        lock = true
        // Continuing the example: at 70000 ms, with a cached response and lastServerCheckTime at
        // 0, 70000 < 600000, so the cache is reused and no request is made.
        if (cacheVersion != null && curTime - lastServerCheckTime < 600000L) { //每次检测的间隔时间 10分钟
            Logger.e(TAG, "old update: " + cacheVersion!!.versionName)
            update(cacheVersion!!)
        } else {
            compositeDisposable!!.add(RetrofitWrapper.getDefaultApi()
                    .getVersionModel("ANDROID")
                    .compose(ResponseHandlers.createVersionHandler())
                    .subscribe({ versionModelResponse: VersionModelResponse ->
                        if (versionModelResponse.isSuccess) {
                            cacheVersion = versionModelResponse
                            update(versionModelResponse)
                        } else {
                            // A failed response or an error releases the lock. cacheVersion is
                            // left unchanged.
                            lock = false
                            Logger.e(TAG, "update error with error: " + versionModelResponse.error)
                        }
                    }) { throwable ->
                        lock = false
                        Logger.e(TAG, "update error with throwable: " + throwable.message)
                    })
            // This is stamped when the request is sent, not when it answers, so the ten-minute
            // window starts even if the request later fails.
            lastServerCheckTime = System.currentTimeMillis()
        }

    }

    /**
     * Builds versionApi once with a one-hour cache and reuses it afterwards.
     */
    private fun getVersionApi(): Api {
        return versionApi
                ?: RetrofitWrapper.Builder().customCacheTime(60 * 60L).setUseCache(true).build().api
                .also { versionApi = it }
    }

    private fun update(versionModelResponse: VersionModelResponse) {
        Logger.e(TAG, "update: " + versionModelResponse.versionName)
        val versionCode = ABAppUtil.getAppVersionCode()
        val alphaVersionCode = versionModelResponse.alphaVersionCode
        // When the update dialog cannot be shown, the version comparison is skipped and only the
        // alert check runs.
        if(isCouldNotShowUpdateDialog()){
            callNotify()
            lock = false
            return
        }
        // Example: installed code 10 and server versionCode 11 gives a forced update. Server code
        // 10 with alphaVersionCode 12 gives the optional event. Anything else goes to the alert
        // check.
        if (versionModelResponse.versionCode > versionCode) {
            RxBus.getInstance().post(RxForceUpdateEvent(versionModelResponse))
            // This path leaves lock set and stops the service instead of releasing it.
            stopSelf()
        } else if (alphaVersionCode > versionCode) {
            RxBus.getInstance().post(RxUpdateEvent(versionModelResponse, File(""), versionModelResponse.versionName,
                    versionModelResponse.versionCode, GooglePlayUtil.replaceUpdateInfo(versionModelResponse.info)))
            lock = false
        } else {
            callNotify()
            lock = false
        }
    }



    companion object {
        private const val TAG = "UpdateService"
        /**
         * These values are compared against the intent's "type" extra in onStartCommand.
         */
        const val TYPE_CHECKVERSION = -1
        const val TYPE_STOPSELF = 0
    }
}
