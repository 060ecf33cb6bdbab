/*
 * Opens XPopup picker dialogs with transparent dividers: a list picker that returns the chosen
 * string through its listener, and time pickers that start at the current time. One time-picker
 * overload also limits the choice to a date range. Each call builds a new popup and shows it at
 * once.
 */
package com.prirezo.util

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import java.util.Calendar

class PickerPopupUtil {
    companion object {

        @JvmStatic
        fun commonPicker(context: Context, list: List<String>, listener: CommonPickerListener) {
            val popup = CommonPickerPopup(context)
                .setPickerData(list)
                .setCommonPickerListener(listener)
            // A color value of 0 is fully transparent, which hides the divider lines.
            popup.dividerColor = 0

            XPopup.Builder(context)
                .asCustom(popup)
                .show()
        }

        @JvmStatic
        fun timePicker(
            context: Context,
            listener: TimePickerListener
        ) {
            val popup = TimePickerPopup(context)
                .setDefaultDate(Calendar.getInstance())
                .setTimePickerListener(listener)

            popup.dividerColor = 0

            XPopup.Builder(context)
                .asCustom(popup)
                .show()
        }

        @JvmStatic
        fun timePicker(
            context: Context,
            startDate: Calendar?,
            endDate: Calendar?,
            listener: TimePickerListener
        ) {
            val popup = TimePickerPopup(context)
                .setDefaultDate(Calendar.getInstance())
                .setDateRange(startDate, endDate)
                .setTimePickerListener(listener)

            popup.dividerColor = 0

            XPopup.Builder(context)
                .asCustom(popup)
                .show()
        }
    }
}
