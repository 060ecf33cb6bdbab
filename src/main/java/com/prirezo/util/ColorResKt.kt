/*
 * Turns a color resource into either a "#rrggbb" string or an opaque color int, resolving the
 * resource through the context and dropping the alpha channel in both cases.
 */
@file:JvmName("ColorResKt")

package com.prirezo.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun resId2HexStr(@ColorRes id: Int, context: Context): String{
    val sb = StringBuffer()
    val color = ContextCompat.getColor(context, id)

    // Each channel is written in base 16 and padded to two digits, so a color with channels 0x80,
    // 0xFF, 0x0A, 0x00 (alpha, red, green, blue) gives "#ff0a00".
    sb.append("#").append(Color.red(color).toString(16).padStart(2, '0'))
        .append(Color.green(color).toString(16).padStart(2, '0'))
        .append(Color.blue(color).toString(16).padStart(2, '0'))
    return sb.toString()
}

fun resId2Hex(@ColorRes id: Int, context: Context): Int{
    val color = ContextCompat.getColor(context, id)
    // Color.rgb sets the alpha to 0xFF, so a translucent resource comes back fully opaque.
    return Color.rgb(Color.red(color), Color.green(color), Color.blue(color))
}
