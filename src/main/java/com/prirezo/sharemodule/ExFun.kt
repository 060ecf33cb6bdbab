/*
 * Stateless helpers for sharing: a time-stamped transaction string, a WeChat thumbnail squeezed by
 * size, a bitmap loaded from a URL with an icon fallback, and null filtering on collections.
 */
package com.prirezo.sharemodule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.bumptech.glide.Glide
import com.wangjie.androidbucket.utils.SetUtil
import java.io.ByteArrayOutputStream
import java.util.Collections

fun String?.buildTransaction(): String {
    // For example, "wx" at millis 1234 gives "wx1234", and a null prefix gives just "1234".
    return if (this == null) System.currentTimeMillis().toString() else this + System.currentTimeMillis()
}

/**
 * 将 bitmap 压缩为分享朋友圈时的 thumbData，不超过 32 * 1024 bytes
 * @return 压缩后的图片 bytes，失败时为 null
 */
fun Bitmap.compressToWeChat(): ByteArray? {
    //按宽度等比缩小至 100 宽
    return try {
        val matrix = Matrix()
        // A 400×300 bitmap gets a scale of 0.25 and becomes 100×75.
        val scale = 100f / width
        matrix.postScale(scale, scale)
        val newBitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        // createBitmap can hand back the source itself when nothing changes, so recycling it then
        // would destroy the bitmap still in use.
        if (newBitmap !== this) this.recycle()
        val baos = ByteArrayOutputStream()
        //先品质 90 压缩
        var quality = 90
        newBitmap.compress(Bitmap.CompressFormat.PNG, quality, baos)
        //压缩至 32k 以内
        while (baos.toByteArray().size / 1024 > 32) {
            baos.reset()
            quality -= 10
            // PNG ignores quality, so a thumbnail still over 32k is shrunk as JPEG
            newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        }
        val byteArray = baos.toByteArray()
        baos.close()
        newBitmap.recycle()
        byteArray
    } catch (e: Exception) {
        null
    }
}

fun createShareBitmap(imageUrl: String, context: Context): Bitmap {
    return try {
        // submit().get() blocks the calling thread until Glide delivers the bitmap.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .submit().get()
    } catch (e: Exception) {
        // Any load failure falls back to the launcher icon, so callers always get a bitmap.
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
    }
}


fun <T> List<T?>.removeNull(): List<T> {
    return when (val arrayList = SetUtil.removeNullElements(this)) {
        is List<*> -> @Suppress("UNCHECKED_CAST") (arrayList as List<T>)
        else -> Collections.emptyList()
    }
}

/**
 * 元素全部非空时返回自身，否则返回 null
 */
fun <T : Any> Iterable<T?>.takeIfAllNotNull(): Iterable<T>? {
    return when {
        // One null makes the whole result null. Otherwise the same instance is returned, cast.
        contains(null) -> null
        else -> this as Iterable<T>
    }
}
