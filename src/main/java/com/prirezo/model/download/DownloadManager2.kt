package com.prirezo.model.download

import com.prirezo.download.DownloadCallback
import com.prirezo.download.Downloader
import java.io.File

/**
 * The app's download session for screens: it runs com.prirezo.download.DownloadManager2 and
 * reports to a DownLoadUI.
 */
object DownloadManager2 {
    private var session: Session? = null

    /**
     * The current session, created on first use.
     */
    @JvmStatic
    fun getSession(): Session? {
        if (session == null) {
            session = Session(com.prirezo.download.DownloadManager2.getInstance())
        }
        return session
    }

    /**
     * The session that is running, if any.
     */
    @JvmStatic
    fun currentTask(): Session? = session

    class Session internal constructor(private val downloader: Downloader) {

        fun download(savePath: String?, url: String?, ui: DownLoadUI) {
            downloader.download(savePath, url, object : DownloadCallback {
                override fun onStateChanged(state: Int) = ui.onStateChanged(state)

                override fun onDownloaded(file: File?) = ui.onGetFile(file)

                override fun onError(msg: String?) = ui.onFail(msg)

                override fun onProgress(progress: Int, speedKbS: String?) = ui.onProgress(progress, speedKbS)
            })
        }

        fun release() {
            downloader.release()
        }

        /**
         * Stops the download; the next getSession() starts a new one.
         */
        fun stop() {
            downloader.stop()
            if (session === this) {
                session = null
            }
        }
    }
}
