/*
 * Builds Fresco URIs for files, drawable resources and assets, and loads images into a
 * SimpleDraweeView, either by setting a URI string directly or by building a new controller that
 * is handed the view's old one. The round and circle loaders put RoundingParams on the view's
 * hierarchy before setting the URI, so the shape applies to the image being loaded. When the view
 * is null, the loaders attach nothing.
 */
package com.prirezo.util

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.net.toUri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder

object FrescoUtils {
    @JvmStatic
    fun getUriFromFile(path: String?): Uri? {
        return when {
            // Null and empty paths both give an empty URI instead of null, so callers get a Uri
            // object even though the return type is nullable.
            path == null -> "".toUri()
            path.isEmpty() -> "".toUri()
            else -> "file://$path".toUri()
        }
    }

    @JvmStatic
    fun getUriFromRes(resId: Int): Uri? {
        return when (resId) {
            -1 -> "".toUri()
            else -> "res:///$resId".toUri()
        }
    }

    @JvmStatic
    fun loadImage(
            uriString: String?,
            draweeView: SimpleDraweeView?,
    ) {
        draweeView?.setImageURI(uriString)
    }

    @JvmStatic
    fun loadRoundImage(uriString: String?, draweeView: SimpleDraweeView?, radius: Float, width: Float, color: Int) {
        // Starts from zero radius, so only the border and the radius set below shape the corners.
        val roundParams = RoundingParams.fromCornersRadius(0f)
        // A width of zero or less leaves the border off, and color is then ignored.
        if (width > 0) {
            roundParams.setBorder(color, width)
        }
        roundParams.setCornersRadius(radius)
        draweeView?.hierarchy?.roundingParams = roundParams
        draweeView?.setImageURI(uriString)
    }

    @JvmStatic
    fun loadRoundImage(
            uriString: String?,
            draweeView: SimpleDraweeView?,
            topLeft: Float,
            topRight: Float,
            bottmLeft: Float,
            bottomRight: Float,
            width: Float,
            color: Int,
    ) {
        val roundParams = RoundingParams.fromCornersRadius(0f)
        if (width > 0) {
            roundParams.setBorder(color, width)
        }
        roundParams.setCornersRadii(topLeft, topRight, bottmLeft, bottomRight)
        draweeView?.hierarchy?.roundingParams = roundParams
        draweeView?.setImageURI(uriString)
    }

    @JvmStatic
    fun loadCircleImage(
        uriString: String?,
        draweeView: SimpleDraweeView?,
        width: Float,
        color: Int,
    ) {
        val roundParams = RoundingParams.fromCornersRadius(0f)
        if (width > 0) {
            roundParams.setBorder(color, width)
        }
        // Circle rounding takes precedence over the corner radius, so the zero radius given above
        // does not shape the image.
        roundParams.setRoundAsCircle(true)
        draweeView?.hierarchy?.roundingParams = roundParams
        draweeView?.setImageURI(uriString)
    }

    @JvmStatic
    fun loadGIfImage(url: String?, draweeView: SimpleDraweeView?) {
        // Tap-to-retry lets the user reload after a failed load, and auto-play starts animated
        // images once they are decoded. Passing the old controller lets Fresco reuse it instead of
        // allocating a new one.
        val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setTapToRetryEnabled(true)
                .setAutoPlayAnimations(true)
                .setOldController(draweeView?.controller)
                .build()
        draweeView?.controller = controller
    }

    @JvmStatic
    fun loadGIfImageRes(
            @RawRes @DrawableRes resId: Int,
            draweeView: SimpleDraweeView?,
    ) {
        val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                .setUri(getUriFromRes(resId))
                .setTapToRetryEnabled(true)
                .setAutoPlayAnimations(true)
                .setOldController(draweeView?.controller)
                .build()
        draweeView?.controller = controller
    }

    @JvmStatic
    fun showUrlBlur(url: String?, draweeView: SimpleDraweeView?,
                    iterations: Int, blurRadius: Int) {
        // The blur runs as a postprocessor on the decoded bitmap, applying iterations passes of a
        // box blur with blurRadius.
        val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(IterativeBoxBlurPostProcessor(iterations, blurRadius))
                .build()
        val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView?.controller)
                .setImageRequest(imageRequest)
                .build()
        draweeView?.controller = controller
    }

    @JvmStatic
    fun loadProgressiveImage(url: String?, draweeView: SimpleDraweeView?) {
        val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build()
        val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(draweeView?.controller)
                .build()
        draweeView?.controller = controller
    }

    @JvmStatic
    fun getUriFromAsset(path: String?): Uri? {
        return when {
            path.isNullOrEmpty() -> "".toUri()
            else -> "asset:///$path".toUri()
        }
    }
}
