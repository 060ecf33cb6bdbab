package com.prirezo.model.download

import java.io.File

/**
 * A screen that shows a download: its state, progress, the finished file or the failure.
 */
interface DownLoadUI {
    fun onStateChanged(downloadState: Int)

    fun onProgress(progress: Int, speed: String?)

    fun onGetFile(file: File?)

    fun onFail(msg: String?)
}
