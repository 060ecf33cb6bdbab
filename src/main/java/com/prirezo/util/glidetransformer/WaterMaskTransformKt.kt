/*
 * Glide bitmap transformation whose identity is the constant ID plus the asset name. Instances
 * with the same asset are equal and share cache entries.
 */
package com.prirezo.util.glidetransformer

private const val VERSION = 1

private const val ID = "com.valrovik.extension.glide.transformer.WaterMaskTransform.$VERSION"

/**
 * Glide transformation that stamps the watermark picture from the app's assets onto the image,
 * as ImageUtil.addWatermarkFromAsset does.
 */
class WatermarkTransformation(
    private val assetName: String,
    @Suppress("unused") private val context: android.content.Context
) : com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {

    override fun transform(
        pool: com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool,
        toTransform: android.graphics.Bitmap,
        outWidth: Int,
        outHeight: Int
    ): android.graphics.Bitmap {
        // Works on a mutable ARGB_8888 copy, so the helper can draw on it without modifying
        // Glide's input bitmap.
        val source = toTransform.copy(android.graphics.Bitmap.Config.ARGB_8888, true)
        // If the helper returns null, the unwatermarked input is returned instead.
        return com.prirezo.util.ImageUtil.addWatermarkFromAsset(source, assetName, "") ?: toTransform
    }

    override fun updateDiskCacheKey(messageDigest: java.security.MessageDigest) {
        messageDigest.update((ID + assetName).toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean =
        other is WatermarkTransformation && other.assetName == assetName

    /**
     * Built from the same string as the disk cache key, so hashCode stays consistent with equals.
     */
    override fun hashCode(): Int = (ID + assetName).hashCode()
}
