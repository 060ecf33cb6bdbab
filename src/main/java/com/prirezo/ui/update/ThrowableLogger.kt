/*
 * Error logger called as ThrowableLogger(throwable); it writes only the throwable's message under
 * its own tag.
 */
package com.prirezo.ui.update

import com.wangjie.androidbucket.log.Logger

/**
 * UpdateSceneActivity 中请求出错时的日志输出。
 */
internal object ThrowableLogger {
    private const val TAG = "UpdateSceneActivity"

    operator fun invoke(throwable: Throwable) {
        Logger.e(TAG, throwable.message)
    }
}
