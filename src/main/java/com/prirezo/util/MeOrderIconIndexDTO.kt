package com.prirezo.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One order entry of the "me" page: the order list it opens ([id], which is also the order
 * type), its icon and its title.
 */
class MeOrderIconIndexDTO(
    val id: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int
) {
    fun getTitle(context: Context): String = context.getString(textRes)

    fun getOrderType(): Int = id
}
