/*
 * Error logger for a failed home-alert request, used as UpdateService's error callback in
 * callNotify; it writes only the throwable's message.
 */
package com.prirezo.ui.update

import com.wangjie.androidbucket.log.Logger

/**
 * 首页提醒请求出错时的日志输出，调用方式：IndexAlertErrorHandler(throwable)
 */
object IndexAlertErrorHandler {
    private const val TAG = "UpdateService"

    operator fun invoke(throwable: Throwable) {
        Logger.e(TAG, throwable.message)
    }
}
