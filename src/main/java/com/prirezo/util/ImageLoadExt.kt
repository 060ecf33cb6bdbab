package com.prirezo.util

import android.graphics.drawable.Drawable
import valrovik.com.provider.http.cookie.GlideRequest
import valrovik.com.provider.http.cookie.GlideRequests

/** Loads the image at [url]; see ImageUtil.loadImageOrDefault. */
fun GlideRequests.loadImageOrDefault(url: String?): GlideRequest<Drawable> = ImageUtil.loadImageOrDefault(this, url)
