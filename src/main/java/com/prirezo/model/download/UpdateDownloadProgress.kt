/*
 * Callback receiving download percentage and an optional formatted transfer rate.
 */
package com.prirezo.model.download

interface UpdateDownloadProgress {
    fun onProgress(progress: Int, speed: String?)
}
