@file:JvmName("ResourceKt")

package com.prirezo.util.upload

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/** The app string with this id; see ColorResolver. */
fun getString(@StringRes id: Int): String = ColorResolver.getString(id)

/** The colour with this id; see ColorResolver. */
fun getColor(@ColorRes id: Int, context: Context): Int = ColorResolver.getColor(id, context)
