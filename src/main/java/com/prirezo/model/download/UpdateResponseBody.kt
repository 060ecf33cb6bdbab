/*
 * Wraps an OkHttp response body so that reading its stream reports download progress and speed to
 * an optional listener. The wrapped source is built once and cached. Each read adds to a running
 * byte total and turns it into a percentage of the declared length. Roughly every 800 ms, it also
 * computes a rate from the bytes read since the last sample.
 */
package com.prirezo.model.download

import java.util.Locale
import kotlin.jvm.JvmStatic
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class UpdateResponseBody(private val responseBody: ResponseBody, private val downloadListener: UpdateDownloadProgress?) :
    ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    private var lastTime: Long = 0
    private var lastBytes: Long = 0

    companion object {

        @JvmStatic
        fun main(args: Array<String>) {
            for (i in 0..9999) {
                println(speed(i.toLong()))
            }
        }

        /**
         * Picks a unit by size: 500 gives "500 B/s", 2048 gives "2.00 K/s", 3145728 gives "3.00
         * M/s".
         */
        private fun speed(bytes: Long): String {
            return if (bytes < 1024) {
                String.format(Locale.ENGLISH, "%d B/s", bytes)
            } else if (bytes < 1024 * 1024) {
                String.format(Locale.ENGLISH, "%.2f K/s", bytes / 1024f)
            } else {
                String.format(Locale.ENGLISH, "%.2f M/s", bytes / 1024f / 1024f)
            }
        }
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    /**
     * Returns the same wrapper on every call, so the byte count kept inside it is not restarted.
     */
    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead: Long = 0
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0

                val contentLength = responseBody.contentLength()
                // An unknown (-1) or zero length gives 0; 512 of 2048 bytes gives 25.
                val progress = if (contentLength > 0) ((totalBytesRead * 100) / contentLength).toInt() else 0

                // lastBytes belongs to the body while totalBytesRead belongs to the wrapper, so
                // this keeps the rate from going negative.
                if (lastBytes > totalBytesRead) {
                    lastBytes = 0
                }

                if (downloadListener != null) {
                    if (bytesRead != -1L) {
                        var speedStr: String? = null
                        val now = System.currentTimeMillis()
                        // The first read only starts the clock, and speedStr stays null until 800
                        // ms pass; 409600 bytes over 1000 ms gives "400.00 K/s".
                        if (lastTime == 0L) {
                            lastTime = now
                        } else if (now - lastTime >= 800) {
                            val speed = (((totalBytesRead - lastBytes) / ((now - lastTime) / 1000f)).toLong())
                            lastTime = now
                            speedStr = speed(speed)
                            lastBytes = totalBytesRead
                        }

                        downloadListener.onProgress(progress,
                            speedStr)
                    }
                }

                return bytesRead
            }
        }
    }
}
